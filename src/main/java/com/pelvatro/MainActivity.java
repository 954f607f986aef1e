/*
 * Shows the main layout and has Config.loadNativeAd fill adFrame at the bottom of the screen.
 * bottomView's layout params go with the call, so once the ad has loaded the listener can lift
 * that view above it.
 */
package com.pelvatro;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelvatro.dataModels.Config;
import com.pelvatro.dataModels.Constants;
import com.pelvatro.superenglishandmalagasybible.R;

public class MainActivity extends Activity {
   // kept above the ad at the bottom of the screen
   public static View bottomView;

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_main);
      // This must be set before the ad load starts, because the listener reads the static field
      // later and skips the margin while it is null.
      bottomView = findViewById(R.id.N);
      Config.loadNativeAd(this, findViewById(R.id.adFrame), findViewById(R.id.root), Constants.isDarkModeEnabled, true, findViewById(R.id.content), (RelativeLayout.LayoutParams) bottomView.getLayoutParams(), MainActivity.class);
   }
}
