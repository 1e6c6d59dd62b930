/*
 * Resume frame for SubGroup.validate: it saves the resumed value, flags the label and re-enters
 * validate with itself.
 */
package app.payment3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateContinuation extends ContinuationImpl {
    public Ta.a_2 callback;
    public D8.g_2 options;
    public SubGroup handler;
    public n9.p_2 request;
    public Object result;
    public int label;
    public String token;
    public final SubGroup owner;

    public ValidateContinuation(SubGroup subGroup, Continuation<Object> continuation) {
        super(continuation);
        this.owner = subGroup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; validate's value is returned unwrapped, and the other
        // public fields are left for validate to set and read.
        this.label |= Integer.MIN_VALUE;
        return owner.validate(null, null, null, this);
    }
}
