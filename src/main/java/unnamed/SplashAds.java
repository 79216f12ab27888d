/*
 * Holds only the listener for splash ad events: skip, click, show, close and time-over.
 */
package unnamed;

public class SplashAds {

    /** 开屏广告事件 */
    public interface Listener {
        void onAdSkip();

        void onClick();

        void onShow();

        void onClose();

        void onAdTimeOver();
    }
}
