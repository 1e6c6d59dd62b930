/*
 * Builds a new i_2 from the inherited field c, cast to List, on every getValue call.
 */
package app.animation;

import java.util.List;

import L6.s_2;
import r3.e_2;
import r3.i_2;

public final class AnimatableOpacityValue extends s_2 {
    public AnimatableOpacityValue(Object data, int dataType) {
        super(data, dataType);
    }

    @Override
    public final e_2 getValue() {
        return new i_2((List) c);
    }
}
