package app.menu.ui

import F.J_2
import actions.ActionColors
import android.content.Context
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Typeface
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.util.ImageWithShimmerAndPlaceholder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import model.CounterItem
import model.CounterMode
import model.CounterOperation
import model.CounterSection
import model.MenuProduct
import selection.MenuSelectionState
import snackbar.SnackbarController
import app.dimens.AppColors
import app.dimens.AppTheme
import viewmodel.MenuViewModel

const val DEFAULT_INDEX = 0

@Composable
fun ContentContainer(modifier: Modifier, content: @Composable () -> Unit) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        // The container takes the size of its largest child, or the minimum constraints when it
        // has none.
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}


@Composable
fun AdaptiveLabel(state: J_2, text: MutableState<String>, action: () -> Unit) {
    val scrollOffset = state.d.b.Q()
    // The threshold is converted to pixels before it is compared with the scroll offset.
    val collapseOffset = with(LocalDensity.current) { AppTheme.current.topBarCollapseOffset.toPx() }
    // The full top bar appears only once the scroll offset passes the collapse threshold; before
    // that only the back button is drawn.
    if (scrollOffset > collapseOffset) {
        val background = AppColors.topBarBackground
        Box(
            modifier = Modifier
                .background(background, RectangleShape)
                .padding(top = AppTheme.current.topBarPaddingTop, bottom = AppTheme.current.topBarPaddingBottom)
        ) {
            TopAppBar(
                title = { Text(text = text.value) },
                navigationIcon = {
                    IconButton(onClick = action) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = background,
                elevation = AppTheme.current.topBarElevation,
            )
        }
    } else {
        IconButton(
            onClick = action,
            modifier = Modifier.padding(
                start = AppTheme.current.backButtonPaddingStart,
                top = AppTheme.current.screenHorizontalPadding
            )
        ) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
        }
    }
}

@Composable
fun ThumbnailPair(
    item: MenuProduct,
    state: J_2,
    selected: Boolean,
    enabled: Boolean
) {
    // Interpolate rotation 0–360 over 1 sec
    val rotation = animateFloatAsState(
        targetValue = if (enabled) 360f else 0f,
        animationSpec = tween(1000))

    // Load both images (immediately, side-by-side)
    val thumbA = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current).data(item.firstImageUrl).placeholder(R.drawable.ic_placeholder).build()
    )
    val thumbB = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current).data(item.secondImageUrl).placeholder(R.drawable.ic_placeholder).build()
    )

    Box(modifier = Modifier.fillMaxWidth()) {
        // Usable width is the screen width less the horizontal padding on both sides.
        val systemWidth = LocalConfiguration.current.screenWidthDp.dp -
                AppTheme.current.screenHorizontalPadding - AppTheme.current.screenHorizontalPadding

        ImageWithShimmerAndPlaceholder(
            item.imageUrl,
            Modifier.fillMaxWidth().height(AppTheme.current.productImageHeight),
            ContentScale.Crop
        )

        // One image per state, shown according to the selection
        AnimatedFadeContent(
            !selected,
            Modifier.align(Alignment.TopCenter),
            thumbA,
            state,
            rotation,
            systemWidth
        )
        // Visibility flags are opposite, so exactly one thumbnail is shown: thumbA when
        // unselected, thumbB when selected.
        AnimatedFadeContent(
            selected,
            Modifier.align(Alignment.TopCenter),
            thumbB,
            state,
            rotation,
            systemWidth
        )
    }
}


@Composable
fun ProductDetail(title: MutableState<String>,
                  selectionState: MenuSelectionState,
                  product: MenuProduct,
                  onAdd: MutableState<String>,
                  onRewardsClick: () -> Unit,
                  onRemove: () -> Unit,
                  actionColor: ActionColors,
                  openLoginSheet: () -> Unit,
                  showSnackbar: SnackbarController,
                  viewModel: MenuViewModel,
                  onPressed: (Int) -> Unit) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .offset(y = -AppTheme.current.sheetOffset)
            .background(
                Color.White,
                RoundedCornerShape(topStart = AppTheme.current.sheetSpacing, topEnd = AppTheme.current.sheetSpacing)
            )
    ) {
        ItemListLayout(viewModel, product)
        UppercaseLabel(title)
        OutputText(viewModel.output)
        ErrorMessage(viewModel.errorMessage)
        if (product.firstOptionId.isNotEmpty()) {
            val secondOptionId = product.secondOptionId
            // Option tabs appear only when both option ids and the second key are non-empty.
            if (secondOptionId.isNotEmpty() && product.secondOptionKey.isNotEmpty()) {
                val menuTabLabels = listOf(product.firstOptionLabel.uppercase(), product.secondOptionLabel.uppercase())
                // The second tab is preselected when this product is the second option; otherwise
                // the first one is.
                MenuTabRow(
                    menuTabLabels,
                    if (product.id == secondOptionId) 1 else 0,
                    { onPressed(it) }
                )
                Spacer(modifier = Modifier.height(AppTheme.current.sheetSpacing))
            }
        }
        val rewardsBannerValue = viewModel.rewardsCount.value
        // The rewards banner is hidden when the count is missing or zero.
        if (rewardsBannerValue != null && rewardsBannerValue > 0) {
            RewardsBannerText(
                rewardsBannerValue,
                viewModel.rewardsLabel.value,
                { onRewardsClick() }
            )
        }
        val showRewardsBanner = viewModel.showRewardsBanner
        val totalRevenue = viewModel.summary().totalRevenue
        MenuBuilderBody(
            viewModel,
            selectionState,
            true,
            product,
            showRewardsBanner,
            totalRevenue,
            onAdd,
            onRemove,
            actionColor,
            onRewardsClick,
            openLoginSheet,
            showSnackbar
        ) {
            viewModel.submit()
        }
    }
}

suspend fun loadLottieComposition(
    context: Context,
    spec: LottieCompositionSpec.RawRes,
    imageAssetsFolder: String?,
    fontAssetsFolder: String?,
    fontFileExtension: String?,
    cacheKey: String?
): LottieComposition {
    // Loading from raw resource
    val resolvedKey = when (cacheKey) {
        "__LottieInternalDefaultCacheKey__" -> {
            // Generate a context-aware cache key for default requests
            val isNightMode = (context.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            val mode = if (isNightMode) "_night_" else "_day_"
            "rawRes${mode}${spec.resId}"
        }

        else -> cacheKey
    }
    val task = LottieCompositionFactory.fromRawRes(context, spec.resId, resolvedKey)
    // Suspends until the task reports either its composition or its failure, which is rethrown
    // here.
    val composition = suspendCancellableCoroutine<LottieComposition> { continuation ->
        task.addListener { continuation.resume(it) }
        task.addFailureListener { continuation.resumeWithException(it) }
    }
    if (composition.images.isNotEmpty()) {
        // Asset reads and bitmap decoding run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            for (asset in composition.images.values) {
                // Bitmaps already present are kept, and with no folder the images are left as they
                // are. The folder is joined by plain concatenation, so it needs its own trailing
                // separator.
                if (asset.bitmap == null && imageAssetsFolder != null) {
                    context.assets.open(imageAssetsFolder + asset.fileName).use { stream ->
                        asset.bitmap = BitmapFactory.decodeStream(stream)
                    }
                }
            }
        }
    }
    if (composition.fonts.isNotEmpty()) {
        withContext(Dispatchers.IO) {
            if (fontAssetsFolder != null) {
                for (font in composition.fonts.values) {
                    // Every font's typeface is replaced; the path is folder + family + extension,
                    // with no extension when none is given.
                    font.typeface = Typeface.createFromAsset(
                        context.assets,
                        fontAssetsFolder + font.family + (fontFileExtension ?: "")
                    )
                }
            }
        }
    }
    return composition
}

/**
 * Parses an ISO-8601 duration string.
 *
 * @param s An ISO-8601 duration string representation.
 * @return A [Duration] value.
 * @throws IllegalArgumentException if the string cannot be parsed into legal ISO-8601 components or values.
 */
fun parseIsoDuration(s: String): Duration {
    val len = s.length
    if (len == 0) throw IllegalArgumentException("The string is empty")

    val firstChar = s[0]
    var index = if (firstChar == '+' || firstChar == '-') 1 else 0
    // A leading '-' negates the whole sum at the end, so "-PT1H30M" yields minus 90 minutes.
    val negative = index > 0 && s.startsWith('-')
    if (len <= index) {
        throw IllegalArgumentException("No components")
    } else if (s[index] != 'P') {
        throw IllegalArgumentException()
    }
    // A bare "P" or "+P" has nothing after the designator and throws.
    index++
    if (index == len) throw IllegalArgumentException()

    var prevUnit: DurationUnit? = null
    var result = Duration.ZERO
    var passTime = false
    while (index < len) {
        if (s[index] == 'T') {
            // A second 'T', or a 'T' that ends the string, is rejected, so "PT" and "P1DT" both
            // throw.
            if (passTime || ++index == len) throw IllegalArgumentException()
            passTime = true
            continue
        }

        var numEnd = index
        while (numEnd < s.length) {
            val c = s[numEnd]
            // The scan also accepts '+', '-' and '.', so a signed or fractional number is captured
            // as one component.
            if (c !in '0'..'9' && c !in "+-.") break
            numEnd++
        }

        val component = s.substring(index, numEnd)
        if (component.isEmpty()) {
            throw IllegalArgumentException()
        }
        val unitIndex = index + component.length
        // A number that runs to the end of the string has no unit letter after it, as in "PT5".
        if (unitIndex < 0 || unitIndex >= s.length) {
            throw IllegalArgumentException("Missing unit for value $component")
        }
        val c = s[unitIndex]
        index = unitIndex + 1
        val unit =
            if (!passTime) {
                // Before 'T' only days are accepted; 'Y', 'M' and 'W' date units throw.
                when (c) {
                    'D' -> DurationUnit.DAYS
                    else -> throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $c")
                }
            } else {
                when (c) {
                    'H' -> DurationUnit.HOURS
                    'M' -> DurationUnit.MINUTES
                    'S' -> DurationUnit.SECONDS
                    else -> throw IllegalArgumentException("Invalid duration ISO time unit: $c")
                }
            }

        // Units must strictly decrease (days, then hours, minutes, seconds), so each unit may
        // appear once and "PT1S1M" or "PT1M1M" throws.
        if (prevUnit != null && prevUnit <= unit) {
            throw IllegalArgumentException("Unexpected order of duration components")
        }

        val isoDelimIdx = component.indexOf('.')
        result =
            if (unit == DurationUnit.SECONDS && isoDelimIdx > 0) {
                val whole = component.substring(0, isoDelimIdx)
                val wholeDuration = result + toDurationClamped(parseLongSafe(whole), unit)
                val fraction = component.substring(isoDelimIdx)
                wholeDuration + toDurationFromUnit(fraction.toDouble(), unit)
            } else {
                result + toDurationClamped(parseLongSafe(component), unit)
            }
        prevUnit = unit
    }

    return if (negative) -result else result
}

fun updateCounter(item: CounterItem, section: CounterSection) {
    // Nothing changes unless the section is counting and the item is countable.
    if (section.mode.value == CounterMode.COUNT && item.isCountable) {
        if (item.operation == CounterOperation.ADD) {
            // The count is kept as text, so a non-numeric value makes toInt throw.
            section.count.value = (section.count.value.toInt()+1).toString()
        } else {
            section.count.value = (section.count.value.toInt()-1).toString()
        }
        // Mode ends as COUNT again; passing through NONE first means the value is changed twice
        // rather than set to what it already holds.
        section.mode.value = CounterMode.NONE
        section.mode.value = CounterMode.COUNT
    }
}
