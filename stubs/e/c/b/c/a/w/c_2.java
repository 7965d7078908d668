// Stand-in for the ads SDK (not rebuilt here): told when initialization completes, under the
// names that the app's EmptyInitListener uses.
package e.c.b.c.a.w;

public interface c_2 {
    void a(b_2 status);
}
