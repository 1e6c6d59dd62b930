/*
 * Function reference mapping a ViewParent to its parent, possibly null.
 */
package app.clip

import android.view.ViewParent

val getViewParents = (ViewParent::getParent)
