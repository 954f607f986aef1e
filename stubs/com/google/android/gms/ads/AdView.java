package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK's banner, as no ad server answers here: a load is answered on the main
 * thread after loadAd returns, with a plain blue bar 50dp high as the ad, then onAdLoaded and
 * onAdImpression. A tap calls onAdClicked and onAdOpened.
 */
public class AdView extends FrameLayout {
   private AdListener adListener = new AdListener() {
   };

   public AdView(Context context) {
      super(context);
   }

   public void setAdListener(AdListener adListener) {
      this.adListener = adListener;
   }

   public void loadAd(AdRequest request) {
      new Handler(Looper.getMainLooper()).post(() -> {
         setBackgroundColor(Color.rgb(41, 121, 255));
         setMinimumHeight(Math.round(50 * getResources().getDisplayMetrics().density));
         setOnClickListener(view -> {
            adListener.onAdClicked();
            adListener.onAdOpened();
         });
         adListener.onAdLoaded();
         adListener.onAdImpression();
      });
   }
}
