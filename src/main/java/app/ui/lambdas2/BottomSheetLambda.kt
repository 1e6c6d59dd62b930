/*
 * Runs one of four callbacks chosen by kind. host, context and target hold different objects for
 * each kind and are cast inside each branch. Kinds 0 and 1 answer menu bottom sheet choices, kind
 * 2 handles an inflated view, and any other kind reacts to a focus change.
 */
package app.ui.lambdas2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.model2.RegistrationScreenContentDto
import app.ui.callbacks.ViewTreeWalker
import app.ui.focus.FocusInfo
import app.ui.focus.FocusInfoImpl
import app.ui.lambdas.FragmentManagerLambda
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.ui.platform.DelegatingKeyboardController
import app.ui.platform.KeyboardController
import app.ui.registration.LoadRegistrationContentCoroutine
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu.MenuBottomSheetData
import menu.MenuBuilderBottomSheetType
import menu.MenuBuilderUiModel

class BottomSheetLambda(
    val host: Any?,
    val context: Any?,
    val target: Any?,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // Kind 0: value is the sheet data and host is an optional keyboard controller. target
            // is the state that receives the data and context is the callback run afterwards, so
            // the callback already sees the new state.
            0 -> {
                val data = value as MenuBottomSheetData
                val controller = host as KeyboardController?
                if (controller != null) {
                    (controller as DelegatingKeyboardController).hide()
                }
                (target as MutableState<Any?>).value = data
                (context as Function0<Unit>).invoke()
            }

            // Kind 1 marks the sheet as the dressing type and selects the tapped item's ingredient
            // by id on the view model in host. It then runs the callback in context.
            1 -> {
                val item = value as MenuBuilderUiModel
                val type = MenuBuilderBottomSheetType.DRESSING
                (target as MutableState<Any?>).value = type
                (host as MenuBuilderViewModel).selectIngredient(item.id)
                (context as Function0<Unit>).invoke()
            }

            // Kind 2 passes the binding stored under the view's binding_reference tag to the
            // callback in host before any fragment manager is looked up.
            2 -> {
                val view = value as View
                val binding = view.getTag(R.id.binding_reference) as ViewBinding
                (host as Function1<Any?, Unit>).invoke(binding)

                var fragmentManager: FragmentManager? = null
                // Only ViewGroups get their children walked; for any other view the binding
                // callback is all that runs.
                val viewGroup = view as? ViewGroup
                if (viewGroup != null) {
                    val fragment = context as Fragment?
                    val childFragmentManager = fragment?.childFragmentManager
                    // This is null only when no fragment was captured in context. The activity in
                    // target then supplies the manager, and if target is not a FragmentActivity
                    // the walker gets null.
                    if (childFragmentManager != null) {
                        fragmentManager = childFragmentManager
                    } else {
                        val hostContext = target as Context?
                        val activity = hostContext as? FragmentActivity
                        if (activity != null) {
                            fragmentManager = activity.supportFragmentManager
                        }
                    }

                    ViewTreeWalker.forEachChild(viewGroup, FragmentManagerLambda(fragmentManager, 11))
                }
            }

            else -> {
                val focus = value as FocusInfo
                // The registration content is loaded into the target state only when focus is
                // gained; losing focus does nothing.
                if ((focus as FocusInfoImpl).isFocused) {
                    val block = LoadRegistrationContentCoroutine(
                        context as RegistrationScreenContentDto,
                        target as MutableState<Any?>,
                        null
                    )

                    (host as CoroutineScope).launch(block = block)
                }
            }
        }
    }
}
