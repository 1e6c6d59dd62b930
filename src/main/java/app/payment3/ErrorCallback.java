/*
 * Type with no members beyond those it takes from Ta.b_2.
 */
package app.payment3;

public interface ErrorCallback extends Ta.b_2 {}
