/*
 * Composable slot functions chosen by kind, each reading its inputs from three untyped parameters.
 * Kind 0 emits a layout node, with a measure policy built from Arrangement.Top and
 * CenterHorizontally, holding the captured drop model's content. Kind 1 forwards padding and the
 * captured challenge details to DisplayScreen. Kind 2 emits a padded node for the benefit at the
 * given index of the captured tier, showing its image and display name. Any other kind composes
 * nothing and instead opens a map from the captured fragment's activity. Kinds 0 and 2 share the
 * same node-emission steps.
 */
package app.cart2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.drop.model.DropUiModel
import app.maps.MapUtils
import app.menu.ui.DisplayScreen
import app.ui.compose4.Divider
import app.dimens.AppColors
import app.dimens.AppThemeDimens as Dimens
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.util.ImageWithShimmerAndPlaceholder
import rewards.ChallengeDetailsUiModel
import rewards.TierBenefits
import rewards.TierDataUIModel
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.ContentScale

class SlotContentLambda(private val captured: Any?, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                // Kind 0 ignores p1; p2 is the composer and p3 holds the changed flags.
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = Alignment.CenterHorizontally
                    val modifier = Modifier
                    val measurePolicy = E.E_2.a(Arrangement.Top, alignment, composer, 48)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = dc.k_2.Q(composer, modifier)
                    val factory = G0.o_2.b
                    // Inline layout node
                    if (composerImpl.applier !is Applier<*>) {
                        // When the applier is not an Applier, A1.i_2.d0 is called and a
                        // NullPointerException is thrown, so no node is emitted.
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    // Opens a node that endNode closes below; while inserting, a new node is made
                    // from the factory, otherwise the current node is reused.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    y0.c_2.x0(composer, measurePolicy, G0.o_2.g)
                    y0.c_2.x0(composer, localMap, G0.o_2.f)
                    val setKeyHash = G0.o_2.j
                    // The key hash is pushed to the node only on insert or when it differs from
                    // the remembered one, which spares unchanged recompositions.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
                    }
                    // The measure policy, locals, key hash and modifier are all set before the
                    // children are composed.
                    y0.c_2.x0(composer, materialized, G0.o_2.d)
                    // The children are the captured DropUiModel's content, followed by a u6.f_2.e
                    // call with fixed arguments.
                    Divider.DropContent(captured as DropUiModel, false, composer, 56, 0)
                    u6.f_2.e(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                    composerImpl.endNode()
                }
            }
            1 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // If the caller passed no state bits (0xe) for padding, it is compared here: 4
                // marks it changed and 2 marks it the same. For example, changed 16 with equal
                // padding becomes 18.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as Composer).changed(padding)) 4 else 2)
                }
                // In that example, 18 and 0x5b is 18, so the group is skipped while the composer
                // allows it.
                if ((changed and 0x5b) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Keeps padding's bits and adds 0x40; from 18 this gives 2 or 64 = 66.
                    val flags = changed and 0xe or 0x40
                    DisplayScreen(padding, captured as ChallengeDetailsUiModel, composer, flags)
                }
            }
            2 -> {
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The same check as kind 1, with the benefit index in place of padding.
                val effective = if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(index)) 4 else 2) else changed
                if ((effective and 0x5b) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = Alignment.CenterHorizontally
                    val companion = Modifier
                    // The node is padded by the theme's contentPadding; the image below is sized
                    // by iconSize.
                    val paddedModifier = androidx.compose.foundation.layout.f_2.f(companion, Dimens.current(composer).contentPadding)
                    val measurePolicy = E.E_2.a(Arrangement.Top, alignment, composer, 48)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = dc.k_2.Q(composer, paddedModifier)
                    val factory = G0.o_2.b
                    // Inline layout node
                    if (composerImpl.applier !is Applier<*>) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    y0.c_2.x0(composer, measurePolicy, G0.o_2.g)
                    y0.c_2.x0(composer, localMap, G0.o_2.f)
                    val setKeyHash = G0.o_2.j
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
                    }
                    y0.c_2.x0(composer, materialized, G0.o_2.d)
                    val imageModifier = androidx.compose.foundation.layout.g_2.l(companion, Dimens.current(composer).iconSize)
                    val tierDataUIModel = captured as TierDataUIModel
                    // A null benefits list or a null entry leaves the symbol null for the image
                    // call.
                    val symbol = (tierDataUIModel.benefits?.get(index) as TierBenefits?)?.symbol
                    ImageWithShimmerAndPlaceholder(
                        symbol,
                        imageModifier,
                        ContentScale.Crop,
                        R.drawable.ic_reward_placeholder,
                        composer,
                        384,
                        0
                    )
                    // Under the same nulls, the name falls back to empty text.
                    val displayName = (tierDataUIModel.benefits?.get(index) as TierBenefits?)?.displayName ?: ""
                    // The name goes to P.G5_2.b with AppColors.rewardText; the other arguments are
                    // fixed.
                    P.G5_2.b(displayName, null, AppColors.rewardText, 0L, null, null, null, 0L, null,
                        a1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 384, 0, 130554)
                    composerImpl.endNode()
                }
            }
            else -> {
                // This kind composes nothing: p1 and p2 become latitude and longitude, and p3 is
                // the address. requireActivity throws IllegalStateException if the fragment has no
                // activity.
                val latitude = (p1 as Number).toDouble()
                val longitude = (p2 as Number).toDouble()
                val address = p3 as String
                val fragmentActivity = (captured as OrderDetailsFragment).requireActivity()
                MapUtils.openMap(fragmentActivity, latitude, longitude, address)
            }
        }
    }
}
