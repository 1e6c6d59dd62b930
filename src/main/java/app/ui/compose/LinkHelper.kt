/*
 * Gathers several unrelated strategy implementations behind one class. The constructor fixes the
 * variant number, which changes only how indexes are translated. The companion's initialize
 * records the publishable key in memory and in preferences, and it can start fraud detection. The
 * dynamic-link constructor fills utmParameters from campaign data. The scale, parse and index
 * methods keep no state between calls.
 */
package app.ui.compose

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import app.cache2.BitmapCache
import app.cache2.CacheKey
import app.cache2.CacheValue
import app.collection.ArrayMapCompat
import app.core.internal.FieldSpec
import app.decode.DecodeConfig
import app.fraud.FraudDetectionStartCoroutine
import app.fraud.di.FraudDetectionFactory
import app.geometry.ScaleUtils
import app.layout.ContextUtils
import app.menu.MenuCallback
import app.menu.MenuModel
import app.payment.core.ApiModel
import app.payment.model2.MobileAuthResult
import app.payment.parser.NextActionParser
import app.payment3.BuildConstants
import app.payment3.CheckoutActivity
import app.payment3.PreferencesStore
import app.spans.SpanBuilder
import app.support.FeatureContract
import app.text.OffsetTranslator
import app.ui.helpers.CoroutineScopeHolder
import app.ui.helpers.DispatchersHolder
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch
import org.json.JSONObject

open class LinkHelper(
    val variant: Int
) : ScaleStrategy, BitmapCache, FeatureContract, NextActionParser, MenuCallback, OffsetTranslator {
    companion object {
        /**
         * Records the key twice: as a new current CheckoutActivity, with null as its second
         * argument, and in preferences. There, putString with null removes any stored account id,
         * and apply writes asynchronously.
         */
        fun initialize(context: Context, publishableKey: String) {
            CheckoutActivity.current = CheckoutActivity(
                publishableKey,
                null
            )
            PreferencesStore(context).preferences
                .edit()
                .putString("key_publishable_key", publishableKey)
                .putString("key_account_id", null)
                .apply()
            // Fraud detection is created on the IO dispatcher but started only when
            // BuildConstants.debugEnabled is true, on a scope built from its work context.
            val callbackWrapper =
                FraudDetectionFactory.create(context, DispatchersHolder.io)
            val clock = callbackWrapper.clock
            if (BuildConstants.debugEnabled) {
                CoroutineScopeHolder.scopeOf(callbackWrapper.workContext)
                    .launch(block = FraudDetectionStartCoroutine(callbackWrapper))
            }
        }
    }

    /** The campaign's utm_* parameters, kept by the dynamic-link constructor; null for the others. */
    var utmParameters: Bundle? = null

    constructor() : this(4) {
        val lock = AtomicReference<Any?>()
        val deadline = ArrayMapCompat(0)
    }

    /**
     * Walks extensionBundle, then scionData, then _cmp. A missing level leaves the bundle empty,
     * and utmParameters is set even when data is null. Each value is copied only when non-empty,
     * so a campaign holding only a source yields just utm_source.
     */
    constructor(data: DynamicLinkData?) : this(5) {
        val params = Bundle()
        if (data != null) {
            val extensionBundle = data.getExtensionBundle()
            if (extensionBundle != null) {
                val scionData = extensionBundle.getBundle("scionData")
                if (scionData != null) {
                    val campaign = scionData.getBundle("_cmp")
                    if (campaign != null) {
                        val medium = campaign.getString("medium")
                        if (!TextUtils.isEmpty(medium)) {
                            params.putString("utm_medium", medium)
                        }
                        val source = campaign.getString("source")
                        if (!TextUtils.isEmpty(source)) {
                            params.putString("utm_source", source)
                        }
                        val name = campaign.getString("campaign")
                        if (!TextUtils.isEmpty(name)) {
                            params.putString("utm_campaign", name)
                        }
                    }
                }
            }
        }
        utmParameters = params
    }

    constructor(decodeConfig: DecodeConfig, fieldSpec: FieldSpec, shapeHelper: RectangleShapeHelper) : this(7)

    override fun trimMemory(level: Int) {
    }

    override fun createCache(key: CacheKey): CacheValue? {
        return null
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
    }

    /**
     * A 100x50 source into a 200x200 destination gives ratios 2 and 4. Taking 4 yields 400x200,
     * which overflows the width so both sides are covered.
     */
    override fun computeScale(srcSize: Long, dstSize: Long): Long {
        // Uniform scale that makes the source cover the destination
        val widthRatio = ScaleUtils.width(dstSize) / ScaleUtils.width(srcSize).toFloat()
        val heightRatio = ScaleUtils.height(dstSize) / ScaleUtils.height(srcSize).toFloat()
        val scaleRatio = kotlin.math.max(widthRatio, heightRatio)
        return ContextUtils.packScale(scaleRatio, scaleRatio)
    }

    /**
     * Reads only mobile_auth_url; a missing key yields org.json's default instead of an exception.
     */
    override fun parse(json: JSONObject): ApiModel {
        val uri = json.optString("mobile_auth_url")
        return MobileAuthResult(uri)
    }

    override fun onOpenSubMenu(subMenu: MenuModel): Boolean {
        return false
    }

    override fun set(cacheKey: CacheKey, bitmap: Bitmap, extras: Map<*, *>, size: Int) {
    }

    /**
     * Outside variant 13, one position is dropped from 5 and another from 12, so 12 becomes 10,
     * undoing nextIndex(10) = 12. Variant 13 moves every index above 3 back by three.
     */
    override fun previousIndex(index: Int): Int {
        return when (variant) {
            13 -> if (index > 3) index - 3 else index
            else -> when {
                index <= 4 -> index
                index <= 11 -> index - 1
                else -> index - 2
            }
        }
    }

    /**
     * Outside variant 13, indexes up to 3 stay, 4 to 9 gain one and 10 onward gain two, so 9
     * becomes 10 and 10 becomes 12. Variant 13 pushes every index above 2 forward by three, so 5
     * becomes 8.
     */
    override fun nextIndex(index: Int): Int {
        return when (variant) {
            13 -> if (index > 2) index + 3 else index
            else -> when {
                index <= 3 -> index
                index <= 9 -> index + 1
                else -> index + 2
            }
        }
    }

    /**
     * True only for SpanBuilder instances; plain strings and any other CharSequence give false.
     * The method is open, so subclasses may change the test.
     */
    open fun BigIntegerexpressionUnwrap(charSeq: CharSequence): Boolean {
        return charSeq is SpanBuilder
    }
}
