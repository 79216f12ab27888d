/*
 * Carries one ad plan: a skip time in seconds and a material holding the image address.
 * SplashViewTest shows that a skip time of 0 makes SplashView count down from 3 instead.
 */
package com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data;

/** 广告计划 */
public class AdPlanDto {

    /** 跳过时间（秒） */
    private int skipTime;
    private MaterialDto materialDto;

    public int getSkipTime() {
        return skipTime;
    }

    public void setSkipTime(int skipTime) {
        this.skipTime = skipTime;
    }

    public MaterialDto getMaterialDto() {
        return materialDto;
    }

    public void setMaterialDto(MaterialDto materialDto) {
        this.materialDto = materialDto;
    }

    /** 广告素材 */
    public static class MaterialDto {

        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
