package app.core.internal;

import java.util.ArrayList;
import java.util.List;

public final class RowsMapper implements wb.a_2 {
    public final List states;

    public RowsMapper(ArrayList arrayList) {
        this.states = arrayList;
    }

    @Override
    public final Object invoke() {
        Iterable iterable = (Iterable) this.states;
        ArrayList arrayList = new ArrayList(jb.r_2.j0(iterable, 10));
        // Values are read when invoke runs, not when the mapper is built.
        for (Lb.r0_2 state : (Iterable<Lb.r0_2>) iterable) {
            arrayList.add(state.getValue());
        }
        return jb.r_2.k0((Iterable) jb.p_2.a1(arrayList));
    }
}
