/*
 * Packs many one-argument callbacks into one Function1 class. The id given at construction picks a
 * branch of invoke, and stash is the single captured value that the branch casts to the type it
 * needs. Most branches act on a fragment, view model, set or callback held in stash and return
 * Unit. Some return a value for the caller: a Boolean, a list index or a traversal action. A stash
 * that doesn't match its id's branch fails with ClassCastException at the first call, not at
 * construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge

import A0.o_2
import G.h0_2
import actions.ActionItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import checkout.OrderConfirmationJob
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemsFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.ui.support.fragment.ContactSupportFragment
import com.welriro.welriro.android.app.util.openSocialMediaLink
import fragments.FragmentAction
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import support.SendSupportRequestJob
import supportform.SupportRequest
import N0.c
import N0.d
import f0.P
import h1.c
import k0.u0
import F.o
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.node.TraversableNode
import androidx.core.view.ViewCompat
import androidx.collection.MutableScatterSet

class LambdaDispatcher(@JvmField val stash: Any?, @JvmField val id: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        val captured = stash
        when (id) {
            0 -> {
                // A node with q set is stored only if the cursor is empty. Once the cursor holds a
                // node, a later one replaces it only when p is also set. For example, nodes A(q),
                // B(q), C(q and p) leave C held, because B is passed over. This branch always
                // returns true.
                val node = input as o_2
                val cursor = captured as Ref.ObjectRef<Any?>
                val current = cursor.element
                if (current == null && node.q) {
                    cursor.element = node
                } else if (current != null && node.p && node.q) {
                    cursor.element = node
                }
                return true
            }
            1 -> {
                val message = input as String
                val owner: BaseFragment = captured as MenuItemsFragment
                owner.showMessage(message, FragmentAction(owner, 6))
                return Unit
            }
            2 -> {
                val confirmed = input as Boolean
                // Only a true answer leaves edit mode and then goes back. Edit mode is cleared
                // before navigating. False does nothing.
                if (confirmed) {
                    val fragment = captured as MyItemsFragment
                    fragment.viewModel.isEditMode = false
                    (fragment.activity as MainActivity).goBack()
                }
                return Unit
            }
            3 -> {
                // This is a linear search. The function o is invoked once per call to get the
                // provider. The first index whose d(i) equals the input, by equals, is returned;
                // if none matches, the result is -1. For example, values [a, b, a] with input a
                // give 0.
                val itemProvider = (captured as h0_2).o.invoke() as F.n_2
                val count = itemProvider.c()
                var index = 0
                while (index < count) {
                    if (itemProvider.d(index) == input) {
                        return index
                    }
                    index++
                }
                return -1
            }
            4 -> {
                val item = input as ActionItem
                (captured as Function1<Any?, Any?>).invoke(item)
                return Unit
            }
            5 -> {
                // The string is only cast, which checks its type, and then ignored, since the
                // captured function takes no argument.
                input as String
                (captured as Function0<*>).invoke()
                return Unit
            }
            6 -> {
                val index = (input as Number).toInt()
                (captured as List<*>)[index]
                return null
            }
            7 -> {
                val result = input as kotlin.Triple<*, *, *>
                val fragment = captured as OrderConfirmationFragment
                // The job gets the fragment and the result triple. It runs in the fragment's
                // lifecycle scope, so it is cancelled when that lifecycle is destroyed.
                fragment.lifecycleScope.launch(
                    block = OrderConfirmationJob(fragment, result, null) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            8 -> {
                // Only inputs of type A_2 get P(4) called, and that happens before the add. Every
                // input is added, and adding one that is already in the set leaves it unchanged.
                if (input is f0.A_2) {
                    input.P(4)
                }
                (captured as MutableScatterSet<Any>).add(input as Any)
                return Unit
            }
            9 -> {
                val request = input as SupportRequest
                val fragment = captured as ContactSupportFragment
                // The focus manager is passed to a0 before the request is sent. Name, email and
                // message are copied out of the request into a job that runs in the view model's
                // scope.
                A1.i_2.a0(fragment.focusManager)
                val viewModel = fragment.viewModel
                val name = request.name
                val email = request.email
                val message = request.message
                viewModel.viewModelScope.launch(
                    block = SendSupportRequestJob(viewModel, name, email, message, null)
                        as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            10 -> {
                val receiver = input as N0.j_2
                // Branches 10, 13 and 14 all take the same receiver type. Branches 10 and 14 pass
                // it to C_2.f with a string from stash: the action's label or the address's second
                // line.
                N0.C_2.f(receiver, (captured as ActionItem).label)
                return Unit
            }
            11 -> {
                val entry = input as Map.Entry<*, *>
                val names = captured as Collection<*>
                val view = entry.value as View
                // The entry is kept only when its view's transition name is among the captured
                // names. A view with no transition name matches only if the collection holds null.
                return names.contains(ViewCompat.getTransitionName(view))
            }
            12 -> {
                val node = input as k0.d_2
                val action: TraversableNode.Companion.TraverseDescendantsAction
                // If b.n is not set, the node's subtree is skipped. Otherwise, a new id-12 visitor
                // with the same event first runs on the child p. Only when that also says continue
                // is u0 called with the child and the visitor. Both p and o are then cleared, so a
                // later visit finds no child.
                if (!node.b.n) {
                    action = TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    val child = node.p
                    action = TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                    if (child != null) {
                        val owner = captured as DragAndDropEvent
                        val visitor = LambdaDispatcher(owner, 12)
                        if (visitor.invoke(child) == action) {
                            u6.l.u0(child, visitor)
                        }
                    }
                    node.p = null
                    node.o = null
                }
                return action
            }
            13 -> {
                val receiver = input as N0.j_2
                h1.J_2.a(receiver, captured as h1.H_2)
                return Unit
            }
            14 -> {
                val receiver = input as N0.j_2
                N0.C_2.f(receiver, (captured as UserAddressesUiModel).address2)
                return Unit
            }
            15 -> {
                val flag = input as Boolean
                (captured as LocationFragment).isLoading.value = flag
                return Unit
            }
            else -> {
                // Every id not matched above, including negative ones and any above 15, lands here
                // and treats the input as a URL.
                val url = input as String
                (captured as OrderDetailsFragment).openSocialMediaLink(url)
                return Unit
            }
        }
    }
}
