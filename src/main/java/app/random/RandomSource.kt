package app.random

/**
 * A kotlin.random.Random over the java.util.Random that `getRandom()` hands out (RandomProvider: one per thread),
 * as the standard library's platform random does.
 */
abstract class RandomSource : kotlin.random.Random() {
    abstract fun getRandom(): java.util.Random

    override fun nextBits(bitCount: Int): Int = getRandom().nextInt().ushr(32 - bitCount) and (-bitCount shr 31)
}

/** Each thread's own java.util.Random, made on the thread's first read. */
class RandomThreadLocal : ThreadLocal<java.util.Random>() {
    override fun initialValue(): java.util.Random = java.util.Random()
}
