package b.a.a

import kotlin.coroutines.CoroutineContext

/**
 * The states saved by c() for the n ThreadContextElements of context c: a holds them in fold
 * order, and b is the next slot to fill or restore.
 */
class t(@JvmField val c: CoroutineContext, n: Int) {
    @JvmField
    val a = arrayOfNulls<Any?>(n)

    @JvmField
    var b = 0
}
