package app.country;

import com.stripe.android.core.model.StripeModel;

/**
 * Bridge: the name that the Stripe copies give Stripe's model marker (a Parcelable); Java
 * implements it, so a Kotlin typealias can't stand for it.
 */
public interface VoucherResult extends StripeModel {
}
