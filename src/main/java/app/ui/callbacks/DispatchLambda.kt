/*
 * Maps an integer selector to one of eighteen numbered actions, plus a fallback for any other
 * value, and runs it against a receiver cast to the type that action needs. Most branches are
 * one-step UI actions: network checks, back or route navigation, opening a link, dismissing a
 * snackbar or resetting state. Selector 12 is a full image decode. It peeks the bounds and EXIF
 * orientation, then picks the config, sample size and density scaling, decodes, and redraws the
 * bitmap to apply rotation or mirroring. Selector 11 lazily builds one shared image loader with a
 * disk cache under a lock.
 */
package app.ui.callbacks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import androidx.fragment.app.Fragment
import app.cache.BitmapDecoder
import app.cache.CacheLoader
import app.cache.CachedDrawable
import app.cache.CatchingSource
import app.cache.ExifOrientation
import app.cache.ExifStream
import app.cache.ResourceSource
import app.cache.ScaleMapping
import app.checkout.support.PaymentRedirectFactory
import app.enums.EnumOrdinals
import app.exif.ExifReader
import app.files.FileHelpers
import app.fontscale.ViewState
import app.http.GlobalHolder
import app.imagecache.ImageLoaderBuilder
import app.layout.ConstrainedLayout
import androidx.compose.material.SnackbarHostState
import app.location.compose.StateWrapper
import app.loyalty2.OrderConfirmationScreenDto
import app.math.MathUtils
import app.menu.ui.MoneyFormatter
import app.constants.CartNavigationEvent
import app.platform.TouchView
import app.scheduling.IoDispatcher
import app.service.CheckoutService
import app.size.Size
import app.streams.FileSystems
import app.streams.PeekingSource
import app.streams.SourceInputStream
import app.ui.lambdas.IdleValue
import app.ui.lambdas.StateHolder
import app.ui3.BackDispatcher
import app.http.ImageUtils
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.chopt_drop.ChoptDropFragment
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationDetailsFragment
import com.welriro.welriro.android.app.ui.payment.fragments.detail.PaymentMethodDetailFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment
import com.welriro.welriro.android.app.ui.resetpassword.fragments.PasswordSentFragment
import com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable
import com.welriro.welriro.android.app.util.openSocialMediaLink
import kotlin.jvm.internal.Lambda

/**
 * The receiver and selector must be paired the way the matching branch in invoke expects. A
 * mismatched receiver fails with ClassCastException at that branch's cast, and any selector
 * outside 0..17 takes the fallback branch.
 */
class DispatchLambda(
    @JvmField val receiver: Any,
    @JvmField val selector: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Side-effect branches return Unit. The others return the value of their last expression, such
     * as the decoded drawable, the shared loader or the receiver itself.
     */
    override fun invoke(): Any? = when (selector) {
        16 -> {
            ConstrainedLayout.refresh(receiver as SnackbarHostState)
            Unit
        }
        1 -> {
            val frag: Fragment = receiver as PasswordSentFragment
            isNetworkAvailable(frag, frag.requireContext())
        }
        3 -> {
            val frag: Fragment = receiver as CartFragment
            isNetworkAvailable(frag, frag.requireContext())
        }
        12 -> {
            val options = BitmapFactory.Options()
            val loader = receiver as CacheLoader
            val source = loader.cache
            val input = source.openSource()
            val range = CatchingSource(input)
            var rawSource = android.support.v4.media.session.a_2.B(range)
            // First pass only reads the bounds and the MIME type from a peeked copy of the source.
            options.inJustDecodeBounds = true
            val peekSource = android.support.v4.media.session.a_2.B(PeekingSource(rawSource))
            BitmapFactory.decodeStream(SourceInputStream(peekSource), null, options)
            // Any exception that range recorded while the bounds pass read the source is rethrown
            // here, so a read failure surfaces as itself instead of as a missing bitmap later.
            var next = range.exception
            if (next != null) throw next
            options.inJustDecodeBounds = false

            val mimeType = options.outMimeType
            // Orientation is read only for MIME types listed in exifMimeTypes, again through a
            // peeked copy, so rawSource is still unread for the real decode.
            val orientation = if (mimeType != null && mimeType in BitmapDecoder.exifMimeTypes) {
                val byteSource2 = android.support.v4.media.session.a_2.B(PeekingSource(rawSource))
                val inputStream = ExifStream(SourceInputStream(byteSource2))
                val exif = ExifReader(inputStream)
                val orientationTag = exif.orientationTag()
                // Tags 2, 4, 5 and 7 mirror horizontally, and each pair of tags shares a rotation.
                // For example, tag 7 gives a flip plus 90 degrees, and tag 4 gives a flip plus
                // 180.
                val flip = orientationTag == 2 || orientationTag == 7 || orientationTag == 4 || orientationTag == 5
                val rotation = when (exif.orientationTag()) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                ExifOrientation(rotation, flip)
            } else {
                ExifOrientation.NONE
            }
            next = range.exception
            if (next != null) throw next
            options.inMutable = false
            val reqOptions = loader.decodeOptions
            val colorSpace = reqOptions.colorSpace
            if (colorSpace != null) {
                options.inPreferredColorSpace = colorSpace
            }
            options.inPremultiplied = reqOptions.premultiplied
            var config = reqOptions.config
            // A rotated or mirrored image is redrawn onto a Canvas further down, so a missing or
            // HARDWARE config is replaced with ARGB_8888, a config that the redraw can use.
            if ((orientation.isFlipped || orientation.rotationDegrees > 0) &&
                (config == null || config == Bitmap.Config.HARDWARE)) {
                config = Bitmap.Config.ARGB_8888
            }
            // JPEG carries no alpha channel, so when the caller allows it, the 16-bit RGB_565
            // config halves the memory without losing any data.
            if (reqOptions.allowRgb565 &&
                config == Bitmap.Config.ARGB_8888 &&
                options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            // A wide-gamut RGBA_F16 source keeps F16 unless the caller asked for HARDWARE.
            options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 &&
                config != Bitmap.Config.HARDWARE) {
                Bitmap.Config.RGBA_F16
            } else {
                config
            }
            val metadata = source.metadata()
            val context = reqOptions.context
            val requestedSize = reqOptions.size
            var sampleSize = 1
            // For a resource at original size, the framework's own density scaling from the
            // resource density to the display density decides the output size.
            if (metadata is ResourceSource && requestedSize == Size.ORIGINAL) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = metadata.density
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else {
                val rawWidth = options.outWidth
                // Bounds can be zero or negative when the peek could not read them; the decode
                // then runs unsampled and unscaled.
                if (rawWidth <= 0 || (options.outHeight) <= 0) {
                    options.inSampleSize = 1
                    options.inScaled = false
                } else {
                    // For 90 or 270 degrees, width and height swap, so the targets are compared
                    // against the image as it will be shown.
                    val effectiveWidth = if (orientation.rotationDegrees == 90 || orientation.rotationDegrees == 270) options.outHeight else rawWidth
                    val effectiveHeight = if (orientation.rotationDegrees == 90 || orientation.rotationDegrees == 270) rawWidth else options.outHeight
                    val unlimited = Size.ORIGINAL
                    val targetWidth = if (requestedSize == unlimited) effectiveWidth else
                        ImageUtils.toPixels(requestedSize.width, reqOptions.scale)
                    val targetHeight = if (requestedSize == unlimited) effectiveHeight else
                        ImageUtils.toPixels(requestedSize.height, reqOptions.scale)
                    // Example: with an oriented size of 4000x3000 and a 1000x1000 target, the
                    // width gives highestOneBit(4) = 4 and the height gives highestOneBit(3) = 2.
                    // Mode 1 takes 2 and mode 2 takes 4. A quotient of 0 is raised to 1 below.
                    val widthSampleSize = Integer.highestOneBit(effectiveWidth / targetWidth)
                    val heightSampleSize = Integer.highestOneBit(effectiveHeight / targetHeight)
                    val scaleModes = ScaleMapping.`$EnumSwitchMapping$0`
                    sampleSize = when (scaleModes[EnumOrdinals.ordinal(reqOptions.scale)]) {
                        1 -> Math.min(widthSampleSize, heightSampleSize)
                        2 -> Math.max(widthSampleSize, heightSampleSize)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    val currentWidth = effectiveWidth / sampleSize.toDouble()
                    val currentHeight = effectiveHeight / sampleSize.toDouble()
                    // Continuing the example, sample size 2 leaves 2000x1500, and mode 1 picks
                    // max(0.5, 0.667) = 0.667. In mode 2, sample size 4 leaves 1000x750, and
                    // min(1.0, 1.333) = 1.0, so no extra scaling is applied.
                    var scaleFactor = when (scaleModes[EnumOrdinals.ordinal(reqOptions.scale)]) {
                        1 -> Math.max(targetWidth / currentWidth, targetHeight / currentHeight)
                        2 -> Math.min(targetWidth / currentWidth, targetHeight / currentHeight)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // With limitUpscale, a factor above 1 is capped, so the image is never
                    // enlarged beyond its sampled size.
                    if (reqOptions.limitUpscale && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }
                    options.inScaled = scaleFactor != 1.0
                    // BitmapFactory scales by inTargetDensity / inDensity. Pinning one side to
                    // Int.MAX_VALUE and rounding the other lets the integer ratio reproduce
                    // scaleFactor with fine precision, for example MAX and round(MAX * 0.667) for
                    // 0.667.
                    if (options.inScaled) {
                        if (scaleFactor > 1.0) {
                            options.inDensity = MathUtils.roundToInt(Int.MAX_VALUE / scaleFactor)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = MathUtils.roundToInt(Int.MAX_VALUE * scaleFactor)
                        }
                    }
                }
            }
            val decodedBitmap = rawSource.use {
                BitmapFactory.decodeStream(SourceInputStream(rawSource), null, options)
            }
            next = range.exception
            if (next != null) throw next
            check(decodedBitmap != null) { "BitmapFactory returned a null bitmap. Often this means " + "BitmapFactory could not decode the image data read from the input source (e.g. " + "network, disk, or memory) as it's not encoded as a valid image format." }
            // The decoded bitmap is tagged with the display density so that BitmapDrawable does
            // not rescale it again for the screen.
            decodedBitmap.density = context.resources.displayMetrics.densityDpi
            var finalBitmap = decodedBitmap
            // Mirroring and rotation both pivot on the bitmap centre. After that, mapRect finds
            // where the result landed so it can be shifted back to the origin.
            if (orientation.isFlipped || orientation.rotationDegrees > 0) {
                val transformMatrix = Matrix()
                val centerX = decodedBitmap.width / 2.0f
                val centerY = decodedBitmap.height / 2.0f
                if (orientation.isFlipped) {
                    transformMatrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (orientation.rotationDegrees > 0) {
                    transformMatrix.postRotate(orientation.rotationDegrees.toFloat(), centerX, centerY)
                }
                val boundsRect = RectF(0.0f, 0.0f, decodedBitmap.width.toFloat(), decodedBitmap.height.toFloat())
                transformMatrix.mapRect(boundsRect)
                // Example: a 100x50 bitmap rotated 90 degrees about (50,25) maps to left 25, top
                // -25, right 75, bottom 75. Translating by (-25, 25) fits it exactly into the
                // 50x100 output.
                if (boundsRect.left != 0.0f || boundsRect.top != 0.0f) {
                    transformMatrix.postTranslate(-boundsRect.left, -boundsRect.top)
                }
                val newWidth: Int
                val newHeight: Int
                if (orientation.rotationDegrees == 90 || orientation.rotationDegrees == 270) {
                    newWidth = decodedBitmap.height
                    newHeight = decodedBitmap.width
                } else {
                    newWidth = decodedBitmap.width
                    newHeight = decodedBitmap.height
                }
                // The source config is reused when it is known; ARGB_8888 covers a null config.
                val config0 = decodedBitmap.config ?: Bitmap.Config.ARGB_8888
                val outBitmap = Bitmap.createBitmap(newWidth, newHeight, config0)
                val canvas = Canvas(outBitmap)
                canvas.drawBitmap(decodedBitmap, transformMatrix, BitmapDecoder.paint)
                // Once it has been drawn into outBitmap, the source bitmap is no longer needed,
                // and its pixel memory is released right away.
                decodedBitmap.recycle()
                finalBitmap = outBitmap
            }
            // The flag is true whenever the result was sampled down or density-scaled, meaning it
            // differs from the source's pixel size.
            CachedDrawable(BitmapDrawable(context.resources, finalBitmap), options.inSampleSize > 1 || options.inScaled)
        }
        7 -> (receiver as StateWrapper).state.delegate.read()
        17 -> {
            val builderReceiver = receiver as ViewState
            // Invalidation runs only while the node is attached; a detached node is skipped
            // silently.
            if (builderReceiver.node.isAttached) MoneyFormatter.invalidate(builderReceiver)
            Unit
        }
        0 -> {
            (receiver as ValueOwner).source.currentValue().toFloat()
        }
        // Returns the receiver unchanged, typed as Fragment.
        2 -> receiver as Fragment
        13 -> {
            val backDispatcher = receiver as BackDispatcher
            backDispatcher.onBackPressed()
            Unit
        }
        9 -> {
            val backDispatcher = receiver as PaymentMethodDetailFragment
            val act = backDispatcher.activity as MainActivity
            act.navigateBack()
            Unit
        }
        14 -> {
            val backDispatcher = receiver as GreetingsFragment
            val act = backDispatcher.activity as MainActivity
            val routeData = CartNavigationEvent.HOME_TO_LOCATION
            act.navigateToRoute(routeData, null, backDispatcher)
            Unit
        }
        15 -> {
            val backDispatcher = receiver as ProfileFragment
            backDispatcher.openSocialMediaLink("https://www.instagram.com/restaurant_brand/")
            Unit
        }
        4 -> {
            val touchViewReceiver = receiver as TouchView
            val evt = touchViewReceiver.lastMotionEvent
            val actionMasked = evt?.actionMasked
            // Only these two masked action values trigger a resend. The time is recorded and the
            // resend runnable is posted to the view's queue instead of running inline.
            if (actionMasked == 7 || actionMasked == 9) {
                touchViewReceiver.lastEventTime = SystemClock.uptimeMillis()
                touchViewReceiver.post(touchViewReceiver.resendRunnable)
            }
            Unit
        }
        5 -> {
            val componentHolder = receiver as StateHolder
            // Resets the holder's state to IdleValue, replacing whatever value it held before.
            componentHolder.state.value = IdleValue
            Unit
        }
        8 -> {
            val fragmentObject = receiver as AdviceLoginFragment
            val mainActivity = fragmentObject.activity as MainActivity
            val navEvent = CartNavigationEvent.LOCATION
            mainActivity.navigateToRoute(navEvent, null, fragmentObject)
            Unit
        }
        11 -> {
            val globalHolder = GlobalHolder.instance
            val fragmentObject = (receiver as CheckoutService).context as Context
            // The lock makes concurrent first calls build the loader only once. Later calls return
            // the stored sharedConfig without building anything.
            synchronized(globalHolder) {
                globalHolder.sharedConfig ?: run {
                    val imageLoaderBuilder = ImageLoaderBuilder()
                    imageLoaderBuilder.fileSystem = FileSystems.system
                    // The disk cache takes 2% of available space, clamped between 10 MiB (10485760
                    // bytes) and 250 MiB (262144000 bytes).
                    imageLoaderBuilder.maxSizePercent = 0.02
                    imageLoaderBuilder.minimumMaxSizeBytes = 10485760L
                    imageLoaderBuilder.maximumMaxSizeBytes = 262144000L
                    imageLoaderBuilder.cleanupDispatcher = IoDispatcher.instance

                    val cacheDir = fragmentObject.cacheDir
                    // The cache directory is created before it is resolved, so the loader gets a
                    // directory that already exists.
                    cacheDir.mkdirs()
                    val file = FileHelpers.resolveCacheDir(cacheDir)
                    imageLoaderBuilder.directory = PaymentRedirectFactory.fromFile(file)

                    val imageLoader = imageLoaderBuilder.build()
                    globalHolder.sharedConfig = imageLoader
                    imageLoader
                }
            }
        }
        6 -> {
            val fragmentObject = receiver as OrderConfirmationScreenDto
            val currentEntry = fragmentObject.successSnackbarHost.currentEntry()
            currentEntry?.dismiss()
            Unit
        }
        10 -> {
            val fragmentObject = receiver as ChoptDropFragment
            fragmentObject.openSocialMediaLink("https://www.restaurant.example/drop")
            Unit
        }
        else -> {
            val fragmentObject = receiver as LocationDetailsFragment
            isNetworkAvailable(fragmentObject, fragmentObject.requireContext())
        }
    }
}
