package com.valmelor.android.api_tj.ad_tj;

/**
 * What ADTJ reports of one ad.
 */
public class AdINfo {
    private String adSourceId;
    private String placement;
    private String type;
    private String networkPlacementId;
    private String mNetworkFirmId;
    private String code;
    private String message;

    public void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNetworkPlacementId(String networkPlacementId) {
        this.networkPlacementId = networkPlacementId;
    }

    public void setmNetworkFirmId(String mNetworkFirmId) {
        this.mNetworkFirmId = mNetworkFirmId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdINfo{adSourceId=" + adSourceId + ", placement=" + placement + ", type=" + type
                + ", networkPlacementId=" + networkPlacementId + ", mNetworkFirmId=" + mNetworkFirmId
                + ", code=" + code + ", message=" + message + "}";
    }
}
