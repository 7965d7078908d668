/*
 * Shared no-op c_2 listener whose a callback ignores the status it receives.
 */
package com.pelriren.kadoapps;

import e.c.b.c.a.w.b_2;
import e.c.b.c.a.w.c_2;

public final class EmptyInitListener implements c_2 {
    public static final EmptyInitListener INSTANCE = new EmptyInitListener();

    @Override
    public final void a(b_2 status) {
    }
}
