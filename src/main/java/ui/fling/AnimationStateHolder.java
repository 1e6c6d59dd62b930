package ui.fling;

import U.s1_2;
import U.u0_2;

/**
 * stateFlow is created once per holder, with a starting value built from 0L.
 */
public final class AnimationStateHolder implements OrderUser {
    public final u0_2 stateFlow = U.z_2.e(new b1.j_2(0L), s1_2.a);
}
