/*
 * Bundles fifteen unrelated callbacks into one Function1, picked by kind, and each casts receiver
 * and argument to the types its case needs. Kind 0 turns a node's width, shape and paint into a
 * drawing object for it.a. It reuses a path, bitmap, canvas and draw scope that it keeps in node.q
 * across calls. Its rounded-outline case hands a finished Path to ActionDispatcher kind 0. The
 * other kinds are small handlers: a traversal stop test, fragment navigation and submission,
 * strings passed to N0.C_2.f, collection tests and a disposable-effect result.
 */
package app.ui.callbacks

import actions.FragmentActions
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import catalog.MenuItem
import catalog.MenuOption
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.welriro.welriro.android.app.ui.menu.fragments.CraftYouOwnLandingFragment
import com.welriro.welriro.android.app.ui.menu.fragments.CustomerCraftSummaryFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable
import kotlin.jvm.internal.Ref
import navigation.NavigationAction
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.node.TraversableNode

class MultiCaseLambda(
    val receiver: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Builds the cached drawing of a border along the node's outline
                val it = p1 as l0.c_2
                // From node, r is scaled by it.c(), s is the paint and t supplies the outline. q
                // is a lazily made A.t_2 that keeps state between calls.
                val node = receiver as A.C_2
                val rawWidth = node.r
                val result: L1.d_2
                // A border is built only when the scaled r is at least zero and n0.g_2.c of the
                // size is positive. Otherwise it.a receives A.u_2.h.
                if (it.c() * rawWidth >= 0.0f && n0.g_2.c(it.b.d()) > 0.0f) {
                    // When b1.e_2.a(node.r, 0f) holds, the width is 1. Otherwise the scaled width
                    // is rounded up: for example, c() 2.5 and r 3 give ceil(7.5) = 8.
                    val radiusCeil = if (b1.e_2.a(node.r, 0.0f)) {
                        1.0f
                    } else {
                        kotlin.math.ceil(it.c() * node.r)
                    }
                    // maxRadius is capped at half of n0.g_2.c, rounded up. With 10 and width 8:
                    // min(8, 5) = 5, and doubleRadius 10 is not above 10. With 9: ceil(4.5) = 5
                    // again, but 10 > 9, so the fully rounded branches are taken.
                    val maxRadius = kotlin.math.min(radiusCeil, kotlin.math.ceil(n0.g_2.c(it.b.d()) / 2))
                    val halfRadius = maxRadius / 2
                    // Offsetting by halfRadius and shrinking by maxRadius keeps a line of width
                    // maxRadius, centred on that rectangle, inside the bounds. For example, 100 by
                    // 40 with maxRadius 4 gives origin (2, 2) and size 96 by 36.
                    val topLeft = kotlin.jvm.internal.D_2.A(halfRadius, halfRadius)
                    val borderSize = dc.g_2.k(n0.g_2.d(it.b.d()) - maxRadius, n0.g_2.b(it.b.d()) - maxRadius)
                    val doubleRadius = maxRadius * 2
                    val isDrawingFullyRounded = doubleRadius > n0.g_2.c(it.b.d())
                    // The outline is made for the current size and layout direction, with it as
                    // the density. Its kind selects one of three branches, and any other kind
                    // throws.
                    val borderShape = node.t.createOutline(it.b.d(), it.b.layoutDirection, it)
                    if (borderShape is Outline.Generic) {
                        val borderPaint = node.s
                        // A generic outline that is not fully rounded is rendered into a cached
                        // bitmap. The fully rounded case passes A.w_2 with the shape and paint
                        // straight to it.a.
                        if (!isDrawingFullyRounded) {
                            // Only an o0.X_2 paint yields a color filter, taken from o0.o_2 on API
                            // 29 and later or a PorterDuffColorFilter below that, plus config 1.
                            // Any other paint gets config 0 and no filter.
                            val config: Int
                            val colorFilterToCopy: o0.n_2?
                            if (borderPaint is o0.X_2) {
                                val color = borderPaint.a
                                colorFilterToCopy = o0.n_2(
                                    color,
                                    5,
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        o0.o_2.a.a(color, 5)
                                    } else {
                                        PorterDuffColorFilter(app.ui.composables.M_2.Q(color), dc.g_2.M(5))
                                    },
                                )
                                config = 1
                            } else {
                                config = 0
                                colorFilterToCopy = null
                            }
                            val outlinePath = borderShape.path
                            val imageSize = (outlinePath as o0.i_2).e()
                            // The cache and its path d are created on first use and then reused,
                            // so every rebuild resets and refills the same Path object.
                            if (node.q == null) {
                                node.q = A.t_2()
                            }
                            val borderLayer = node.q!!
                            var borderPath = borderLayer.d
                            if (borderPath == null) {
                                borderPath = Path()
                                borderLayer.d = borderPath
                            }
                            val borderCanvas = borderPath as o0.i_2
                            // The reused path is reset with h, given imageSize through o0.N_2.a,
                            // then combined with the outline path by g with argument 0.
                            borderCanvas.h()
                            o0.N_2.a(borderPath, imageSize)
                            borderCanvas.g(borderCanvas, outlinePath, 0)
                            // bitmapRef receives the finished bitmap only at the end. A.x_2 is
                            // given the holder itself.
                            val bitmapRef = kotlin.jvm.internal.A_2(0)
                            // imageSize's e() and d() are rounded up and packed into one long.
                            // When a bitmap is allocated, the high 32 bits become the first
                            // argument and the low 32 bits the second.
                            val imageDestinationSize = Y5.o_2.R(
                                kotlin.math.ceil(imageSize.e()).toInt(),
                                kotlin.math.ceil(imageSize.d()).toInt(),
                            )
                            val imageCache = node.q!!
                            val cachedBitmap = imageCache.a
                            val cachedCanvas = imageCache.b
                            val currentConfig = if (cachedBitmap != null) o0.G_2(cachedBitmap.a()) else null
                            var configMatches = false
                            // A cached config that o0.G_2.a matches to 0 accepts any request; any
                            // other cached config must equal config. So a request for 1 may reuse
                            // a config-0 bitmap, but a request for 0 never reuses a config-1 one.
                            if (currentConfig == null || !o0.G_2.a(currentConfig.a, 0)) {
                                val otherConfig = if (cachedBitmap != null) o0.G_2(cachedBitmap.a()) else null
                                if (otherConfig is o0.G_2 && config == otherConfig.a) {
                                    configMatches = true
                                }
                            } else {
                                configMatches = true
                            }
                            // Reuse the cached bitmap only if it is large enough and has a matching config
                            val imageBitmap: ImageBitmap
                            val imageCanvas: Canvas
                            // The fit test compares the full size it.b.d() with the cached width
                            // and height, while a new bitmap takes imageDestinationSize. A new
                            // bitmap also replaces the cached canvas.
                            if (cachedBitmap != null && cachedCanvas != null &&
                                !(n0.g_2.d(it.b.d()) > cachedBitmap.a.width) &&
                                !(n0.g_2.b(it.b.d()) > cachedBitmap.a.height) &&
                                configMatches
                            ) {
                                imageBitmap = cachedBitmap
                                imageCanvas = cachedCanvas
                            } else {
                                imageBitmap = A0.r_2.i(
                                    (imageDestinationSize shr 32).toInt(),
                                    (imageDestinationSize and 0xffffffffL).toInt(),
                                    config,
                                )
                                imageCache.a = imageBitmap
                                imageCanvas = Canvas(imageBitmap)
                                imageCache.b = imageCanvas
                            }
                            // The cached CanvasDrawScope's four params are saved, then pointed at
                            // it, the layout direction, the bitmap canvas and canvasSize. They are
                            // restored after drawing so the scope is left as it was.
                            var scope = imageCache.c
                            if (scope == null) {
                                scope = CanvasDrawScope()
                                imageCache.c = scope
                            }
                            val canvasSize = Y5.o_2.M0(imageDestinationSize)
                            val layoutDirection = it.b.layoutDirection
                            val params = scope.b
                            val density = params.a
                            val layoutDirectionParams = params.b
                            val canvasParams = params.c
                            val sizeParams = params.d
                            params.a = it
                            params.b = layoutDirection
                            params.c = imageCanvas
                            params.d = canvasSize
                            imageCanvas.n()
                            q0.d_2.z(scope, o0.w_2.b, canvasSize, 0.0f, null, 58)
                            // Translating by minus imageSize's a and b moves that point to the
                            // bitmap origin; for example, (-3, -3) shifts by (3, 3). The finally
                            // block undoes this even if drawing throws.
                            val translateLeft = -imageSize.a
                            val translateTop = -imageSize.b
                            val drawTransform = scope.c
                            (drawTransform.b as DrawTransform).translate(translateLeft, translateTop)
                            try {
                                // The outline path goes to w0 with a q0.h_2 style of width
                                // doubleRadius. borderPath then follows, scaled about the centre
                                // by (w + 1) / w per axis, which is 1.01 for a width of 100.
                                q0.d_2.w0(scope, borderShape.path, borderPaint, 0.0f, q0.h_2(doubleRadius, 0.0f, 0, 0, 30), 52)
                                val scaleX = (n0.g_2.d(scope.d()) + 1) / n0.g_2.d(scope.d())
                                val scaleY = (n0.g_2.b(scope.d()) + 1) / n0.g_2.b(scope.d())
                                val center = scope.c0()
                                val borderScopeSize = drawTransform.e()
                                // State is saved before scaling and, in finally, restored together
                                // with borderScopeSize, so the scale cannot leak into the outer
                                // translate.
                                drawTransform.a().n()
                                try {
                                    (drawTransform.b as DrawTransform).e(scaleX, scaleY, center)
                                    q0.d_2.w0(scope, borderPath, borderPaint, 0.0f, null, 28)
                                } finally {
                                    drawTransform.a().k()
                                    drawTransform.m(borderScopeSize)
                                }
                            } finally {
                                (drawTransform.b as DrawTransform).translate(-translateLeft, -translateTop)
                            }
                            // Canvas and scope params are restored before prepareToDraw runs on
                            // the bitmap and the bitmap is stored in bitmapRef.
                            imageCanvas.k()
                            params.a = density
                            params.b = layoutDirectionParams
                            params.c = canvasParams
                            params.d = sizeParams
                            imageBitmap.a.prepareToDraw()
                            bitmapRef.b = imageBitmap
                            result = it.a(A.x_2(imageSize, bitmapRef, imageDestinationSize, colorFilterToCopy))
                        } else {
                            result = it.a(A.w_2(0, borderShape, borderPaint))
                        }
                    } else if (borderShape is o0.L_2) {
                        val borderPaint = node.s
                        val roundRect = borderShape.a
                        // When A0.r_2.K(roundRect) holds, A.z_2 receives the top-left corner
                        // radius plus the precomputed inset, size and stroke. Otherwise a path is
                        // built.
                        if (A0.r_2.K(roundRect)) {
                            val cornerRadius = roundRect.e
                            val stroke = q0.h_2(maxRadius, 0.0f, 0, 0, 30)
                            result = it.a(
                                A.z_2(
                                    isDrawingFullyRounded,
                                    borderPaint,
                                    cornerRadius,
                                    halfRadius,
                                    maxRadius,
                                    topLeft,
                                    borderSize,
                                    stroke,
                                ),
                            )
                        } else {
                            // The cached path receives the rounded rectangle and, unless fully
                            // rounded, an inner one combined by g with argument 0. The result is
                            // then handed to ActionDispatcher kind 0.
                            if (node.q == null) {
                                node.q = A.t_2()
                            }
                            val borderLayer = node.q!!
                            var destinationCornerRadiusPath = borderLayer.d
                            if (destinationCornerRadiusPath == null) {
                                destinationCornerRadiusPath = Path()
                                borderLayer.d = destinationCornerRadiusPath
                            }
                            val pathImpl = destinationCornerRadiusPath as o0.i_2
                            pathImpl.h()
                            o0.N_2.c(pathImpl, roundRect)
                            if (!isDrawingFullyRounded) {
                                // Cut out the inner rounded rectangle so only the border remains
                                val newPath = Path()
                                // The inner rectangle runs from (maxRadius, maxRadius) to (b() -
                                // maxRadius, a() - maxRadius). For example, b() 100, a() 40 and
                                // maxRadius 4 give (4, 4) to (96, 36). Each corner radius passes
                                // through Y5.f_2.G with maxRadius.
                                val rightSub = roundRect.b() - maxRadius
                                val bottomSub = roundRect.a() - maxRadius
                                val topLeftRadius = Y5.f_2.G(maxRadius, roundRect.e)
                                val topRightRadius = Y5.f_2.G(maxRadius, roundRect.f)
                                val bottomLeftRadius = Y5.f_2.G(maxRadius, roundRect.h)
                                val bottomRightRadius = Y5.f_2.G(maxRadius, roundRect.g)
                                // RoundRect takes the bottom-right radius before the bottom-left,
                                // hence g before h.
                                o0.N_2.c(
                                    newPath,
                                    RoundRect(
                                        maxRadius,
                                        maxRadius,
                                        rightSub,
                                        bottomSub,
                                        topLeftRadius,
                                        topRightRadius,
                                        bottomRightRadius,
                                        bottomLeftRadius,
                                    ),
                                )
                                pathImpl.g(pathImpl, newPath, 0)
                            }
                            result = it.a(ActionDispatcher(0, pathImpl, borderPaint))
                        }
                    } else {
                        // Only Rectangle is valid here; any other outline throws
                        // NoWhenBranchMatchedException.
                        if (borderShape !is Outline.Rectangle) {
                            throw NoWhenBranchMatchedException()
                        }
                        val borderPaint = node.s
                        // In the fully rounded case the whole size is drawn from the origin with
                        // Fill. Otherwise an inset rectangle is stroked with width maxRadius.
                        val location = if (isDrawingFullyRounded) 0L else topLeft
                        val size = if (isDrawingFullyRounded) it.b.d() else borderSize
                        val style: DrawStyle = if (isDrawingFullyRounded) Fill else q0.h_2(maxRadius, 0.0f, 0, 0, 30)
                        result = it.a(A.v_2(borderPaint, location, size, style))
                    }
                } else {
                    result = it.a(A.u_2.h)
                }
                result
            }
            1 -> {
                val it = p1 as A0.o_2
                // The first node with q set clears the receiver flag and stops the walk. If no
                // node has q, the flag keeps the caller's value.
                if (it.q) {
                    (receiver as Ref.BooleanRef).element = false
                    TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
                } else {
                    TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                }
            }
            2 -> {
                val menuItem = p1 as MenuItem
                // The bundle carries the chosen item id, the selected category id (null with no
                // selection) and is_pickup (false when the fragment has no arguments). The
                // activity must be a MainActivity.
                val bundle = Bundle()
                bundle.putString("SelectedMenuItemId", menuItem.id)
                val fragment = receiver as CraftYouOwnLandingFragment
                bundle.putString("SelectedCategoryId", fragment.menuViewModel.selectedCategory?.id)
                val arguments = fragment.arguments
                bundle.putBoolean("is_pickup", arguments != null && arguments.getBoolean("is_pickup"))
                (fragment.activity as MainActivity).navigate(
                    NavigationAction.CUSTOMER_CRAFT_LANDING_TO_MENU_ITEM_CONTENTS,
                    bundle,
                    fragment,
                )
                Unit
            }
            3 -> {
                val it = p1 as String
                val fragment = receiver as CustomerCraftSummaryFragment
                // Loading is shown first. With a network, the item that craftViewModel finds for
                // the string is submitted with a FragmentActions kind 3 callback; without one,
                // onNoInternetCallback runs.
                fragment.showLoading()
                val context = fragment.requireContext()
                if (fragment.isNetworkAvailable(context)) {
                    fragment.menuViewModel.submitItem(
                        fragment.requireContext(),
                        fragment.craftViewModel.findItem(it),
                        FragmentActions(fragment, 3),
                    )
                } else {
                    fragment.menuViewModel.onNoInternetCallback.invoke()
                }
                Unit
            }
            4 -> {
                // Kinds 4, 5 and 13 each pass one string to N0.C_2.f: the holder's b, the option's
                // name or formattedAddress2.
                val it = p1 as N0.j_2
                N0.C_2.f(it, (receiver as kotlin.jvm.internal.A_2).b as String)
                Unit
            }
            5 -> {
                val it = p1 as N0.j_2
                N0.C_2.f(it, (receiver as MenuOption).name)
                Unit
            }
            6 -> {
                // Only true calls update(0); false does nothing.
                if (p1 as Boolean) {
                    (receiver as MyItemsFragment).getPreferencesHelper().update(0)
                }
                Unit
            }
            // Kind 7 casts p1, which throws for a non-number, and returns the receiver for every
            // index.
            7 -> {
                (p1 as Number).toInt()
                receiver
            }
            8 -> {
                E0.j0_2.d(p1 as E0.j0_2, receiver as E0.k0_2, 0, 0)
                Unit
            }
            9 -> {
                val it = p1 as h1.n_2
                // The receiver's e and it.c.b go to dc.g_2.G and A1.i_2.e0 with it.e and it.d
                // respectively.
                val top = (receiver as h1.o_2).e
                dc.g_2.G(it.e, top, 0.0f, 6)
                val bottom = it.c.b
                A1.i_2.e0(it.d, bottom, 0.0f, 6)
                Unit
            }
            // Kind 10 is true when the receiver holds p1; kind 11 is true when c() lacks the key.
            10 -> {
                (receiver as Collection<*>).contains(p1)
            }
            11 -> {
                val key = (p1 as String)
                !(receiver as app.navigation.A_2).c().contains(key)
            }
            12 -> {
                val it = p1 as String
                // d must receive the string before e runs on the same receiver.
                val fm: u6.q_2 = receiver as u6.k_2
                fm.d(it)
                fm.e()
                Unit
            }
            13 -> {
                val it = p1 as N0.j_2
                N0.C_2.f(it, (receiver as UserAddressesUiModel).formattedAddress2)
                Unit
            }
            else -> {
                // All remaining kinds only cast the scope and return a new z.F0_2 built from the
                // receiver.
                val it = p1 as DisposableEffectScope
                z.F0_2(receiver as z.y0_2)
            }
        }
    }
}
