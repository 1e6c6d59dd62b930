/*
 * Singleton navigation destination whose route is "verification".
 */
package app.link.ui;

public final class VerificationDestination extends Destination {

	public static final VerificationDestination INSTANCE = new VerificationDestination("verification");

	public VerificationDestination(final String route) {
		super(route);
	}

	/**
	 * Every VerificationDestination equals every other one, matching its constant hashCode.
	 */
	public boolean equals(final Object p1) {
		if (this != p1) {
			if (!(p1 instanceof VerificationDestination)) {
				return false;
			}
		}
		return true;
	}

	public int hashCode() {
		return 1134219074;
	}

	/**
	 * The display name differs from the route string.
	 */
	public String toString() {
		return "Verification";
	}
}
