/*
 * Reads text from app assets or from any input stream into one string, and extracts the extension
 * from a file name. An asset read opens the file through the asset manager and hands the stream to
 * the shared line reader, which closes it when done. Read and close errors go to the error
 * reporter instead of being thrown.
 */
package com.jaldarix.android.util;

import android.content.Context;

import com.jaldarix.android.core.reporting.ErrorReporter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileUtil {

  private static final String TAG = FileUtil.class.getSimpleName();

  public static String loadAssetText(Context context, String path) {
    InputStream is = null;

    try {
      is = context.getAssets().open(path);
    } catch (IOException e) {
      ErrorReporter.report(e, "Error reading from asset: " + path);
    }

    return loadFile(is);
  }

  /**
   * Joins lines with exactly one newline between them, so "a\r\nb\n" becomes "a\nb": original
   * terminators and any trailing newline are not kept. Returns null if reading fails.
   */
  public static String loadFile(InputStream is) {
    StringBuilder sb = new StringBuilder();
    BufferedReader reader = null;

    try {
      reader = new BufferedReader(new InputStreamReader(is));

      String line;
      boolean firstLine = true;
      while ((line = reader.readLine()) != null) {
        if (firstLine) {
          firstLine = false;
        } else {
          sb.append('\n');
        }

        sb.append(line);
      }

      return sb.toString();
    } catch (IOException e) {
      ErrorReporter.report(e, "Error reading from input stream: " + is.toString());
    } finally {
      if (reader != null) { // possible that BufferedReader can be null
        try {
          reader.close();
        } catch (IOException e) {
          ErrorReporter.report(e, "Error closing input stream " + is.toString());
        }
      }
    }

    return null;
  }

  public static String getFileExtension(String filename) {
    // Uses the last dot only, so "a.tar.gz" gives "gz". A name with no dot, or one ending in a
    // dot, gives an empty string.
    int i = filename.lastIndexOf(".");
    if (i >= 0) {
      return filename.substring(i + 1);
    }

    return "";
  }
}
