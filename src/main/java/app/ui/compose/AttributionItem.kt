package app.ui.compose

/**
 * In no file of the first commit; written from its one caller, LinkConsumer, a no-op lambda that takes an
 * AttributionItem and reads nothing of it, so it has no members.
 */
class AttributionItem
