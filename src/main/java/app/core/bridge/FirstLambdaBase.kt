/*
 * Declares an abstract class with no members beyond its parent type.
 */
package app.core.bridge

abstract class FirstLambdaBase : kotlin.jvm.internal.l()
