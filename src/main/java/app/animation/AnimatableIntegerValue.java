/*
 * Builds a new m from the inherited field c, cast to List, on every getValue call.
 */
package app.animation;

import java.util.List;

import L6.s_2;
import r3.e_2;
import r3.m;

public final class AnimatableIntegerValue extends s_2 {
    public AnimatableIntegerValue(Object data, int dataType) {
        super(data, dataType);
    }

    @Override
    public final e_2 getValue() {
        return new m((List) c);
    }
}
