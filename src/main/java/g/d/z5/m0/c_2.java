package g.d.z5.m0;

/**
 * A language that the app offers: its name, its code and two flags.
 */
public class c_2 {
   public final String name;
   public final String code;
   public final boolean isTranslated;
   public final boolean isSelected;

   public c_2(String name, String code, boolean isTranslated, boolean isSelected) {
      this.name = name;
      this.code = code;
      this.isTranslated = isTranslated;
      this.isSelected = isSelected;
   }
}
