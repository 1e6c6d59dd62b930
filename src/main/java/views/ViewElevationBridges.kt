package views

import android.view.View
import androidx.core.view.ViewCompat
import java.util.WeakHashMap

/*
 * The library names app/dressing/ViewElevationComparator reads in its view case (the view-tree
 * comparator's z order): androidx.core's ViewCompat.getZ under its shrunk names.
 */
object ViewDepth {
    @JvmStatic fun getZ(view: View): Float = ViewCompat.getZ(view)
}

/** ViewCompat's map of views to their animators, which the comparator reads before it compares. */
object ViewState {
    @JvmField val viewMap = WeakHashMap<View, Any?>()
}
