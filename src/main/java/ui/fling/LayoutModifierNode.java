/*
 * Base node whose four single-size queries each pass the incoming int straight to a matching
 * measurable method, unchanged.
 */
package ui.fling;

public abstract class LayoutModifierNode extends h0.o_2 implements G0.H_2 {
    @Override
    public final int a(E0.u_2 scope, E0.U_2 measurable, int i) {
        return measurable.b(i);
    }

    @Override
    public final int b(E0.u_2 scope, E0.U_2 measurable, int i) {
        return measurable.a0(i);
    }

    @Override
    public final int f(E0.u_2 scope, E0.U_2 measurable, int i) {
        return measurable.f0(i);
    }

    @Override
    public final int i(E0.u_2 scope, E0.U_2 measurable, int i) {
        return measurable.Y(i);
    }
}
