package session

/** Told by the rewards screen's view model when the user's session ends. */
interface SessionCallback
