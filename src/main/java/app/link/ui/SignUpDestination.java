/*
 * Singleton navigation destination whose route is "signUp".
 */
package app.link.ui;

public final class SignUpDestination extends Destination {

	public static final SignUpDestination INSTANCE = new SignUpDestination("signUp");

	public SignUpDestination(final String route) {
		super(route);
	}

	/**
	 * Every SignUpDestination equals every other one, matching its constant hashCode.
	 */
	public boolean equals(final Object p1) {
		if (this != p1) {
			if (!(p1 instanceof SignUpDestination)) {
				return false;
			}
		}
		return true;
	}

	public int hashCode() {
		return -215347297;
	}

	public String toString() {
		return "SignUp";
	}
}
