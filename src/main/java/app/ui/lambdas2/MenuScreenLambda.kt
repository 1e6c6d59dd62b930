/*
 * Holds three composable bodies and one offer-applying callback behind a single three-argument
 * lambda, where kind picks the body and captured is cast to the type that body needs. The
 * composable kinds take the composer as p2 and the changed flags as p3. They skip their work when
 * those flags report no change and the composer is skipping, and otherwise emit their content.
 * Kind 0 instead starts a coroutine and returns without waiting.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.lambdas2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.cart3.CartItemUIModel
import app.cart5.ApplyOffersSuspendLambda
import app.checkout.CheckoutCallbackLambda
import app.rewards.AllBenefitsUiModel
import app.dimens.AppColors
import app.dimens.AppTheme
import app.hex.AppUiHelpers
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import com.welriro.welriro.android.app.util.ImageWithShimmerAndPlaceholder
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.compose.ui.layout.ContentScale

/**
 * Three-argument lambdas of the menu builder, FAQ and benefit screens; [kind] selects the body.
 */
class MenuScreenLambda(@JvmField val captured: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Applies the offers of a cart item in the view model's scope.
                val applicableOffersAndChildItem = p1 as List<*>
                val cartItemDetails = p2 as CartItemUIModel
                val onProgressComplete = p3 as Function0<*>
                // The coroutine runs in the rewards view model's scope, so it is tied to the view
                // model rather than the fragment's view; the arguments arrive as offers list, cart
                // item and completion callback.
                val rewardsViewModel = MenuBuilderFragment.rewardsViewModelOf(captured as MenuBuilderFragment)
                (rewardsViewModel.viewModelScope).launch(block = ApplyOffersSuspendLambda(
                        rewardsViewModel, onProgressComplete, cartItemDetails,
                        applicableOffersAndChildItem, null
                    ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
            1 -> {
                // Title of the FAQ top bar; the click callback is remembered per captured action.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // With changed 16 the masked value is 16, and the body is skipped while the
                // composer is skipping; any other bit inside 0x51, as in 17, forces the title to
                // be emitted again.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = Ib.K_2.d0(composer, R.string.faq_title)
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(855045247)
                    val onBackClick = captured as Function0<*>
                    val callbackChanged = composerImpl.changed(onBackClick)
                    var remembered = composerImpl.rememberedValue()
                    // A new callback is built only when the captured action differs or the stored
                    // slot holds Composer.Empty. Otherwise the stored instance is reused on later calls.
                    if (callbackChanged || remembered === Composer.Empty) {
                        remembered = CheckoutCallbackLambda(3, onBackClick)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.endReplaceGroup()
                    // The title gets the remembered wrapper, not the captured action itself, so it
                    // sees the same instance until the captured action changes.
                    AppUiHelpers.topBarTitle(title, onClick, composerImpl, 0)
                }
            }
            2 -> {
                // Image and name of the benefit at the given index, laid out in a column.
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the low index bits are unset, the composer is asked whether the index
                // changed: a changed index adds 4 and an unchanged one adds 2. With changed 16 and
                // the same index, dirty is 18, which the check below treats as skippable; with a
                // new index it is 20, and the column is emitted.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (composer.changed(index)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val modifier = Modifier
                    val columnModifier = androidx.compose.foundation.layout.f_2.f(
                        modifier, AppTheme.dimens(composer).spacingMedium
                    )
                    val measurePolicy = E.E_2.a(Arrangement.Top, horizontalAlignment, composer, 48)
                    val composerImpl = composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = dc.k_2.Q(composer, columnModifier)
                    val nodeFactory = G0.o_2.b
                    // The column node is emitted only when the applier check passes; otherwise the
                    // call ends by throwing before any node is started.
                    if (composerImpl.applier !is Applier<*>) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    // A new node is created during insertion; on recomposition the existing node
                    // is reused and only the updates below apply.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    y0.c_2.x0(composer, measurePolicy, G0.o_2.g)
                    y0.c_2.x0(composer, localMap, G0.o_2.f)
                    val setKeyHash = G0.o_2.j
                    // The key hash is written only while inserting or when it differs from the
                    // remembered one, so unchanged recompositions skip that update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
                    }
                    y0.c_2.x0(composer, materializedModifier, G0.o_2.d)
                    val imageModifier = androidx.compose.foundation.layout.g_2.l(
                        modifier, AppTheme.dimens(composer).rewardIconSize
                    )
                    val item = captured as AllBenefitsUiModel
                    // A null benefits list gives a null symbol here and an empty name below.
                    val symbol = item.benefits?.get(index)?.symbol
                    ImageWithShimmerAndPlaceholder(
                        symbol, imageModifier, ContentScale.Crop, R.drawable.ic_reward_placeholder,
                        composer, 384, 0
                    )
                    val displayName = item.benefits?.get(index)?.displayName ?: ""
                    P.G5_2.b(
                        displayName, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, a1.i_2(3),
                        0L, 0, false, 0, 0, null, null, composer, 384, 0, 130554
                    )
                    // Closes the node started above, after both the image and the text have been
                    // emitted inside it.
                    composerImpl.endNode()
                }
            }
            else -> {
                // Lazy list item showing the captured text.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The skip rule is the same as for kind 1; otherwise the captured string is
                    // passed with the composer to dc.g_2.i.
                    dc.g_2.i(captured as String, composer, 0)
                }
            }
        }
        return Unit
    }
}
