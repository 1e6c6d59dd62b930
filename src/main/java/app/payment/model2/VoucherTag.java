package app.payment.model2;

import app.country.VoucherResult;

/**
 * Interface extending VoucherResult that adds no methods.
 */
public interface VoucherTag extends VoucherResult {
}
