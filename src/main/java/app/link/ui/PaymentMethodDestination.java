/*
 * Singleton navigation destination whose route is "paymentMethod".
 */
package app.link.ui;

public final class PaymentMethodDestination extends Destination {

	public static final PaymentMethodDestination INSTANCE = new PaymentMethodDestination("paymentMethod");

	public PaymentMethodDestination(final String route) {
		super(route);
	}

	/**
	 * Every PaymentMethodDestination equals every other one, which keeps the constant hashCode
	 * consistent with equals.
	 */
	@Override
	public boolean equals(final Object p1) {
		if (this != p1) {
			if (!(p1 instanceof PaymentMethodDestination)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		return 818478656;
	}

	/**
	 * The display name differs from the route string.
	 */
	@Override
	public String toString() {
		return "PaymentMethod";
	}
}
