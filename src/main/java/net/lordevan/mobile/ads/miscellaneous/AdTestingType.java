package net.lordevan.mobile.ads.miscellaneous;

/**
 * Which test ad units the library loads instead of the served ones; each constant's value is the
 * public test ad unit (or test VAST tag) of its format.
 */
public enum AdTestingType {

    NONE(""),

    DFP_ALL(""),

    ADMOB_BANNER("ca-app-pub-3940256099942544/6300978111"),

    ADMOB_INTERSTIAL("ca-app-pub-3940256099942544/1033173712"),

    ADMOB_INTERSTITIAL("ca-app-pub-3940256099942544/1033173712"),

    ADMOB_APP_OPEN("ca-app-pub-3940256099942544/9257395921"),

    DFP_BANNER("/6499/example/banner"),

    DFP_INTERSTIAL("/6499/example/interstitial"),

    DFP_INTERSTITIAL("/6499/example/interstitial"),

    DFP_REWARDED("/6499/example/rewarded"),

    IMA_PREROLL("https://pubads.g.doubleclick.net/gampad/ads?iu=/21775744923/external/single_ad_samples&sz=640x480&cust_params=sample_ct%3Dlinear&ciu_szs=300x250%2C728x90&gdfp_req=1&output=vast&unviewed_position_start=1&env=vp&impl=s&correlator=");

    private final String value;

    AdTestingType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
