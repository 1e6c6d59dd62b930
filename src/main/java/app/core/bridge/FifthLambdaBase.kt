/*
 * Declares an abstract class adding nothing to its one-letter parent.
 */
package app.core.bridge

abstract class FifthLambdaBase : kotlin.jvm.internal.l()
