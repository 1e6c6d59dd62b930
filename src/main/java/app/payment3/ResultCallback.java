/*
 * Type with no members beyond Ta.b_2; ErrorReporter casts the provider's result to it.
 */
package app.payment3;

public interface ResultCallback extends Ta.b_2 {}
