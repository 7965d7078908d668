package b.a.a

/**
 * A named marker value, compared by identity; a.kt's ZERO tells that no thread context was saved.
 */
class p(@JvmField val a: String) {
    override fun toString() = "<$a>"
}
