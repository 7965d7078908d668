// Stand-in for the ads SDK (not rebuilt here): the status handed to the initialization listener.
package e.c.b.c.a.w;

public interface b_2 {
}
