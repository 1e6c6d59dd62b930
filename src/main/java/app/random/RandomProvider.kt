/*
 * Answers getRandom with the value held by randoms, cast to Random.
 */
package app.random

import java.util.Random

class RandomProvider : RandomSource() {

    // Per-thread Random instances
    val randoms = RandomThreadLocal()

    override fun getRandom(): Random = randoms.get() as Random

}
