package data

/** The cart's item mapper over the application context, as the reward item loader names it. */
typealias DataSource = app.bridge.DataAdapter
