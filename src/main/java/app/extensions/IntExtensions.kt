package app.extensions

/** The server's 0/1 flags: any value but 0 is true. */
fun Int.toBoolean(): Boolean = this != 0
