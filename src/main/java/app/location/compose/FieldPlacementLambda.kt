/*
 * Placement block that positions the field's slots in the scope it receives: optional leading and
 * trailing slots, the optional label, the main content, the optional secondary content, and last
 * the background at offset 0L. Each y offset comes from A.G_2.a over half the free height when
 * policy.b is set, or from the scaled top padding otherwise. policy.c is the progress that moves
 * the label horizontally.
 */
package app.location.compose

import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

// Places the field's slots; the label moves with the animation progress
class FieldPlacementLambda(
    @JvmField val height: Int,
    @JvmField val width: Int,
    @JvmField val leading: E0.k0_2?,
    @JvmField val trailing: E0.k0_2?,
    @JvmField val mainContent: E0.k0_2,
    @JvmField val label: E0.k0_2?,
    @JvmField val secondaryContent: E0.k0_2?,
    @JvmField val background: E0.k0_2,
    @JvmField val policy: P.X2_2,
    @JvmField val measureScope: E0.X_2
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override operator fun invoke(argument: Any?): Any? {
        val scope = argument as E0.j0_2
        val policy = this.policy
        val progress = policy.c
        val measureScope = this.measureScope
        val density = measureScope.c()
        val layoutDirection = measureScope.layoutDirection
        val baseOffset = P.R2_2.a
        val padding = policy.d
        // Padding values are multiplied by measureScope.c() and rounded; e.g. 16 with a factor of
        // 2.5 gives 40.
        val topPadding = (padding.calculateTopPadding().value * density).roundToInt()
        val startPadding = (androidx.compose.foundation.layout.f_2.d(padding, layoutDirection) * density).roundToInt()
        val labelShift = P.m5_2.c * density
        val height = this.height
        val leading = this.leading
        if (leading != null) {
            E0.j0_2.f(scope, leading, 0, A.G_2.a(1, 0.0f, (height - leading.c) / 2.0f))
        }
        val trailing = this.trailing
        if (trailing != null) {
            val trailingWidth = trailing.b
            E0.j0_2.f(scope, trailing, this.width - trailingWidth, A.G_2.a(1, 0.0f, (height - trailing.c) / 2.0f))
        }
        val singleLine = policy.b
        val label = this.label
        if (label != null) {
            val labelY = Y5.o_2.C0(progress, if (singleLine) A.G_2.a(1, 0.0f, (height - label.c) / 2.0f) else topPadding, -(label.c / 2))
            // With a leading slot the label's x is (1 - progress) * (P.m5_2.e(leading) -
            // labelShift), rounded, plus startPadding; e.g. e 56, shift 16 and progress 0 give 40
            // + startPadding, while progress 1 gives just startPadding.
            E0.j0_2.f(scope, label, (if (leading == null) 0.0f else (1 - progress) * (P.m5_2.e(leading) - labelShift)).roundToInt() + startPadding, labelY)
        }
        val mainContent = this.mainContent
        // The y is never below P.m5_2.d(label) / 2, an integer halving; e.g. topPadding 8 with d
        // 24 gives 12.
        val mainY = Math.max(if (singleLine) A.G_2.a(1, 0.0f, (height - mainContent.c) / 2.0f) else topPadding, P.m5_2.d(label) / 2)
        E0.j0_2.f(scope, mainContent, P.m5_2.e(leading), mainY)
        val secondaryContent = this.secondaryContent
        if (secondaryContent != null) {
            val secondaryY = Math.max(if (singleLine) A.G_2.a(1, 0.0f, (height - secondaryContent.c) / 2.0f) else topPadding, P.m5_2.d(label) / 2)
            E0.j0_2.f(scope, secondaryContent, P.m5_2.e(leading), secondaryY)
        }
        E0.j0_2.e(scope, this.background, 0L)
        return Unit
    }
}
