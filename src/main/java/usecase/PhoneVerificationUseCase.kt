package usecase

import verificationdata.PhoneVerificationRepository

/**
 * Phone verification's use case: codes are requested and confirmed through [repository].
 */
class PhoneVerificationUseCase(val repository: PhoneVerificationRepository)
