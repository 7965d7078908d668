// Stand-in for the ads SDK (not rebuilt here): the adapter factory handed to the service.
package e.c.b.c.g.a;

public final class va {
}
