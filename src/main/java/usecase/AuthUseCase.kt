package usecase

import app.sync2.SyncProcessor
import authmapper.SyncMapper

/**
 * Registration's use case: the account is created and the email checked through [repository].
 */
class AuthUseCase(val repository: SyncProcessor, val mapper: SyncMapper)
