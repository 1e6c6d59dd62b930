package app.home

/** The app bar's colours under the name ToolbarColorUpdater sets them by: the view model's AppBarColors. */
typealias AppBarColorState = AppBarColors
