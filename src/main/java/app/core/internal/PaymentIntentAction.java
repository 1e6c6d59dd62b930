/*
 * Selects between two unrelated behaviours by kind. Kind 0 ignores its argument, reads an int from
 * the MutableState in owner and returns what the LoadOptionsBlock's loader.load gives for that
 * int. Any other kind takes an ib.n_2 argument, derives a payment method label from the n9.n_2 in
 * source, builds a PaymentIntentConfirm event through q9.b_2.c, and passes it to the q9.U_2 in
 * owner. Both source and owner are untyped, so each branch casts them, and a mismatched pair
 * throws ClassCastException.
 */
package app.core.internal;

import androidx.compose.runtime.MutableState;
import com.stripe.android.networking.PaymentAnalyticsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentIntentAction implements Function1 {
    public final int kind;
    public final Object source;
    public final Object owner;

    public PaymentIntentAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.owner = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The state value must be a Number; for example, a state holding 2 leads to
                // load(2), and that result is returned as is.
                int intValue = ((Number) ((MutableState) this.owner).getValue()).intValue();
                return ((LoadOptionsBlock) this.source).loader.load(intValue);
            default:
                ib.n_2 paymentAnalyticsSetupEvent = (ib.n_2) obj;
                n9.n_2 paymentDetails = (n9.n_2) this.source;
                String str;
                String str2;
                app.payment.model2.K1_2 paymentMethodCreateParams = paymentDetails.b;
                // The label comes from paymentMethodCreateParams.b when both it and its holder are
                // non-null. Only otherwise is methodDetails consulted.
                if (paymentMethodCreateParams == null || (str2 = paymentMethodCreateParams.b) == null) {
                    n9.x2_2 methodDetails = paymentDetails.d;
                    // When methodDetails is null as well, str2 ends up null and the event is built
                    // with no label.
                    if (methodDetails != null) {
                        String type = methodDetails.b;
                        // Starting from "unknown" means a null type, or any type not listed in the
                        // switch, keeps that label.
                        str2 = "unknown";
                        if (type != null) {
                            // Switching on hashCode and then confirming with equals maps each
                            // listed type to the identical string. A different string that shares
                            // a hash fails equals and stays "unknown". For example, "card" hashes
                            // to 3046160, passes equals and sets str2 to "card", while "cash"
                            // matches no case and leaves "unknown".
                            switch (type.hashCode()) {
                                case -1920743119:
                                    if (!type.equals("bancontact")) {
                                        break;
                                    } else {
                                        str = "bancontact";
                                        str2 = str;
                                        break;
                                    }
                                case -1414960566:
                                    if (!type.equals("alipay")) {
                                        break;
                                    } else {
                                        str = "alipay";
                                        str2 = str;
                                        break;
                                    }
                                case -896955097:
                                    if (!type.equals("sofort")) {
                                        break;
                                    } else {
                                        str = "sofort";
                                        str2 = str;
                                        break;
                                    }
                                case -825238221:
                                    if (!type.equals("three_d_secure")) {
                                        break;
                                    } else {
                                        str = "three_d_secure";
                                        str2 = str;
                                        break;
                                    }
                                case -791770330:
                                    if (!type.equals("wechat")) {
                                        break;
                                    } else {
                                        str = "wechat";
                                        str2 = str;
                                        break;
                                    }
                                // An "unknown" type sets the same label that was already there, so
                                // the result is unchanged.
                                case -284840886:
                                    if (!type.equals("unknown")) {
                                        break;
                                    }
                                    str = "unknown";
                                    str2 = str;
                                    break;
                                case 100648:
                                    if (!type.equals("eps")) {
                                        break;
                                    } else {
                                        str = "eps";
                                        str2 = str;
                                        break;
                                    }
                                case 109234:
                                    if (!type.equals("p24")) {
                                        break;
                                    } else {
                                        str = "p24";
                                        str2 = str;
                                        break;
                                    }
                                case 3046160:
                                    if (!type.equals("card")) {
                                        break;
                                    } else {
                                        str = "card";
                                        str2 = str;
                                        break;
                                    }
                                case 38358441:
                                    if (!type.equals("giropay")) {
                                        break;
                                    } else {
                                        str = "giropay";
                                        str2 = str;
                                        break;
                                    }
                                case 100048981:
                                    if (!type.equals("ideal")) {
                                        break;
                                    } else {
                                        str = "ideal";
                                        str2 = str;
                                        break;
                                    }
                                case 1251821346:
                                    if (!type.equals("multibanco")) {
                                        break;
                                    } else {
                                        str = "multibanco";
                                        str2 = str;
                                        break;
                                    }
                                case 1636477296:
                                    if (!type.equals("sepa_debit")) {
                                        break;
                                    } else {
                                        str = "sepa_debit";
                                        str2 = str;
                                        break;
                                    }
                            }
                        }
                    } else {
                        str2 = null;
                    }
                }
                // The reporter is read only after the label is settled, so every path above
                // reaches this point with str2 set or null.
                q9.U_2 analyticsReporter = (q9.U_2) this.owner;
                q9.b_2 analyticsEvent = analyticsReporter.f;
                // The argument contributes only its b field, passed through analyticsReporter.v,
                // and the result becomes the sixth argument of c.
                String l = analyticsReporter.v(paymentAnalyticsSetupEvent.b);
                // getClass throws NullPointerException when f is null, before any event is built.
                analyticsEvent.getClass();
                // str2 fills the fourth argument slot and l the sixth, while the remaining nulls
                // and 26 are the same on every call.
                D8.b_2 create = q9.b_2.c(analyticsEvent, PaymentAnalyticsEvent.PaymentIntentConfirm, null, str2, null, l, 26);
                // The event is passed to analyticsReporter.d.a and the branch returns Unit, so
                // callers get no result from it.
                analyticsReporter.d.a(create);
                return Unit.INSTANCE;
        }
    }
}
