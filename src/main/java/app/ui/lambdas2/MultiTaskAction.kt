/*
 * A zero-argument action with four bodies chosen by kind, each reading target, owner and argument
 * through its own casts. Kind 0 closes the menu builder's bottom sheet and exits, kind 1 runs a
 * pass over layout children, kind 2 submits a verification code, and any other kind applies
 * constraint data from a list of elements. Kind 1 depends on order: child fields are reset before
 * owner's G0().n() call and inspected after it. Moving that call would change which children get
 * B0().
 */
package app.ui.lambdas2

import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import menu.MenuBottomSheetData
import app.menu.MenuBottomSheetType
import android.text.TextUtils

class MultiTaskAction(
    val target: Any?,
    val owner: Any?,
    val argument: Any?,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val vm = target as MenuBuilderViewModel
                // The dirty flag is cleared before either callback runs, so any code they trigger
                // already sees a clean model.
                vm.isDirty = false
                val sheetData = MenuBottomSheetData(MenuBottomSheetType.NONE)
                val dismissCallback = owner as (MenuBottomSheetData) -> Unit
                dismissCallback.invoke(sheetData)
                val onExit = argument as () -> Unit
                onExit.invoke()
            }
            1 -> {
                // Re-places the lookahead children and marks the ones that were not placed again
                val passDelegate = target as G0.W_2
                val layoutDelegate = passDelegate.z_3
                layoutDelegate.j = 0
                val children = layoutDelegate.a.v()
                val childCount = children.d
                if (childCount > 0) {
                    val content = children.b
                    var index = 0
                    // In the first pass, each child's h takes its previous i, i is set to
                    // Int.MAX_VALUE, and a j of 2 becomes 3. A child whose i is still
                    // Int.MAX_VALUE after the owner call is the case the later B0() loop looks
                    // for.
                    do {
                        val childDelegate = (content[index] as G0.Q).y.s!!
                        childDelegate.h = childDelegate.i
                        childDelegate.i = Int.MAX_VALUE
                        if (childDelegate.j == 2) {
                            childDelegate.j = 3
                        }
                    } while (++index < childCount)
                }
                val currentChildren = layoutDelegate.a.v()
                val currentCount = currentChildren.d
                if (currentCount > 0) {
                    val content = currentChildren.b
                    var index = 0
                    do {
                        val childDelegate = (content[index] as G0.Q).y.s!!
                        childDelegate.s.d = false
                    } while (++index < currentCount)
                }
                val lookahead = passDelegate.k().N
                val otherDelegate = argument as G0.Z_2
                // The lookahead's i is copied onto every node's V0() result before the owner call
                // and reset to false after it. Each of these steps runs only while k().N is
                // non-null at its own check.
                if (lookahead != null) {
                    val placingFlag = lookahead.i
                    val nodes = otherDelegate.a.n()
                    val size = nodes.size
                    for (index in 0 until size) {
                        val childLookahead = ((nodes[index] as G0.Q).x.d as G0.v0_2).V0()
                        if (childLookahead != null) {
                            childLookahead.i = placingFlag
                        }
                    }
                }
                (owner as G0.e0_2).G0().n()
                if (passDelegate.k().N != null) {
                    val nodes = otherDelegate.a.n()
                    val size = nodes.size
                    for (index in 0 until size) {
                        val childLookahead = ((nodes[index] as G0.Q).x.d as G0.v0_2).V0()
                        if (childLookahead != null) {
                            childLookahead.i = false
                        }
                    }
                }
                val layoutNode = layoutDelegate.a
                val placedChildren = layoutNode.v()
                val placedCount = placedChildren.d
                if (placedCount > 0) {
                    val content = placedChildren.b
                    var index = 0
                    do {
                        val childDelegate = (content[index] as G0.Q).y.s!!
                        val previousOrder = childDelegate.h
                        val placeOrder = childDelegate.i
                        // Example: a child with h 4 whose i stays Int.MAX_VALUE gets B0(). A child
                        // whose h was already Int.MAX_VALUE does not, since the two values match.
                        if (previousOrder != placeOrder && placeOrder == Int.MAX_VALUE) {
                            childDelegate.B0()
                        }
                    } while (++index < placedCount)
                }
                val finalChildren = layoutNode.v()
                val finalCount = finalChildren.d
                if (finalCount > 0) {
                    val content = finalChildren.b
                    var index = 0
                    do {
                        val childDelegate = (content[index] as G0.Q).y.s!!
                        val alignmentLines = childDelegate.s
                        // The last pass copies each child's s.d into s.e; s.d was set to false for
                        // every child before the owner call.
                        alignmentLines.e = alignmentLines.d
                    } while (++index < finalCount)
                }
            }
            2 -> {
                val code = target as String
                // Only a five-character, all-digit code is sent. 12345 reaches verifyCode with
                // onVerified, while 1234 or 1234a does nothing.
                if (code.length == 5 && TextUtils.isDigitsOnly(code)) {
                    val vm = owner as app.verification.PhoneVerificationViewModel
                    val onVerified = argument as () -> Unit
                    vm.verifyCode(code, onVerified)
                }
            }
            else -> {
                val sourceList = target as List<*>
                for (index in sourceList.indices) {
                    // Each element's g() is cast to h1.t_2. When it fits, a scope built from b.a
                    // is filled by c, and every function collected in scope.b is run with owner.
                    val parentData = (sourceList[index] as E0.U_2).g()
                    val constrainData = parentData as? h1.t_2
                    if (constrainData != null) {
                        val scope = h1.n_2(constrainData.b.a)
                        constrainData.c.invoke(scope)
                        val state = owner as h1.I_2
                        for (function in scope.b as ArrayList<(h1.I_2) -> Any?>) {
                            function.invoke(state)
                        }
                    }
                    (argument as h1.y_2).g.add(constrainData)
                }
            }
        }
    }
}
