// Stand-in for the ads SDK (not rebuilt here): a wrapper of any object handed to the service.
package e.c.b.c.e;

public final class b_2<T> {
    public final T a;

    public b_2(T object) {
        this.a = object;
    }
}
