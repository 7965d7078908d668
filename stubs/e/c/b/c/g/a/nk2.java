// Stand-in for the ads SDK (not rebuilt here): what the manager holds when initialization is unavailable.
package e.c.b.c.g.a;

public final class nk2 {
    public nk2(mk2 manager) {
    }
}
