/*
 * Checks that Config reads a file to Base64 for its listener: the decoded text matches the bytes
 * written, a missing file arrives as an error with no text, and the reader leaves the file closed.
 */
package com.pelvatro.dataModels;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   @Test
   public void fileReachesListenerAsBase64() throws Exception {
      File file = folder.newFile("verses.txt");
      byte[] bytes = "Genesis 1:1\nIn the beginning\nTamin'ny voalohany\n".getBytes(StandardCharsets.UTF_8);
      Files.write(file.toPath(), bytes);
      FileBase64Result listener = new FileBase64Result();

      Config.getFileBase64(file, listener);
      // getFileBase64 reads on its own thread, so this polls up to 100 times at 50 ms, about five
      // seconds, for the volatile base64 field to be set.
      for (int wait = 0; listener.base64 == null && wait < 100; wait++) {
         Thread.sleep(50);
      }

      assertArrayEquals(bytes, Base64.decode(listener.base64, Base64.DEFAULT));
   }

   @Test
   public void missingFileReachesListenerAsError() {
      FileBase64Result listener = new FileBase64Result();
      // Calling run directly keeps the read on this thread, so the result is set when it returns.
      new Config.FileBase64Reader(new File(folder.getRoot(), "missing.txt"), listener).run();
      assertNull(listener.base64);
      assertNotNull(listener.error);
   }

   @Test
   public void readLeavesNoOpenFile() throws Exception {
      File file = folder.newFile("psalm.txt");
      Files.write(file.toPath(), "Salamo 23".getBytes(StandardCharsets.UTF_8));
      new Config.FileBase64Reader(file, new FileBase64Result()).run();
      // /proc/self/fd lists this process's open descriptors; none may still resolve to the file
      // just read.
      for (File fd : new File("/proc/self/fd").listFiles()) {
         assertNotEquals(file.getCanonicalPath(), fd.getCanonicalPath());
      }
   }
}
