package com.pelvatro.dataModels;

import java.io.IOException;

/**
 * Receives the Base64 text of a file read by Config$1.
 */
public interface Config$OnFileBase64Listener {
   void a(String base64);

   // the file could not be read
   void onError(IOException e);
}
