/*
 * VoucherResult base whose subclasses report a PaymentKind.
 */
package app.payment.model2;

import app.country.VoucherResult;

public abstract class PaymentKindProvider implements VoucherResult {
    public abstract PaymentKind getPaymentKind();
}
