package app.util

/**
 * Holder of the reset-password screen's jobs, kept by its view model for as long as it lives.
 */
class JobHolder
