/*
 * Abstract VoucherResult base with no members of its own.
 */
package app.payment.model2;

import app.country.VoucherResult;

public abstract class ParcelNote implements VoucherResult {
}
