package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the ads SDK's native ad loader, as no ad server answers here: a load is answered
 * on the main thread after loadAd returns, with a NativeAd handed to the native ad listener, then
 * onAdLoaded and onAdImpression.
 */
public class AdLoader {
   private final NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
   private final AdListener adListener;

   private AdLoader(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener, AdListener adListener) {
      this.onNativeAdLoadedListener = onNativeAdLoadedListener;
      this.adListener = adListener;
   }

   public void loadAd(AdRequest request) {
      new Handler(Looper.getMainLooper()).post(() -> {
         onNativeAdLoadedListener.onNativeAdLoaded(new NativeAd(adListener));
         adListener.onAdLoaded();
         adListener.onAdImpression();
      });
   }

   public static class Builder {
      private NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
      private AdListener adListener;

      public Builder(Context context) {
      }

      public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
         this.onNativeAdLoadedListener = onNativeAdLoadedListener;
         return this;
      }

      public Builder withAdListener(AdListener adListener) {
         this.adListener = adListener;
         return this;
      }

      public AdLoader build() {
         return new AdLoader(onNativeAdLoadedListener, adListener);
      }
   }
}
