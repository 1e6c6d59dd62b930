/*
 * Static registry of card brand sources: SUPPORTED_BRANDS gathers the shared instances from the l9
 * package into one set, next to a Lazy built from a Va.j_2 instance.
 */
package payment.cards;

import java.util.Set;

import kotlin.Lazy;

import l9.A_2;
import l9.D_2;
import l9.F_2;
import l9.H_2;
import l9.J_2;
import l9.L_2;
import l9.N_2;
import l9.P_2;
import l9.U_2;
import l9.W_2;
import l9.Y_2;
import l9.a0_2;
import l9.c0_2;
import l9.e0_2;
import l9.g0_2;
import l9.i0_2;
import l9.k0_2;
import l9.l0_2;
import l9.m0_2;
import l9.o0_2;
import l9.p0_2;
import l9.r0_2;
import l9.t0_2;
import l9.u0_2;
import l9.y_2;

public abstract class CardBrands {
    public static final Lazy brandsLazy = dc.k_2.O(new Va.j_2(1));
    /**
     * toSet keeps the array's order and drops any entry equal to an earlier one, so the set can
     * hold fewer than the 37 listed.
     */
    public static final Set<CardBrandSource> SUPPORTED_BRANDS = kotlin.collections.ArraysKt.toSet(new CardBrandSource[]{l9.a_2.a, l9.c_2.a, l9.e_2.a, l9.g_2.a, l9.i_2.a, l9.k_2.a, l9.m.a, l9.o_2.a, l9.q_2.a, l9.s_2.a, l9.u_2.a, l9.w_2.a, y_2.a, A_2.a, D_2.a, F_2.a, H_2.a, J_2.a, L_2.a, N_2.a, P_2.a, U_2.a, W_2.a, Y_2.a, a0_2.a, c0_2.a, e0_2.a, g0_2.a, i0_2.a, k0_2.a, l0_2.a, m0_2.a, o0_2.a, p0_2.a, r0_2.a, t0_2.a, u0_2.a});
}
