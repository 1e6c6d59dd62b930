/** Bridge: the shrunk name of app.constants.CartEvent (CONTACT_SUPPORT_SUCCESS compared with the event bus's values). */
package t4

typealias d_2 = app.constants.CartEvent
