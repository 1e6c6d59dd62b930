package app.link.ui;

import com.stripe.android.link.LinkActivityContract;

import app.ui.composables.LinkFetcherComposable;

public final class ActivityContractProvider implements gb.g_2 {

	public ActivityContractProvider(final hb.a_2 source, final int idx) {
		super();
		this.idx = idx;
		this.source = source;
	}

	public final int idx;
	public final hb.a_2 source;

	@Override
	public final Object get() {
		Object provided = null;

		// A new object is built on every get. Index 0 builds a contract, and any other index
		// builds a fetcher composable.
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
