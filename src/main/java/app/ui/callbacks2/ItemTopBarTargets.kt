package app.ui.callbacks2

/** A section's header as ItemTopBarContent kind 0 shows it (in no file, written from that call): its title. */
data class HeaderItem(val title: String)
