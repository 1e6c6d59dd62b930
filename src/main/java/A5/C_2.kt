/**
 * Bridge: the shrunk name of the merged callback class that the contact-support body hands in as the screen's back
 * action (app.ui.callbacks2.MultiActionFunction, kind 14: back); the screen names it by the Function0 it is.
 */
package A5

typealias C_2 = () -> Any?
