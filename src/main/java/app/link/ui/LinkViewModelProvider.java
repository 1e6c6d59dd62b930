package app.link.ui;

import com.stripe.android.link.LinkActivityContract;

import app.link.settings.LinkSettings;
import payment.sheet.di.SubcomponentProvider;

public final class LinkViewModelProvider implements gb.g_2 {

	public LinkViewModelProvider(
		final gb.g_2 accountProvider,
		final ActivityContractProvider contractProvider,
		final hb.a_2 settingsProvider) {
		super();
		this.accountProvider = accountProvider;
		this.contractProvider = contractProvider;
		this.settingsProvider = settingsProvider;
	}

	public final hb.a_2 accountProvider;
	public final hb.a_2 contractProvider;
	public final hb.a_2 settingsProvider;

	@Override
	public final Object get() {
		// Each get reads all three providers and builds a new object, so nothing is cached here.
		SubcomponentProvider account = (SubcomponentProvider) this.accountProvider.get();
		// These casts throw ClassCastException if a provider yields a different type.
		LinkActivityContract linkActivityContract = (LinkActivityContract) this.contractProvider.get();
		LinkSettings settings = (LinkSettings) this.settingsProvider.get();

		return new Q8.H_2(account, linkActivityContract, settings);
	}
}
