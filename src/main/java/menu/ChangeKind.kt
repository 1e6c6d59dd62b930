package menu

/** What the last quantity change of an item or option did. */
enum class ChangeKind { NONE, ADD, REMOVE }
