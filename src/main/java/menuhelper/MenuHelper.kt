package menuhelper

/** The menu cache, under the name this package's callers import: app.util.AppSingleton. */
typealias MenuHelper = app.util.AppSingleton
