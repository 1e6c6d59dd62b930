package app.cart2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.cart3.CartItemUIModel
import app.cart7.CartViewModel
import app.dimens.AppTheme
import app.ui.actions.ItemCallback
import app.ui.actions.ItemChangeCallback
import app.ui.cart.ViewModelCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import runtime.inComposition

/*
 * The cart row that CartItemRow calls as com.bumptech.glide.c_2.d (in no file of the first commit),
 * written from its calls: it lays out CartItemContent's parts by their layout ids, the image at the
 * start, the heart at the end and the other parts stacked between them.
 */

/** The row with the lowered call's arguments (c_2.d): the composer is the caller's. */
@Suppress("UNCHECKED_CAST")
fun cartItemLine(
    item: CartItemUIModel, onItemClick: (CartItemUIModel?) -> Unit, onFreeExtra: (CartItemUIModel) -> Unit,
    editEnabled: Boolean, withAmounts: Boolean, hideFavorite: Boolean, processing: Boolean, markUnavailable: Boolean,
    maxCraftQuantity: Int, onRemove: (Any?) -> Unit, onFavourite: (Any?, Any?) -> Unit, onQuantity: (Any?) -> Any?,
    composer: Composer,
) = inComposition(composer) {
    CartItemLine(item, onItemClick, onFreeExtra, editEnabled, withAmounts, hideFavorite, processing, maxCraftQuantity, onRemove, onFavourite, onQuantity)
}

@Composable
fun CartItemLine(
    item: CartItemUIModel, onItemClick: (CartItemUIModel?) -> Unit, onFreeExtra: (CartItemUIModel) -> Unit,
    editEnabled: Boolean, withAmounts: Boolean, hideFavorite: Boolean, processing: Boolean,
    maxCraftQuantity: Int, onRemove: (Any?) -> Unit, onFavourite: (Any?, Any?) -> Unit, onQuantity: (Any?) -> Any?,
) {
    val gap = 12.dp
    Layout(
        content = {
            // The quantity picker is offered while no change is under way.
            CartItemContent(
                item, editEnabled, !processing, { onItemClick(it) }, AppTheme.dimens,
                { qty -> onQuantity(item to qty.toInt()) }, maxCraftQuantity, { onRemove(it) }, { onFreeExtra(it) },
                withAmounts, Ref.FloatRef(), { row, ref -> onFavourite(row, ref) }, hideFavorite,
            )
        },
        modifier = Modifier.padding(horizontal = 16.dp, vertical = gap),
    ) { measurables, constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val image = measurables.firstOrNull { it.layoutId == "image" }?.measure(loose)
        val heart = measurables.firstOrNull { it.layoutId == "heartIcon" }?.measure(loose)
        val edit = measurables.firstOrNull { it.layoutId == "editIcon" }?.measure(loose)
        val start = (image?.width ?: 0) + gap.roundToPx()
        val end = (heart?.width ?: 0) + gap.roundToPx()
        val width = constraints.maxWidth
        val middle = loose.copy(maxWidth = (width - start - end).coerceAtLeast(0))
        val stacked = measurables.filter { it.layoutId !in setOf("image", "heartIcon", "editIcon") }.map { it.measure(middle) }
        val height = maxOf(image?.height ?: 0, heart?.height ?: 0, stacked.sumOf { it.height })
        layout(width, height) {
            image?.place(0, 0)
            edit?.place((image?.width ?: 0) - edit.width, (image?.height ?: 0) - edit.height)
            heart?.place(width - heart.width, 0)
            var y = 0
            stacked.forEach { it.place(start, y); y += it.height }
        }
    }
}

/** A row that slides in: the same row as the static one (CartItemRow's else branch), inside AnimatedVisibility. */
class AnimatedCartItemContent(
    private val viewModel: CartViewModel,
    private val item: CartItemUIModel,
    private val onItemClick: (CartItemUIModel?) -> Unit,
    private val onDelete: (Any?, Any?) -> Unit,
    private val onQuantityChange: (Any?) -> Unit,
    private val quantity: MutableState<Int>,
    private val onRemove: (Any?, Any?) -> Unit,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        cartItemLine(
            item, onItemClick, ViewModelCallback(viewModel, 3), false, false, false, viewModel.isProcessing(), false,
            quantity.value, ItemCallback(2, onRemove, item), ItemChangeCallback(onDelete, 3), CartFunctionAdapter(0, onQuantityChange),
            composer,
        )
    }
}

/** Shows a new row: its transition state turns visible, so AnimatedVisibility slides it in. */
@Suppress("FunctionName")
fun RevealItemEffect(state: MutableState<MutableTransitionState<Boolean>>, unused: Any?): suspend CoroutineScope.() -> Unit = {
    state.value.targetState = true
}

/** The row's quantity change handed on (kind 0), or a horizontal slide's offset from its width (kind 3). */
class CartFunctionAdapter(private val kind: Int, private val function: Function1<*, *>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? =
        if (kind == 3) IntOffset((function as (Int) -> Int)((argument as IntSize).width), 0)
        else (function as (Any?) -> Any?)(argument)
}

/** AnimatedVisibility for the lowered call that hands in the composer. */
@Suppress("FunctionName")
fun AnimatedVisibility(
    visibleState: MutableTransitionState<Boolean>, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition,
    label: String?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
) = inComposition(composer) {
    @Suppress("UNCHECKED_CAST")
    androidx.compose.animation.AnimatedVisibility(
        visibleState, modifier ?: Modifier, enter, exit, label ?: "AnimatedVisibility",
        content as @Composable AnimatedVisibilityScope.() -> Unit,
    )
}

/** The row's free-extra button (CartItemContent's call; merged with other helpers in the shrunk build). */
@Composable
fun FreeExtraButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    androidx.compose.material.OutlinedButton(onClick, modifier) { androidx.compose.material.Text(text) }
}

/**
 * The row's image loaded from [url], with a placeholder while it loads and when it fails
 * (CartItemContent's call of the shrunk kotlin.jvm.internal.l.f: a class in a kotlin package can't
 * reach Compose when Robolectric loads the app).
 */
@Composable
fun CartItemImage(url: String?, contentDescription: String?, modifier: Modifier, placeholder: androidx.compose.ui.graphics.painter.Painter, error: androidx.compose.ui.graphics.painter.Painter, contentScale: androidx.compose.ui.layout.ContentScale) {
    // A row without an image shows the placeholder (the loader would only fail on it).
    if (url.isNullOrBlank()) {
        androidx.compose.foundation.Image(error, contentDescription, modifier, contentScale = contentScale)
    } else {
        coil.compose.AsyncImage(url, contentDescription, modifier, placeholder = placeholder, error = error, contentScale = contentScale)
    }
}

/** The row's price and, where given, its calories: "$9.50 • 540 cal" (the shrunk kotlin.jvm.internal.l.q). */
@Composable
fun PriceAndCalories(modifier: Modifier, price: Double, calories: String, color: androidx.compose.ui.graphics.Color, style: androidx.compose.ui.text.TextStyle) {
    val text = "$" + app.menu.ui.MoneyFormatter.formatPrice(price) +
        if (calories.isEmpty()) "" else " \u2022 " + androidx.compose.ui.res.stringResource(com.welriro.welriro.android.app.R.string.cal_format, calories)
    androidx.compose.material.Text(text, modifier, color, style = style)
}
