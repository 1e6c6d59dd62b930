/*
 * Dagger provider where idx decides how source is read. With idx 0 it wraps a provided
 * ComponentBuilder in a new LinkFetcher, with idx 1 it passes the provided value through, and with
 * any other idx it returns a shared static value.
 */
package app.link.ui;

import payment.sheet.di.ComponentBuilder;

public final class DependencyProvider implements dagger.internal.Provider {

	public DependencyProvider(final Object source, final int idx) {
		super();
		this.idx = idx;
		this.source = source;
	}

	public final int idx;
	public final Object source;

	@Override
	public final Object get() {
		Object provided;

		switch (idx) {
			case 0:
				ComponentBuilder fetchBuilder = (ComponentBuilder) ((javax.inject.Provider) source).get();
				LinkFetcher componentBuilder = new LinkFetcher(fetchBuilder);
				provided = componentBuilder;
				break;
			case 1:
				provided = ((javax.inject.Provider) source).get();
				break;
			default:
				((com.braintreepayments.api.o_2) source).getClass();
				// The getClass call just above throws if source is null or of another type, before
				// the static value is returned.
				provided = aa.N_2.a;
				break;
		}

		return provided;
	}
}
