package usecase

import app.device.DeviceInfoCollector

/**
 * Support's use case: the contact-support screen sends its tickets through [repository].
 */
class SupportUseCase(val repository: DeviceInfoCollector)
