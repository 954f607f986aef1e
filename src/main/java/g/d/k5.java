package g.d;

import com.pelvatro.dataModels.Config$OnFileBase64Listener;

/**
 * Keeps the Base64 text of a file for whoever asked for it; it arrives on a background thread.
 */
public class k5 implements Config$OnFileBase64Listener {
   public volatile String base64;

   public void a(String base64) {
      this.base64 = base64;
   }
}
