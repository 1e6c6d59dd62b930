package app.launcher

/**
 * In no file: the builder's accessibility announcements (app.ui.lambdas2 DismissAnnouncementCoroutine,
 * AccessibilityAnnouncer) name this class as their event's class name, and read no member of it.
 */
class AppLauncher
