/*
 * Shared lambda that does nothing, for callbacks needing no action.
 */
package app.checkout

val NoOpAction: () -> Unit = {}
