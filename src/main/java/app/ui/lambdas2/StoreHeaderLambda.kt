/*
 * Draws a tappable store header: a column holds a delivery or pickup caption above a row with the
 * uppercase store name and, when expandable, a down arrow. The click handler is remembered and
 * rebuilt only when isExpandable or onClick changes. The column and row nodes are emitted by hand:
 * a reusable node is started, then created or reused, then given its measure policy, locals, key
 * hash and modifier in that order, before its children are added.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.LayoutWeightElement
import app.location.materializeModifier
import app.ui.common.ComposeGroupHelpers
import app.ui.common.ComposeNodeHelpers
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.ui3.painterResource
import com.welriro.welriro.android.app.R
import java.util.Locale

/**
 * isExpandable and isPickup are nullable, and null is treated the same as false in both checks
 * below.
 */
class StoreHeaderLambda(private val isExpandable: Boolean?,
                         private val onClick: () -> Unit,
                         private val isPickup: Boolean?,
                         private val storeName: String?): (Composer, Int) -> Unit {
   override fun invoke(composer: Composer, changed: Int) {
      if ((changed and 0xb) == 2 && (composer as Composer).skipping) {
         composer.skipToGroupEnd()
      } else {
         val modifier = Modifier
         val paddedModifier = androidx.compose.foundation.layout.f_2.j(
            androidx.compose.foundation.layout.g_2.c(modifier, 1.0f),
            0.0f, 0.0f, AppTheme.dimens(composer).spacingMedium, 0.0f, 11
         )
         val composerImpl = composer as Composer
         composerImpl.startReplaceGroup(-195054647)
         val expandable = isExpandable
         val expandableChanged = composerImpl.changed(expandable)
         val clickAction = onClick
         // A plain or is used instead of || so that composer.changed(clickAction) always runs;
         // each changed call reads the next slot, and skipping one would misalign the slots on
         // later passes.
         val inputsChanged = expandableChanged or composerImpl.changed(clickAction)
         var rememberedClick = composerImpl.rememberedValue()
         // Example: the first pass sees Composer.Empty and stores a new HeaderClickLambda, and a
         // later pass with the same expandable and onClick reuses it.
         if (inputsChanged || rememberedClick == Composer.Empty) {
            rememberedClick = HeaderClickLambda(0, expandable, clickAction)
            composerImpl.updateRememberedValue(rememberedClick)
         }
         val headerClick = rememberedClick as () -> Unit
         composerImpl.endReplaceGroup()
         // The result of this call, built from headerClick, is the modifier that is later
         // materialized for the column.
         val clickableModifier = androidx.compose.foundation.c_2.c(paddedModifier, false, null, null, headerClick, 7)

         // Column holding the title and the store name row
         val horizontalAlignment = Alignment.CenterHorizontally
         val columnMeasurePolicy = E.E_2.a(Arrangement.Top, horizontalAlignment, composerImpl, 48)
         // compoundKeyHash and the local map are captured before startReusableNode and written
         // onto the node after it.
         val columnKeyHash = composerImpl.compoundKeyHash
         val columnLocals = composerImpl.currentCompositionLocalMap
         val columnModifier = materializeModifier(composerImpl, clickableModifier)
         val constructor = G0.o_2.b
         // The applier check is done once here and reused for the row node.
         val hasValidApplier = composerImpl.applier is Applier<*>
         if (!hasValidApplier) {
            A1.i_2.d0()
         }
         composerImpl.startReusableNode()
         // The first composition creates the node, and later passes reuse the node already at this
         // position.
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
         } else {
            composerImpl.useNode()
         }
         val setMeasurePolicy = G0.o_2.g
         y0.c_2.x0(composerImpl, columnMeasurePolicy, setMeasurePolicy)
         val setLocals = G0.o_2.f
         y0.c_2.x0(composerImpl, columnLocals, setLocals)
         val setCompositeKeyHash = G0.o_2.j
         // The key hash is written only when inserting or when the slot's remembered value differs
         // from it.
         if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            ComposeNodeHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
         }
         val setModifier = G0.o_2.d
         y0.c_2.x0(composerImpl, columnModifier, setModifier)

         // A null isPickup falls through to the delivery caption, the same as false.
         val title = Ib.K_2.d0(
            composerImpl,
            if (isPickup == true) R.string.pick_up_from else R.string.delivery_from_store_name
         )
         val titleStyle = AppTypography.caption
         P.G5_2.b(
            title,
            null,
            P.f2_2.a(composerImpl).h(),
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composerImpl,
            0,
            1572864,
            65530
         )
         ld.a_2.t(composerImpl, androidx.compose.foundation.layout.g_2.d(modifier, AppTheme.dimens(composerImpl).spacingSmall))

         // Row with the store name and the optional arrow
         val verticalAlignment = Alignment.CenterVertically
         // The row reuses the column's node constructor and property setters; only the measure
         // policy, locals, key hash and modifier values differ.
         val rowMeasurePolicy = E.P0_2.b(Arrangement.Start, verticalAlignment, composerImpl, 48)
         val rowKeyHash = composerImpl.compoundKeyHash
         val rowLocals = composerImpl.currentCompositionLocalMap
         val rowModifier = materializeModifier(composerImpl, modifier)
         if (!hasValidApplier) {
            A1.i_2.d0()
         }
         composerImpl.startReusableNode()
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
         } else {
            composerImpl.useNode()
         }
         y0.c_2.x0(composerImpl, rowMeasurePolicy, setMeasurePolicy)
         y0.c_2.x0(composerImpl, rowLocals, setLocals)
         if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            ComposeNodeHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
         }
         y0.c_2.x0(composerImpl, rowModifier, setModifier)

         val name = storeName
         val upperName: String
         // A null store name becomes an empty string, so the name text is still emitted.
         if (name != null) {
            upperName = name.uppercase(Locale.ROOT)
         } else {
            upperName = ""
         }
         val nameStyle = AppTypography.subtitle
         val nameColor = P.f2_2.a(composerImpl).h()
         if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
         }
         // The name has a layout weight of 1.0 with fill false, so it is measured within the row
         // width left after the spacer and the arrow.
         P.G5_2.b(
            upperName,
            LayoutWeightElement(Ib.K_2.A(1.0f, Float.MAX_VALUE), false),
            nameColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            a1.i_2(3),
            0L,
            2,
            false,
            1,
            0,
            null,
            nameStyle,
            composerImpl,
            0,
            1575984,
            54776
         )
         ld.a_2.t(composerImpl, androidx.compose.foundation.layout.g_2.o(modifier, AppTheme.dimens(composerImpl).spacingXSmall))
         composerImpl.startReplaceGroup(-851127944)
         // The arrow appears only when isExpandable is exactly true, and its keyed group keeps
         // later slots aligned whether the arrow is added or removed.
         if (expandable == true) {
            P.X1_2.a(painterResource(R.drawable.ic_arrow_down_white, composerImpl, 0), null, null, 0L, composerImpl, 56, 12)
         }
         ComposeGroupHelpers.endGroups(composerImpl, false, true, true)
      }
   }
}
