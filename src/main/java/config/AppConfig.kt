package config

/** The app's configuration as the wallet info row reads it (app.ui.lambdas2.ComposeScreenContent, last variant). */
class AppConfig(val wallet: WalletConfig?)

/** The wallet part of the configuration: the text of its info row. */
class WalletConfig(val infoText: String?)
