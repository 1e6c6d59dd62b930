package bag

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.cart3.CartIngredient

/** An item in the bag as the builder reopens it: its options, note and quantity. */
data class BagItem(
    val id: String?,
    val options: List<CartIngredient>?,
    val note: String? = null,
    val quantity: MutableState<Int> = mutableStateOf(1),
)
