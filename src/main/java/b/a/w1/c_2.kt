/*
 * Creates a Handler for a Looper, asynchronous when asked, and builds a main-thread dispatcher
 * from one; the dispatcher is left null if creating it throws.
 */
@file:JvmName("c_2")

package b.a.w1

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.asCoroutineDispatcher

private val mainDispatcher = runCatching {
    a(Looper.getMainLooper(), true).asCoroutineDispatcher("Main")
}.getOrNull()

fun a(looper: Looper, async: Boolean): Handler {
    if (async) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            // Below API 28 the (Looper, Callback, Boolean) constructor is looked up; if it is
            // missing, the code drops through to a plain, non-async Handler.
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
                return constructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // no async constructor: fall back to a plain handler
            }
        }
    }
    return Handler(looper)
}
