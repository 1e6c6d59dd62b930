/**
 * Stand-in under the shrunk name of a Compose node that hands its value to its owner's listener when changes are
 * applied (app/ui/lambdas2/ViewAction kind 3: a() is the listener, t the value). Nothing of the app creates one.
 */
package G0

class Z_2(@JvmField val t: Any?, private val listener: (Any?) -> Unit) {
    fun a(): Z_2 = this

    fun a(value: Any?) = listener(value)
}
