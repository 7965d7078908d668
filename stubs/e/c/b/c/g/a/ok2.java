// Stand-in for the ads SDK (not rebuilt here): the posted task that hands the listener its status when
// initialization is unavailable.
package e.c.b.c.g.a;

import e.c.b.c.a.w.b_2;
import e.c.b.c.a.w.c_2;

public final class ok2 implements Runnable {
    private final c_2 listener;

    public ok2(mk2 manager, c_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(new b_2() {
        });
    }
}
