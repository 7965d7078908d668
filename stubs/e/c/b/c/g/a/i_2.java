// Stand-in for the ads SDK (not rebuilt here): a flag and its value.
package e.c.b.c.g.a;

public final class i_2<T> {
    final T value;

    public i_2(T value) {
        this.value = value;
    }
}
