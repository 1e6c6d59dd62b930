package app.greetings

import app.location.compose.IndexRepository

/** Calls emit(1) on [emitter]. */
suspend fun EmitOneLambda(emitter: IndexRepository) {
    // Suspends for as long as emit does; always passes 1.
    emitter.emit(1)
}
