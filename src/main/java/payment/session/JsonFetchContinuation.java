/*
 * Saved state for a suspended StringResources.process call, keeping the JSONObject and text it was
 * working on; resuming stores the result and calls process again with this object.
 */
package payment.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONObject;

public final class JsonFetchContinuation extends ContinuationImpl {
    public StringResources receiver;
    public JSONObject json;
    public String text;
    public Object result;
    public int label;
    public final StringResources owner;

    public JsonFetchContinuation(StringResources _this, Continuation continuation) {
        super(continuation);
        this.owner = _this;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells process to continue the stored run.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
