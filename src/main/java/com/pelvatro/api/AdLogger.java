/*
 * Writes each ad event to the debug log under tag ad_activity, for example "banner ad clicked in
 * MainActivity".
 */
package com.pelvatro.api;

import android.util.Log;

/**
 * Logging of ad events.
 */
public class AdLogger {
   public static void logAdActivity(String event, Class location, String adType) {
      Log.d("ad_activity", adType + " ad " + event + " in " + location.getSimpleName());
   }
}
