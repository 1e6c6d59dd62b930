package app.ui.lambdas2

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.IngredientOptionUIModel
import app.model.RecentOrderItemUiModel
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import menu.DressingInfo
import menu.MenuItemContent
import menu.MenuItemContentSection
import rewards.Rewards

/*
 * What LocationFavoritesContent reads and no file holds, written from its calls: the recent item's and its options'
 * members under the names kind 1 reads (the running models hold them under others), its click and semantics
 * lambdas, and kind 2's transition reads.
 */

/** The reward applied to the recent item. */
val RecentOrderItemUiModel.appliedReward: State<Rewards?> get() = applicableReward

val RecentOrderItemUiModel.specialInstructions: String get() = specialInstruction

val RecentOrderItemUiModel.imageUrl: String get() = image

/** The state of the options' label: the options shown in full while it holds true (a tap on them turns it). */
val RecentOrderItemUiModel.optionsLabel: MutableState<Boolean> get() = isOptionsExpanded

val IngredientOptionUIModel.id: String get() = internalID

val IngredientOptionUIModel.quantity: Int get() = qty

/** A default option of the item (pre-checked in the builder). */
val IngredientOptionUIModel.isDefault: Boolean get() = isPreChecked

/** An option ordered otherwise than its plain form: with a pre-modifier (a dressing's placement or amount). */
val IngredientOptionUIModel.isModified: Boolean get() = preModifier != null

/** The option's portion: its pre-modifier's name, if any. */
val IngredientOptionUIModel.portion: String? get() = preModifier?.name

/** Kind 0: a content's choices (its dressing placements and amounts). */
val MenuItemContent.options: List<DressingInfo> get() = dressingPlacements.orEmpty() + dressingAmounts.orEmpty()

/** Kind 0: the names of the section's chosen contents. */
val MenuItemContentSection.selections: List<String>
    get() = menuItemContentSubSections.flatMap { it.menuItemContents }.filter { it.qty.value > 0 }.map { it.name }

/** The options' order: the plain ingredients before the dressings, ... */
class PrimaryOptionSortKey : (Any?) -> Comparable<*>? {
    companion object { @JvmField val INSTANCE = PrimaryOptionSortKey() }

    override fun invoke(option: Any?): Comparable<*> = (option as IngredientOptionUIModel).isDressing
}

/** ... then by name. */
class SecondaryOptionSortKey : (Any?) -> Comparable<*>? {
    companion object { @JvmField val INSTANCE = SecondaryOptionSortKey() }

    override fun invoke(option: Any?): Comparable<*> = (option as IngredientOptionUIModel).name
}

/** A heart's click (kind 0): [onToggle] told the new value, the state not yet marked. */
@Suppress("UNCHECKED_CAST")
class ToggleClickLambda(private val kind: Int, private val onToggle: Function1<*, *>, private val state: State<*>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (onToggle as (Boolean) -> Any?)(state.value != true)
            else -> throw IllegalArgumentException("No toggle click of kind $kind")
        }
    }
}

/** Kind 2 (a box fading in a transition, as Crossfade draws each state): `a` the transition, `a()` its current state. */
val Transition<*>.a: Transition<*> get() = this

fun Transition<*>.a(): Any? = currentState

/** The transition's current segment, handed to the spec's factory. */
fun Transition<*>.f(): Transition.Segment<*> = segment
