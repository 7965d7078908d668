// Stand-in for the ads SDK (not rebuilt here): the request configuration as the service takes it.
package e.c.b.c.g.a;

import e.c.b.c.a.o;

public final class hl2 {
    public hl2(o configuration) {
    }
}
