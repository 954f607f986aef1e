/*
 * Checks Constants: the 66-book catalogue and its folder names, title and device-name capitals,
 * Base64 of text and bitmaps, fonts by code, the bookmark test, the night hours and the book
 * colours. The night test moves the default time zone, and the @After method puts it back.
 */
package com.pelvatro.dataModels;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Base64;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {
   private final Context context = RuntimeEnvironment.getApplication();
   private final TimeZone timeZone = TimeZone.getDefault();

   @After
   public void restoreTimeZone() {
      // isNightAt changes the process-wide default zone, which would otherwise leak into later
      // tests.
      TimeZone.setDefault(timeZone);
   }

   @Test
   public void catalogueSplitsTheTestamentsAndNamesFolders() {
      assertEquals(66, Constants.allBooks.length);
      assertEquals("Genesis", Constants.oldBooks[0].bookTitleEnglish);
      assertEquals("Malachi", Constants.oldBooks[Constants.oldBooks.length - 1].bookTitleEnglish);
      assertEquals("Matthew", Constants.newBooks[0].bookTitleEnglish);
      assertEquals("Revelation", Constants.newBooks[Constants.newBooks.length - 1].bookTitleEnglish);

      // Indexes are zero-based and padded to two digits; an index past the last book gives an
      // empty name.
      assertEquals("01", Constants.getBookFolderName(0));
      assertEquals("10", Constants.getBookFolderName(9));
      assertEquals("66", Constants.getBookFolderName(65));
      assertEquals("", Constants.getBookFolderName(66));

      // The flag picks which title to match, English when false and Malagasy when true, with case
      // ignored; a title of the wrong language or an unknown book gives an empty name.
      assertEquals("02", Constants.getBookFolderNameFromApi("EXODUS", false));
      assertEquals("02", Constants.getBookFolderNameFromApi("eksodosy", true));
      assertEquals("", Constants.getBookFolderNameFromApi("Exodus", true));
      assertEquals("", Constants.getBookFolderNameFromApi("Tobit", false));
   }

   @Test
   public void capitalizesTitlesAndDeviceName() {
      assertEquals("1 Samuel", Constants.capitalize("1 samuel"));
      assertEquals("Song Of Songs", Constants.capitalizeWord("sONG of songs"));

      ShadowBuild.setManufacturer("maker");
      ShadowBuild.setModel("X1");
      // The manufacturer is not repeated when the model already starts with it, ignoring case.
      assertEquals("Maker X1", Constants.getDeviceName());
      ShadowBuild.setModel("maker x1");
      assertEquals("Maker X1", Constants.getDeviceName());
   }

   @Test
   public void base64OfTextAndBitmap() {
      String text = "Ny teny dia tonga nofo\nThe Word became flesh";
      assertEquals(text, new String(Base64.decode(Constants.convertStringToBase64(text), Base64.DEFAULT)));

      Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
      byte[] jpeg = Base64.decode(Constants.getBase64FromBitmap(bitmap), Base64.DEFAULT);
      // A JPEG always starts with the bytes FF D8, so this shows the bitmap was encoded as JPEG.
      assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(jpeg, 2));
   }

   @Test
   public void fontCodesGiveTheirFonts() {
      for (int code = 1; code <= 10; code++) {
         assertNotSame("font " + code, Typeface.DEFAULT, Constants.getFont(context, String.valueOf(code)));
      }
      // Only the plain codes "1" to "10" match, so a zero-padded code falls back to the default
      // typeface.
      assertSame(Typeface.DEFAULT, Constants.getFont(context, "01"));
   }

   @Test
   public void hasBookMarkOnlyWhenNoCodeIsSet() {
      BibleTextModel marked = new BibleTextModel();
      marked.bookmarkCode = "7";
      BibleTextModel plain = new BibleTextModel();

      assertFalse(Constants.hasBookMark(List.of(plain, marked)));
      assertTrue(Constants.hasBookMark(List.of(plain)));
      // The method is true only when no verse carries a code, so an empty list also counts as
      // true.
      assertTrue(Constants.hasBookMark(List.of()));
   }

   @Test
   public void nightRunsFromSevenInTheEveningToSixInTheMorning() {
      // The boundaries are checked at half past each hour: 5:30 and 19:30 are night, 6:30 and
      // 18:30 are not.
      assertTrue(isNightAt(5));
      assertFalse(isNightAt(6));
      assertFalse(isNightAt(18));
      assertTrue(isNightAt(19));
   }

   // sets the default time zone so that it is now half past the given hour
   private boolean isNightAt(int hour) {
      long day = 24 * 3600_000L;
      // The offset is taken from the current UTC time of day. At 10:00 UTC with hour 5, it is
      // 19,800,000 - 36,000,000 = -16,200,000 ms, so local time becomes 5:30.
      long offset = ((hour * 60 + 30) * 60_000L - System.currentTimeMillis() % day) % day;
      TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
      return Constants.isNight();
   }

   @Test
   public void everyBookColourResolvesAndDiffers() {
      Set<Integer> colours = new HashSet<>();
      for (int id : Constants.bookColors) {
         colours.add(context.getColor(id));
      }
      // The set drops repeats, so 19 distinct colours means no two ids in bookColors resolve to
      // the same colour.
      assertEquals(19, colours.size());
   }
}
