package app.payment.events;

import Ib.H_2;

import ib.E_2;

public final class SendEventCoroutine extends ob.i_2 implements wb.d_2 {
    public final CategoryItem categoryItem;
    public final Y5.l event;

    /**
     * The 2 passed to super matches the two-argument invoke(scope, continuation).
     */
    public SendEventCoroutine(CategoryItem categoryItem, Y5.l event, mb.d_2 continuation) {
        super(2, continuation);
        this.categoryItem = categoryItem;
        this.event = event;
    }

    @Override
    public final mb.d_2 create(Object obj, mb.d_2 continuation) {
        // Copies the captured item and event into a new instance bound to the given continuation.
        return new SendEventCoroutine(this.categoryItem, this.event, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke runs it directly and always returns Unit without
        // checking for a suspension marker.
        SendEventCoroutine coroutine = (SendEventCoroutine) create((H_2) obj, (mb.d_2) obj2);
        E_2 unit = E_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        nb.a_2 suspended = nb.a_2.COROUTINE_SUSPENDED;
        e0.a_2.I(obj);
        CategoryItem categoryItem = this.categoryItem;
        // Builds the request for the event and its parameters, then hands it to the executor.
        categoryItem.executor.a(categoryItem.requestFactory.a(this.event, this.event.k0()));
        return E_2.a;
    }
}
