/*
 * Two-argument callback for the menu builder that has two unrelated behaviours, picked by branch,
 * and always returns Unit. Branch 0 takes a menu item and its section, marks rewards as applied,
 * inserts the item into the section that contains it, and recomputes that section's canAddItems
 * from the refreshed UI model. Any other branch is the composable body for one MenuItemUIModel
 * card. It emits a box node that holds the image, the badge and a column node. The column holds
 * the tags, name, description, stock label, details and footer. Each node opens with
 * startReusableNode and closes with endNode in reverse order.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.cart5.MenuBuilderViewModel
import menu.MenuItemContent
import menu.MenuItemContentSection
import menu.MenuItemUIModel
import app.ui.menulambdas.CardSemanticsLambda
import app.ui.menulambdas.DetailSemanticsLambda
import app.ui.tags.ItemTags
import app.dimens.AppColors
import app.dimens.AppThemeDimens as AppDimensions
import app.dimens.AppTypography as AppTextStyles
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.util.ImageWithShimmerAndPlaceholder
import java.util.Locale
import P.a
import P.b
import U.a
import U.f
import U.j
import androidx.compose.ui.layout.ContentScale

/**
 * viewModel is cast to MenuBuilderViewModel in branch 0 and to MenuItemUIModel in the other
 * branch.
 */
class LocationPickerLambda(
    private val viewModel: Any,
    private val branch: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (branch) {
            0 -> {
                val items = p1 as MenuItemContent
                val section = p2 as MenuItemContentSection
                val vm = viewModel as MenuBuilderViewModel
                // Set before any lookup, so it stays true even when no section containing the item
                // is found.
                vm.hasRewardsApplied = true

                // Remove section 3
                val updatedSections = vm.menuSections
                    ?.filterNot { it.id == "3" }

                // Find the section containing `items`
                val parentSection = updatedSections
                    ?.firstOrNull { candidate ->
                        candidate.menuItemContentSubSections.any { it.menuItemContents.contains(items) }
                    }

                // Nothing is inserted when menuSections is null or no subsection lists the item.
                // The index comes from the filtered list: with sections whose ids are 1, 3 and 5
                // and the item in 5, sectionIndex is 1, not 2.
                if (updatedSections != null && parentSection != null) {
                    val sectionIndex = updatedSections.indexOf(parentSection)
                    vm.insertItemIntoSection(items, sectionIndex, parentSection)

                    // Update MutableState fields
                    val latestSection = vm.getMenuUiModel().menuItemContentSections
                        .firstOrNull { it.id == parentSection.id }
                    if (latestSection != null) {
                        val eligible = MenuBuilderViewModel.isSectionEligible(latestSection)
                        val canAdd = latestSection.canAddItems
                        val effectiveMax = latestSection.maxQty
                        // For an eligible section, adding stays allowed while the selected count
                        // is below maxQty. With maxQty 3 and 3 selected, canAdd becomes false.
                        if (eligible) {
                            canAdd.value = MenuBuilderViewModel.countSelectedItems(latestSection) < effectiveMax
                        }
                        val preModifier = latestSection.preModifier
                        // The condition holds whenever preModifier is non-null, and this result
                        // overwrites the eligible check above. A maxQty of 0 or less counts as no
                        // limit: with maxQty 0 and 5 selected, the check above gives false but
                        // this one sets true.
                        if (preModifier != null && preModifier.size > 1 || preModifier != null && preModifier.size <= 1) {
                            val selectedCount = MenuBuilderViewModel.countSelectedItems(latestSection)
                            val maxToUse = if (effectiveMax > 0) effectiveMax else Int.MAX_VALUE
                            canAdd.value = selectedCount < maxToUse
                        }
                    }
                }
            }
            else -> {
                val composer = p1 as Composer
                // When the masked flags equal 2 and the composer reports skipping, the whole card
                // is skipped and nothing below runs.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val item = viewModel as MenuItemUIModel
                    // The card modifier attaches MergeSemanticsLambda and then CardSemanticsLambda
                    // for this item.
                    val cardModifier = N0.l.a(
                        N0.l.b(androidx.compose.foundation.layout.g_2.c, true, MergeSemanticsLambda.INSTANCE),
                        CardSemanticsLambda(item, 2)
                    )
                    val topStart = Alignment.TopStart

                    // Card container node
                    val boxPolicy = E.v_2.e(topStart, false)
                    // composerImpl is the same object as composer. The node calls below use it,
                    // while the helper calls receive composer.
                    val composerImpl = composer
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxModifier = dc.k_2.Q(composer, cardModifier)
                    // The same node constructor and the same four setters (measure policy, locals,
                    // key hash and modifier) are reused for the card, column and tags nodes.
                    val nodeConstructor = G0.o_2.b
                    // The applier check is done once and reused before each of the three nodes.
                    // Without an Applier, A1.i_2.d0 is called and a NullPointerException is thrown
                    // before any node is started.
                    val hasApplier = composerImpl.applier is Applier<*>
                    if (!hasApplier) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused, and the setters below update it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = G0.o_2.g
                    y0.c_2.x0(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = G0.o_2.f
                    y0.c_2.x0(composer, boxLocals, setLocals)
                    val setKeyHash = G0.o_2.j
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged node gets no redundant apply.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        composerImpl.updateRememberedValue(boxKeyHash); composerImpl.apply(boxKeyHash, setKeyHash)
                    }
                    val setModifier = G0.o_2.d
                    y0.c_2.x0(composer, boxModifier, setModifier)

                    val boxScope = androidx.compose.foundation.layout.c_2.a
                    val image = item.image
                    val contentScale = ContentScale.Crop
                    // The item image uses Crop scaling, with the gray background drawable passed
                    // as its placeholder.
                    ImageWithShimmerAndPlaceholder(
                        image, boxScope.b(), contentScale,
                        R.drawable.place_holder_gray_background, composer, 384, 0
                    )
                    // The badge modifier combines badgeSize, badgeOffsetX and badgeOffsetY from
                    // the theme dimensions and aligns to Alignment.BottomEnd.
                    val badgeModifier = boxScope.a(
                        androidx.compose.foundation.layout.e_2.b(
                            androidx.compose.foundation.layout.g_2.l(modifier, AppDimensions.current(composer).badgeSize),
                            AppDimensions.current(composer).badgeOffsetX,
                            AppDimensions.current(composer).badgeOffsetY
                        ),
                        Alignment.BottomEnd
                    )
                    // The placeholder and the error painter are loaded from the same drawable.
                    val placeholder = u6.l.n0(R.drawable.ic_placeholder, composer, 0)
                    val errorPainter = u6.l.n0(R.drawable.ic_placeholder, composer, 0)
                    kotlin.jvm.internal.l.f(
                        item.badgeImage, null, badgeModifier, placeholder, errorPainter, null, null, null, null,
                        null, null, 0.0f, null, 0, composer, 36912, 0, 16352
                    )

                    // Text content column node
                    val columnModifier = androidx.compose.foundation.layout.f_2.j(
                        modifier, AppDimensions.current(composer).contentPadding, 0.0f,
                        AppDimensions.current(composer).contentPadding,
                        AppDimensions.current(composer).contentBottomPadding, 2
                    )
                    val columnPolicy = E.E_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = dc.k_2.Q(composer, columnModifier)
                    if (!hasApplier) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    y0.c_2.x0(composer, columnPolicy, setMeasurePolicy)
                    y0.c_2.x0(composer, columnLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        composerImpl.updateRememberedValue(columnKeyHash); composerImpl.apply(columnKeyHash, setKeyHash)
                    }
                    y0.c_2.x0(composer, columnMaterialized, setModifier)
                    ld.a_2.t(
                        composer,
                        androidx.compose.foundation.layout.g_2.d(modifier, AppDimensions.current(composer).contentPadding)
                    )
                    // Each optional block sits inside its own replace group with a fixed key. This
                    // keeps the start and end calls balanced whether or not the block is emitted.
                    composerImpl.startReplaceGroup(500716355)
                    val tags = item.tags
                    // The tags get their own box node only when the list is non-empty. Its endNode
                    // is inside the if, so an empty list opens no node.
                    if (!tags.isEmpty()) {
                        // Tags container node
                        val tagsModifier = androidx.compose.foundation.layout.f_2.j(
                            modifier, 0.0f, 0.0f, 0.0f, AppDimensions.current(composer).sectionSpacing, 7
                        )
                        val tagsPolicy = E.v_2.e(topStart, false)
                        val tagsKeyHash = composerImpl.compoundKeyHash
                        val tagsLocals = composerImpl.currentCompositionLocalMap
                        val tagsMaterialized = dc.k_2.Q(composer, tagsModifier)
                        if (!hasApplier) {
                            A1.i_2.d0()
                            throw NullPointerException()
                        }
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor)
                        } else {
                            composerImpl.useNode()
                        }
                        y0.c_2.x0(composer, tagsPolicy, setMeasurePolicy)
                        y0.c_2.x0(composer, tagsLocals, setLocals)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != tagsKeyHash) {
                            composerImpl.updateRememberedValue(tagsKeyHash); composerImpl.apply(tagsKeyHash, setKeyHash)
                        }
                        y0.c_2.x0(composer, tagsMaterialized, setModifier)
                        ItemTags(tags, composer, 8)
                        composerImpl.endNode()
                    }
                    composerImpl.endReplaceGroup()

                    // Locale.ROOT makes the uppercasing independent of the device language.
                    val itemName = item.name.uppercase(Locale.ROOT)
                    val nameStyle = AppTextStyles.itemName
                    val nameModifier = N0.l.b(modifier, false, TextSemanticsLambda(item, 1))
                    val textColor = o0.w_2.f
                    P.G5_2.b(
                        itemName, nameModifier, textColor, 0L, null, null, null, 0L, null, null,
                        AppDimensions.current(composer).textLineHeight, 2, false, 2, 0, null, nameStyle,
                        composer, 384, 1575984, 54264
                    )
                    composerImpl.startReplaceGroup(500742260)
                    // The description block is emitted only for a non-empty description.
                    if (item.description.length > 0) {
                        ld.a_2.t(
                            composer,
                            androidx.compose.foundation.layout.g_2.d(modifier, AppDimensions.current(composer).textSpacing)
                        )
                        val descriptionStyle = AppTextStyles.itemDescription
                        val descriptionModifier = N0.l.b(modifier, false, DescriptionSemanticsLambda(item, 1))
                        P.G5_2.b(
                            item.description, descriptionModifier, textColor, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 2, 0, null, descriptionStyle, composer, 384, 1575936, 57336
                        )
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(500762666)
                    val inStock = item.inStock
                    // Only an out-of-stock item shows the unavailable label, drawn in
                    // AppColors.unavailable.
                    if (!inStock) {
                        ld.a_2.t(
                            composer,
                            androidx.compose.foundation.layout.g_2.d(modifier, AppDimensions.current(composer).textSpacing)
                        )
                        val unavailableText = Ib.K_2.d0(composer, R.string.unavailable)
                        val unavailableStyle = AppTextStyles.unavailableLabel
                        P.G5_2.b(
                            unavailableText, null, AppColors.unavailable, 0L, null, null, null, 0L, null, null,
                            AppDimensions.current(composer).textLineHeight, 0, false, 0, 0, null, unavailableStyle,
                            composer, 384, 1572864, 64506
                        )
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(500775160)
                    // Details need both non-empty text and stock. An out-of-stock item with
                    // details shows the unavailable label instead.
                    if (item.details.length > 0 && inStock) {
                        ld.a_2.t(
                            composer,
                            androidx.compose.foundation.layout.g_2.d(modifier, AppDimensions.current(composer).textSpacing)
                        )
                        val detailsStyle = AppTextStyles.itemDetails
                        val detailsModifier = N0.l.b(modifier, false, DetailSemanticsLambda(item, 2))
                        P.G5_2.b(
                            item.details, detailsModifier, textColor, 0L, null, null, null, 0L, null, null,
                            0L, 2, false, 3, 0, null, detailsStyle, composer, 384, 1575984, 55288
                        )
                    }
                    composerImpl.endReplaceGroup()
                    ld.a_2.t(
                        composer,
                        androidx.compose.foundation.layout.g_2.d(modifier, AppDimensions.current(composer).sectionSpacing)
                    )
                    // The footer is built from footerText, footerSubtext and footerHighlighted,
                    // and always appears last in the column.
                    kotlin.jvm.internal.l.q(
                        androidx.compose.foundation.layout.f_2.j(
                            modifier, 0.0f, 0.0f, 0.0f, AppDimensions.current(composer).sectionSpacing, 7
                        ),
                        item.footerText, item.footerSubtext, textColor, null, null, false, item.footerHighlighted,
                        composer, 3072, 112
                    )
                    // The first endNode closes the column and the second closes the card box,
                    // mirroring the order in which they were started.
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
            }
        }
        // Satisfy return type (Unit)
        return Unit
    }
}
