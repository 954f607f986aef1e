package com.pelvatro.dataModels;

import android.util.Base64;

import g.d.k5;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads the whole file into one array sized by File.length(), so memory use grows with the file.
 */
public final class Config$1 implements Runnable {
   public final File file;
   public final Config$OnFileBase64Listener onFileBase64Listener;

   public Config$1(File file, Config$OnFileBase64Listener onFileBase64Listener) {
      this.file = file;
      this.onFileBase64Listener = onFileBase64Listener;
   }

   public void run() {
      try (FileInputStream stream = new FileInputStream(this.file)) {
         int length = (int) this.file.length();
         byte[] bytes = new byte[length];
         stream.read(bytes, 0, length);
         // Base64.DEFAULT wraps the output with line breaks.
         String encoded = Base64.encodeToString(bytes, Base64.DEFAULT);
         ((k5) this.onFileBase64Listener).a(encoded);
      } catch (IOException e) {
         this.onFileBase64Listener.onError(e);
      }
   }
}
