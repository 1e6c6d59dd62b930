package app.model

/** The dialogs of the account details screen (UiEventDispatcher kind 17 asks for the delete confirmation). */
enum class DetailsDialogType {
    DELETE_CONFIRMATION
}
