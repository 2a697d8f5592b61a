package com.valmelor.android.ad.chain;

import com.valmelor.android.ad.observer.RequestSession;
import com.valmelor.android.ad.provider.base.AdProvider;

/**
 * One link of an ad request chain: it takes the request's session, bids with its own ad and hands
 * the session on, or ends the chain with the provider chosen.
 */
public interface AdRequester {
    void dispatchRequest(Request request, Callback callback);

    interface Request {
        RequestSession request();

        void process(RequestSession session, Callback callback);
    }

    interface Callback {
        void onResult(AdProvider provider);
    }
}
