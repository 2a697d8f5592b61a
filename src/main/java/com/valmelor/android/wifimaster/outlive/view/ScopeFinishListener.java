package com.valmelor.android.wifimaster.outlive.view;

/**
 * What the caller of an ad scope hears: loading shown and hidden, and the slot done.
 */
public interface ScopeFinishListener {
    void onComplete();

    void showLoading();

    void hideLoading();

    void toNextAndFinish();
}
