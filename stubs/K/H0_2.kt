/**
 * Stand-in under the shrunk name of foundation's text-field tap handler (internal to the library): b = a tap at a
 * packed position (app/ui/callbacks/ValueCallback kind 7). Nothing of the app creates one.
 */
package K

class H0_2(private val onTap: (Long) -> Unit) {
    fun b(position: Long) = onTap(position)
}
