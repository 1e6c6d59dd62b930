package repository

/**
 * The database's handle for the cached dynamic texts; DynamicTextSupport holds the database.
 */
class DynamicTextRepository
