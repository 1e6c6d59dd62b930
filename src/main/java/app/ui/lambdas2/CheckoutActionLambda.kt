/*
 * Packs eleven one-argument callbacks into one class. The constructor fixes kind and two captured
 * values, and each invoke casts its argument and the captures to the types that kind expects, runs
 * that body and returns Unit. Kinds 0 to 9 each have their own branch, and every other kind value
 * falls through to the navigation options body. No state is kept between calls apart from the two
 * captures. A wrong pairing of kind and captures shows up only as a ClassCastException when the
 * lambda runs.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.text.util.Linkify
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import app.cart3.CartItemUIModel
import app.cart5.CartViewModel
import app.checkout.ShowCodeResentSuspend
import app.checkout.ShowErrorSnackbarSuspend
import app.checkout.model.CheckoutPromptType
import app.dynamictext.RewardDynamicText
import app.loyalty.LoyaltyValidationState
import menu.CartAction
import app.menu.model.MenuCategory
import app.network3.DataWrapper
import rewards.MyRewardsUIModel
import app.rewards.empty.EmptyRewardsLambda
import app.rewards.ui.RewardItemLambda
import java.util.Locale
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.lifecycleScope
import kotlin.collections.firstOrNull
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.navigation.NavGraph
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * One-argument lambdas of the menu, checkout, rewards and navigation code; [kind] selects the body.
 */
class CheckoutActionLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Both captures are copied to locals once; every branch reads them from here and casts
        // them to the type its kind expects.
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                // Stores where the category is laid out, keyed by its lower-case label.
                val coordinates = p1 as LayoutCoordinates
                val categoryBounds = (first as CartViewModel).categoryBounds
                // Locale.ROOT keeps the key independent of the device language, so a label such as
                // "Salads" is stored under "salads" on every device, and a second category whose
                // label differs only in case maps to the same key.
                val label = (second as MenuCategory).label.lowercase(Locale.ROOT)
                categoryBounds.put(label, n0.d_2.e(u6.o_2.e0(coordinates)))
            }
            1 -> {
                // Describes the count, never less than one, with the captured format.
                val scope = p1 as N0.j_2
                // The count is read from the state on every call, so the text follows its latest
                // value; a count of 0 or -2 is formatted as 1, while 3 stays 3.
                val count = ((second as MutableState).value as Number).toInt()
                N0.C_2.f(scope, String.format(first as String, if (count < 1) 1 else count))
            }
            2 -> {
                val action = p1 as CartAction
                (first as Function2<Any?, Any?, Any?>).invoke(second as CartItemUIModel, action)
            }
            3 -> {
                // Reports the result of the request, then asks for the notification opt-in.
                val dataWrapper = p1 as DataWrapper<*>
                val code = dataWrapper.code
                val fragment = first as CheckoutFragment
                // A missing code counts as a failure. Null or anything but 200, such as 404, shows
                // the error snackbar on the main dispatcher, and only 200 shows the code-resent
                // message.
                if (code == null || code != 200) {
                    (fragment.lifecycleScope).launch(kotlinx.coroutines.Dispatchers.Main, block = ShowErrorSnackbarSuspend(fragment, dataWrapper, second as ComposeView, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                } else {
                    (fragment.lifecycleScope).launch(block = ShowCodeResentSuspend(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }
                // This runs right after either coroutine is launched, without waiting for it, so
                // the opt-in prompt is requested whether the request failed or not.
                fragment.requireViewModel().notificationState.value = CheckoutPromptType.NOTIFICATION_OPT_IN
            }
            4 -> {
                val text = p1 as String
                val validateState = first as LoyaltyValidationState
                // The text is stored before notifyChanged so that observers reading it after the
                // notification see the new value; the state and the captured callback are then
                // passed to D_2.b0.
                validateState.textMessageUpdate.update(text)
                validateState.textMessageUpdate.notifyChanged()
                kotlin.jvm.internal.D_2.b0(validateState, second as Function1<*, *>)
            }
            5 -> {
                // One item per reward, or the empty state when there are none.
                val scope = p1 as LazyListScope
                val myRewardsUIModel = first as State
                // The state is read again for the loop; each reward adds one list item in list
                // order, and an empty list adds exactly one empty-state item built from the
                // captured dynamic text.
                if (!(myRewardsUIModel.value as MyRewardsUIModel).rewardsList.isEmpty()) {
                    for (reward in (myRewardsUIModel.value as MyRewardsUIModel).rewardsList) {
                        val rewardItem = RewardItemLambda(reward, 0)
                        F.y_2.a(scope, androidx.compose.runtime.internal.composableLambdaInstance(273346199, true, rewardItem))
                    }
                } else {
                    val emptyRewards = EmptyRewardsLambda(second as RewardDynamicText, 1)
                    F.y_2.a(scope, androidx.compose.runtime.internal.composableLambdaInstance(-696903535, true, emptyRewards))
                }
            }
            6 -> {
                // Adds an expand or collapse semantics action when the sheet has several anchors.
                val scope = p1 as N0.j_2
                val sheetState = first as P.s0_2
                // With one anchor or none, no semantics action is added at all.
                if (sheetState.a.e().a.size > 1) {
                    val coroutineScope = second as kotlinx.coroutines.CoroutineScope
                    // When c() is true the Expand action is registered, otherwise the Collapse
                    // one; either action gets the sheet state and the captured scope.
                    if (sheetState.c()) {
                        val action = G4.W0_2(4, sheetState, coroutineScope as kotlinx.coroutines.CoroutineScope)
                        scope.b(SemanticsActions.Expand, AccessibilityAction(null, action))
                    } else {
                        val action = A5.z0_2(1, sheetState, coroutineScope as kotlinx.coroutines.CoroutineScope)
                        scope.b(SemanticsActions.Collapse, AccessibilityAction(null, action))
                    }
                }
            }
            7 -> {
                // Runs the click action when the clicked offset lies in the "Learn More" annotation.
                val offset = (p1 as Number).toInt()
                // The range query spans only the clicked offset, for example 12 to 12, and all
                // that matters is whether any tagged range comes back; with none, the click does
                // nothing.
                if (((first as P0.f_2).d(offset, offset, "Learn More")).firstOrNull() as AnnotatedString.Range<*>? != null) {
                    (second as Function0<*>).invoke()
                }
            }
            8 -> {
                // Styles the message and makes its links and phone numbers clickable.
                val textView = p1 as TextView
                with(textView) {
                    val instructionMessage = first as String?
                    text = instructionMessage ?: ""
                    val context = second as Context
                    setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.charcoal))
                    setLinkTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.chopt_green))
                    setTextAppearance(R.style.Body)
                    setLineSpacing(0F, 1.3F)
                    // From API 28 the platform Linkify call adds the links; older versions pass a
                    // Spannable to E1.e_2.a instead, and its result decides whether the movement
                    // method is set.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        Linkify.addLinks(this, 15)
                    } else {
                        val text = text
                        if (text is Spannable) {
                            if (E1.e_2.a(text) && movementMethod !is LinkMovementMethod && linksClickable) {
                                setMovementMethod(LinkMovementMethod.getInstance())
                            }
                        } else {
                            // Non-spannable text is copied into a SpannableString, which replaces
                            // the shown text only when E1.e_2.a returns true for it.
                            val spannable = SpannableString.valueOf(text)
                            if (E1.e_2.a(spannable)) {
                                if (movementMethod !is LinkMovementMethod && linksClickable) {
                                    setMovementMethod(LinkMovementMethod.getInstance())
                                }
                                setText(spannable)
                            }
                        }
                    }
                    // Phone numbers are linked with the tel: scheme on every API level, after the
                    // branch above.
                    Linkify.addLinks(this, Patterns.PHONE, "tel:",
                        Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter)
                    // This is set unconditionally at the end, so the links are clickable even when
                    // the branch above did not set it.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
            9 -> {
                val state = p1 as h1.I_2
                // The reference is looked up in the state by the captured n_2's a, and its J is
                // replaced with what the captured scope's a returns for that state.
                val reference = state.a((first as h1.n_2).a)
                val constrainScope = second as h1.D_2
                reference.J = constrainScope.a.invoke(state) as l1.c_2
            }
            else -> {
                // Navigation options: resets the animations and pops up to the start destination
                // unless the current destination's graph is part of the captured graph.
                val builder = p1 as app.navigation.U_2
                val options = builder.a
                // The four options are reset on every call, before the start destination is
                // checked, so even a start that is not a NavGraph leaves them at 0, 0, -1 and -1.
                options.g = 0
                options.h = 0
                options.i = -1
                options.j = -1
                val startDest = first as app.navigation.I_2
                if (startDest is NavGraph) {
                    // The loop exits in one of two ways. A destination equal to the current
                    // destination's c breaks out and leaves d, e and f unchanged, while running
                    // out of destinations sets them and returns.
                    val iterator = yb.a_2.W(startDest).iterator()
                    while (true) {
                        val navController = second as app.navigation.P_2
                        if (!iterator.hasNext()) {
                            builder.d = A.l1_2.M(navController.j()).i
                            builder.e = false
                            builder.e = false
                            builder.f = true
                            return Unit
                        }
                        val destination = iterator.next() as app.navigation.I_2
                        val current = navController.h()
                        if (destination == current?.c) {
                            break
                        }
                    }
                }
            }
        }
        // Every kind returns Unit; the result only satisfies Function1.
        return Unit
    }
}
