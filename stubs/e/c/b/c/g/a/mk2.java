// Stand-in for the ads SDK (not rebuilt here): the one settings manager that MainActivity's set-up block runs
// under its lock a_4 and flag c; b(Context) makes its service b.
package e.c.b.c.g.a;

import android.content.Context;

import e.c.b.c.a.o;
import e.c.b.c.a.w.c_2;

public final class mk2 {
    private static final mk2 instance = new mk2();

    public final Object a_4 = new Object();
    public boolean c;
    public dj2 b;
    public final o e_4 = new o();
    public Object f;

    public static mk2 c() {
        return instance;
    }

    public void b(Context context) {
        if (b == null) {
            b = new dj2();
        }
    }

    public String a() {
        return "0.0.1";
    }

    /** Hands the service's status on to the app's listener. */
    public final class a {
        final c_2 listener;

        public a(c_2 listener, Object unused) {
            this.listener = listener;
        }
    }
}
