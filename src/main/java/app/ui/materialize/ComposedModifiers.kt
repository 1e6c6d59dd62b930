package app.ui.materialize

/** Bridge: materializeModifier under the name the rewards' lowered layouts call: ModifierMaterializer. */
typealias ComposedModifiers = ModifierMaterializer
