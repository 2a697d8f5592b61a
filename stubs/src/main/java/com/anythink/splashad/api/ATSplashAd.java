package com.anythink.splashad.api;

/**
 * Stand-in for TopOn's splash ad (the TopOn SDK is not served here): only its type is named.
 */
public class ATSplashAd {
}
