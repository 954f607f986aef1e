package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK: why a load failed. The stand-in fails no load by itself.
 */
public class LoadAdError {
   private final int code;
   private final String message;

   public LoadAdError(int code, String message) {
      this.code = code;
      this.message = message;
   }

   public String toString() {
      return "LoadAdError " + code + ": " + message;
   }
}
