// Stand-in for the ads SDK (not rebuilt here): the service's init task; it does nothing here.
package e.c.b.c.g.a;

import android.content.Context;

public final class lk2 implements Runnable {
    public lk2(mk2 manager, Context context) {
    }

    @Override
    public void run() {
    }
}
