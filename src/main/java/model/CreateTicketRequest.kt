package model

/** The contact-support screen's name for the support ticket sent to the server. */
typealias CreateTicketRequest = request.RefreshCoroutine
