/*
 * Gives Universal Image Loader's simple default display options for loading images.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ImageOptions {

    public static DisplayImageOptions getDefaultOption() {
        return DisplayImageOptions.createSimple();
    }
}
