// Stand-in for the ads SDK (not rebuilt here): the SDK's flags; v2 tells whether initialization is available.
package e.c.b.c.g.a;

import android.content.Context;

public final class s {
    public static final i_2<Boolean> v2 = new i_2<>(true);

    public static void a(Context context) {
    }
}
