/*
 * Keeps a list of notification times as text lines in a file named "notifications" in the app's
 * private files directory. The constructor seeds the file with two default times when it is
 * missing, so the first read finds them. readTimes returns the non-blank lines in file order, and
 * writeTimes replaces the whole file with the given list, one entry per line. I/O failures on
 * either path are logged under the tag and swallowed, so a failed read returns the lines collected
 * before the failure, possibly none.
 */
package horoscope;

import android.content.Context;
import android.util.Log;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles data storage/retrieval for horoscope notification times
 */
public final class NotificationTimesStore {
  public final Context context;
  public final String tag;
  public final File notificationsFile;

  public NotificationTimesStore(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
    tag = "NotificationsListHelper";
    // The file sits in internal app storage, so no storage permission is involved.
    notificationsFile = new File(this.context.getFilesDir(), "notifications");

    if (!notificationsFile.exists()) {
      // Seeded only when the file is missing; an existing file, even an empty one, is left as it
      // is.
      writeTimes(ArraysKt.asList(new String[]{"09:00", "19:00"}));
    }
  }

  public final List<String> readTimes() {
    final List<String> list = new ArrayList<String>();
    try {
      // collects every non-blank line of the file
      FilesKt.forEachLine(notificationsFile, Charsets.UTF_8, new Function1<String, Unit>() {
        @Override
        public Unit invoke(String it) {
          Intrinsics.checkNotNullParameter(it, "it");
          if (!StringsKt.isBlank(it)) {
            list.add(it);
          }
          return Unit.INSTANCE;
        }
      });
    } catch (Exception e) {
      // forEachLine throws IOException undeclared; anything else is not a read failure.
      if (!(e instanceof IOException)) {
        throw e;
      }
      Log.e(tag, "getTimes: " + e.getMessage());
    }
    return list;
  }

  public final void writeTimes(final List<String> list) {
    Intrinsics.checkNotNullParameter(list, "list");
    try {
      // FileOutputStream without append mode truncates the file, so each call replaces the stored
      // times instead of adding to them.
      BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(this.notificationsFile), Charsets.UTF_8));
      try {
        if (list.isEmpty()) {
          // An empty list leaves an empty file; readTimes then returns an empty list, and the
          // constructor will not reseed because the file exists.
          writer.write("");
        } else {
          for (String line : list) {
            // Every entry, the last included, ends with a newline, so an entry holding a newline
            // is read back as several entries.
            writer.write(line + "\n");
          }
        }
      } catch (Throwable th) {
        // The writer is closed with the original throwable passed along, so a failure in close is
        // attached to it as suppressed, and then the original is rethrown; an IOException ends in
        // the outer catch.
        try {
          throw th;
        } catch (Throwable th2) {
          CloseableKt.closeFinally(writer, th);
          throw th2;
        }
      }
      // Closing flushes the buffered writer; until then written text may still sit in the buffer.
      CloseableKt.closeFinally(writer, null);
    } catch (IOException e) {
      Log.e(tag, "rewriteTime: " + e.getMessage());
    }
  }
}
