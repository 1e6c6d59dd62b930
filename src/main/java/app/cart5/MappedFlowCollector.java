package app.cart5;

import locationdetails.LocationDetailsViewModel;

/**
 * type picks the MappingCollector variant and how target is cast: 0 expects MenuViewModel2, any
 * other value expects LocationDetailsViewModel.
 */
public final class MappedFlowCollector implements Lb.f_2 {
    public final int type;
    public final Lb.f_2 upstream;
    public final Object target;

    public MappedFlowCollector(Lb.f_2 flow, Object target, int type) {
        this.type = type;
        this.upstream = flow;
        this.target = target;
    }

    @Override
    public final Object e(Lb.g_2 collector, mb.d_2 continuation) {
        switch (this.type) {
            case 0:
                Object result = this.upstream.e(new MappingCollector(collector, (MenuViewModel2) this.target, 0), continuation);
                // The suspended marker must be passed up unchanged so the caller suspends too;
                // otherwise ib.E_2.a is returned.
                return result == nb.a_2.COROUTINE_SUSPENDED ? result : ib.E_2.a;
            default:
                Object result2 = this.upstream.e(new MappingCollector(collector, (LocationDetailsViewModel) this.target, 1), continuation);
                return result2 == nb.a_2.COROUTINE_SUSPENDED ? result2 : ib.E_2.a;
        }
    }
}
