/*
 * Republishes the build's WeChat app id as a WxConfig constant.
 */
package unnamed;

import com.obraren.vipgift.AppBuildConfig;

public class WxConfig {
    public static final String WX_APP_ID = AppBuildConfig.WX_APP_ID;
}
