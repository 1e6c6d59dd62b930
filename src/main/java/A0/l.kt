/**
 * Bridge: the shrunk name of the merged handler class app.bridge.LambdaDispatcher (its kind 9 sends the
 * contact-support request); the contact-support screen names it by the Function1 it is.
 */
package A0

typealias l = (Any?) -> Any?
