package com.pelvatro.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MyApplication extends Application {

   // dp to pixels
   public static int dpToPx(int dp, Context context) {
      return Math.round(dp * context.getResources().getDisplayMetrics().density);
   }

   // puts a new banner in frameLayout in place of what it held and starts its load
   public static AdView loadBanner(Activity activity, FrameLayout frameLayout) {
      AdView adView = new AdView(activity);
      frameLayout.removeAllViews();
      frameLayout.addView(adView);
      adView.loadAd(new AdRequest.Builder().build());
      return adView;
   }
}
