/** Bridge: a view's requestLayout() in the static form the app calls (a new measure pass). */
package layout

import android.view.View

fun scheduleRemeasure(view: View) = view.requestLayout()
