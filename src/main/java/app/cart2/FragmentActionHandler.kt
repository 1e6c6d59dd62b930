/*
 * Routes one call to one of six unrelated actions chosen by kind. owner and arg are cast to
 * whatever that kind needs, so a mismatched pairing throws ClassCastException on invoke. Kinds 0,
 * 2, 3 and 4 act and return Unit. Kind 1 and the default return an EffectDisposer; the default
 * first appends arg to the owner group's animations.
 */
package app.cart2

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.lifecycle.viewModelScope
import app.animation.AnimationGroup
import app.animation.ChildAnimation
import app.loyalty2.CheckoutDTO
import app.loyalty2.CheckoutRewardItemUiModel
import app.checkout.viewmodel.CheckoutViewModel
import app.checkout.viewmodel.RedeemRewardJob
import app.effects.EffectDisposer
import app.ui.actions.EventHandler
import app.ui.text.DynamicTextHolder
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import kotlinx.coroutines.launch

class FragmentActionHandler(
    private val kind: Int,
    private val owner: Any?,
    private val arg: Any?
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val n = o as ConstrainScope
                // Links the scope's start to owner's end and its top to arg's top. No end or
                // bottom link is set.
                val ownerEnd = (owner as ConstrainedLayoutReference).end
                n.start.linkTo(ownerEnd)
                val argTop = (arg as ConstrainedLayoutReference).top
                n.top.linkTo(argTop)
                Unit
            }
            1 -> {
                EffectDisposer(
                    0,
                    owner as MutableState<*>?,
                    arg as DynamicTextHolder?
                )
            }
            2 -> {
                val reward = o as CheckoutRewardItemUiModel
                // The chosen reward and the checkout's full rewards list are handed to the job,
                // which runs in the checkout view model's scope.
                val rewards = (arg as CheckoutDTO).rewards
                val viewModel = owner as CheckoutViewModel
                viewModel.viewModelScope.launch(block = RedeemRewardJob(viewModel, reward, rewards, null))
                Unit
            }
            3 -> {
                // The raw text is stored first. The parsed number goes into the Triple's third
                // element only when arg and that element are both non-null.
                val s1 = o as String
                (owner as MutableState<String>).value = s1
                val j = arg as Triple<*, *, *>?
                val c = j?.third as MutableState<Double>?
                if (c != null) {
                    val length = s1.length
                    var d = 0.0
                    // Parsing falls back to 0.0: "12.5" gives 12.5, while "" and "abc" both give
                    // 0.0.
                    if (length > 0) {
                        val d1 = s1.toDoubleOrNull()
                        if (d1 != null) {
                            d = d1
                        }
                    }
                    c.value = d
                }
                Unit
            }
            4 -> {
                val booleanValue = o as Boolean
                val fragment = owner as GreetingsFragment
                if (booleanValue) {
                    fragment.eventHost().post(EventHandler(3, fragment, arg as Bundle?))
                }
                // Busy is cleared whether or not the event was posted.
                fragment.setBusy(false)
                Unit
            }
            else -> {
                val group = owner as AnimationGroup
                val animations = group.animations
                val child = arg as ChildAnimation
                // The child is added to the group before the disposer is built from the group and
                // child.
                animations.add(child)
                EffectDisposer(
                    2,
                    group,
                    child
                )
            }
        }
    }
}
