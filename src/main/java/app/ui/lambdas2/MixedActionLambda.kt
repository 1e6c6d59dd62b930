/*
 * Packs several unrelated one-argument actions into one class: the branch picks which casts apply
 * to p1, primary and secondary, and a mismatch throws ClassCastException. Most branches act for
 * their effect and return Unit. Branches 6, 7 and the fallback return a value: a size animation
 * spec, an alpha Float or an AnimationSpecPair. Any branch value outside 0 to 7 falls to the last
 * case.
 */
package app.ui.lambdas2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.menu.ui.PasswordTextState
import app.ui.callbacks.isValid
import app.rewards.RewardUIModel
import app.rewards2.RefreshCoroutine
import app.rewards2.RewardsViewModel
import app.rewards2.UpdateAvailabilityCoroutine
import menu.RewardAction
import app.ui.helpers.CoroutineLauncher
import app.ui.helpers.HolderOwner
import app.ui.helpers.InputConnectionHolder
import app.ui.helpers.ReleasableHolder
import app.ui.state.ScrollJob
import app.util2.AnimationSpecEntry
import app.util2.AnimationSpecPair
import ui.fling.EnterTransitionData
import ui.fling.ExitTransitionData
import ui.fling.transitionData
import ui.fling.ItemInput
import ui.fling.ItemScale
import app.util2.ItemScaleHolder
import app.util2.PackedValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import app.util2.SemanticsUtil
import app.util2.SizeAnimationSpec
import app.util2.TransitionHost
import ui.fling.VisibilityState
import com.welriro.welriro.android.app.R
import java.lang.ref.WeakReference
import kotlin.NoWhenBranchMatchedException

// One-argument function that runs one of several actions, chosen by branch.
class MixedActionLambda(
    private val branch: Int,
    private val primary: Any?,
    private val secondary: Any?
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            // Stores the entered text in the secondary state first, then reports
            // RewardAction.EXCLUDE through the primary callback.
            0 -> {
                val text = p1 as String
                (secondary as MutableState<String>).value = text
                (primary as (RewardAction) -> Any?).invoke(RewardAction.EXCLUDE)
                Unit
            }
            // Primary is a format string filled with the state's current value; for example "%s
            // selected" with value "Large" gives "Large selected".
            1 -> {
                val semantics = p1 as SemanticsScope
                val label = secondary as MutableState<*>
                SemanticsUtil.setDescription(semantics, String.format(primary as String, label.value))
                Unit
            }
            2 -> {
                val holder = primary as ReleasableHolder
                // Everything that touches disposed and the connection list runs under holder.lock,
                // so other code holding the same lock never sees a half-closed list.
                synchronized(holder.lock) {
                    holder.disposed = true
                    val list = holder.connections
                    val count = list.size
                    // The do-while body would read index 0 at once, so the count check keeps it
                    // from running on an empty list; count is read once, before the loop.
                    if (count > 0) {
                        val items = list.content
                        var index = 0
                        do {
                            // Entries whose holder has been collected, or whose connection is
                            // already null, are skipped; a live connection is closed and then
                            // cleared so it is not closed twice.
                            val holder = (items[index] as WeakReference<*>).get() as InputConnectionHolder?
                            if (holder != null) {
                                val conn = holder.connection
                                if (conn != null) {
                                    holder.closeConnection(conn)
                                    holder.connection = null
                                }
                            }
                            index++
                        } while (index < count)
                    }
                    // The list is cleared after the walk, still under the lock, so collected
                    // references are dropped as well.
                    holder.connections.clear()

                }
                // The text input session is stopped only after the lock is released.
                val hostHolder = secondary as HolderOwner
                hostHolder.textInput.session.stop()
                Unit
            }
            3 -> {
                val shouldAdd = p1 as Boolean
                val reward = secondary as RewardUIModel
                val viewModel = primary as RewardsViewModel
                // True launches RefreshCoroutine with the reward's eligibility and id; false
                // launches UpdateAvailabilityCoroutine with the id alone. Both run in
                // viewModelScope, so they are cancelled when the view model is cleared.
                if (shouldAdd) {
                    val eligible = reward.isEligibleReward
                    val input = reward.id
                    CoroutineLauncher.launch(
                        scope = viewModel.viewModelScope,
                        action = RefreshCoroutine(viewModel, eligible, input, null)
                    )
                } else {
                    val input = reward.id
                    CoroutineLauncher.launch(
                        scope = viewModel.viewModelScope,
                        action = UpdateAvailabilityCoroutine(viewModel, input, null)
                    )
                }
                Unit
            }
            4 -> {
                val left = p1 as Modifier
                val right = secondary as Modifier
                val holder = primary as ScrollJob
                // Order matters: the modifier passed in p1 comes before the captured secondary one
                // in the chain.
                val combined = left.then(right)
                holder.updateModifier(combined)
                Unit
            }
            5 -> {
                val semantics = p1 as SemanticsScope
                val state = primary as PasswordTextState
                val context = secondary as Context
                // The message picked depends on the result of isValid on the password state.
                val message = if (state.isValid()) {
                    context.getString(R.string.label_password_do_not_match_register)
                } else {
                    context.getString(R.string.label_password_error_register)
                }
                SemanticsUtil.setDescription(semantics, message)
                Unit
            }
            6 -> {
                val entry = p1 as AnimationSpecEntry
                val input = primary as ItemInput
                // Sizes stored for both states; 0 when a state has none
                val fromScheme = input.targetSizes.get(entry.initialState()) as State<*>?
                val fromColor = if (fromScheme != null) (fromScheme.value as PackedValue).packed else 0L
                val targetScheme = input.targetSizes.get(entry.targetState()) as State<*>?
                val targetColor = if (targetScheme != null) (targetScheme.value as PackedValue).packed else 0L
                val factory = (secondary as ItemScaleHolder).scale.value
                val from = PackedValue(fromColor)
                val to = PackedValue(targetColor)
                // If the holder's factory is null, it has no specFactory, or that returns null,
                // the result comes from D_2.F0 instead.
                factory?.specFactory?.invoke(from, to) as SizeAnimationSpec? ?: kotlin.jvm.internal.D_2.F0(0.0f, null, 7)
            }
            7 -> {
                // Ordinal 0 takes the enter fade alpha and 2 the exit fade alpha, each 1.0f when
                // no fade is set; ordinal 1 is always 1.0f.
                when ((p1 as VisibilityState).ordinal) {
                    0 -> (primary as EnterTransitionData).transitionData.fade?.alpha ?: 1.0f
                    1 -> 1.0f
                    2 -> (secondary as ExitTransitionData).transitionData.fade?.alpha ?: 1.0f
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val left = primary as TransitionHost
                val right = secondary as TransitionHost
                // The right host is added to the left host's children before the pair is built, so
                // the link exists even if the returned pair is dropped.
                left.children.add(right)
                AnimationSpecPair(left, right)
            }
        }
    }
}
