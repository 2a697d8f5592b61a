package com.anythink.nativead.api;

/**
 * Stand-in for TopOn's native ad (the TopOn SDK is not served here): only its type is named.
 */
public class NativeAd {
}
