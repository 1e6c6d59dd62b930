package app.ui.modifier

/** Bridge: materializeModifier under the name the lowered layouts of this package import: app.ui.materialize.ModifierMaterializer. */
typealias ModifierMaterializer = app.ui.materialize.ModifierMaterializer
