/*
 * Bundles many one-argument callbacks into a single Function1 class whose behavior is picked by
 * the kind passed at construction. Each branch casts the incoming argument and the stored target
 * to the types it needs, then updates state, launches coroutine jobs on a view model scope, or
 * forwards the call elsewhere. A mismatched pairing of kind and target fails with a
 * ClassCastException. Most branches return Unit, kind 7 returns a Boolean and kind 12 returns
 * null, and kinds outside 0 to 15 fall through to the frame-timing branch.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.lifecycle.viewModelScope
import app.menu.items.MenuItemsEventJob
import app.menu.items.MenuItemsViewModel
import app.menu.items.model.MenuItemsEvent
import app.model.UpdateUserApiRequest
import app.model.UserDetailsState
import app.model.UserFormDto
import app.profile.details.UpdateUserJob
import app.support.ui.SupportListContent
import app.support.ui.SupportListItem
import app.ui.input.TextEntryController
import app.ui.list.ListScreenState
import app.ui.transform.InputMaskTransformation
import com.welriro.welriro.android.app.ui.menu.fragments.CustomerCraftSummaryFragment
import com.welriro.welriro.android.app.ui.payment.fragments.add.AddPaymentFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.HandleState
import androidx.compose.ui.text.input.TextFieldValue

@Suppress("UNCHECKED_CAST")
class ValueCallback : Lambda<Any?>, Function1<Any?, Any?>
{
    /**
     * Never changes after construction; note that the constructor takes the target before the
     * kind.
     */
    val kind: Int
    val target: Any?

    override fun invoke(userDetails: Any?): Any?
    {
        when (kind)
        {
            0 ->
            {
                val value = userDetails as Boolean
                (target as CustomerCraftSummaryFragment).isConnected.value = value
                return Unit
            }

            1 ->
            {
                val event = userDetails as MenuItemsEvent
                val viewModel = target as MenuItemsViewModel
                // The event is handled asynchronously in viewModelScope, so invoke returns before
                // the job finishes, and the job is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(block = MenuItemsEventJob(viewModel, event, null))
                return Unit
            }

            2 ->
            {
                val node = userDetails as H0.L1_2
                val owner = target as H0.Y_2
                if (node.c.contains(node))
                {
                    val snapshotObserver = owner.a.snapshotObserver
                    val observed = H0.V_2(0, node, owner)
                    snapshotObserver.a(node, owner.J, observed)
                }
                return Unit
            }

            3 ->
            {
                val value = userDetails as TextFieldValue
                val text = value.a.b
                val manager = target as K.w0_2
                val previous = manager.j
                // When the new text differs from the text held in manager.j, or manager.j is null,
                // the handle state is reset to None before the value is passed on through
                // manager.s.
                if (text != previous?.b)
                {
                    manager.k.value = HandleState.None
                }
                val zero = P0.C0_2.b
                manager.g(zero)
                manager.f(zero)
                manager.s.invoke(value)
                val scope = manager.b
                scope.b?.p(scope, null)
                return Unit
            }

            4 ->
            {
                val line = userDetails as String
                val accumulated = target as Ref.ObjectRef<String>
                // Appends each line after a newline: starting from "a" and receiving "b" then "c"
                // yields "a\nb\nc".
                accumulated.element = accumulated.element + "\n" + line
                return Unit
            }

            // Kind 5 stores the inverse of the flag, so a true argument clears isInvalid.
            5 ->
            {
                (target as AddPaymentFragment).isInvalid = !(userDetails as Boolean)
                return Unit
            }

            6 ->
            {
                // Kind 6 emits the header first, then one entry per item in the list screen's
                // content, with IndexedItemLambda and SupportListItem both reading the same list.
                val scope = userDetails as LazyListScope
                F.y_2.a(scope, SupportListContent.header)
                val items = (target as ListScreenState).content.items
                val size = items.size
                // The items must be an ArrayList at runtime, or this cast throws.
                val list = items as ArrayList<*>
                val contentType = IndexedItemLambda(1, list)
                val itemContent = androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, SupportListItem(list))
                (scope as F.k_2).b(size, null, contentType, itemContent)
                return Unit
            }

            // Kind 7 answers whether the argument is in the target collection, returning a Boolean
            // rather than Unit.
            7 -> return (target as Collection<*>).contains(userDetails)

            8 ->
            {
                E0.j0_2.d(userDetails as E0.j0_2, target as E0.k0_2, 0, 0)
                return Unit
            }

            9 ->
            {
                h1.J_2.a(userDetails as N0.j_2, target as h1.H_2)
                return Unit
            }

            10 ->
            {
                // Both isConnected and connectionState receive the same flag.
                val value = userDetails as Boolean
                val fragment = target as ProfileFragment
                fragment.isConnected.value = value
                fragment.connectionState.value = value
                return Unit
            }

            11 ->
            {
                val formData = userDetails as UserFormDto
                val viewModel = (target as ViewDetailsFragment).viewModel
                // The form is submitted only when isFormValid reports true; otherwise the view
                // model is asked to show validation errors and nothing is sent.
                if (viewModel.isFormValid.invoke() as Boolean)
                {
                    // isLoading is set before launching, so it is already true while UpdateUserJob
                    // runs in viewModelScope.
                    viewModel.isLoading.value = true
                    // The phone text is passed through the input mask transformation, and the
                    // transformed text is what is sent.
                    val phone = InputMaskTransformation().a(P0.f_2(6, formData.phone.text, null)).a.b
                    val birthdayDigits = formData.birthday.text
                    // Birthdays carry only month and day, stored with a fixed placeholder year
                    val birthday = if (birthdayDigits != null && birthdayDigits.length != 0)
                    {
                        // The digits are read as MMDD: "0412" splits into month "04" and day "12",
                        // giving a date string ending in "-04-12"; a null or empty value sends an
                        // empty string instead.
                        val month = birthdayDigits.substring(0, 2)
                        val day = birthdayDigits.substring(2, 4)
                        "1896-" + month + "-" + day
                    }
                    else
                    {
                        ""
                    }
                    val companyText = formData.company.text
                    // Empty optional fields are sent as null rather than as empty strings, unlike
                    // the birthday.
                    val company = if (companyText.length == 0) null else companyText
                    val zipCodeText = formData.zipCode.text
                    val zipCode = if (zipCodeText.length == 0) null else zipCodeText
                    val firstName = formData.firstName.text
                    val lastName = formData.lastName.text
                    val email = formData.email.text
                    // Preferences are not part of the form; they are copied from the current UI
                    // state, which must be a UserDetailsState.
                    val preferences = (viewModel.uiState.value as UserDetailsState).preferences
                    val request = UpdateUserApiRequest(
                        firstName, lastName, phone, birthday, email, preferences, company, zipCode, 1
                    )
                    viewModel.viewModelScope.launch(block = UpdateUserJob(viewModel, request, null))
                }
                else
                {
                    viewModel.showValidationErrors.invoke()
                }
                return Unit
            }

            12 ->
            {
                // Any Number is truncated to Int, so 2.7 reads element 2; an index outside the
                // list throws IndexOutOfBoundsException.
                val index = (userDetails as Number).toInt()
                (target as List<*>)[index]
                return null
            }

            13 ->
            {
                (target as MutableState<Boolean>).value = userDetails as Boolean
                return Unit
            }

            14 ->
            {
                val text = userDetails as String
                val controller = target as TextEntryController
                // The text is set and submitted before editing ends, so currentValue is read from
                // valueProvider after the submission.
                controller.state.field.setText(text)
                controller.state.field.submit()
                val viewModel = controller.viewModel
                viewModel.isEditing.value = false
                val value = viewModel.valueProvider.invoke()
                viewModel.currentValue.value = value
                return Unit
            }

            // A value taken from the context before drawing is handed back in the finally block,
            // so that step runs even when drawing root throws.
            15 ->
            {
                val drawScope = userDetails as q0.d_2
                val component = target as u0.E_2
                val root = component.b
                val scaleX = component.k
                val scaleY = component.l
                val context = drawScope.M()
                val previousSize = context.e()
                context.a().n()
                try
                {
                    (context.b as DrawTransform).e(scaleX, scaleY, 0L)
                    root.a(drawScope)
                }
                finally
                {
                    A.y_2.q(context, previousSize)
                }
                return Unit
            }

            else ->
            {
                // Elapsed time is the difference from the timestamp saved in state.l, divided by
                // state.p and rounded: times of 16,000,000 then 32,000,000 with p of 2.0 give a
                // delta of 16,000,000 and a scaled delta of 8,000,000.
                val frameTimeNanos = (userDetails as Number).toLong()
                val state = target as z.f0_2
                val delta = frameTimeNanos - state.l
                state.l = frameTimeNanos
                val scaledDelta = (delta.toDouble() / state.p).roundToLong()
                val animations = state.m_2
                val size = animations.b
                var removed = 0
                if (size != 0)
                {
                    val content = animations.a
                    // Every entry is advanced by the scaled delta and flagged through c before
                    // state.e is notified.
                    for (index in 0 until size)
                    {
                        val animation = content[index] as z.V_2
                        z.f0_2.g(state, animation, scaledDelta)
                        animation.c = true
                    }
                    state.e?.p()
                    val newSize = animations.b
                    val items = animations.a
                    // Compact the list, dropping the animations that just finished
                    val range = 0 until newSize
                    // Each entry is copied back by the number of flagged entries seen before it.
                    // With flags false, true, false, the first and third end at indexes 0 and 1.
                    var cursor = range.first
                    val last = range.last
                    if (cursor <= last)
                    {
                        while (true)
                        {
                            items[cursor - removed] = items[cursor]
                            if ((items[cursor] as z.V_2).c)
                            {
                                removed++
                            }
                            if (cursor == last) break
                            cursor++
                        }
                    }
                    // The trailing slots freed by compaction are cleared and the count shrinks by
                    // the number removed, so three entries with one removed leave a count of 2.
                    items.fill(null, newSize - removed, newSize)
                    animations.b -= removed
                }
                val running = state.n
                if (running != null)
                {
                    running.g = state.f
                    z.f0_2.g(state, running, scaledDelta)
                    state.o(running.d)
                    // The separate entry in state.n is dropped once its d reaches exactly 1.0f;
                    // until then it keeps being advanced on each call.
                    if (running.d == 1.0f)
                    {
                        state.n = null
                    }
                    state.n()
                }
                return Unit
            }
        }
    }

    /**
     * super(1) sets the Function1 arity.
     */
    constructor(target: Any?, kind: Int) : super(1)
    {
        this.kind = kind
        this.target = target
    }
}
