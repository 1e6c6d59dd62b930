package app.ui.callbacks

/** Bridge: the composite key hash's updater under the name the lowered layouts of this package import: app.helpers.KeyHashUpdater. */
typealias KeyHashUpdater = app.helpers.KeyHashUpdater
