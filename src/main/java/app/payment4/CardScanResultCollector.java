/*
 * Coroutine body that reacts to one emitted Detail value and keeps a card-brand state holder in
 * step with it. create copies the captured callback, scanner, state holder and view model into a
 * fresh instance and stores the emitted value in L$0, and invokeSuspend then reads that value. A
 * TrueState stops the scanner and clears the brand. An ErrorDetail carrying the
 * disallowed-card-brand string passes the view model's current brand to the callback and the
 * holder, while any other value clears the brand.
 */
package app.payment4;

import androidx.compose.runtime.MutableState;
import app.core.internal.Detail;
import app.core.internal.ErrorDetail;
import app.core.internal.TrueState;
import app.flow.JobCancellationFlow;
import app.payment.model2.CardBrand;
import app.scan.BrandCallback;
import app.scan.CardScanner;
import com.welriro.welriro.android.app.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CardScanResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final /* synthetic */ BrandCallback $onCardScanned;
    public final /* synthetic */ CardScanner $scanner;
    public final /* synthetic */ MutableState<CardBrand> $stateHolder;
    public final /* synthetic */ CardScanViewModel $viewModel;

    public CardScanResultCollector(BrandCallback brandCallback, CardScanner cardScanner, MutableState<CardBrand> mutableState, Continuation continuation, CardScanViewModel cardScanViewModel) {
        super(2, continuation);
        this.$scanner = cardScanner;
        this.$viewModel = cardScanViewModel;
        this.$onCardScanned = brandCallback;
        this.$stateHolder = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        CardScanResultCollector cardScanResultCollector = new CardScanResultCollector(this.$onCardScanned, this.$scanner, this.$stateHolder, completion, this.$viewModel);
        // The emitted value is parked here because invokeSuspend takes only the resume result, not
        // the value being handled.
        cardScanResultCollector.L$0 = value;
        return cardScanResultCollector;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        return ((CardScanResultCollector) create((Detail) result, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the stored value is read.
        kotlin.ResultKt.throwOnFailure(result);
        Detail detail = (Detail) this.L$0;
        if (detail instanceof TrueState) {
            this.$scanner.stop();
            this.$stateHolder.setValue(null);
        } else if (detail instanceof ErrorDetail) {
            ErrorDetail errorDetail = (ErrorDetail) detail;
            // The brand is pushed only when it differs, by reference, from the one already held.
            // So a second disallowed-brand error with the same brand in the flow does not call
            // onBrand again.
            if (errorDetail.getError().getResId() == R.string.stripe_disallowed_card_brand && this.$stateHolder.getValue() != ((CardBrand) this.$viewModel.brandFlow.getValue$delegate.invoke())) {
                JobCancellationFlow jobCancellationFlow = this.$viewModel.brandFlow;
                CardBrand brand = (CardBrand) jobCancellationFlow.getValue$delegate.invoke();
                this.$onCardScanned.onBrand(brand);
                // The flow is read again rather than reusing brand, so the holder takes whatever
                // value the flow holds after the callback has run.
                this.$stateHolder.setValue((CardBrand) jobCancellationFlow.getValue$delegate.invoke());
            }
        } else {
            // Errors without the disallowed-brand message fall into the branch above and leave the
            // holder unchanged; only values that are neither TrueState nor ErrorDetail clear it
            // here.
            this.$stateHolder.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
