package app.home.viewmodel

import kotlinx.coroutines.CoroutineScope

/** One load of the dynamic texts, posted to the view model's status. */
class HomeLoadCoroutine(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.status.postValue(viewModel.useCase.map())
    }
}
