/*
 * Runs MainActivity under Robolectric and checks the bottom ad in two cases: the native ad loaded
 * in onCreate, and the banner that replaces it when a native load fails. Each case checks the ad
 * view in adFrame, the root colour, the content padding and bottomView's margin, and that a tap
 * logs a click under the right ad type.
 */
package com.pelvatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pelvatro.api.MyApplication;
import com.pelvatro.dataModels.Config;
import com.pelvatro.superenglishandmalagasybible.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
   private MainActivity activity;
   private FrameLayout frame;
   private View root;
   private View content;

   @Before
   public void start() {
      activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      frame = activity.findViewById(R.id.adFrame);
      root = activity.findViewById(R.id.root);
      content = activity.findViewById(R.id.content);
      // onCreate's ad load is posted to the main looper, and its layout step waits a further 200
      // ms, so each test starts with the native ad already placed.
      runPast200ms();
   }

   private void runPast200ms() {
      // 300 ms covers NativeAdListener's 200 ms delay, so idling runs both the posted load and the
      // delayed padding.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
   }

   /**
    * Mirrors the delayed layout step: the padding equals the ad height, and the margin is that
    * height plus 10dp, so at density 1.5 a 150 px ad gives a margin of 165.
    */
   private void assertLaidOutAbove(int adHeight, int backgroundColour) {
      assertTrue(adHeight > 0);
      assertEquals(activity.getColor(backgroundColour), ((ColorDrawable) root.getBackground()).getColor());
      assertEquals(adHeight, content.getPaddingBottom());
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) MainActivity.bottomView.getLayoutParams();
      assertEquals(adHeight + MyApplication.dpToPx(10, activity), params.bottomMargin);
   }

   private void assertClickLogged(View ad, String adType) {
      // Clearing first makes any match come from this tap rather than from earlier events.
      ShadowLog.clear();
      ad.performClick();
      assertTrue(ShadowLog.getLogsForTag("ad_activity").stream()
            .anyMatch(item -> item.msg.contains(adType) && item.msg.contains("clicked") && item.msg.contains("MainActivity")));
   }

   @Test
   public void startShowsNativeAdBelowContent() {
      View ad = frame.getChildAt(0);
      assertTrue(ad instanceof NativeAdView);
      assertLaidOutAbove(frame.getMeasuredHeight(), R.color.white);
      assertClickLogged(ad, "native");
   }

   @Test
   public void failedNativeAdFallsBackToBanner() {
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) MainActivity.bottomView.getLayoutParams();
      // The loader always reports success, so the failure path is driven directly, on a listener
      // built with the activity's own views, light mode and handleUI set.
      new Config.NativeAdListener(activity, frame, root, false, true, content, params, MainActivity.class)
            .onAdFailedToLoad(new LoadAdError(3, "no fill"));
      runPast200ms();

      View banner = frame.getChildAt(0);
      assertTrue(banner instanceof AdView);
      // loadBanner empties the frame first, so the banner replaces the native ad instead of
      // sitting beside it.
      assertEquals(1, frame.getChildCount());
      // In light mode the banner path uses listBackground rather than the white of the native
      // path.
      assertLaidOutAbove(banner.getMeasuredHeight(), R.color.listBackground);
      assertClickLogged(banner, "banner");
   }
}
