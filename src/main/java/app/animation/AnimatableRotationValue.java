/*
 * Builds a new h_2 from the inherited field c, cast to List, on every getValue call.
 */
package app.animation;

import java.util.List;

import L6.s_2;
import r3.e_2;
import r3.h_2;

public final class AnimatableRotationValue extends s_2 {
    public AnimatableRotationValue(Object data, int dataType) {
        super(data, dataType);
    }

    @Override
    public final e_2 getValue() {
        return new h_2((List) c);
    }
}
