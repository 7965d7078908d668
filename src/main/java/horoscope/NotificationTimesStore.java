package horoscope;

import android.content.Context;
import android.util.Log;

import e.c.b.d.f0.h_2;

import i.i_2;
import i.o.a.l_2;
import i.o.b.g_2;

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
    g_2.e(context, "context");
    this.context = context;
    tag = "NotificationsListHelper";
    // The file sits in the app's private files directory and holds one time per line.
    notificationsFile = new File(this.context.getFilesDir(), "notifications");

    // Only the first run seeds the two default times. An existing file is kept even when empty.
    if (!notificationsFile.exists()) {
      writeTimes(i.j.b_2.a(new String[]{"09:00", "19:00"}));
    }
  }

  public final List<String> readTimes() {
    final List<String> list = new ArrayList<String>();
    try {
      // collects every non-blank line of the file
      h_2.Z(notificationsFile, null, new l_2() {
        @Override
        public Object c(Object o) {
          String it = (String) o;
          g_2.e(it, "it");
          if (!i.t.f_2.e(it)) {
            list.add(it);
          }
          return i_2.a;
        }
      }, 1);
    } catch (IOException e) {
      // A read failure is only logged, and the lines collected so far are returned, possibly none.
      Log.e(tag, "getTimes: " + e.getMessage());
    }
    return list;
  }

  public final void writeTimes(final List<String> list) {
    g_2.e(list, "list");
    try {
      // Opening without append truncates the file, so every call rewrites the whole list.
      BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(this.notificationsFile), i.t.a.a));
      try {
        // An empty list leaves an empty file, which readTimes returns as an empty list.
        if (list.isEmpty()) {
          writer.write("");
        } else {
          for (String line : list) {
            writer.write(line + "\n");
          }
        }
      } catch (Throwable th) {
        try {
          throw th;
        } catch (Throwable th2) {
          h_2.J(writer, th);
          throw th2;
        }
      }
      h_2.J(writer, null);
    } catch (IOException e) {
      // A write failure is only logged; callers get no signal.
      Log.e(tag, "rewriteTime: " + e.getMessage());
    }
  }
}
