package app.ui.models

/** In no file: an item whose label app/ui/lambdas2/FragmentEventHandler kind 0 sets as its content description. */
interface LabeledItem {
    val label: String?
}
