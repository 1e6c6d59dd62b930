package app.ui.lambdas2

import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import menu.ContentAddType
import menu.ItemControlType
import menu.MenuItemContentSubSection
import menu.MenuItemContent
import menu.MenuItemContentSection
import menu.MenuItemUIModel

/*
 * Targets of LocationPickerLambda (in no file, written from its calls). Kind 0 works on the builder's sections as the
 * item content shows them (menu.MenuItemContentSection, the screen state's), kind 1 is a menu item's card.
 */

/**
 * The builder's sections as the item content shows them: a view of the running sections that shares their state
 * holders (a section's canAddMore, an option's quantity, selectable and max flags), so what kind 0 sets reaches them.
 */
val MenuBuilderViewModel.menuSections: List<MenuItemContentSection>?
    get() = sections?.map { section ->
        MenuItemContentSection(
            section.id, section.title, section.statusText,
            section.itemGroups.map { group -> MenuItemContentSubSection(SnapshotStateList<MenuItemContent>().apply { addAll(group.items.map { it.asContent() }) }) },
            hasIngredients = section.isIngredient, canAddItems = section.canAddMore, subTitle = section.subtitle,
            minQty = section.minSelection, maxQty = section.maxSelection, freeItemsCnt = section.freeItemCount,
            sortOrder = section.sortOrder
        )
    }

private fun menumodel.MenuItemContent.asContent() = MenuItemContent(
    id, name, description, imageUrl, mutableStateOf(ItemControlType.entries[minOf(controlType.value.ordinal, 2)]), quantity,
    calories, null, null, hasMoreOptions, tag, tagColor, tagBgColor, isSelectable, inStock = isAvailable,
    isMaxQtyReached = isMaxReached, price = price, isDefault = false, canDisplayCalorie = calories > 0, displayPrice = displayedPrice
)

/** The screen state with those sections. */
fun MenuBuilderViewModel.getMenuUiModel() = menu.MenuBuilderUIModel(
    id = menuItemId, menuItemContentSections = menuSections.orEmpty().toMutableList()
)

/** The item taken into its section: the running builder finds the section by id, so [index] is not needed. */
fun MenuBuilderViewModel.insertItemIntoSection(item: MenuItemContent, index: Int, section: MenuItemContentSection) =
    addItemToSection(item, ContentAddType.INGREDIENT, section.id)

fun MenuBuilderViewModel.Companion.isSectionEligible(section: MenuItemContentSection) = section.canAddItems.value

/** The quantities chosen in a section. */
fun MenuBuilderViewModel.Companion.countSelectedItems(section: MenuItemContentSection) =
    section.menuItemContentSubSections.sumOf { sub -> sub.menuItemContents.sumOf { it.qty.value } }

/** The card's picture fills its box (BoxScope's matchParentSize on a fresh modifier). */
fun c_2.Scope.b(): Modifier = b(Modifier)

/** The card's badge: the reward mark of an item that a reward applies to. */
val MenuItemUIModel.badgeImage: Any? get() = if (applicableReward.value != null) R.drawable.ic_reward_placeholder else null

/** The card's details line: the item's dressing. */
val MenuItemUIModel.details: String get() = dressingText

/** The card's foot: the price, with the calories under it when known. */
val MenuItemUIModel.footerText: Any get() = displayPrice ?: price
val MenuItemUIModel.footerSubtext: String get() = calories
val MenuItemUIModel.footerHighlighted: Boolean get() = calories.isNotBlank()

/** The card's merged semantics: nothing of its own. */
class MergeSemanticsLambda private constructor() : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}

    companion object {
        @JvmField val INSTANCE = MergeSemanticsLambda()
    }
}

/** The card's name, a heading read as the item's accessible text. */
class TextSemanticsLambda(private val item: MenuItemUIModel, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
        receiver.contentDescription = item.adaText.ifBlank { item.name }
    }
}

/** A text read as it is: kind 1 an item's description, else the label handed in. */
class DescriptionSemanticsLambda(private val value: Any?, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = if (kind == 1) (value as MenuItemUIModel).description else value.toString()
    }
}
