/*
 * Bundles the arguments for one of four composable calls into a single Function2<Composer, Int,
 * Unit>, and each constructor sets the discriminator that picks the branch. The four Any? slots
 * hold different types depending on the constructor, and invoke casts them back for the matching
 * branch. A slot's type therefore depends on which constructor built the instance. Branches 0, 1
 * and the fallback forward the stored values and flags to other composables. Branch 2 lays out a
 * back icon and an uppercased title in a ConstraintLayout scope, inside nested replaceable groups
 * that must open and close in order.
 */
package app.checkout.compose

import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.checkout.CheckoutViewModel
import app.dynamictext.NeedHelpDynamicText
import app.flow.ext.ValidateState
import app.menu.ui.IconResources
import app.orders.ui.RecentOrderComposables
import app.reorder.ui.OrderCardComposables
import app.dimens.AppColors
import app.theme.AppThemeValues
import app.dimens.AppTypography
import app.ui.layout.BackIconConstrainBlock
import app.ui.layout.TitleConstrainBlock
import app.ui.semantics.TextSemanticsAction
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.reorder.models.Order
import java.util.Locale

class HeaderComposeLambda : Function2<Composer, Int, Unit> {

    private val discriminator: Int
    /**
     * Shared slot that holds a MutableState in branch 0, an Order? in branch 1 and the fallback,
     * and the ConstraintLayoutScope in branch 2; the three slots below are reused the same way.
     */
    private val registerState: Any?
    private val focusState: Any?
    private val phoneNumberState: Any?
    private val viewModel: Any?
    private val changed: Int

    constructor(
        registerState: MutableState<*>,
        focusState: ValidateState,
        phoneNumberState: MutableState<*>,
        viewModel: CheckoutViewModel,
        changed: Int,
    ) {
        this.discriminator = 0
        this.registerState = registerState
        this.focusState = focusState
        this.phoneNumberState = phoneNumberState
        this.viewModel = viewModel
        this.changed = changed
    }

    /**
     * Callers pass 1, or any value other than 0 and 2, because those branches cast the slots to
     * other types; branch 1 reads extra as NeedHelpDynamicText? and callback as Function0, while
     * the fallback reads both as Function1.
     */
    constructor(
        order: Order?,
        callbacks: Function1<*, *>?,
        callback: Function<*>?,
        extra: Any?,
        changed: Int,
        discriminator: Int,
    ) {
        this.discriminator = discriminator
        this.registerState = order
        this.phoneNumberState = callbacks
        this.focusState = callback
        this.viewModel = extra
        this.changed = changed
    }

    // The first action is accepted but not used by this header.
    constructor(
        scope: ConstraintLayoutScope,
        @Suppress("UNUSED_PARAMETER") action: Function0<*>,
        onBack: Function0<*>,
        title: String,
        changed: Int,
    ) {
        this.discriminator = 2
        this.registerState = scope
        this.phoneNumberState = onBack
        this.focusState = title
        // The Modifier companion sits in the viewModel slot, and branch 2 starts the title
        // modifier chain from it.
        this.viewModel = Modifier
        this.changed = changed
    }

    override fun invoke(p1: Composer, p2: Int) {
        when (discriminator) {
            0 -> {
                // Bit 0 is set on the stored flags before they pass through updateChangedFlags;
                // the incoming p2 is not forwarded here, nor in branch 1 or the fallback.
                kotlin.jvm.internal.D_2.l(
                    registerState as MutableState<*>,
                    focusState as ValidateState,
                    phoneNumberState as MutableState<*>,
                    viewModel as CheckoutViewModel,
                    p1,
                    updateChangedFlags(changed or 1),
                )
            }

            1 -> OrderCardComposables.orderCard(
                registerState as Order?,
                phoneNumberState as Function1<*, *>?,
                focusState as Function0<*>?,
                viewModel as NeedHelpDynamicText?,
                p1,
                updateChangedFlags(changed or 1),
            )

            // Skip test: p2 and 0xb must equal 2, so p2 = 2 or 6 skips when the composer is
            // skipping, while p2 = 3 (bit 0 set) or 10 (bit 3 set) recomposes.
            2 -> {
                // Skips recomposition when nothing this content reads has changed.
                if (((p2 and 0xb) xor 2) == 0 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val scope = registerState as ConstraintLayoutScope
                    // Clears references from an earlier pass so createRefs hands out the back and
                    // title references afresh on every composition.
                    scope.reset()
                    // This group stays open until the end of the else branch, and the nested group
                    // for the remembered semantics must close before it does.
                    p1.startReplaceableGroup(831657671)
                    val (backRef, titleRef) = scope.createRefs()
                    val painter = IconResources.painterResource(R.drawable.ic_arrow_left_white, p1, 0)
                    val description = Ib.K_2.d0(p1, R.string.label_address_back_arrow)
                    val tint = AppColors.headerContent
                    @Suppress("UNCHECKED_CAST")
                    val onBack = phoneNumberState as () -> Unit
                    // constrainAs is a member of ConstraintLayoutScope, hence with(scope);
                    // clicking the icon calls the stored onBack.
                    val iconModifier = with(scope) {
                        Modifier.constrainAs(backRef, BackIconConstrainBlock)
                    }.clickable(onClick = onBack)
                    P.X1_2.a(painter, description, iconModifier, tint, p1, 3080, 0)
                    val title = focusState as String
                    // Locale.ROOT keeps the casing independent of the device locale; only the
                    // displayed text is uppercased, and the semantics below keep the title as
                    // given.
                    val upperTitle = title.uppercase(Locale.ROOT)
                    val style = AppTypography.headerTitle
                    val lineHeight = AppThemeValues.get(p1).titleLineHeight
                    val titleModifier = with(scope) {
                        (viewModel as Modifier).constrainAs(titleRef, TitleConstrainBlock)
                    }.padding(top = Dp(AppThemeValues.get(p1).headerTitleTopPadding))
                    p1.startReplaceableGroup(1412331202)
                    // Rebuild test on bits 1 to 3 of the stored flags: changed = 4 gives 4 and
                    // rebuilds the action, while changed = 2 or 0 reuses the remembered one.
                    val titleChanged = (changed and 0xe) == 4
                    var semanticsAction = p1.rememberedValue()
                    // Composer.Empty means nothing has been remembered in this slot yet, so the
                    // action is built at least once.
                    if (titleChanged || semanticsAction === Composer.Empty) {
                        semanticsAction = TextSemanticsAction(title, 1)
                        p1.updateRememberedValue(semanticsAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val properties = semanticsAction as SemanticsPropertyReceiver.() -> Unit
                    p1.endReplaceableGroup()
                    // Receives the uppercased text, the modifier with semantics attached, the
                    // tint, the line height and the style, together with fixed defaults and flag
                    // words.
                    P.G5_2.b(
                        upperTitle, titleModifier.semantics(false, properties), tint, 0L, null, null, null, 0L,
                        null, null, lineHeight, 0, false, 0, 0, null, style, p1, 384, 1572864, 64504
                    )
                    p1.endReplaceableGroup()
                }
            }

            else -> RecentOrderComposables.recentOrderCard(
                registerState as Order?,
                phoneNumberState as Function1<*, *>?,
                focusState as Function1<*, *>?,
                viewModel as Function1<*, *>?,
                p1,
                updateChangedFlags(changed or 1),
            )
        }
    }
}
