package com.pelvatro.dataModels;

/**
 * A verse of Bible text; bookmarkCode is empty when the verse has no bookmark.
 */
public class BibleTextModel {
   public String bookmarkCode = "";
}
