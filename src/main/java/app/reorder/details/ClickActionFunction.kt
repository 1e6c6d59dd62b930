/*
 * Shared one-argument callbacks chosen by type: 0 accepts a CartItemUIModel and returns Unit, and
 * any other type accepts a sheet value and returns false.
 */
package app.reorder.details

import app.cart3.CartItemUIModel
import androidx.compose.material.ModalBottomSheetValue as SheetValue

internal class ClickActionFunction(private val type: Int) : Function1<Any?, Any> {

    companion object {
        val unitAction: ClickActionFunction = ClickActionFunction(0)

        val booleanAction: ClickActionFunction = ClickActionFunction(1)
    }

    override fun invoke(value: Any?): Any {
        return when (type) {
            0 -> {
                // A null or differently typed value makes this cast throw.
                value as CartItemUIModel
                Unit
            }
            else -> {
                value as SheetValue
                false
            }
        }
    }
}
