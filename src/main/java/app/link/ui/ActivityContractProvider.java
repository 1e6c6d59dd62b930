/*
 * Dagger provider where idx selects what get builds from the injected source. With idx 0 it builds
 * a new LinkActivityContract, and with any other idx it builds a new LinkFetcherComposable around
 * a LinkFetcher.
 */
package app.link.ui;

import com.stripe.android.link.LinkActivityContract;

import app.ui.composables.LinkFetcherComposable;

public final class ActivityContractProvider implements dagger.internal.Provider {

	public ActivityContractProvider(final javax.inject.Provider source, final int idx) {
		super();
		this.idx = idx;
		this.source = source;
	}

	public final int idx;
	public final javax.inject.Provider source;

	@Override
	public final Object get() {
		Object provided = null;

		// Nothing is cached: each get asks source again and builds a new object. A source value of
		// the wrong type fails with ClassCastException.
		switch (this.idx) {
			case 0:
				LinkActivityContract contract = new LinkActivityContract((q9.U_2) this.source.get());
				provided = contract;
				break;
			default:
				LinkFetcherComposable composable = new LinkFetcherComposable((LinkFetcher) this.source.get());
				provided = composable;
				break;
		}

		return provided;
	}
}
