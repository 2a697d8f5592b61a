package com.valmelor.android.ad.observer;

import android.content.Context;

import com.valmelor.android.ad.provider.base.AdProvider;

/**
 * The state of one request along an ad request chain: the provider with the best bid so far and
 * its eCPM.
 */
public interface RequestSession {
    Context getContext();

    AdProvider getProvider();

    void setProvider(AdProvider provider);

    boolean hasBid();

    double getEcpm();

    void setEcpm(double ecpm);

    void setDone(boolean done);
}
