package model

/** Why the add-card screen is open. */
typealias CardScreenMode = app.payment.model.ListScope
