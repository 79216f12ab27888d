/*
 * Reports the start page's exposure as the app_start_page event, with no properties.
 */
package unnamed;

import com.obraren.business.statistics.StatisticsTracker;

public class StatisticsHelper {

    /** 启动页曝光 */
    public static void appStartPageTrack() {
        StatisticsTracker.getDefault().track("app_start_page");
    }
}
