package pd

import app.sync.VariablesRepositoryImpl

/**
 * The variables' use case: they are fetched and cached through [repository].
 */
class VariablesUseCase(val repository: VariablesRepositoryImpl)
