package app.ui.options

/** An option of a choice list: value is what choosing it hands on (DispatchAction kind 1). */
class OptionItem(val value: String)
