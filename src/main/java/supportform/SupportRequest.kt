package supportform

/**
 * What the contact-support form sends: the name, email address and message typed (or the signed-in
 * account's name and email). Written from its reader, app.bridge.LambdaDispatcher kind 9.
 */
data class SupportRequest(val name: String, val email: String, val message: String)
