package app.cart.dao;

import mb.d_2;
import ob.c_2;

public final class LoadCartContinuation extends c_2 {

    public final CartRepository repository;

    public LoadCartContinuation(CartRepository repository, d_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, so a state of 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        // Always passes id 0, with this object as the continuation.
        return CartRepository.syncCartSelections(repository, 0, this);
    }
    public CartRepository owner;
    public Object result;
    public int index;
    public int state;
    }
