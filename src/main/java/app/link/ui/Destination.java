/*
 * Base type for navigation destinations, each holding a fixed route string.
 */
package app.link.ui;

public abstract class Destination {

	public final String route;

	public Destination(final String route) {
		super();
		this.route = route;
	}
}
