package app.converter

/**
 * The database's type converters; none of its tables needs one, so it has no members.
 */
object Converters
