package mapper

/** The cart's item mapper, as the cart summaries name it. */
typealias CartDisplayMapper = app.bridge.DataAdapter
