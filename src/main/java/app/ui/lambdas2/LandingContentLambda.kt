/*
 * Holds the bodies of five composable lambdas, chosen by type, each drawing with one captured
 * target cast to its own type. Type 0 draws the craft-your-own landing screen for a fragment. Type
 * 1 builds a category card by emitting two nested layout nodes by hand. Type 2 wraps captured
 * content in AppTheme. Type 3 passes a green-tinted composable with a captured function to P.S.c.
 * The else branch hands a tier model's item count to IndexedItemList over a rewards-coloured
 * modifier.
 */
package app.ui.lambdas2

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import android.content.res.Configuration
import app.menu.CraftYourOwnViewModel
import app.menu.actions.LandingFragmentAction
import app.menu.craft.CraftYourOwnLandingScreen
import app.theme.descriptionStyle
import app.dimens.AppTheme.dimens
import app.theme.landingTitleStyle
import app.theme.rewardsBackgroundColor
import app.ui.common.CapturedLambda
import app.ui.common.ColumnHelpers
import app.ui.common.ComposeNodeHelpers
import app.dimens.AppTheme
import app.ui.compose.IndexedItemList
import app.ui.compose.colorFromResource
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.menu.fragments.CraftYouOwnLandingFragment
import com.welriro.welriro.android.app.util.ImageWithShimmerAndPlaceholder
import kotlin.jvm.internal.Lambda
import menu.MenuCategoryUiModel
import rewards.TierDataUIModel
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale

// Shared body of several composable lambdas; [type] selects the one that runs.
class LandingContentLambda(
    @JvmField val target: Any?,
    @JvmField val type: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * The first argument is always cast to Composer and the second to Number, in every branch. Each
     * branch casts target to its own type, so a wrong target throws ClassCastException only when
     * invoked. Every branch returns Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (type) {
            0 -> {
                val composer = first as Composer
                // The changed flags are masked with 0xb; a result of 2 while the composer is
                // skipping skips the group. E.g. flags 2 and flags 6 both give 2 and can skip,
                // while flags 3 give 3 and always redraw.
                if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fragment = target as CraftYouOwnLandingFragment
                    // The landing model is read from the fragment's view model each time this body
                    // runs, not captured once.
                    val landingUiModel = (fragment.viewModelLazy.value as CraftYourOwnViewModel).landingUiModel
                    // When the activity has no glideManager, Glide.with(requireContext()) is used
                    // instead, which throws if the fragment is not attached.
                    var glideManager = (fragment.activity as MainActivity).glideManager
                    if (glideManager == null) {
                        val context = fragment.requireContext()
                        glideManager = com.bumptech.glide.Glide.with(context)
                    }
                    CraftYourOwnLandingScreen(
                        landingUiModel,
                        glideManager,
                        LandingFragmentAction(fragment, 2),
                        CapturedLambda(fragment, 2),
                        composer,
                        72,
                    )
                }
                return Unit
            }
            1 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val category = target as MenuCategoryUiModel
                    val semanticsModifier = N0.l.a(
                        N0.l.b(modifier, true, LandingSemanticsLambda.properties),
                        CapturedLambda(category, 5),
                    )
                    val boxPolicy = E.v_2.e(Alignment.TopStart, false)
                    val composerImpl = composer as Composer
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxModifier = dc.k_2.Q(composer, semanticsModifier)
                    val constructor = G0.o_2.b
                    // Whether the applier is present is checked once and reused for the inner
                    // column node.
                    val hasApplier = composerImpl.applier is Applier<*>
                    if (!hasApplier) {
                        A1.i_2.d0()
                    }
                    // The constructor is used only while inserting; on recomposition, useNode
                    // reuses the node already in place.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = G0.o_2.g
                    y0.c_2.x0(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = G0.o_2.f
                    y0.c_2.x0(composer, boxLocals, setLocals)
                    val setKeyHash = G0.o_2.j
                    // The key hash is written on first insert or when the remembered value differs
                    // from it.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        ComposeNodeHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = G0.o_2.d
                    y0.c_2.x0(composer, boxModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.c_2.a
                    // The overlay width is screenWidthDp - sizeLargest; e.g. a 360 dp screen with
                    // sizeLargest 48 gives 312.
                    val overlayWidth = (composerImpl.consume(LocalConfiguration) as Configuration).screenWidthDp -
                        dimens(composer).sizeLargest
                    val fillModifier = androidx.compose.foundation.layout.g_2.c
                    val contentScale = ContentScale.Crop
                    // The category image is emitted first, so the overlay image and the column
                    // follow it as later children of the same node.
                    ImageWithShimmerAndPlaceholder(category.image, fillModifier, contentScale, 0, composer, 432, 8)
                    // The overlay modifier is paired with Alignment.BottomCenter, while the column
                    // below uses Alignment.TopCenter.
                    val overlayModifier = boxScope.a(
                        androidx.compose.foundation.layout.e_2.c(
                            androidx.compose.foundation.layout.g_2.l(modifier, overlayWidth),
                            0.0f,
                            dimens(composer).overlayOffset,
                            1,
                        ),
                        Alignment.BottomCenter,
                    )
                    kotlin.jvm.internal.l.e(category.overlayImage, overlayModifier, null, null, null, null, 0.0f, null, 0, composer, 48, 1016)
                    val columnModifier = boxScope.a(modifier, Alignment.TopCenter)
                    val columnPolicy = E.E_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = dc.k_2.Q(composer, columnModifier)
                    // The column node repeats the same start, create-or-reuse and set sequence,
                    // reusing the constructor and setters fetched for the outer node.
                    if (!hasApplier) {
                        A1.i_2.d0()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    y0.c_2.x0(composer, columnPolicy, setMeasurePolicy)
                    y0.c_2.x0(composer, columnLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        ComposeNodeHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    y0.c_2.x0(composer, columnMaterialized, setModifier)
                    val titleTop = dimens(composer).titleTopPadding
                    val titleBottom = dimens(composer).smallSpacing
                    // The title gets titleHorizontalPadding on both sides, titleTopPadding above
                    // and smallSpacing below.
                    val titlePadding = androidx.compose.foundation.layout.f_2.i(
                        modifier,
                        dimens(composer).titleHorizontalPadding,
                        titleTop,
                        dimens(composer).titleHorizontalPadding,
                        titleBottom,
                    )
                    val centerHorizontally = Alignment.CenterHorizontally
                    val titleModifier = ColumnHelpers.alignHorizontally(centerHorizontally, titlePadding)
                    val titleStyle = landingTitleStyle
                    // The title and the description share this textColor and both use a1.i_2(3)
                    // for alignment.
                    val textColor = o0.w_2.f
                    val titleAlign = a1.i_2(3)
                    P.G5_2.b(
                        category.title, titleModifier, textColor, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 384, 1572864, 65016,
                    )
                    val bodyStyle = descriptionStyle
                    val descriptionModifier = ColumnHelpers.alignHorizontally(
                        centerHorizontally,
                        androidx.compose.foundation.layout.f_2.h(modifier, dimens(composer).descriptionHorizontalPadding, 0.0f, 2),
                    )
                    val letterSpacing = dimens(composer).letterSpacing
                    val descriptionAlign = a1.i_2(3)
                    // Unlike the title, the description also takes letterSpacing from the dimens.
                    P.G5_2.b(
                        category.description, descriptionModifier, textColor, 0L, null, null, null, letterSpacing, null, descriptionAlign,
                        0L, 2, false, 2, 0, null, bodyStyle, composer, 384, 1575984, 54648,
                    )
                    // These close the column node and then the outer node, in reverse order of
                    // opening; dropping either leaves the composition unbalanced.
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
                return Unit
            }
            2 -> {
                val composer = first as Composer
                // This branch masks with 3 only: flags 10 give 2 here and can skip, whereas a 0xb
                // mask would give 10 and redraw.
                if (((second as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The captured ComposableLambda is passed to AppTheme as its content.
                    AppTheme(target as ComposableLambda, composer, 0)
                }
                return Unit
            }
            3 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Passes the chopt_green colour and a composableLambda wrapping
                    // ComposableContentLambda over the captured function to P.S.c; the fixed key
                    // lets composableLambda keep the same lambda instance across recompositions.
                    P.S.c(
                        null,
                        colorFromResource(composer, R.color.chopt_green),
                        0L,
                        0.0f,
                        null,
                        composableLambda(composer, -751934672, true, ComposableContentLambda(target as Function0<*>, 1)),
                        composer,
                        196608,
                        29,
                    )
                }
                return Unit
            }
            else -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The modifier is built from Modifier, rewardsBackgroundColor and
                    // RectangleShape.
                    val background = androidx.compose.foundation.a_2.b(Modifier, rewardsBackgroundColor, RectangleShape)
                    val tierData = target as TierDataUIModel
                    val items = tierData.items
                    // The item count is the size of tierData.items, or 0 when it is null; e.g.
                    // four items pass 4. The content lambda captures the whole tier model rather
                    // than the list.
                    IndexedItemList(
                        if (items != null) items.size else 0,
                        background,
                        composableLambda(composer, 1983078290, true, ComposableContentLambda(tierData, 2)),
                        composer,
                        3462,
                    )
                }
                return Unit
            }
        }
    }
}
