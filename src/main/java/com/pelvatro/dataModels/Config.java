package com.pelvatro.dataModels;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;

/**
 * Starts the jobs of Config$1 and Config$2. Holds no anonymous class: javac would name the first
 * one Config$1.
 */
public class Config {

   // reads the file on a background thread and hands its Base64 text to the listener
   public static void getFileBase64(File file, Config$OnFileBase64Listener onFileBase64Listener) {
      new Thread(new Config$1(file, onFileBase64Listener)).start();
   }

   // loads a native ad into frameLayout; Config$2 handles its events and falls back to a banner
   public static void loadNativeAd(Activity activity, FrameLayout frameLayout, View root, boolean isDarkEnabled, boolean handleUI, View contentView, RelativeLayout.LayoutParams params, Class location) {
      AdLoader adLoader = new AdLoader.Builder(activity)
            .forNativeAd(nativeAd -> {
               NativeAdView adView = new NativeAdView(activity);
               adView.setNativeAd(nativeAd);
               frameLayout.removeAllViews();
               frameLayout.addView(adView);
            })
            .withAdListener(new Config$2(activity, frameLayout, root, isDarkEnabled, handleUI, contentView, params, location))
            .build();
      adLoader.loadAd(new AdRequest.Builder().build());
   }
}
