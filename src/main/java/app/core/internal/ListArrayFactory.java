package app.core.internal;

import java.util.List;

public final class ListArrayFactory implements wb.a_2 {
    public final Lb.f_2[] flows;

    public ListArrayFactory(Lb.f_2[] flows) {
        this.flows = flows;
    }

    @Override
    public final Object invoke() {
        // Length equals the flow count, and every slot starts as null.
        return new List[this.flows.length];
    }
}
