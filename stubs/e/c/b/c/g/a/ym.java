// Stand-in for the ads SDK (not rebuilt here): a handler on the main looper.
package e.c.b.c.g.a;

import android.os.Handler;
import android.os.Looper;

public final class ym {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
