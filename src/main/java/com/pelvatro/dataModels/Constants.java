/*
 * Keeps a fixed catalogue of 66 books, each with a code, an English title, a translated title, a
 * chapter count and an author list, along with shared mutable settings and key strings. The static
 * block splits the catalogue into its first 39 and last 27 entries. Helpers turn book codes into
 * zero-padded folder names, find a book by title, capitalize text, encode strings and bitmaps as
 * Base64, map a font code to a typeface, and check bookmarks and the time of day. Everything is
 * static, so every caller reads and writes the same state.
 */
package com.pelvatro.dataModels;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.pelvatro.superenglishandmalagasybible.R;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class Constants {
   /**
    * Each entry's bookCode is its array index plus one; getBookFolderName and
    * getBookFolderNameFromApi rely on this to move between codes and indexes.
    */
   public static final Book[] allBooks = new Book[]{new Book(1, "Genesis", "Genesisy", 50, "Moses"), new Book(2, "Exodus", "Eksodosy", 40, "Moses"), new Book(3, "Leviticus", "Levitikosy", 27, "Moses"), new Book(4, "Numbers", "Nomery", 36, "Moses"), new Book(5, "Deuteronomy", "Deotoronomia", 34, "Moses"), new Book(6, "Joshua", "Josoa", 24, "Joshua"), new Book(7, "Judges", "Mpitsara", 21, "Samuel, Nathan, Gad"), new Book(8, "Ruth", "Rota", 4, "Samuel, Nathan, Gad"), new Book(9, "1 Samuel", "1 Samoela", 31, "Samuel, Nathan, Gad"), new Book(10, "2 Samuel", "2 Samoela", 24, "Samuel, Nathan, Gad"), new Book(11, "1 Kings", "1 Mpanjaka", 22, "Jeremiah"), new Book(12, "2 Kings", "2 Mpanjaka", 25, "Jeremiah"), new Book(13, "1 Chronicles", "1 Tantara", 29, "Ezra"), new Book(14, "2 Chronicles", "2 Tantara", 36, "Ezra"), new Book(15, "Ezra", "Ezra", 10, "Ezra"), new Book(16, "Nehemiah", "Nehemia", 13, "Nehemiah, Ezra"), new Book(17, "Esther", "Estera", 10, "Mordecai"), new Book(18, "Job", "Joba", 42, "Moses"), new Book(19, "Psalms", "Salamo", 150, "David"), new Book(20, "Proverbs", "Ohabolana", 31, "Solomon"), new Book(21, "Ecclesiastes", "Mpitoriteny", 12, "Solomon"), new Book(22, "Song of Songs", "Tonon-kiran‘i Solomona", 8, "Solomon"), new Book(23, "Isaiah", "Isaia", 66, "Isaiah"), new Book(24, "Jeremiah", "Jeremia", 52, "Jeremiah"), new Book(25, "Lamentations", "Fitomaniana", 5, "Jeremiah"), new Book(26, "Ezekiel", "Ezekiela", 48, "Ezekiel"), new Book(27, "Daniel", "Daniela", 12, "Daniel"), new Book(28, "Hosea", "Hosea", 14, "Hosea"), new Book(29, "Joel", "Joela", 3, "Joel"), new Book(30, "Amos", "Amosa", 9, "Amos"), new Book(31, "Obadiah", "Obadia", 1, "Obadiah"), new Book(32, "Jonah", "Jona", 4, "Jonah"), new Book(33, "Micah", "Mika", 7, "Micah"), new Book(34, "Nahum", "Nahoma", 3, "Nahum"), new Book(35, "Habakkuk", "Habakoka", 3, "Habakkuk"), new Book(36, "Zephaniah", "Zefania", 3, "Zephaniah"), new Book(37, "Haggai", "Hagay", 2, "Haggai"), new Book(38, "Zechariah", "Zakaria", 14, "Zechariah"), new Book(39, "Malachi", "Malakia", 4, "Malachi"), new Book(40, "Matthew", "Matio", 28, "Matthew"), new Book(41, "Mark", "Marka", 16, "John Mark"), new Book(42, "Luke", "Lioka", 24, "Luke"), new Book(43, "John", "Jaona", 21, "John, the Apostle"), new Book(44, "Acts", "Asan‘ny Apostoly", 28, "Luke"), new Book(45, "Romans", "Romana", 16, "Paul"), new Book(46, "1 Corinthians", "1 Korintiana", 16, "Paul"), new Book(47, "2 Corinthians", "2 Korintiana", 13, "Paul"), new Book(48, "Galatians", "Galatiana", 6, "Paul"), new Book(49, "Ephesians", "Efesiana", 6, "Paul"), new Book(50, "Philippians", "Filipiana", 4, "Paul"), new Book(51, "Colossians", "Kolosiana", 4, "Paul"), new Book(52, "1 Thessalonians", "1 Tesaloniana", 5, "Paul"), new Book(53, "2 Thessalonians", "2 Tesaloniana", 3, "Paul"), new Book(54, "1 Timothy", "1 Timoty", 6, "Paul"), new Book(55, "2 Timothy", "2 Timoty", 4, "Paul"), new Book(56, "Titus", "Titosy", 3, "Paul"), new Book(57, "Philemon", "Filemona", 1, "Paul"), new Book(58, "Hebrews", "Hebreo", 13, "Paul, Luke, Barnabas, Apollos"), new Book(59, "James", "Jakoba", 5, "James"), new Book(60, "1 Peter", "1 Petera", 5, "Peter"), new Book(61, "2 Peter", "2 Petera", 3, "Peter"), new Book(62, "1 John", "1 Jaona", 5, "John, the Apostle"), new Book(63, "2 John", "2 Jaona", 1, "John, the Apostle"), new Book(64, "3 John", "3 Jaona", 1, "John, the Apostle"), new Book(65, "Jude", "Joda", 1, "Jude"), new Book(66, "Revelation", "Apokalypsy", 22, "John, the Apostle")};
   public static final Book[] oldBooks;
   public static final Book[] newBooks;
   public static boolean isDarkModeEnabled;
   public static final int[] bookColors;
   public static int englishHeight;
   public static String audiosFolderName;
   public static String YES;
   public static String bookTitleEnglishKey;
   public static String bookTitleTwiKey;
   public static String bookChapterKey;
   public static String numberOfChaptersKey;
   /**
    * These are mutable globals that any class can overwrite; the static block starts them as empty
    * strings and zero.
    */
   public static String BookTitleEnglish;
   public static String BookTitleTwi;
   public static int BookNumberOfChapters;

   public static String capitalize(String text) {
      if (TextUtils.isEmpty(text)) {
         return text;
      } else {
         char[] chars = text.toCharArray();
         String result = "";
         boolean capitalizeNext = true;
         int length = chars.length;

         for(int index = 0; index < length; ++index) {
            char c = chars[index];
            // Only letters are uppercased, and a non-letter that is not whitespace leaves
            // capitalizeNext set, so "1st place" becomes "1St Place". A null or empty text is
            // returned unchanged.
            if (capitalizeNext && Character.isLetter(c)) {
               result = new StringBuilder(result).append(Character.toUpperCase(c)).toString();
               capitalizeNext = false;
            } else {
               if (Character.isWhitespace(c)) {
                  capitalizeNext = true;
               }

               result = result + c;
            }
         }

         return result;
      }
   }

   public static String capitalizeWord(String text) {
      // Expects non-empty text with no leading whitespace and no runs of whitespace, because each
      // split piece must have a first character for charAt(0); "hELLO wORLD" becomes "Hello
      // World".
      String[] words = text.split("\\s");
      String result = "";
      int count = words.length;

      for(int index = 0; index < count; ++index) {
         String word = words[index];
         char first = word.charAt(0);
         word = word.substring(1);
         // Words are rejoined with one space each, and the trailing space is removed by the trim
         // on the return.
         result = new StringBuilder(result).append(Character.toString(first).toUpperCase()).append(word.toLowerCase()).append(" ").toString();
      }

      return result.trim();
   }

   public static String convertStringToBase64(String text) {
      // getBytes() uses the platform default charset, UTF-8 on Android. Base64.DEFAULT inserts line
      // breaks.
      return Base64.encodeToString(text.getBytes(), Base64.DEFAULT);
   }

   public static String getApiUrl() {
      return "https://service.example/job_api/";
   }

   public static String getBase64FromBitmap(Bitmap bitmap) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      // The bitmap is compressed as JPEG at quality 100 before encoding, and JPEG stores no alpha
      // channel, so transparency is lost.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
      return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
   }

   // two-digit folder name of the book at the given index, empty when out of range
   public static String getBookFolderName(int index) {
      String folderName = "";

      try {
         // Index 0 holds code 1 and gives "01"; index 18 holds code 19 and gives "19". An index
         // outside 0 to 65 is caught below.
         if (allBooks[index].bookCode < 10) {
            folderName = "0" + allBooks[index].bookCode;
         } else {
            folderName = String.valueOf(allBooks[index].bookCode);
         }
      } catch (ArrayIndexOutOfBoundsException e) {
      }

      return folderName;
   }

   /**
    * The match ignores case and compares against bookTitleYoruba when useTranslatedTitle is true,
    * otherwise against bookTitleEnglish. The first match wins, and no match returns an empty
    * string.
    */
   public static String getBookFolderNameFromApi(String title, boolean useTranslatedTitle) {
      title = title.toLowerCase();
      int count = allBooks.length;

      for(int index = 0; index < count; ++index) {
         Book book = allBooks[index];
         String bookTitle;
         if (useTranslatedTitle) {
            bookTitle = book.bookTitleYoruba;
         } else {
            bookTitle = book.bookTitleEnglish;
         }

         if (bookTitle.toLowerCase().equals(title)) {
            // bookCode minus one turns the code back into an array index, so "exodus" finds code
            // 2, then index 1, then "02".
            return getBookFolderName(book.bookCode - 1);
         }
      }

      return "";
   }

   public static String getDeviceName() {
      String manufacturer = Build.MANUFACTURER;
      String model = Build.MODEL;
      String deviceName;
      // The check is case-sensitive. When the model already starts with the manufacturer, only the
      // model is used so the name is not repeated. Otherwise the capitalized manufacturer is
      // placed before the model, and the model is kept as it is.
      if (model.startsWith(manufacturer)) {
         deviceName = capitalize(model);
      } else {
         deviceName = capitalize(manufacturer) + " " + model;
      }

      return deviceName;
   }

   // maps a font setting code to its typeface, falling back to the default one
   public static Typeface getFont(Context context, String fontCode) {
      Typeface typeface = Typeface.DEFAULT;

      try {
         // fontCode must not be null, since equals is called on it without a check. Code "0" uses
         // a system family, and codes "1" to "10" load bundled font resources. Any other code
         // reaches the default typeface below, as does a NotFoundException after its stack trace
         // is printed.
         if (fontCode.equals("0")) {
            return Typeface.create("sans-serif-light", Typeface.NORMAL);
         }

         if (fontCode.equals("1")) {
            return context.getResources().getFont(R.font.old_standard_tt);
         }

         if (fontCode.equals("2")) {
            return context.getResources().getFont(R.font.alegreya_bold);
         }

         if (fontCode.equals("3")) {
            return context.getResources().getFont(R.font.caveat_bold);
         }

         if (fontCode.equals("4")) {
            return context.getResources().getFont(R.font.kalam_bold);
         }

         if (fontCode.equals("5")) {
            return context.getResources().getFont(R.font.pirata_one);
         }

         if (fontCode.equals("6")) {
            return context.getResources().getFont(R.font.arapey);
         }

         if (fontCode.equals("7")) {
            return context.getResources().getFont(R.font.handlee);
         }

         if (fontCode.equals("8")) {
            return context.getResources().getFont(R.font.pontano_sans);
         }

         if (fontCode.equals("9")) {
            return context.getResources().getFont(R.font.philosopher_bold);
         }

         if (fontCode.equals("10")) {
            return context.getResources().getFont(R.font.marck_script);
         }
      } catch (Resources.NotFoundException e) {
         e.printStackTrace();
      }

      return typeface;
   }

   public static Language[] getPackageLanguages() {
      // A new array is built on every call, so a caller can change it without affecting other
      // callers.
      return new Language[]{new Language("English", "en", false, false), new Language("French", "fr", true, false)};
   }

   /**
    * Returns true when no entry has a non-empty bookmarkCode, which includes an empty list, and
    * returns false as soon as one entry has a bookmark. Each bookmarkCode must be non-null,
    * because equals is called on it.
    */
   public static boolean hasBookMark(List<BibleTextModel> list) {
      Iterator<BibleTextModel> iterator = list.iterator();

      BibleTextModel model;
      do {
         if (!iterator.hasNext()) {
            return true;
         }

         model = iterator.next();
      } while(model.bookmarkCode.equals(""));

      return false;
   }

   public static boolean isNight() {
      // Calendar.HOUR_OF_DAY runs 0 to 23, so night spans 19:00 through 05:59 in the device time
      // zone.
      int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
      return hour <= 5 || hour >= 19;
   }

   static {
      // copyOfRange excludes its end index, so indexes 0 to 38 give the 39 books with codes 1 to
      // 39, and indexes 39 to 65 give codes 40 to 66. allBooks is already set here because static
      // initializers run in textual order.
      oldBooks = Arrays.copyOfRange(allBooks, 0, 39);
      newBooks = Arrays.copyOfRange(allBooks, 39, allBooks.length);
      bookColors = new int[]{R.color.book_1, R.color.book_2, R.color.book_3, R.color.book_4, R.color.book_5, R.color.book_6, R.color.book_7, R.color.book_8, R.color.book_9, R.color.book_10, R.color.book_11, R.color.book_12, R.color.book_13, R.color.book_14, R.color.book_15, R.color.book_16, R.color.book_17, R.color.book_18, R.color.book_19};
      YES = "yes";
      bookTitleEnglishKey = "bookTitleEnglishKey";
      bookTitleTwiKey = "bookTitleTwiKey";
      bookChapterKey = "bookChapterKey";
      numberOfChaptersKey = "numberOfChaptersKey";
      audiosFolderName = "audios";
      // The current-book globals start empty and zero until other code assigns them.
      BookTitleEnglish = "";
      BookTitleTwi = "";
      BookNumberOfChapters = 0;
   }
}
