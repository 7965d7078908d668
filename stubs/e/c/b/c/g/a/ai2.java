// Stand-in for the ads SDK (not rebuilt here): reads a flag's value (ai2.j.f.a(flag)).
package e.c.b.c.g.a;

public final class ai2 {
    public static final ai2 j = new ai2();
    public final ai2 f = this;

    public <T> T a(i_2<T> flag) {
        return flag.value;
    }
}
