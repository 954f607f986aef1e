package com.pelvatro.dataModels;

/**
 * Receives the Base64 text of a file read by Config$1.
 */
public interface Config$OnFileBase64Listener {
   void a(String base64);
}
