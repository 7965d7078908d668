/*
 * Saves and restores the thread state of each ThreadContextElement in a coroutine context: c
 * installs the elements and returns the old state, and a takes that value back to undo it. b folds
 * the context into 0 when there are none, the element itself when there is one, or a count when
 * there are more, and c picks its path from that result.
 */
@file:JvmName("a")

package b.a.a

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

@JvmField
val a_4 = Symbol("ZERO")

@JvmField
val b_4: (Any?, CoroutineContext.Element) -> Any? = { countOrElement, element ->
    if (element is ThreadContextElement<*>) {
        // A count of 0 returns the first element; a later element then finds that element, not an
        // Int, so the count restarts at 1 and becomes 2, giving 0, element, 2, 3 for zero, one,
        // two and three elements.
        val count = countOrElement as? Int ?: 1
        if (count == 0) element
        else count + 1
    } else countOrElement
}

@JvmField
val c_4: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = { ref, element ->
    ref ?: element as? ThreadContextElement<*>
}

fun a(context: CoroutineContext, oldState: Any?) {
    if (oldState === a_4) return
    if (oldState is ThreadState) {
        oldState.index = 0
        // The index is reset so e reads values in the same order d wrote them.
        context.fold(oldState, e)
    } else {
        // slow-path - use the fold
        (context.fold(null, c_4) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
    }
}

fun c(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null second argument is taken as the already computed result of b, so that fold is
    // skipped.
    val countOrElement: Any = oldState ?: b(context)
    return when {
        countOrElement === 0 -> a_4
        countOrElement is Int -> context.fold(ThreadState(context, countOrElement), d)
        else -> {
            (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}

fun b(context: CoroutineContext): Any =
    context.fold(0, b_4)!!

@JvmField
val d: (ThreadState, CoroutineContext.Element) -> ThreadState = { threadState, element ->
    if (element is ThreadContextElement<*>) {
        val newState = (element as ThreadContextElement<Any?>).updateThreadContext(threadState.context)
        threadState.values[threadState.index++] = newState
    }
    threadState
}

@JvmField
val e: (ThreadState, CoroutineContext.Element) -> ThreadState = { threadState, element ->
    if (element is ThreadContextElement<*>) {
        (element as ThreadContextElement<Any?>).restoreThreadContext(threadState.context, threadState.values[threadState.index++])
    }
    threadState
}
