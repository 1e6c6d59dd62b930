package dc

/** The loyalty screen's name for the profile loader (the signed-in user, loaded once). */
typealias UserUseCase = app.coroutines.flow.ProfileLoader
