package nd

/** The variables view model's name for the app variables the server sends. */
typealias Variables = app.dynamictext.VariablesContentApiResponse
