package app.util

/** The application component's one instance of the menu cache (its binding 15). */
typealias AppSingleton = menuhelper.MenuHelper
