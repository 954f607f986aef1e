package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK: shows a native ad as a plain amber block 100dp high; a tap calls the
 * ad's onAdClicked and onAdOpened.
 */
public class NativeAdView extends FrameLayout {
   public NativeAdView(Context context) {
      super(context);
   }

   public void setNativeAd(NativeAd nativeAd) {
      setBackgroundColor(Color.rgb(255, 179, 0));
      setMinimumHeight(Math.round(100 * getResources().getDisplayMetrics().density));
      setOnClickListener(view -> {
         nativeAd.adListener.onAdClicked();
         nativeAd.adListener.onAdOpened();
      });
   }
}
