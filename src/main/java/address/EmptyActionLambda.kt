/*
 * Shared no-op callback for parameters that require an action but need none.
 */
package address

val EmptyActionLambda: () -> Unit = {}
