package fields

/** The payment sheet's "selected" signal: what SheetSelectAction kind 0 hands its result callback. */
object SheetSelection
