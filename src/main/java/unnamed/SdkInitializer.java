/*
 * Starts the SDKs the app uses; init sets up Universal Image Loader with its default
 * configuration.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.obraren.business.utils.ApplicationUtils;

/** 初始化应用用到的 SDK */
public class SdkInitializer {

    public static void init() {
        // Reads ApplicationUtils, so ApplicationUtils.init must have run first; the splash tests
        // call init before showing the ad.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(ApplicationUtils.getApplicationContext()));
    }

    /** Stand-in: the content SDK can't be had, so there is nothing to start. */
    public static void initContentSdk() {
    }
}
