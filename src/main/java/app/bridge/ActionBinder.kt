/*
 * Adapts one-argument callbacks to a single Function1 whose kind integer, fixed at construction,
 * picks which of seven bodies runs on each invoke. The two stored objects, target and extra, are
 * cast differently per kind, so a caller must pair each kind with the matching types or the casts
 * throw ClassCastException. Most bodies work through side effects on those objects and return
 * Unit; only kind 4 returns a value, a new MutableSnapshot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.bridge

import android.view.MotionEvent

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.lock
import androidx.compose.runtime.snapshots.nextSnapshotId
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.WrappedComposition
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.Lifecycle

import app.menu.MenuOptionUiModel
import menu.RewardAction

import com.welriro.welriro.android.app.R

import kotlin.jvm.internal.Ref

/** Merged single-argument lambdas; [kind] selects the body. */
public class ActionBinder(
    private val kind: Int,
    private val target: Any,
    private val extra: Any,
) : Function1<Any?, Any?> {

    /**
     * Builds the animation variant: kind 6 falls to the else branch, where Float.VectorConverter
     * turns each frame's velocity vector back into a Float before block receives the current value
     * and that velocity.
     */
    public constructor(block: Function2<*, *, *>) : this(6, block, Float.VectorConverter)

    @Suppress("UNCHECKED_CAST")
    public override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val event = value as MotionEvent
                val block = extra as PointerInteropFilter
                // 0 is MotionEvent.ACTION_DOWN. Only the first event of a gesture records the
                // filter's result into the shared holder, as 2 when consumed and 3 otherwise;
                // later events are forwarded and their result ignored.
                if (event.actionMasked == 0) {
                    val consumed = block.onTouchEvent.invoke(event)
                    (target as PressStateHolder).state = if (consumed) 2 else 3
                } else {
                    block.onTouchEvent.invoke(event)
                }
            }

            1 -> {
                val action = value as RewardAction
                (target as (RewardAction, MenuOptionUiModel) -> Unit).invoke(action, extra as MenuOptionUiModel)
            }

            2 -> {
                val owners = value as AndroidComposeView.ViewTreeOwners
                val holder = target as WrappedComposition
                // A disposed composition is left untouched. The first call stores the lifecycle
                // and registers the composition as its observer. Later calls set content directly
                // only once that lifecycle is at least CREATED, so nothing is set while it is
                // INITIALIZED or DESTROYED.
                if (!holder.disposed) {
                    val lc = owners.lifecycleOwner.lifecycle
                    holder.lastContent = extra as @Composable () -> Unit
                    if (holder.addedToLifecycle == null) {
                        holder.addedToLifecycle = lc
                        lc.addObserver(holder)
                    } else if (lc.currentState >= Lifecycle.State.CREATED) {
                        val factory = extra as @Composable () -> Unit
                        holder.original.setContent(
                            ComposableLambdaImpl(
                                -2000640158,
                                true,
                                WrappedContentLambda(1, holder, factory),
                            ) as @Composable () -> Unit,
                        )
                    }
                }
            }

            3 -> {
                val semantics = value as SemanticsPropertyReceiver
                semantics.contentDescription = "${target as String} ${extra as String}"
            }

            4 -> {
                val invalid = value as SnapshotIdSet
                // The id is read and advanced under the snapshot lock so concurrent callers never
                // get the same id. The new snapshot treats the given set as invalid, with target
                // and extra as its read and write observers.
                val id = synchronized(lock) { nextSnapshotId++ }
                return MutableSnapshot(
                    id,
                    invalid,
                    target as ((Any) -> Unit)?,
                    extra as ((Any) -> Unit)?,
                )
            }

            5 -> {
                // True selects the addresses destination and false the advice-login one; the
                // second reference is set to 9 either way.
                val wantsAddresses = value as Boolean
                (target as Ref.ObjectRef<Int?>).element =
                    if (wantsAddresses) R.id.addressesFragment else R.id.adviceLoginFragment
                (extra as Ref.ObjectRef<Int?>).element = 9
            }

            else -> {
                val entry = value as AnimationScope<Any?, AnimationVector>
                val current = entry.value
                val transform = extra as TwoWayConverter<Any?, AnimationVector>
                val mapped = transform.convertFromVector(entry.velocityVector)
                (target as (Any?, Any?) -> Unit).invoke(current, mapped)
            }
        }
        return Unit
    }
}
