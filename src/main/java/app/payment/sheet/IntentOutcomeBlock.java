/*
 * Suspend lambda that turns a finished intent request into one outcome delivered to
 * ConfirmationHandler.deliverResult. A non-zero timeoutMs is used as the outcome directly; zero
 * derives it from the mapped status index, next-action data and card info. Outcome 1 delivers a
 * RefreshCoroutine, 2 a failed-outcome error, 3 DeliveryFee2.INSTANCE, 4 a time-out error and
 * anything else an unknown error. It completes with Unit without suspending.
 */
package app.payment.sheet;

import app.payment.model2.CardInfo;
import app.payment.model2.CardType;
import app.payment3.ApiRequest;
import app.payment3.ApiRequestWhenMappings;
import kotlinx.coroutines.CoroutineScope;
import app.util.AppHelpers;

import com.stripe.android.core.exception.LocalStripeException;
import com.stripe.android.model.StripeIntent$NextActionType;
import com.stripe.android.model.StripeIntent$Status;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.NoWhenBranchMatchedException;

public final class IntentOutcomeBlock extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final ConfirmationHandler owner;
    public final ApiRequest request;

    public IntentOutcomeBlock(ConfirmationHandler owner, ApiRequest request,
                              Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IntentOutcomeBlock(owner, request, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        var r = (IntentOutcomeBlock) create(
                (CoroutineScope) coroutineScope,
                (Continuation) continuation);
        var result = r.invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        var coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        var list = ConfirmationHandler.entries;
        var stripeIntent = this.request;
        var clientSecret = stripeIntent.getRequestBody();
        // A non-zero value is already the outcome; 0 means it is derived from the intent's status.
        int state = stripeIntent.timeoutMs;
        // A non-zero timeoutMs skips the derivation and goes straight to dispatch; for example 4
        // yields the time-out failure and 7 the unknown-error failure.
        outcome: {
            if (state == 0) {
                StripeIntent$Status status = clientSecret.getStatus();
                int missing = -1;
                // Leaving actionRequired lands on state = 3, leaving outcome keeps the state just
                // set, and a plain break from the status switch lands on state = 1.
                actionRequired: {
                    // A null status maps to -1, which hits default and yields state 0.
                    switch (status == null ? -1 : ApiRequestWhenMappings.$EnumSwitchMapping$0[status.ordinal()]) {
                        case 1: {
                            // Mapped status 1 with no next-action data yields state 2, the same
                            // failure as status 3.
                            if (clientSecret.getNextActionData() == null) {
                                state = 2;
                                break outcome;
                            }
                            StripeIntent$NextActionType actionType = stripeIntent.getRequestBody().getNextActionType();
                            // Action type indices -1 (null type) and 1 to 6 give state 3, 7 to 13
                            // give state 1, and any other index throws
                            // NoWhenBranchMatchedException.
                            switch (actionType != null
                                    ? ApiRequestWhenMappings.$EnumSwitchMapping$1[actionType.ordinal()]
                                    : missing) {
                                case -1:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                    break actionRequired;
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            // Exits the status switch so execution reaches state = 1.
                            break;
                        }
                        case 2:
                            break actionRequired;
                        case 3:
                            state = 2;
                            break outcome;
                        case 4:
                        case 5:
                        case 6:
                            break;
                        // Mapped status 7 gives state 1 only when card info exists and its type is
                        // eligible; otherwise it falls into default and becomes state 0.
                        case 7: {
                            CardInfo card = stripeIntent.getRequestBody().getCardInfo();
                            if (card != null) {
                                CardType type = card.type;
                                if (type != null && type.eligible) {
                                    break;
                                }
                            }
                        }
                        // falls through to the unknown outcome
                        default:
                            state = 0;
                            break outcome;
                    }
                    state = 1;
                    break outcome;
                }
                state = 3;
            }
        }
        // Every outcome passes the request body as the third argument, null as the fourth and 4 as
        // the last to deliverResult.
        switch (state) {
            case 1: {
                // The request body itself is wrapped in a RefreshCoroutine and delivered.
                var refresh = new RefreshCoroutine(stripeIntent.getRequestBody());
                ConfirmationHandler.deliverResult(owner, refresh, stripeIntent.getRequestBody(), null, 4);
                break;
            }
            case 2: {
                var errorState = new FailureResult(
                        new LocalStripeException(
                                stripeIntent.getEndpoint(), "failedIntentOutcomeError"));
                ConfirmationHandler.deliverResult(owner, errorState, stripeIntent.getRequestBody(), null, 4);
                break;
            }
            case 3: {
                var sheetState = DeliveryFee2.INSTANCE;
                ConfirmationHandler.deliverResult(owner, sheetState, stripeIntent.getRequestBody(), null, 4);
                break;
            }
            default: {
                String message;
                String reason;
                // Only 4 selects the time-out text; 0 and any value outside 1 to 4 get the
                // unknown-error text.
                switch (state) {
                    case 4:
                        message = "Payment fails due to time out. \n";
                        reason = "timedOutIntentOutcomeError";
                        break;
                    default:
                        message = "Payment fails due to unknown error. \n";
                        reason = "unknownIntentOutcomeError";
                }
                // The message ends in a newline, so the endpoint follows on its own line.
                var errorMsg = AppHelpers.concatStrings(message, stripeIntent.getEndpoint());
                var exception = new LocalStripeException(
                        errorMsg, reason);
                var errorState = new FailureResult(exception);
                ConfirmationHandler.deliverResult(owner, errorState, stripeIntent.getRequestBody(), null, 4);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
