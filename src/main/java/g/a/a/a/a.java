package g.a.a.a;

/**
 * String building helper.
 */
public class a {
   // a StringBuilder that starts with the given text
   public static StringBuilder v(String text) {
      return new StringBuilder(text);
   }
}
