/*
 * Carries four ad switches and a channel list.
 */
package com.lannera.healthy.bean;

public class ConfigBean {

    /**
     * Boolean fields default to false, so an ad type stays off unless its setter is called with
     * true.
     */
    public boolean showSplashAd;
    public boolean showPopupAd;
    public boolean showBannerAd;
    public boolean showPunchAd;

    /**
     * May be null until set; getChannel returns this same array, so a caller that changes it
     * changes the stored config.
     */
    public String[] channel;

    public String[] getChannel() {
        return channel;
    }

    public boolean isShowBannerAd() {
        return showBannerAd;
    }

    public boolean isShowPopupAd() {
        return showPopupAd;
    }

    public boolean isShowPunchAd() {
        return showPunchAd;
    }

    public boolean isShowSplashAd() {
        return showSplashAd;
    }

    public void setChannel(String[] channel) {
        this.channel = channel;
    }

    public void setShowBannerAd(boolean showBannerAd) {
        this.showBannerAd = showBannerAd;
    }

    public void setShowPopupAd(boolean showPopupAd) {
        this.showPopupAd = showPopupAd;
    }

    public void setShowPunchAd(boolean showPunchAd) {
        this.showPunchAd = showPunchAd;
    }

    public void setShowSplashAd(boolean showSplashAd) {
        this.showSplashAd = showSplashAd;
    }
}
