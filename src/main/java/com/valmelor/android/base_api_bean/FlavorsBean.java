package com.valmelor.android.base_api_bean;

/**
 * The build flavour's ids, as AppConfigManager.applyFlavors reads them from JSON.
 */
public class FlavorsBean {
    private String APP_NAME;
    private String TOPON_APPID;
    private String TOPON_APPKEY;
    private String APPID;
    private String KSAD_ID;
    private String KS_CONTENT_ID;
    private String DEBUG_APPID;
    private String RELEASE_APPID;
    private String DEBUG_SSK;
    private String RELEASE_SSK;
    private String AGREEMENTUSER;
    private String AGREEMENTPRIVACY;
    private String FISRT_SPLASH;

    public String getAPP_NAME() {
        return APP_NAME;
    }

    public String getTOPON_APPID() {
        return TOPON_APPID;
    }

    public String getTOPON_APPKEY() {
        return TOPON_APPKEY;
    }

    public String getAPPID() {
        return APPID;
    }

    public String getKSAD_ID() {
        return KSAD_ID;
    }

    public String getKS_CONTENT_ID() {
        return KS_CONTENT_ID;
    }

    public String getDEBUG_APPID() {
        return DEBUG_APPID;
    }

    public String getRELEASE_APPID() {
        return RELEASE_APPID;
    }

    public String getDEBUG_SSK() {
        return DEBUG_SSK;
    }

    public String getRELEASE_SSK() {
        return RELEASE_SSK;
    }

    public String getAGREEMENTUSER() {
        return AGREEMENTUSER;
    }

    public String getAGREEMENTPRIVACY() {
        return AGREEMENTPRIVACY;
    }

    public String getFISRT_SPLASH() {
        return FISRT_SPLASH;
    }
}
