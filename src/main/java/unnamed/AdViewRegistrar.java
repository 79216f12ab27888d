/*
 * Turns clicks on the registered view into onAdClicked, and calls onShow at once on registration,
 * before any click.
 */
package unnamed;

import android.view.View;

import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data.AdPlanDto;

/** 把广告的点击与展示交给监听 */
public class AdViewRegistrar {

    public AdViewRegistrar(AdPlanDto adPlan) {
    }

    public void registerView(View view, AdInteraction.Listener listener) {
        view.setOnClickListener(v -> listener.onAdClicked());
        listener.onShow();
    }
}
