/*
 * Singleton navigation destination whose route is "wallet".
 */
package app.link.ui;

public final class WalletDestination extends Destination {

	public static final WalletDestination INSTANCE = new WalletDestination("wallet");

	public WalletDestination(final String route) {
		super(route);
	}

	/**
	 * Every WalletDestination equals every other one, matching its constant hashCode.
	 */
	@Override
	public boolean equals(final Object p1) {
		if (this != p1) {
			if (!(p1 instanceof WalletDestination)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		return -108071328;
	}

	@Override
	public String toString() {
		return "Wallet";
	}
}
