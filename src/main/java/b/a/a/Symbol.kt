package b.a.a

/**
 * A named marker value, compared by identity; a.kt's ZERO tells that no thread context was saved.
 */
class Symbol(@JvmField val name: String) {
    override fun toString() = "<$name>"
}
