/**
 * Stand-in under the shrunk name of Compose's view-interop holder (internal, its view private): x = the view it holds,
 * resetBlock = what resets the view for reuse (app/ui/lambdas2/ViewAction kind 15). Nothing of the app creates one.
 */
package e1

import android.view.View

class K_2(@JvmField val x: View) {
    var resetBlock: (View) -> Unit = {}
}
