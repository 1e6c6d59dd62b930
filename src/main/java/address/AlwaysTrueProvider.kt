/*
 * A no-argument function object that returns true on every call, with one shared instance.
 */
package address

internal class AlwaysTrueProvider : () -> Boolean {

    override fun invoke(): Boolean {
        return true
    }

    companion object {

        @JvmField
        val ALWAYS_TRUE: AlwaysTrueProvider = AlwaysTrueProvider()

    }

}
