package app.ui.lambdas2

import bag.BagItem
import menumodel.MenuSection
import menubuilder.ApplySelectionsCallback

/**
 * The builder's dressing step, written from its one call (UiCallback kind 1, handed to the sections' build): kind 0,
 * the builder's, applies the item's selections with nothing unavailable, as the running builder's start does.
 */
class SheetContentLambda(private val target: Any?, private val kind: Int) :
    (ArrayList<MenuSection>, BagItem?, ApplySelectionsCallback) -> Unit {
    override fun invoke(sections: ArrayList<MenuSection>, product: BagItem?, apply: ApplySelectionsCallback) {
        when (kind) {
            0 -> apply(null)
            else -> throw IllegalArgumentException("No sheet step of kind $kind for $target")
        }
    }
}
