package app.home2

/** The cart reset on the IO dispatcher, in the class form InitPaymentSession calls (HomeViewModel.awaitNetworkCall). */
class AwaitNetworkCall(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() = viewModel.awaitNetworkCall()
}

/** Runs [block] once (InitPaymentSession's effect, on the main dispatcher). */
class NotifyEffect(private val block: () -> Unit) {
    operator fun invoke() = block()
}
