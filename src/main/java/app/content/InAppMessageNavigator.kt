/*
 * Implements several unrelated callback interfaces on one object, and each method casts the single
 * owner to the type it needs. Those types are a ScrollState for the offset methods, a painter
 * controller for onStart, a Function0 for parse, a String for handleEmoji and a GreetingsFragment
 * for button clicks. An instance therefore serves only the methods that match its owner's runtime
 * type. Any other method fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE")

package app.content

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import app.bridge.ActionBinder
import app.cart.CustomerSupportAction
import app.emoji.EmojiMatchCallback
import app.emoji.EmojiSpanInfo
import com.stripe.android.networking.FraudDetectionData as FraudDetectionIds
import app.greetings.DeepLinkTabResolver
import coil.target.Target as ComposeInAppMessageManager
import coil.compose.AsyncImagePainter as ImagePainterController
import coil.compose.AsyncImagePainter.State.Loading as LoadingState
import app.json.JsonFields
import com.stripe.android.core.model.parsers.ModelJsonParser as CornerPathProvider
import app.routes.OrderHistoryAction
import app.routes.ProfileAction
import app.ui.callbacks.RegisterAction
import app.ui.callbacks.SignInAction
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import org.json.JSONObject
import kotlin.jvm.internal.Ref

class InAppMessageNavigator(private val owner: Any) : EmojiMatchCallback,
    ComposeInAppMessageManager,
    IInAppMessageManagerListener, CornerPathProvider<FraudDetectionIds> {

    fun getInt(): Int {
        // Supplies the reference index that computeItemOffset extrapolates from.
        return (owner as ScrollState).scrollPosition.index()
    }

    override fun onStart(drawable: Drawable?) {
        val controller = owner as ImagePainterController
        // A null drawable yields a null painter; otherwise the drawable is converted through the
        // controller's toPainter extension.
        val painter = if (drawable == null) null else with(controller) { drawable.toPainter() }
        controller.updateState(LoadingState(painter))
    }

    // Offset of the item at the given index; items outside the visible range are extrapolated
    fun computeItemOffset(index: Int): Float {
        val layoutInfo = (owner as ScrollState).layoutInfo()
        // An empty visible list returns 0 here, which also keeps the average below from dividing
        // by zero.
        if (layoutInfo.visibleItemsInfo.isEmpty()) return 0f

        val visibleItems = layoutInfo.visibleItemsInfo
        val item = visibleItems.find { it.index == index }
        return if (item != null) {
            // A visible item's real offset is used as is, with no estimate.
            item.offset.toFloat()
        } else {
            var totalSize = 0
            for (i in visibleItems.indices) {
                totalSize += visibleItems[i].size
            }
            // Integer division truncates the average. For example, sizes 100, 110 and 105 give 315
            // / 3 = 105.
            val averageSize = totalSize / visibleItems.size

            val maxOffset = layoutInfo.itemSpacing
            // Worked example: index 10, reference index 4, average 105 and spacing 8 give 6 * 113
            // = 678. Indices before the reference give negative values.
            val offset = (index - getInt()) * (averageSize + maxOffset)
            // Subtracting the scroll offset makes the estimate relative to the scrolled position.
            // For example, 678 - 30 = 648.
            offset.toFloat() - owner.scrollPosition.scrollOffset()
        }
    }

    /**
     * Returns null as soon as guid, muid or sid is missing. The owner, which must return a Number,
     * is called only after all three fields are found.
     */
    override fun parse(objectValue: JSONObject): FraudDetectionIds? {
        val guid = JsonFields.stringOrNull(objectValue, "guid") ?: return null
        val muid = JsonFields.stringOrNull(objectValue, "muid") ?: return null
        val sid = JsonFields.stringOrNull(objectValue, "sid") ?: return null

        val timestamp = ((owner as kotlin.jvm.functions.Function0<*>).invoke() as Number).toLong()
        return FraudDetectionIds(timestamp, guid, muid, sid)
    }

    override fun getResult(): Any {
        return this
    }

    /**
     * A range matching the owner string gets its flags changed: bits 0 and 1 are kept and bit 2 is
     * set. For example, 11 becomes (11 and 3) or 4 = 7, and the method returns false. Any other
     * text returns true with metadata untouched.
     */
    override fun handleEmoji(sequence: CharSequence, start: Int, end: Int, metadata: EmojiSpanInfo): Boolean {
        if (TextUtils.equals(sequence.subSequence(start, end), owner as String)) {
            metadata.flags = metadata.flags and 3 or 4
            return false
        }
        return true
    }

    override fun onInAppMessageButtonClicked(
        inAppMessage: IInAppMessage,
        button: MessageButton
    ): Boolean {
        // Maps the button's URI string to navigation. Unlisted URIs dispatch nothing and leave
        // destinationId null, so no navigation happens.
        val action = button.uri.toString()
        val fragment = owner as GreetingsFragment
        val bundle = Bundle()
        // Mutable refs let the dispatched actions write back a destination and a source.
        // destinationId starts null and navigateFrom starts 0.
        val destinationId = Ref.ObjectRef<Int?>()
        destinationId.element = null
        val navigateFrom = Ref.ObjectRef<Int?>()
        navigateFrom.element = 0

        when (action) {
            "exampleapp://customerSupport" -> {
                bundle.putBoolean("navigation_from_home", true)
                fragment.navigationActions()
                    .dispatch(CustomerSupportAction(4, bundle, destinationId))
            }
            "exampleapp://rewards", "exampleapp://rewards/challenges", "exampleapp://rewards/redeem" -> {
                fragment.navigationActions()
                    .dispatch(DeepLinkTabResolver(action, bundle, destinationId, navigateFrom, 0))
            }
            "exampleapp://addresses" -> {
                fragment.navigationActions().dispatch(ActionBinder(5, destinationId, navigateFrom))
            }
            "exampleapp://orderHistory" -> {
                fragment.navigationActions().dispatch(OrderHistoryAction(6, destinationId, navigateFrom))
            }
            "exampleapp://locationBrowsing" -> {
                // Location browsing sets the destination directly instead of going through a
                // dispatched action.
                destinationId.element = R.id.locationFragment
            }
            "exampleapp://register" -> {
                fragment.navigationActions().dispatch(RegisterAction(destinationId, 15))
            }
            "exampleapp://profile" -> {
                fragment.navigationActions().dispatch(ProfileAction(4, destinationId, navigateFrom))
            }
            "exampleapp://signIn" -> {
                fragment.navigationActions().dispatch(SignInAction(destinationId, 14))
            }
        }

        // Navigation happens only when some branch produced a destination. navigate_from is added
        // only if navigateFrom is still non-null, and it is 0 unless an action changed it.
        destinationId.element?.let { destId ->
            navigateFrom.element?.let { fromId ->
                bundle.putInt("navigate_from", fromId)
            }
            (fragment.activity as MainActivity).navController.navigate(destId, bundle, null)
        }

        // Returns false on every path, including after navigating.
        return false
    }
}
