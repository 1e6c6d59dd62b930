/**
 * Bridge: the holder of an AndroidView in a composition (ui's ViewFactoryHolder, internal: its public supertype is a
 * ViewGroup). MultiActionFunction kind 17 is its update step: the update block run on the view. Both members are
 * reached by reflection: `updateBlock` and `view` are public members of the internal classes.
 */
package holders

import android.view.View
import android.view.ViewGroup

typealias ComposeHolder = ViewGroup

@Suppress("UNCHECKED_CAST")
fun ComposeHolder.getUpdateBlock(): (View) -> Unit = javaClass.getMethod("getUpdateBlock").invoke(this) as (View) -> Unit

val ComposeHolder.view: View get() = javaClass.getMethod("getView").invoke(this) as View
