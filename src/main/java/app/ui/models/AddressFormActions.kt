package app.ui.models

/** The address form's actions, as AddressActionCallback kind 2 calls them: [onSave] takes its two fields' texts. */
class AddressFormActions(val onSave: (String, String) -> Unit)
