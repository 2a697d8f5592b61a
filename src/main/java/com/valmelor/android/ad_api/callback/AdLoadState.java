package com.valmelor.android.ad_api.callback;

/**
 * The load state of one ad source: loading, loaded or ready to show, and the placement and source
 * ids reported with its events.
 */
public class AdLoadState {
    private boolean loading;
    private boolean loaded;
    private boolean ready;
    private String placementId;
    private String sourceId;

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
}
