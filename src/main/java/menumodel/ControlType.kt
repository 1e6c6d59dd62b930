package menumodel

/** The control a builder item shows: none, a quantity stepper, a yes/no switch, or an edit link. */
enum class ControlType {
    NONE,
    QTY,
    YES_NO,
    EDIT
}
