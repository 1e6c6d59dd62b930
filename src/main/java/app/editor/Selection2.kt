package app.editor

/** A selection between a start and an end anchor. */
data class Selection2(val start: ServerErrorMessage, val end: ServerErrorMessage, val handlesCrossed: Boolean) {

    /**
     * Printed as "Selection(...)" rather than with the class name.
     */
    override fun toString(): String =
        "Selection(start=$start, end=$end, handlesCrossed=$handlesCrossed)"
}
