package app.checkout.support

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import app.compose2.ComposeUtils
import app.dynamictext.CustomerSupportDynamicText
import app.support.SupportViewModel
import com.bumptech.glide.RequestManager
import com.bumptech.glide.bundledSupportTexts
import com.bumptech.glide.loadedSupportTexts
import menu.MenuItemContent

/** Members that ScreenContentLambda reads under names the running classes don't hold, written from its calls. */

/** The contact-support screen under the name the body (kind 4) calls: the first commit's contactSupportScreen. */
fun ComposeUtils.Companion.ContactInfoScreen(
    contactSupportViewModel: SupportViewModel,
    isLoggedIn: Boolean,
    onResultListeners: SnackbarHostState,
    customerSupportDynamicText: CustomerSupportDynamicText,
    onActionResult: () -> Any?,
    onItemClick: (Any?) -> Any?,
    composer: Composer,
    updateChangedFlags: Int
) = contactSupportScreen(
    contactSupportViewModel, isLoggedIn, onResultListeners, customerSupportDynamicText, onActionResult, onItemClick,
    composer, updateChangedFlags
)

/**
 * The support texts a manager of the activity holds: those MainActivity loaded. MainActivity's own manager is the
 * application's (it knows no activity) and holds none, so the body falls back on the screen's manager, `.l`.
 */
val RequestManager.customerSupportText: CustomerSupportDynamicText? get() = loadedSupportTexts()

/** The fallback of a loader made from a screen's context: the loaded texts, else the bundled ones. */
val RequestManager.l: CustomerSupportDynamicText get() = bundledSupportTexts()

/** An item's control (none, quantity, ...), the running model's actionType. */
val MenuItemContent.type get() = actionType
