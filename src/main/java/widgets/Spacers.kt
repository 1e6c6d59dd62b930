package widgets

/** The lowered screens' spacer: `spacer(composer, modifier)` is Compose's Spacer(modifier), app.ui.spacing.Spacers. */
typealias Spacers = app.ui.spacing.Spacers
