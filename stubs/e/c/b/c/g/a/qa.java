// Stand-in for the ads SDK (not rebuilt here): the shared adapter loader that the set-up block makes once.
package e.c.b.c.g.a;

import android.content.Context;

public final class qa {
    public static qa b;

    public void b(Context context, String unused) {
    }
}
