/*
 * Holds seven two-argument bodies selected by caseIndex, each casting p1, p2 and capturedTarget to
 * the types it expects. Case 0 removes a cart item for MyItemsFragment, cases 1, 2 and the default
 * compose content through the Composer in p1, case 3 resolves an error message, case 4 is the save
 * step of a MutableState Saver, and case 5 merges modifier elements. The default case builds the
 * order history screen: sheet state, remembered coroutine scopes, an error snackbar, and the
 * fragment's actions passed to OrderHistoryScreens.OrderHistoryScreen.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import android.content.Context
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import com.welriro.welriro.android.app.util.DateTimeUtil
import app.callbacks.FragmentCallback
import app.cart3.CartItemUIModel
import app.cart8.RemoveCartItemCoroutine
import app.dimens.ColorsHolder
import app.dimens.AppThemeDimens as Dimens
import app.errors.ErrorUiState
import app.handlers.FragmentHandler
import app.menu.ui.IconResources
import app.orders.OrderHistoryAction
import app.reorder.OrderHistoryLambdas
import app.reorder.ShowErrorSnackbarCoroutine
import app.reorder.screens.OrderHistoryScreens
import app.sheet.BackPressSheetAction
import app.sheet.BottomSheetAction
import app.sheet.actions.ScopedFragmentAction
import app.sheet.actions.SheetStateAction
import app.network3.DataWrapper
import app.dynamictext.AllDynamicTexts
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ui.callbacks3.viewModel
import com.bumptech.glide.o
import P.a
import U.a
import U.j
import U.o
import U.d
import b7.c
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.material.Typography

/**
 * Two-argument lambda bodies; [caseIndex] selects which one runs on [capturedTarget].
 */
class ScreenContentLambda3(
  val capturedTarget: Any?,
  val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (caseIndex) {
      0 -> {
        // The item is stored as selectedCartItem even while an update is in progress; only the
        // snackbar dismissal and the removal wait for isUpdating() to be false.
        val cartItem = p1 as CartItemUIModel
        val myCartItem = p2 as Boolean
        val f = capturedTarget as MyItemsFragment
        f.viewModel.selectedCartItem = cartItem
        if (!f.viewModel.isUpdating()) {
          f.snackbarHostState.a()?.dismiss()
          // myCartItem picks the path: false calls removeCartItem directly, true launches
          // RemoveCartItemCoroutine in the view model's viewModelScope, so that work is cancelled
          // when the view model is cleared.
          if (!myCartItem) {
            f.viewModel.removeCartItem(cartItem, false, null)
          } else {
            val viewModel = f.viewModel
            viewModel.viewModelScope.launch(block = RemoveCartItemCoroutine(viewModel, cartItem, false, null, null))
          }
        }
        Unit
      }
      1 -> {
        val allTexts = p1 as Composer
        // Compose packs change bits into p2; when the masked value is 2 no input is reported as
        // changed, so a skipping composer keeps the previous output instead of composing the icon
        // again.
        if (((p2 as Number).toInt() and 0xb) == 2 && allTexts.skipping) {
          allTexts.skipToGroupEnd()
        } else {
          val painter = IconResources.painterResource(R.drawable.ic_info_black, allTexts, 0)
          // A null AllDynamicTexts, or one without info or description, leaves the icon's
          // description as an empty string.
          val testVar = capturedTarget as AllDynamicTexts?
          P.X1_2.a(
            painter,
            testVar?.info?.description.orEmpty(),
            androidx.compose.foundation.layout.f_2.f(
              androidx.compose.foundation.layout.g_2.l(Modifier, Dimens.current(allTexts).smallPadding),
              Dimens.current(allTexts).iconSize,
            ),
            ColorsHolder.infoIconTint,
            allTexts,
            3080,
            0,
          )
        }
        Unit
      }
      2 -> {
        val it = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && it.skipping) {
          it.skipToGroupEnd()
        } else {
          // body2 is read from the Typography provided through this composition local, so the
          // wrapped content follows the current theme's body2 style.
          val localTypography = P.J5_2.b
          @Suppress("UNCHECKED_CAST")
          P.G5_2.a(
            ((it as Composer).consume(localTypography) as Typography).body2,
            capturedTarget as Function2<Composer, Int, Unit>,
            it,
            0,
          )
        }
        Unit
      }
      3 -> {
        val it = p1 as Composer
        (p2 as Number).toInt()
        val composerImpl = it
        // The replace group brackets the call that takes R.string.common_error_message, which runs
        // only on compositions where the message is null or empty, keeping slot positions
        // consistent either way.
        composerImpl.startReplaceGroup(1831477610)
        val state = capturedTarget as DataWrapper<*>
        // A null or empty message falls back to the text obtained for
        // R.string.common_error_message; e.g. "Timeout" is returned as is, while "" gives the
        // fallback text.
        val errorMessage: String = state.message
          ?.takeIf { errorMsg1 -> errorMsg1.isNotEmpty() }
          ?: Ib.K_2.d0(composerImpl, R.string.common_error_message)
        composerImpl.endReplaceGroup()
        errorMessage
      }
      4 -> {
        val saverScope = p1 as SaverScope
        val mutableState = p2 as MutableState<*>
        // Only a snapshot state carries a policy that can be copied, so any other MutableState
        // fails here with IllegalArgumentException.
        require(mutableState is SnapshotMutableState<*>) { "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()" }
        // The captured Saver turns the current value into its saveable form; the rebuilt state
        // keeps the original policy, so the restored state compares values the same way.
        val savedValue = (capturedTarget as Saver<Any?, Any>)
          .run { saverScope.save(mutableState.value) }
        // When nothing is saved the result is null, and no pair with policy is built.
        @Suppress("UNCHECKED_CAST")
        if (savedValue != null) mutableStateOf(
          savedValue,
          (mutableState as SnapshotMutableState<Any?>).policy,
        ) else null
      }
      5 -> {
        val modifier = p1 as Modifier
        var element: Modifier = p2 as Modifier.Element
        // Only h0.j_2 elements are replaced by the result of their factory c; all other elements
        // are chained unchanged.
        // h0.j_2 is Compose UI's private ComposedModifier, which no declaration can name: materialize tells it apart.
        run {
          val composer = capturedTarget as Composer
          element = dc.k_2.Q(composer, element)
        }
        // The possibly replaced element is appended after the accumulated modifier p1, keeping
        // element order.
        modifier.then(element)
      }
      else -> {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val sheetState = androidx.compose.material.b_2.c(
            androidx.compose.material.ModalBottomSheetValue.Hidden,
            null,
            OrderHistoryLambdas.confirmSheetValueChange,
            true,
            composer,
            3462,
            2,
          )
          val composerImpl = composer
          val empty = Composer.Empty
          // Remembered coroutine scope, created on first composition.
          val remembered = composerImpl.rememberedValue()
          // Composer.Empty means this slot has nothing remembered yet, so a new holder is built;
          // otherwise the remembered holder is reused, and its b is cast to CoroutineScope for the
          // sheet.
          val sheetScope = ((if (remembered === empty) E.Y_2.e(U.V_2.j(composerImpl), composerImpl) else remembered) as U.E_2).b as kotlinx.coroutines.CoroutineScope
          val fragment = capturedTarget as OrderHistoryFragment
          // Whether the sheet is currently Expanded is passed along with a BackPressSheetAction
          // that receives the sheet scope, the sheet state and the fragment.
          kotlin.jvm.internal.D_2.e(
            sheetState.currentValue == androidx.compose.material.ModalBottomSheetValue.Expanded,
            BackPressSheetAction(sheetScope, sheetState, fragment),
            composerImpl,
            0,
            0,
          )
          val background = ColorsHolder.screenBackground
          fragment.SetStatusBarColor(background, false, composerImpl, 566)
          // This second rememberedValue call reads a separate slot, so the snackbar scope is
          // distinct from the sheet scope.
          val rememberedSnackbar = composerImpl.rememberedValue()
          val snackbarScope = ((if (rememberedSnackbar === empty) E.Y_2.e(U.V_2.j(composerImpl), composerImpl) else rememberedSnackbar) as U.E_2).b
          val errorState = fragment.viewModel.errorState.value
          val messageProvider = errorState?.message
          composerImpl.startReplaceGroup(-1070236738)
          // The error message is a composable provider, so it is invoked inside its own replace
          // group; a null errorState or provider leaves message null and no snackbar is launched.
          val message: String? = if (messageProvider == null) null else messageProvider.invoke(composerImpl, 0) as String
          composerImpl.endReplaceGroup()
          val label = Ib.K_2.d0(composerImpl, R.string.error_snackbar_label)
          if (message != null) {
            snackbarScope.launch(block = ShowErrorSnackbarCoroutine(fragment, message, label, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
          }
          val viewModel = fragment.viewModel
          val dateTimeUtil: DateTimeUtil = fragment.dateTimeUtil
          val texts = (fragment.activity as MainActivity).allDynamicTexts
          var orderTexts = texts?.orderTexts
          // When the activity's texts have no orderTexts, a value read through Glide.with on the
          // fragment's context is used instead; requireContext throws IllegalStateException if the
          // fragment is not attached.
          if (orderTexts == null) {
            val context: Context = fragment.requireContext()
            orderTexts = com.bumptech.glide.Glide.with(context).o
          }
          // Kind 16 matches no listed branch of NavigationAction, so this action runs its default
          // branch, the back-press dispatcher of the OrderHistoryFragment's activity.
          val closeAction = NavigationAction(fragment, 16)
          val sheetAction = BottomSheetAction(fragment, sheetScope, sheetState, 6)
          val scopedAction = ScopedFragmentAction(12, fragment, sheetScope)
          val fragmentCallback = FragmentCallback(fragment, 15)
          val sheetStateAction = SheetStateAction(fragment, sheetScope, sheetState, 1)
          val orderHistoryAction = OrderHistoryAction(fragment, 18)
          val fragmentHandler = FragmentHandler(fragment, 16)
          OrderHistoryScreens.OrderHistoryScreen(
            viewModel,
            fragment.screenMode,
            sheetState,
            sheetScope,
            closeAction,
            sheetAction,
            scopedAction,
            fragmentCallback,
            sheetStateAction,
            dateTimeUtil,
            orderTexts,
            orderHistoryAction,
            fragmentHandler,
            fragment.screenSource,
            composerImpl,
            4616,
            0,
          )
        }
        Unit
      }
    }
  }
}
