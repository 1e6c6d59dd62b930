package app.datastore

/** The app's preferences store, as app.data names it. */
typealias DataStore = app.data.DataStore
