package payment.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import model.RequestData;

/**
 * Keeps the receiver, RequestData and label of a suspended token request, and on resumption passes
 * the owning TokenService and itself to the static requestToken.
 */
public final class TokenContinuation extends ContinuationImpl {
    public TokenService receiver;
    public RequestData request;
    public Object result;
    public int label;
    public final TokenService owner;

    public TokenContinuation(TokenService _this, Continuation continuation) {
        super(continuation);
        this.owner = _this;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the next requestToken call as a resumed run.
        this.label |= Integer.MIN_VALUE;
        return TokenService.requestToken(this.owner, null, this);
    }
}
