/*
 * Restart callback for the payment sheet composable. It captures the title flag, payment config,
 * option set, card styles, modifier and the original changed flags. When Compose invokes it with a
 * Composer, it calls PaymentSheetContent.render again with those same values. The runtime's second
 * argument is read but has no effect; the flags passed on are derived only from the captured
 * value.
 */
package app.payment4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.core.internal.CardStyles;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentSheetLambda implements Function2 {
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ PaymentConfig $state;
    public final /* synthetic */ CardStyles $config;
    public final /* synthetic */ Set $options;
    public final /* synthetic */ boolean $showTitle;
    public final /* synthetic */ int flags;

    public PaymentSheetLambda(boolean showTitle, PaymentConfig paymentConfig, Set options, CardStyles cardStyles, Modifier modifier, int flags) {
        this.$showTitle = showTitle;
        this.$state = paymentConfig;
        this.$options = options;
        this.$config = cardStyles;
        this.$modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer theObject = (Composer) p0;
        ((Number) p1).intValue();
        // The lowest bit is set before updateChangedFlags so the re-run content counts as forced
        // and is not skipped. For example, captured flags of 6 become 7 before being adjusted.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        boolean showTitle = $showTitle;
        PaymentConfig paymentConfig = $state;
        Set options = $options;
        CardStyles cardStyles = $config;
        Modifier modifier = $modifier;
        PaymentSheetContent.render(showTitle, paymentConfig, options, cardStyles, modifier, theObject, changedFlags);
        return Unit.INSTANCE;
    }
}
