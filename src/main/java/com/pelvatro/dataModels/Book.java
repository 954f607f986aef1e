package com.pelvatro.dataModels;

/**
 * One book of the Bible: its code (1 to 66), English and translated (Malagasy) titles, number of
 * chapters and writer.
 */
public class Book {
   public final int bookCode;
   public final String bookTitleEnglish;
   public final String bookTitleYoruba;
   public final int numberOfChapters;
   public final String writer;

   public Book(int bookCode, String bookTitleEnglish, String bookTitleYoruba, int numberOfChapters, String writer) {
      this.bookCode = bookCode;
      this.bookTitleEnglish = bookTitleEnglish;
      this.bookTitleYoruba = bookTitleYoruba;
      this.numberOfChapters = numberOfChapters;
      this.writer = writer;
   }
}
