/*
 * Maps PaymentMethodType ordinals to switch case numbers: Card maps to 1, GPay maps to 2, and
 * every other constant maps to 0.
 */
package app.flow.enummap;

import model.PaymentMethodType;

/**
 * Switch mapping table for {@link CheckoutPaymentType}.
 */
public abstract class GPayEnumSwitchMap {

	public static final int[] $EnumSwitchMapping$0;

	static {
		int[] mapping = new int[PaymentMethodType.values().length];
		// If a constant is missing at run time, NoSuchFieldError is swallowed and its slot stays
		// 0, so class initialisation does not fail.
		try {
			PaymentMethodType type = PaymentMethodType.Card;
			mapping[type.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			PaymentMethodType type = PaymentMethodType.GPay;
			mapping[type.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		$EnumSwitchMapping$0 = mapping;
	}
}
