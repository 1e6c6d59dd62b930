/*
 * Dagger provider that, on every get, pulls a subcomponent provider, a LinkActivityContract and
 * LinkSettings from its three providers. It then builds a new Q8.H_2 from them, so no instance is
 * shared.
 */
package app.link.ui;

import com.stripe.android.link.LinkActivityContract;

import app.link.settings.LinkSettings;
import payment.sheet.di.SubcomponentProvider;

public final class LinkViewModelProvider implements dagger.internal.Provider {

	public LinkViewModelProvider(
		final dagger.internal.Provider accountProvider,
		final ActivityContractProvider contractProvider,
		final javax.inject.Provider settingsProvider) {
		super();
		this.accountProvider = accountProvider;
		this.contractProvider = contractProvider;
		this.settingsProvider = settingsProvider;
	}

	/**
	 * The fields are typed as plain javax.inject.Provider, so a provider bound to the wrong type
	 * only shows up in get, as a ClassCastException.
	 */
	public final javax.inject.Provider accountProvider;
	public final javax.inject.Provider contractProvider;
	public final javax.inject.Provider settingsProvider;

	@Override
	public final Object get() {
		SubcomponentProvider account = (SubcomponentProvider) this.accountProvider.get();
		LinkActivityContract linkActivityContract = (LinkActivityContract) this.contractProvider.get();
		LinkSettings settings = (LinkSettings) this.settingsProvider.get();

		return new Q8.H_2(account, linkActivityContract, settings);
	}
}
