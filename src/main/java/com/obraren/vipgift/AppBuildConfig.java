/*
 * Holds compile-time build constants: application identity, version, debug switches, server base
 * addresses, ad position and product IDs, and feature flags read by other classes. Every field is
 * a public static final, so primitive and String values are inlined where they are used, while the
 * Boolean and Integer wrappers are read at run time and unboxed.
 */
package com.obraren.vipgift;

public final class AppBuildConfig {
  public static final String APPLICATION_ID = "com.zhuomai.wifi.speed";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "fasttreasure";

  /**
   * VERSION_CODE is the integer used for version comparison; VERSION_NAME is only the string shown
   * to users.
   */
  public static final int VERSION_CODE = 101;

  public static final String VERSION_NAME = "1.0.1";

  /**
   * Both debug switches are false for this release build type, so debug-only branches that check
   * them stay off.
   */
  public static final boolean DEBUG = false;

  public static final boolean IS_DEBUG_MODE = false;

  public static final String BQGAME_APP_ID = "";

  public static final String BQGAME_APP_HOST = "";

  public static final String CSJ_DP_APP_ID = "";

  public static final String CSJ_DP_PARTNER = "YOUR_CSJ_DP_PARTNER";

  public static final String CSJ_DP_SECURE_KEY = "";

  public static final String CSJ_DP_VIDEO_CODE = "";

  public static final String CSJ_DP_NEWS_LIST_CODE = "";

  public static final String MERCURY_MEDIA_ID = "";

  public static final String MERCURY_MEDIA_KEY = "";

  public static final String WB_APP_KEY = "";

  public static final String WB_APP_SECRET = "";

  public static final String WB_APP_REDIRECTURL = "";

  public static final String WX_APP_ID = "";

  public static final String WX_APP_SECRET = "";

  public static final String WX_MINI_ID = "";

  public static final String WX_MINI_SOURCE_ID = "";

  public static final String QZX_CSJ_APP_ID = "YOUR_CSJ_APP_ID";

  public static final String QZX_GDT_APP_ID = "YOUR_GDT_APP_ID";

  /**
   * Both base addresses end with a slash, so relative request paths can be joined directly after
   * them.
   */
  public static final String NORMAL_DATA_SERVER_ADDRESS = "https://api.example/";

  public static final String NORMAL_DATA_SERVER_ADDRESS_VIPGIFT = "https://data.example/";

  public static final String CSJ_DP_VIDEO_FIRST_CODE = "";

  public static final String CSJ_DP_VIDEO_SECOND_CODE = "";

  public static final String CSJ_DP_NEWS_FIRST_CODE = "";

  public static final String CSJ_DP_NEWS_SECOND_CODE = "";

  public static final String KS_SOURCE_VIDEO_ID = "";

  public static final String SIGMOB_APP_ID = "";

  public static final String SIGMOB_APP_KEY = "";

  public static final String MOBVISTA_APP_ID = "";

  public static final String MOBVISTA_APP_KEY = "";

  public static final String SDK_TONGWAN_APPKEY = "";

  public static final String GDT_USER_ACTION_SET_ID = "";

  public static final String GDT_APP_SECRET_KEY = "";

  public static final String HONG_YI_APP_ID = "";

  public static final String KUAI_SHOU_APP_ID = "";

  public static final String ONE_WAY_APP_ID = "";

  public static final String PAP_SECRET_KEY = "";

  /**
   * The product ID is kept as a String, so consumers compare or send it as text rather than as a
   * number.
   */
  public static final String PRODUCT_ID = "29011";

  public static final String QQZone_APP_ID = "";

  public static final String QQZone_APP_KEY = "";

  /**
   * The splash ad position is a String key, 20, passed to the ad SDK when requesting the splash
   * slot.
   */
  public static final String SDK_AD_POSITION_SPLASH = "20";

  public static final String SDK_AD_POSITION_SILENT = "";

  public static final String SDK_BAIDU_APPID = "";

  public static final String UMI_APP_ID = "";

  public static final String UMI_APP_SECRET = "";

  public static final String VLOVEPLAYER_APP_ID = "";

  public static final String VLOVEPLAYER_APP_KEY = "";

  public static final String WANG_MAI_APP_KEY = "";

  public static final String WANG_MAI_APPTOKEN = "";

  public static final String XW_APP_ID = "";

  public static final String XW_APP_SECRET = "";

  public static final String SDK_YM_NOVEL_APP_ID = "";

  public static final String XIAOMI_APP_ID = "";

  public static final String XIAOMI_APP_KEY = "";

  public static final String SHUMEI_ORGANIZATION = "";

  /**
   * These flags are boxed Boolean objects. Code that tests them unboxes them, which works because
   * each one is given a value here.
   */
  public static final Boolean CAN_SHOW_NOTOFICATION = true;

  /**
   * The default channel is a boxed Integer, 3360000, and PVERSON below is a boxed Integer as well.
   */
  public static final Integer DEFAULT_CHANNEL = 3360000;

  public static final Boolean ECPM_CALLBACK_SPLASH = true;

  public static final Boolean MAIN_BOTTOM_AD_BANNER = false;

  public static final Boolean NEW_WALLPAPER_MODE = false;

  public static final Boolean SPEED_UP_MODE = true;

  public static final Boolean KEY_BEHAVIOR_XMOSS = false;

  public static final Integer PVERSON = 98;

  public static final String OPPO_APP_KEY = "";

  public static final String OPPO_APP_SECRET = "";
}
