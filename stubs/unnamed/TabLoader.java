package unnamed;

import android.app.Activity;

/** Stand-in: the main page's tabs come from the backend, which is not rebuilt, so none are loaded. */
public class TabLoader {

    public TabLoader(Activity activity) {
    }

    public void loadTab() {
    }
}
