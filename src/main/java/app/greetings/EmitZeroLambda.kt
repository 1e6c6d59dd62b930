package app.greetings

import app.location.compose.IndexRepository

/** Calls emit(0) on [emitter]. */
suspend fun EmitZeroLambda(emitter: IndexRepository) {
    // Suspends for as long as emit does; always passes 0.
    emitter.emit(0)
}
