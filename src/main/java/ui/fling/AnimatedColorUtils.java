/*
 * Produces the State for a colour target by calling z.i_2.c with the target wrapped in o0.w_2, a
 * converter remembered per colour space, the spec and a label.
 */
package ui.fling;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import z.J0_2;
import z.K0_2;
import z.c1_2;

public abstract class AnimatedColorUtils {

    public static final State animateColor(long targetValue, J0_2 animationSpec, String label, Composer composer, int flags, int defaults) {
        Composer composer2;
        K0_2 twoWayConverter;
        // Bit value 4 in defaults means the caller left label out, so it falls back to
        // "ColorAnimation".
        if ((defaults & 4) != 0) {
            label = "ColorAnimation";
        }
        p0.c_2 colorSpace = o0.w_2.f(targetValue);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean changed = composerImpl.changed(colorSpace);
        Object rememberedValue = composerImpl.rememberedValue();
        // The converter is rebuilt only when the target's colour space from o0.w_2.f changes or
        // nothing is remembered yet; otherwise the cached one is reused.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            p0.c_2 colorSpace2 = o0.w_2.f(targetValue);
            ColorToVectorFunction vectorSpace = ColorToVectorFunction.INSTANCE;
            A0.P_2 lambda = new A0.P_2(colorSpace2, 10);
            K0_2 colorConverters = c1_2.a;
            K0_2 twoWayConverter2 = new K0_2(vectorSpace, lambda);
            composerImpl.updateRememberedValue(twoWayConverter2);
            twoWayConverter = twoWayConverter2;
            composer2 = composer;
        } else {
            twoWayConverter = (K0_2) rememberedValue;
            composer2 = composer;
        }
        // The shifts move the caller's bits for animationSpec (0x70) and label (0x380) into the
        // third and fifth argument slots of z.i_2.c, which are 0x380 and 0xE000.
        return z.i_2.c(new o0.w_2(targetValue), twoWayConverter, animationSpec, null, label, null, composer2, (flags << 3) & 0x380 | (flags << 6) & 0xe000, 8);
    }
}
