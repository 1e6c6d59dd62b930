package menumodel

/** Whether the side ("30001") is included with the item or left out ("30000"). */
enum class InclusionAction {
    INCLUDE,
    EXCLUDE
}
