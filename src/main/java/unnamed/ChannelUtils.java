/*
 * Always returns the build's DEFAULT_CHANNEL as the activity channel.
 */
package unnamed;

import com.obraren.vipgift.AppBuildConfig;

public class ChannelUtils {

    public static int getActivityChannel() {
        return AppBuildConfig.DEFAULT_CHANNEL;
    }
}
