package android.support.v4.media.session;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Stand-in for the support library's class of this name, which no served package holds with this
 * member: only M(Context, int), the typeface of a font resource, handed on to Resources.getFont.
 */
public class MediaSessionCompat {
   public static Typeface M(Context context, int id) {
      return context.getResources().getFont(id);
   }
}
