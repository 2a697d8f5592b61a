package com.valmelor.android.ad.listener;

/**
 * What a shown ad tells its caller: shown, clicked, closed.
 */
public interface AdShowCallback {
    void show();

    void onClick();

    void close();
}
