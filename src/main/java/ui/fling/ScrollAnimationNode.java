/*
 * Layout node that measures its child. When fadePercent returns true, it lays the child out
 * through optional animations: size from exit, offset from moveSpec, slide from change, and alpha,
 * scale and origin from tansitionData. A pass where measureScope.x() is true records the child's
 * own size in fadeColor, which later passes use as the starting size; D0 clears it back to the
 * sentinel. With fadePercent false, the child is placed at its measured size through m1_2.
 */
package ui.fling;

import A.t1_2;

import A5.L0_2;
import A5.m1_2;

import E5.U3;
import E5.U4_2;

import P.y2_2;

import z.y0_2;

public final class ScrollAnimationNode extends LayoutModifierNode {
    public y0_2 enter;
    public z.r0_2 change;
    public z.r0_2 exit;
    public z.r0_2 moveSpec;
    public kotlin.jvm.functions.Function0 fadePercent;
    public ItemKey slideOffset;
    public ItemSize initialOffset;
    /**
     * Holds a packed size from an x() pass, or the sentinel b_2.a when no size has been recorded
     * yet.
     */
    public long fadeColor;
    public LocationViewModel tansitionData;
    /**
     * Alignment that positions the child inside the animated size; it is null while enter.a.a()
     * equals enter.d's value.
     */
    public h0.c_2 targetOffset;
    public final L0_2 sizeCallback = new L0_2(this, 13);
    public final t1_2 slideVertical = new t1_2(this, 11);

    public ScrollAnimationNode(y0_2 enter, z.r0_2 exit, z.r0_2 moveSpec, z.r0_2 change, ItemKey slideOffset, ItemSize initialOffset, kotlin.jvm.functions.Function0 fadePercent, LocationViewModel tansitionData) {
        this.enter = enter;
        this.exit = exit;
        this.moveSpec = moveSpec;
        this.change = change;
        this.slideOffset = slideOffset;
        this.initialOffset = initialOffset;
        this.fadePercent = fadePercent;
        this.tansitionData = tansitionData;
        this.fadeColor = androidx.compose.animation.b_2.a;
        T2.f_2.e(0, 0, 15);
    }

    /**
     * Picks an alignment from the enter or exit TransitionData's action. When
     * enter.f().b(PreEnter, Visible) holds the enter side is tried first, otherwise the exit side.
     * A side is skipped if its action or alignment is null, and the result is null when both are.
     */
    public final h0.c_2 getInitialTargetOffset() {
        h0.c_2 alignment;
        if (this.enter.f().b(VisibilityState.PreEnter, VisibilityState.Visible)) {
            // slideOffset and initialOffset must be EnterTransitionData and ExitTransitionData, or
            // these casts throw ClassCastException.
            LocationAction enterAction = ((EnterTransitionData) this.slideOffset).transition.action;
            if (enterAction == null || (alignment = enterAction.alignment) == null) {
                LocationAction exitAction = ((ExitTransitionData) this.initialOffset).transition.action;
                if (exitAction != null) {
                    return exitAction.alignment;
                }
                return null;
            }
        } else {
            LocationAction exitAction = ((ExitTransitionData) this.initialOffset).transition.action;
            if (exitAction == null || (alignment = exitAction.alignment) == null) {
                LocationAction enterAction = ((EnterTransitionData) this.slideOffset).transition.action;
                if (enterAction != null) {
                    return enterAction.alignment;
                }
                return null;
            }
        }
        return alignment;
    }

    @Override
    public final void D0() {
        // Resetting to the sentinel makes the next animated pass start from the freshly measured
        // size, until another x() pass records one.
        this.fadeColor = androidx.compose.animation.b_2.a;
    }

    @Override
    public final E0.W_2 h(E0.X_2 measureScope, E0.U_2 measurable, long constraints) {
        // It is cleared when the two values match, so a later mismatch recomputes it. Otherwise it
        // is computed once and kept, with TopStart as the fallback.
        if (this.enter.a.a() == this.enter.d.getValue()) {
            this.targetOffset = null;
        } else if (this.targetOffset == null) {
            h0.c_2 initial = getInitialTargetOffset();
            this.targetOffset = initial == null ? androidx.compose.ui.Alignment.Companion.getTopStart() : initial;
        }
        boolean lookingAhead = measureScope.x();
        java.util.Map alignmentLines = kotlin.collections.MapsKt.emptyMap();
        if (lookingAhead) {
            E0.k0_2 placeable = measurable.a(constraints);
            long size = Y5.o_2.R(placeable.b, placeable.c);
            this.fadeColor = size;
            // The high 32 bits become the first size argument and the low 32 bits the second,
            // matching placeable.b and placeable.c in the plain path below.
            return measureScope.b0((int) (size >> 32), (int) (0xffffffffL & size), alignmentLines, new E.N_2(placeable, 2));
        }
        if ((Boolean) this.fadePercent.invoke()) {
            LocationViewModel data = this.tansitionData;
            z.r0_2 alphaAnimation = data.alphaAnimation;
            ItemKey enterData = data.enter;
            ItemSize exitData = data.exit;
            z.q0_2 alphaState = alphaAnimation != null ? alphaAnimation.a(new U3(10, enterData, exitData), new U4_2(7, enterData, exitData)) : null;
            z.r0_2 scaleAnimation = data.scaleAnimation;
            z.q0_2 scaleState = scaleAnimation != null ? scaleAnimation.a(new A.w_2(9, enterData, exitData), new E5.d_2(5, enterData, exitData)) : null;
            o0.Z_2 origin;
            // The origin follows the same preference as the alignment: when data.transition.a.a()
            // is PreEnter the enter origin is tried first, otherwise the exit origin. origin stays
            // null if neither has originData.
            if (data.transition.a.a() == VisibilityState.PreEnter) {
                OriginData enterOrigin = ((EnterTransitionData) enterData).transition.originData;
                if (enterOrigin != null) {
                    origin = new o0.Z_2(enterOrigin.origin);
                } else {
                    OriginData exitOrigin = ((ExitTransitionData) exitData).transition.originData;
                    if (exitOrigin != null) {
                        origin = new o0.Z_2(exitOrigin.origin);
                    } else {
                        origin = null;
                    }
                }
            } else {
                OriginData exitOrigin = ((ExitTransitionData) exitData).transition.originData;
                if (exitOrigin != null) {
                    origin = new o0.Z_2(exitOrigin.origin);
                } else {
                    OriginData enterOrigin = ((EnterTransitionData) enterData).transition.originData;
                    if (enterOrigin != null) {
                        origin = new o0.Z_2(enterOrigin.origin);
                    } else {
                        origin = null;
                    }
                }
            }
            z.r0_2 originAnimation = data.originAnimation;
            z.q0_2 originState = originAnimation != null ? originAnimation.a(OriginTransitionSpec.INSTANCE, new G4.N_2(origin, enterData, exitData, 4)) : null;
            C.k_2 layerBlock = new C.k_2(alphaState, scaleState, originState, 3);
            E0.k0_2 placeable = measurable.a(constraints);
            long measuredSize = Y5.o_2.R(placeable.b, placeable.c);
            long currentSize;
            // A size recorded by an earlier x() pass takes priority over this measurement as the
            // starting size for the size, offset and slide targets.
            if (!b1.j_2.a(this.fadeColor, androidx.compose.animation.b_2.a)) {
                currentSize = this.fadeColor;
            } else {
                currentSize = measuredSize;
            }
            z.r0_2 sizeAnimation = this.exit;
            z.q0_2 sizeState;
            if (sizeAnimation != null) {
                y2_2 sizeTarget = new y2_2(this, currentSize);
                sizeState = sizeAnimation.a(this.sizeCallback, sizeTarget);
            } else {
                sizeState = null;
            }
            // Without a size animation the measured size is used; either way the result goes
            // through T2.f_2.N with the constraints before layout.
            long targetSize = T2.f_2.N(constraints, sizeState != null ? ((b1.j_2) sizeState.getValue()).a : measuredSize);
            z.r0_2 offsetAnimation = this.moveSpec;
            long offset = offsetAnimation != null ? ((b1.h_2) offsetAnimation.a(OffsetTransitionSpec.INSTANCE, new OffsetTargetFunction(this, currentSize)).getValue()).a : 0L;
            z.r0_2 slideAnimation = this.change;
            long slide;
            if (slideAnimation != null) {
                SlideTargetFunction slideTarget = new SlideTargetFunction(this, currentSize);
                slide = ((b1.h_2) slideAnimation.a(this.slideVertical, slideTarget).getValue()).a;
            } else {
                slide = 0L;
            }
            h0.c_2 alignment = this.targetOffset;
            // Alignment runs with a fixed left-to-right direction; with no targetOffset its part
            // is 0 and only slide contributes.
            long alignmentOffset = b1.h_2.d(alignment != null ? alignment.a(currentSize, targetSize, b1.k_2.Ltr) : 0L, slide);
            return measureScope.b0((int) (targetSize >> 32), (int) (0xffffffffL & targetSize), alignmentLines, new PlacementFunction(placeable, alignmentOffset, offset, layerBlock));
        }
        E0.k0_2 placeable = measurable.a(constraints);
        return measureScope.b0(placeable.b, placeable.c, alignmentLines, new m1_2(placeable, 14));
    }
}
