/*
 * Adapts one wrapped `target` object to several interfaces at once. Each overriding method casts
 * `target` to the type it needs, such as M_2, PreModifierItem, Constructor, Provider or
 * Continuation, and delegates to it. Which methods work therefore depends on what the chosen
 * constructor stored, and calling one whose cast does not fit throws ClassCastException. The panel
 * and command methods are empty defaults for subclasses. The companion holds a CVC check that uses
 * no instance state.
 */
package app.core.bridge

import android.os.Bundle
import android.view.Window
import app.checkout.support.CompactStore
import app.constants.ErrorCode
import app.core.internal.Detail
import app.core.internal.EmptyState
import app.core.internal.FalseState
import app.core.internal.IncompleteState
import app.core.internal.InvalidState
import app.core.internal.TrueState
import app.network3.DataWrapper
import app.network3.ResultStatus
import app.payment.errors.ActionHandler
import app.payment.model2.CardBrand
import app.payment.util.EmojiSupport
import com.braintreepayments.api.AuthorizationException
import com.braintreepayments.api.ErrorWithResponse
import com.braintreepayments.api.M_2
import com.braintreepayments.api.UnexpectedException
import com.braintreepayments.api.t_2
import com.welriro.welriro.android.app.R
import kotlin.coroutines.Continuation as Continuation2
import delegate.PreModifierItem
import emoji.ConstantState
import emoji.LoadCallback
import javax.inject.Provider as Provider2
import menu.MenuPresenterCallback
import menu.ServerErrorMessage
import org.json.JSONObject
import payment.sheet.di.SheetViewModelProvider
import reflection.ReflectionSupport
import state.AlwaysDifferentPolicy
import state.StateFactory
import state.ValueState
import status.DefaultStatus
import viewmodel.SheetViewModel
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.net.HttpURLConnection
import java.util.HashMap

open class ApiFacade : SheetViewModelProvider, ActionHandler, M_2, MenuPresenterCallback {
    /**
     * Every delegating method reads this at call time, so reassigning it changes what they cast.
     */
    var target: Any? = null

    /**
     * Leaves target null, so every delegating cast throws until target is assigned.
     */
    constructor() : super()

    // wraps a target object that the interface methods delegate to
    constructor(target: Any?) {
        // An Int argument binds to the Int constructor below instead, so wrapping a number as
        // target needs an explicit Any type.
        this.target = target
    }

    // selects the wrapped object by type
    constructor(type: Int) {
        // Type 5 gives an empty HashMap, 7 a CompactStore built with 6, and 10 the shared
        // DefaultStatus instance. Any other value gives a MenuInstance that receives this facade
        // while target is still unset.
        this.target =
            when (type) {
                5 -> HashMap<Any?, Any?>()
                7 -> CompactStore(6)
                10 -> DefaultStatus.instance
                else -> MenuInstance(this)
            }
    }

    /**
     * Empty hook for subclasses.
     */
    open fun onPanelStateChanged(
        featureId: Int,
        panel: LoyaltyCardUIModel,
        tag: String,
        transition: Bundle?,
    ) {
    }

    // parses a GraphQL response body and turns its errors into exceptions
    override fun b(i: Int, connection: HttpURLConnection): String {
        // Fetches the raw body through the wrapped M_2 first; when there is no errors array, the
        // body is returned unchanged.
        val responseBody = (target as M_2).b(i, connection)
        val errors = JSONObject(responseBody).optJSONArray("errors")
        if (errors != null) {
            var i = 0
            while (i < errors.length()) {
                val errorJson = errors.getJSONObject(i)
                val extensions = errorJson.optJSONObject("extensions")
                // A missing or null message falls back to a fixed generic text.
                val message =
                    if (!errorJson.isNull("message"))
                        errorJson.optString("message", "An Unexpected Exception Occurred")
                    else "An Unexpected Exception Occurred"
                if (extensions != null) {
                    val legacyCode =
                        if (extensions.isNull("legacyCode")) ""
                        else extensions.optString("legacyCode", "")
                    // Legacy code 50000 is checked before errorType and takes precedence, raising
                    // AuthorizationException.
                    if (legacyCode == "50000") {
                        throw AuthorizationException(errorJson.getString("message"))
                    }
                    val errorType =
                        if (extensions.isNull("errorType")) ""
                        else extensions.optString("errorType", "")
                    // Only errors typed user_error let the loop continue; any other type, or
                    // missing extensions, ends parsing with UnexpectedException for that error.
                    if (errorType != "user_error") {
                        throw UnexpectedException(message)
                    }
                } else {
                    throw UnexpectedException(message)
                }
                i++
            }
            // Reached only when every error was a user error, including an empty errors array, so
            // a body whose one error has errorType user_error throws here with the whole body.
            throw ErrorWithResponse.d(responseBody)
        }
        return responseBody
    }

    // closes the panel that owns the closed menu, notifying it first when a sub-menu was closed
    override fun onMenuClosed(actionName: ServerErrorMessage, onCloseCallback: Boolean) {
        // Panels are matched against the root menu, so a closing sub-menu finds the panel of its
        // top menu.
        val rootMenu = actionName.getRootMenu()
        val hasParent = rootMenu !== actionName
        val resolvedMenu = if (hasParent) rootMenu else actionName
        val wrapper = target as PreModifierItem
        val options = wrapper.panels
        val optionCount = options?.size ?: 0
        // Takes the first panel whose menu is the same object as the resolved menu; a null panel
        // list or no match closes nothing.
        val matchedOption =
            (0 until optionCount).firstNotNullOfOrNull { idx ->
                val opt = options[idx]
                if (opt != null && opt.menu === resolvedMenu) opt else null
            }
        matchedOption?.let { opt ->
            if (hasParent) {
                wrapper.callOnPanelClosed(opt.featureId, opt, rootMenu)
                wrapper.closePanel(opt, true)
            } else {
                wrapper.closePanel(opt, onCloseCallback)
            }
        }
    }

    // creates an instance through the wrapped no-argument constructor
    override fun construct(): Any? {
        // Each reflective failure becomes a RuntimeException naming the constructor. For
        // InvocationTargetException, the cause thrown inside the constructor is kept instead of
        // the wrapper.
        val constructor = target as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(
                "Failed to invoke constructor '" +
                    ReflectionSupport.describeConstructor(constructor) +
                    "' with no args",
                e,
            )
        } catch (e: InvocationTargetException) {
            throw RuntimeException(
                "Failed to invoke constructor '" +
                    ReflectionSupport.describeConstructor(constructor) +
                    "' with no args",
                e.cause,
            )
        } catch (e: IllegalAccessException) {
            val accessor = ReflectionSupport.accessor
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e,
            )
        }
    }

    // returns the view model held by the wrapped provider
    override fun getViewModel(): SheetViewModel = (target as Provider2<*>).get() as SheetViewModel

    open fun getPanel(i: Int): LoyaltyCardUIModel? = null

    // notifies the window callback when a root menu opens while an action bar is shown
    override fun onSubMenuOpened(menuName: ServerErrorMessage): Boolean {
        val o = menuName
        // Only a root menu opening triggers the notification; sub-menus just return true.
        if (o === o.getRootMenu()) {
            val preModifierItem = target as PreModifierItem
            if (preModifierItem.hasActionBar) {
                val callback: Window.Callback? = preModifierItem.window.getCallback()
                // Skipped when the window has no callback or the item is destroyed.
                if (callback != null && !preModifierItem.destroyed) {
                    callback.onMenuOpened(108, o)
                }
            }
        }
        // Reports the open as handled in every case.
        return true
    }

    open fun getMenuPanel(i: Int): LoyaltyCardUIModel? = null

    // returns a fixed true state once loading has succeeded, otherwise a state updated by a load callback
    open fun getOrCreateFuture(): ValueState {
        val m = EmojiSupport.getInstance()
        val future: ValueState =
            when {
                // Load state 1 gives an already-true constant. Otherwise each call registers
                // another callback and returns a new state, so repeated calls do not share one
                // state.
                m.getLoadState() == 1 -> ConstantState(true)
                else -> {
                    val async = StateFactory.createState(false, AlwaysDifferentPolicy.instance)
                    m.registerCallback(LoadCallback(async, this))
                    async
                }
            }
        return future
    }

    // resumes the wrapped continuation with a success or failure result
    open fun resumeWithResult(result: t_2?, exception: Exception?) {
        // A non-null result gives a SUCCESS wrapper. A null result gives a FAILED wrapper with the
        // exception's localized message (null if there is no exception), code -1001 and
        // ErrorCode.DEFAULT. Either way the continuation resumes with a success, so failure
        // travels inside the wrapper, not as a thrown exception.
        val obj =
            result?.let { DataWrapper(it, ResultStatus.SUCCESS) }
                ?: DataWrapper(
                    null,
                    null,
                    ResultStatus.FAILED,
                    exception?.localizedMessage,
                    -1001,
                    ErrorCode.DEFAULT,
                    null,
                )
        (target as Continuation2<Any?>).resumeWith(Result.success(obj))
    }

    /**
     * Declines every command by returning false.
     */
    open fun onExtraCommand(
        source: Int,
        event: Int,
        iterator: Bundle?,
    ): Boolean = false

    companion object {
        // validates a CVC of the given brand against the expected length
        @JvmStatic
        fun validateCvc(brand: CardBrand, number: String, cartIdMap: Int): Detail {
            // True whenever getCvcLength is anything but -1; the length compared below is the
            // cartIdMap argument, not the brand's own.
            val isVisa = brand.getCvcLength() != -1
            val st: Detail =
                when {
                    number.isEmpty() -> EmptyState.instance
                    // An Unknown brand accepts only an exact length match and otherwise gives
                    // FalseState, never an incomplete state.
                    brand == CardBrand.Unknown ->
                        if (number.length == cartIdMap) TrueState.instance
                        else FalseState.instance
                    else ->
                        when {
                            isVisa && number.length < cartIdMap ->
                                IncompleteState(R.string.stripe_invalid_cvc)
                            isVisa && number.length > cartIdMap ->
                                InvalidState(R.string.stripe_invalid_cvc, null, false, 6)
                            // A non-Unknown brand whose getCvcLength is -1 reaches the else branch
                            // and is invalid at any non-empty length.
                            isVisa && number.length == cartIdMap -> TrueState.instance
                            else -> InvalidState(R.string.stripe_invalid_cvc, null, false, 6)
                        }
                }
            return st
        }
    }
}
