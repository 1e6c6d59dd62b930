package app.accessibility

/** The class named as the source of Chopt Drop's sheet announcements (DropScreenLambda kind 1 gives its name to the accessibility event). */
class ActionHandler
