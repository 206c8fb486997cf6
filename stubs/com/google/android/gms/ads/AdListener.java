// Stand-in for the Google Mobile Ads SDK, which is not served here: ad services are not rebuilt.
package com.google.android.gms.ads;

/** The callbacks that the quizzes override; the stand-in never calls them, as no ad loads. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
