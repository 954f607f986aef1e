package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK, an ad service that can't be had here: the callbacks of an ad's
 * events, which do nothing unless overridden.
 */
public abstract class AdListener {
   public void onAdClicked() {
   }

   public void onAdClosed() {
   }

   public void onAdFailedToLoad(LoadAdError error) {
   }

   public void onAdImpression() {
   }

   public void onAdLoaded() {
   }

   public void onAdOpened() {
   }
}
