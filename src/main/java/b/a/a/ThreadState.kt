package b.a.a

import kotlin.coroutines.CoroutineContext

/**
 * The states saved by c() for the n ThreadContextElements of context: values holds them in fold
 * order, and index is the next slot to fill or restore.
 */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values = arrayOfNulls<Any?>(n)

    @JvmField
    var index = 0
}
