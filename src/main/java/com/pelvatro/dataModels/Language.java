package com.pelvatro.dataModels;

/**
 * A language that the app offers: its name, its code and two flags.
 */
public class Language {
   public final String name;
   public final String code;
   public final boolean isTranslated;
   public final boolean isSelected;

   public Language(String name, String code, boolean isTranslated, boolean isSelected) {
      this.name = name;
      this.code = code;
      this.isTranslated = isTranslated;
      this.isSelected = isSelected;
   }
}
