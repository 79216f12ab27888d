/*
 * Holds only the listener for an ad's click and show events.
 */
package unnamed;

public class AdInteraction {

    /** 广告交互事件 */
    public interface Listener {
        void onAdClicked();

        void onShow();
    }
}
