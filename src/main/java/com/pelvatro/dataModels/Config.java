/*
 * Config has two static entry points that share no state. getFileBase64 starts a thread running
 * FileBase64Reader, which reads the whole file into memory, Base64-encodes it and reports either
 * the text or the IOException to the listener, on that background thread. loadNativeAd builds an
 * AdLoader. Its native-ad callback replaces frameLayout's views with a NativeAdView, and
 * NativeAdListener handles the ad's events. On load, the listener tints root for the light or dark
 * theme and, after 200 ms, pads contentView and lifts MainActivity.bottomView above the ad.
 * Clicks, impressions and opens are logged through AdLogger, tagged with location. If the native
 * ad fails, a banner from MyApplication.loadBanner takes its place and gets the same layout and
 * logging.
 */
package com.pelvatro.dataModels;

import android.app.Activity;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pelvatro.MainActivity;
import com.pelvatro.api.AdLogger;
import com.pelvatro.api.MyApplication;
import com.pelvatro.superenglishandmalagasybible.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads a file as Base64 on a background thread, and loads the native ad at the bottom of a screen.
 */
public class Config {

   // reads the file on a background thread and hands its Base64 text to the listener
   public static void getFileBase64(File file, OnFileBase64Listener onFileBase64Listener) {
      // Both listener methods run on this new thread, not the caller's, so a listener that touches
      // views must post back to the main thread itself.
      new Thread(new FileBase64Reader(file, onFileBase64Listener)).start();
   }

   // loads a native ad into frameLayout; NativeAdListener handles its events and falls back to a
   // banner
   public static void loadNativeAd(Activity activity, FrameLayout frameLayout, View root, boolean isDarkEnabled, boolean handleUI, View contentView, RelativeLayout.LayoutParams params, Class location) {
      // The native-ad callback and NativeAdListener share frameLayout, so a later failure replaces
      // whatever the callback put there with a banner.
      AdLoader adLoader = new AdLoader.Builder(activity)
            .forNativeAd(nativeAd -> {
               NativeAdView adView = new NativeAdView(activity);
               adView.setNativeAd(nativeAd);
               frameLayout.removeAllViews();
               frameLayout.addView(adView);
            })
            .withAdListener(new NativeAdListener(activity, frameLayout, root, isDarkEnabled, handleUI, contentView, params, location))
            .build();
      // loadAd returns at once and every result arrives later through the two callbacks above.
      adLoader.loadAd(new AdRequest.Builder().build());
   }

   /**
    * Receives the Base64 text of a file read by FileBase64Reader.
    */
   public interface OnFileBase64Listener {
      /**
       * Called on the reader thread with the complete encoded text of the file.
       */
      void onFileBase64(String base64);

      // the file could not be read
      void onError(IOException e);
   }

   /**
    * Each instance is a single read: file and listener are fixed at construction and run is meant
    * for one thread.
    */
   public static final class FileBase64Reader implements Runnable {
      public final File file;
      public final OnFileBase64Listener onFileBase64Listener;

      public FileBase64Reader(File file, OnFileBase64Listener onFileBase64Listener) {
         this.file = file;
         this.onFileBase64Listener = onFileBase64Listener;
      }

      public void run() {
         try (FileInputStream stream = new FileInputStream(this.file)) {
            // The array is sized from the file's length before reading, so an empty file gives a
            // zero-length array that is still encoded and delivered.
            int length = (int) this.file.length();
            byte[] bytes = new byte[length];
            stream.read(bytes, 0, length);
            // Base64.DEFAULT wraps the output with line breaks.
            String encoded = Base64.encodeToString(bytes, Base64.DEFAULT);
            this.onFileBase64Listener.onFileBase64(encoded);
         } catch (IOException e) {
            // A missing file fails when the stream opens, as FileNotFoundException, and lands here
            // too. The stream is already closed by the time onError runs.
            this.onFileBase64Listener.onError(e);
         }
      }
   }

   /**
    * Keeps every argument of loadNativeAd because the callbacks fire after that method has
    * returned. location only tags the AdLogger entries.
    */
   public static final class NativeAdListener extends AdListener {
      public final Activity activity;
      public final FrameLayout frameLayout;
      public final View root;
      public final boolean isDarkEnabled;
      public final boolean handleUI;
      public final View contentView;
      public final RelativeLayout.LayoutParams params;
      public final Class location;

      public NativeAdListener(Activity activity, FrameLayout frameLayout, View root, boolean isDarkEnabled, boolean handleUI, View contentView, RelativeLayout.LayoutParams params, Class location) {
         this.activity = activity;
         this.frameLayout = frameLayout;
         this.root = root;
         this.isDarkEnabled = isDarkEnabled;
         this.handleUI = handleUI;
         this.contentView = contentView;
         this.params = params;
         this.location = location;
      }

      public void onAdClicked() {
         super.onAdClicked();
         AdLogger.logAdActivity("clicked", this.location, "native");
      }

      /**
       * Closing is neither logged nor changes the layout.
       */
      public void onAdClosed() {
         super.onAdClosed();
      }

      public void onAdFailedToLoad(LoadAdError error) {
         super.onAdFailedToLoad(error);
         // The error is only logged; the failure is not passed on to the caller.
         Log.d("template_view", "" + error);
         // fall back to a banner ad when the native ad fails
         final AdView adView = MyApplication.loadBanner(this.activity, this.frameLayout);
         // This listener reads the outer listener's fields. Its light-theme background is
         // listBackground, where the native path uses white.
         adView.setAdListener(new AdListener() {
            public void onAdClicked() {
               AdLogger.logAdActivity("clicked", location, "banner");
            }

            public void onAdLoaded() {
               if (root != null) {
                  if (!isDarkEnabled) {
                     root.setBackgroundColor(activity.getApplicationContext().getResources().getColor(R.color.listBackground));
                  } else {
                     root.setBackgroundColor(activity.getApplicationContext().getResources().getColor(R.color.darkModeTwi));
                  }
               }

               // Waits 200 ms so the banner has been measured. Its height becomes the content's
               // bottom padding and, with MyApplication.dpToPx(10) added, the bottom margin of
               // MainActivity.bottomView.
               if (handleUI) {
                  (new Handler()).postDelayed(new Runnable() {
                     public void run() {
                        // For example, at density 2.0 with a banner measured 100 px high, the
                        // padding is 100 and the bottom margin below is 100 + 20 = 120.
                        contentView.setPadding(0, 0, 0, adView.getMeasuredHeight());
                        if (MainActivity.bottomView != null) {
                           // params is the caller's own LayoutParams object, changed in place
                           // before it is applied again.
                           params.bottomMargin = adView.getMeasuredHeight() + MyApplication.dpToPx(10, activity.getApplicationContext());
                           MainActivity.bottomView.setLayoutParams(params);
                        }

                     }
                  }, 200L);
               }

               AdLogger.logAdActivity("impression", location, "banner");
            }

            public void onAdOpened() {
               AdLogger.logAdActivity("opened", location, "banner");
            }
         });
      }

      public void onAdImpression() {
         super.onAdImpression();
         AdLogger.logAdActivity("impression", this.location, "native");
      }

      public void onAdLoaded() {
         super.onAdLoaded();
         // A null root leaves the background as it was; the padding below still runs.
         if (this.root != null) {
            if (!this.isDarkEnabled) {
               this.root.setBackgroundColor(this.activity.getApplicationContext().getResources().getColor(R.color.white));
            } else {
               this.root.setBackgroundColor(this.activity.getApplicationContext().getResources().getColor(R.color.darkModeTwi));
            }
         }

         // Same delayed padding as the banner path, but sized by frameLayout, the native ad's
         // container. MainActivity.bottomView is moved only when it is non-null.
         if (this.handleUI) {
            (new Handler()).postDelayed(new Runnable() {
               public void run() {
                  // The whole container is measured, so any padding frameLayout has counts toward
                  // the space kept clear.
                  contentView.setPadding(0, 0, 0, frameLayout.getMeasuredHeight());
                  if (MainActivity.bottomView != null) {
                     params.bottomMargin = frameLayout.getMeasuredHeight() + MyApplication.dpToPx(10, activity.getApplicationContext());
                     MainActivity.bottomView.setLayoutParams(params);
                  }

               }
            }, 200L);
         }

      }

      public void onAdOpened() {
         super.onAdOpened();
         // Opens, like clicks and impressions, are logged with "native" so they can be told apart
         // from the fallback banner's entries.
         AdLogger.logAdActivity("opened", this.location, "native");
      }
   }
}
