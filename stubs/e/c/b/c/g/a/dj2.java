// Stand-in for the ads SDK (not rebuilt here): the ads service; L0() starts it, which hands the listener
// given to V1 its status once. The other calls do nothing.
package e.c.b.c.g.a;

import e.c.b.c.a.w.b_2;

public final class dj2 {
    private mk2.a callback;

    public void V1(mk2.a callback) {
        this.callback = callback;
    }

    public void f2(va adapterFactory) {
    }

    public void L0() {
        if (callback != null) {
            mk2.a started = callback;
            callback = null;
            started.listener.a(new b_2() {
            });
        }
    }

    public void k7(String unused, e.c.b.c.e.b_2<?> task) {
    }

    public void S6(hl2 configuration) {
    }
}
