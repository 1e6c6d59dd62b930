/*
 * Singleton navigation destination whose route is "cardEdit".
 */
package app.link.ui;

public final class CardEditDestination extends Destination {

	public static final CardEditDestination INSTANCE = new CardEditDestination("cardEdit");

	public CardEditDestination(final String route) {
		super(route);
	}

	/**
	 * Every CardEditDestination equals every other one, so a constant hashCode stays consistent
	 * with equals.
	 */
	@Override
	public boolean equals(final Object p1) {
		if (this != p1) {
			if (!(p1 instanceof CardEditDestination)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		return -1110378015;
	}

	/**
	 * The display name differs from the route string.
	 */
	@Override
	public String toString() {
		return "CardEdit";
	}
}
