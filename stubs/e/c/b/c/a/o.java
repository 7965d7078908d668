// Stand-in for the ads SDK (not rebuilt here): the request configuration; -1 means a field is unset.
package e.c.b.c.a;

public final class o {
    public int a = -1;
    public int b = -1;
}
