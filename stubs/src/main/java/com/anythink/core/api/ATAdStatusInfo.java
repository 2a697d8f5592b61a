package com.anythink.core.api;

/**
 * Stand-in for TopOn's ad status (the TopOn SDK is not served here): whether a load is running.
 */
public class ATAdStatusInfo {
    private final boolean loading;

    public ATAdStatusInfo(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }
}
