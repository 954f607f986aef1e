package com.pelvatro.dataModels;

import java.io.IOException;

/**
 * Keeps the Base64 text of a file, or the error that stopped its reading, for whoever asked for it;
 * either arrives on a background thread.
 */
public class FileBase64Result implements Config.OnFileBase64Listener {
   public volatile String base64;
   public volatile IOException error;

   public void onFileBase64(String base64) {
      this.base64 = base64;
   }

   public void onError(IOException e) {
      this.error = e;
   }
}
