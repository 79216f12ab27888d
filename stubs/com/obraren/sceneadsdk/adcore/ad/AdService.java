package com.obraren.sceneadsdk.adcore.ad;

import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data.AdPlanDto;
import com.obraren.vipgift.R;

/**
 * Stand-in for the ad server, which is not rebuilt: every position gets a plan with a
 * five-second skip time and the bundled placeholder image as its material.
 */
public class AdService {

    public static AdPlanDto getAdPlan(String position) {
        AdPlanDto.MaterialDto material = new AdPlanDto.MaterialDto();
        material.setImage("drawable://" + R.drawable.splash_placeholder);
        AdPlanDto plan = new AdPlanDto();
        plan.setSkipTime(5);
        plan.setMaterialDto(material);
        return plan;
    }
}
