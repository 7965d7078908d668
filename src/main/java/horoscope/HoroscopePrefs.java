/*
 * Holds one handle to the shared preferences store named "settings", opened in private mode (0)
 * from the application context rather than the context passed in.
 */
package horoscope;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Manages storage of and access to horoscope info
 */
public final class HoroscopePrefs {
  public final SharedPreferences prefs;

  public HoroscopePrefs(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    prefs = context.getApplicationContext().getSharedPreferences("settings", 0);
  }
}
