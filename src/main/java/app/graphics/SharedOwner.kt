package app.graphics

/**
 * In no file of the first commit; written from its one caller, app.ui.compose.ShapeConsumer, a no-op lambda
 * that takes a nullable SharedOwner and reads nothing of it, so it has no members.
 */
class SharedOwner
