/**
 * Stand-in under the shrunk name of a merged runnable of fragment's transition effect, as FragmentActionLambda2 kind 3
 * hands it on: kind 1, the transition's end (the effect's operations completed). Nothing of the app creates one.
 */
package H0

class K_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() = when (kind) {
        1 -> (target as androidx.fragment.app.v_2).end()
        else -> throw IllegalArgumentException("No runnable of kind $kind")
    }
}
