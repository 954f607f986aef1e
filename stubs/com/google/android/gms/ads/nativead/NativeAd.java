package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for the ads SDK: a loaded native ad, which reports its clicks to the loader's listener.
 */
public class NativeAd {
   final AdListener adListener;

   public NativeAd(AdListener adListener) {
      this.adListener = adListener;
   }

   public interface OnNativeAdLoadedListener {
      void onNativeAdLoaded(NativeAd nativeAd);
   }
}
