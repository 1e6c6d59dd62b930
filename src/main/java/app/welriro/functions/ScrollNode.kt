/*
 * Scrollable modifier node built on DragNode. Its init wires the shared state, overscroll, fling
 * behaviour and nested scroll dispatcher into one ScrollLogic, and that logic drives every scroll
 * path. Drags run inside scrollLogic.scroll, drag stops launch a fling, pointer events of type 6
 * in the main pass and matching key presses launch scroll coroutines, and the ScrollBy and
 * ScrollByOffset semantics actions reach the same node. The child nodes, including the viewport
 * node whose size sets keyboard scroll distance, are attached as delegates with L0.
 */
package app.welriro.functions

import android.view.KeyEvent
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.SemanticsActions
import kotlinx.coroutines.launch
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.semantics.AccessibilityAction

class ScrollNode(
    overscrollEffect: A.c1_2?,
    viewportSpec: ViewportSpec,
    flingBehavior: FlingHandler?,
    orientation: ScrollAxis,
    state: ScrollingState,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    reverseDirection: Boolean
) : DragNode(CanDragLambda.instance, enabled, interactionSource, orientation), ObserverModifierNode, m0.t_2, y0.d_2, SemanticsModifierNode {

    /**
     * D0 sets this to DEFAULT, and the type-6 branch of L asserts it with !!, so that branch
     * throws if D0 has not run yet.
     */
    var scrollConfig: ScrollSettings? = null
    /**
     * f0 creates both actions lazily while enabled and never clears them.
     */
    var scrollByAction: AddressCallback2? = null
    var scrollByOffsetAction: ScrollDragCoroutine? = null
    var overscrollEffect: A.c1_2? = overscrollEffect
    var flingBehavior: FlingHandler? = flingBehavior
    /**
     * This one dispatcher is shared with ScrollLogic and the nested-scroll delegate; onDragStopped
     * also launches flings in its c() scope.
     */
    val nestedScrollDispatcher: z0.d_2 = z0.d_2()
    val enabledStateNode: EnabledStateNode
    val defaultFlingBehavior: DefaultFlingHandler
    val scrollLogic: ScrollLogic
    val nestedScrollConnection: ScrollNestedConnection
    val viewportNode: ViewportNode

    override fun A0(): Boolean {
        return false
    }

    /**
     * The same yb.a_2.Y registration is repeated from onObservedReadsChanged.
     */
    override fun D0() {
        yb.a_2.Y(this, A5.D_2(this, 1))
        scrollConfig = ScrollSettings.DEFAULT
    }

    override fun L(l: A0.j_2, c_2: A0.k_2, p: Long) {
        val changes = l.a
        val size = changes.size
        for (i in 0 until size) {
            val change = changes[i] as A0.v_2
            // super.L is called at most once per event, and only when at least one change passes
            // canDrag.
            if (canDrag.invoke(change) as Boolean) {
                super.L(l, c_2, p)
                break
            }
        }

        // events of type 6 in the main pass scroll by the summed deltas of all changes
        if (c_2 == A0.k_2.Main && a.a_2.x(l.d, 6)) {
            val scrollChanges = l.a
            val changesSize = scrollChanges.size

            // If any change reports b() as true, the whole type-6 event is ignored.
            for (i in 0 until changesSize)
                if ((scrollChanges[i] as A0.v_2).b()) {
                    return
                }

            scrollConfig!!

            val scrollDistance = Y5.c_2.y0(this).s

            var velocity = n0.d_2(0L)

            // The j values of all changes are folded together with n0.d_2.h, starting from a
            // packed zero.
            for (i in 0 until changesSize) {
                val change = scrollChanges[i] as A0.v_2
                val delta = n0.d_2.h(velocity.a, change.j)
                velocity = n0.d_2(delta)
            }
            // The negated scrollDistance.F(64) and the folded total are combined through n0.d_2.i
            // into the offset handed to ScrollTransform.
            val targetDelta = n0.d_2.i(-scrollDistance.F(64), velocity.a)

            z0().launch(block = ScrollTransform(this, targetDelta, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

            // Every change gets a() once the scroll is launched; the scroll itself runs later in
            // z0().
            for (i in 0 until scrollChanges.size) {
                (scrollChanges[i] as A0.v_2).a()
            }
            return
        }
    }

    override fun drag(y: DragAction, d: kotlin.coroutines.Continuation): Any? {
        val logic = scrollLogic
        // The drag block runs inside ScrollLogic.scroll at UserInput priority. A suspended result
        // is passed straight back to the caller.
        val outcome = logic.scroll(MutatePriority.UserInput, AddressCollector(y, logic, null), d)
        if (outcome === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
            return outcome
        }
        return Unit
    }

    override fun onObservedReadsChanged() {
        yb.a_2.Y(this, A5.D_2(this, 1))
    }

    override fun onDragStarted(l: Long) {}

    /**
     * The fling velocity l is handed to ScrollFlingScope in the dispatcher's scope, not in z0().
     */
    override fun onDragStopped(l: Long) {
        nestedScrollDispatcher.c().launch(block = ScrollFlingScope(this, l, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    override fun startDragImmediately(): Boolean {
        // Returns true when a scroll is already in progress or the overscroll effect's b() is
        // true. With no overscroll effect the second part is false.
        return scrollLogic.scrollableState.isScrollInProgress() || scrollLogic.overscrollEffect?.b() ?: false
    }

    // matching key events scroll by one viewport length along the scroll axis
    override fun Y(event: KeyEvent): Boolean {
        // Needs the node enabled, a key matching either l or k, the l0 check against 2 passing,
        // and Ctrl not pressed.
        if (enabled &&
            (y0.a_2.a(y0.c_2.e0(event), y0.a_2.l)
                    || y0.a_2.a(app.ui.composables.M_2.l(event.keyCode), y0.a_2.k))
            && o0.O_2.e(y0.c_2.l0(event), 2)
            && !event.isCtrlPressed
        ) {
            // A vertical scroll uses the low 32 bits of viewportSize, and a horizontal one uses
            // the high 32 bits. For a size packed as 1080 high and 2000 low, a vertical scroll
            // moves by +2000 for key k and by -2000 otherwise.
            val scrollAxisRange = scrollLogic.orientation == ScrollAxis.Vertical
            val reverseDirection = viewportNode
            val delta = if (scrollAxisRange) {
                kotlin.jvm.internal.D_2.A(
                    0.0f,
                    if (y0.a_2.a(
                            app.ui.composables.M_2.l(event.keyCode),
                            y0.a_2.k
                        )
                    ) {
                        (reverseDirection.viewportSize and 0xffffffffL).toInt().toFloat()
                    } else {
                        -((reverseDirection.viewportSize and 0xffffffffL).toInt().toFloat())
                    }
                )
            } else {
                kotlin.jvm.internal.D_2.A(
                    if (y0.a_2.a(
                            app.ui.composables.M_2.l(event.keyCode),
                            y0.a_2.k
                        )
                    ) {
                        (reverseDirection.viewportSize shr 32).toInt().toFloat()
                    } else {
                        -((reverseDirection.viewportSize shr 32).toInt().toFloat())
                    },
                    0.0f
                )
            }
            // The scroll is launched without waiting, and the key is reported as handled right
            // away.
            z0().launch(block = ScrollKeyCoroutine(this, delta, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            return true
        }
        return false
    }

    override fun f0(j: N0.j_2) {
        // If the node is disabled and the actions were never created, neither semantics action is
        // registered.
        if (enabled && (scrollByAction == null || scrollByOffsetAction == null)) {
            scrollByAction = AddressCallback2(this, 0)
            scrollByOffsetAction = ScrollDragCoroutine(this, null)
        }

        val scrollAction = scrollByAction
        if (scrollAction != null) {
            j.b(SemanticsActions.ScrollBy, AccessibilityAction(null, scrollAction))
        }
        val offsetAction = scrollByOffsetAction
        if (offsetAction != null) {
            j.b(SemanticsActions.ScrollByOffset, offsetAction)
        }
    }

    override fun o(event: KeyEvent): Boolean {
        return false
    }

    override fun k(o: FocusProperties) {
        // This node itself never takes focus.
        o.canFocus = false
    }

    /**
     * scrollLogic must exist before the nested connection and viewport node that take it. A null
     * flingBehavior falls back to defaultFlingBehavior, which is built even when a custom one is
     * supplied.
     */
    init {
        val stateNode = EnabledStateNode()
        stateNode.enabled = enabled
        L0(stateNode)
        enabledStateNode = stateNode
        val decay = androidx.compose.foundation.gestures.a_2.c
        val decaySpec = D8.y_2(decay)
        val animationSpec = z.z_2(decaySpec)
        defaultFlingBehavior = DefaultFlingHandler(animationSpec)
        val currentOverscroll = this.overscrollEffect
        val currentFling = this.flingBehavior
        val fling = currentFling ?: defaultFlingBehavior
        scrollLogic = ScrollLogic(state, currentOverscroll, fling, orientation, reverseDirection, nestedScrollDispatcher)
        nestedScrollConnection = ScrollNestedConnection(scrollLogic, enabled)
        val viewport = ViewportNode(orientation, scrollLogic, reverseDirection, viewportSpec)
        L0(viewport)
        viewportNode = viewport
        L0(z0.g_2(nestedScrollConnection, nestedScrollDispatcher))
        L0(m0.E_2())
        val responder = H.j_2()
        responder.o = viewportNode
        L0(responder)
        L0(A.t0_2(LoginSemanticsHolder(this, 0)))
    }
}
