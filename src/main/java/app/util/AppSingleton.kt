package app.util

/** One instance per application, created by the application component. */
class AppSingleton
