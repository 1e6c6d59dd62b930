/*
 * Declares an abstract class that only extends its one-letter parent.
 */
package app.core.bridge

abstract class SixthLambdaBase : kotlin.jvm.internal.l()
