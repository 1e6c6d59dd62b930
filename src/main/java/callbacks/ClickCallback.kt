package callbacks

/** A click's action as the lowered top bars hand it on (ActionLambda kind 2 casts its back action to it). */
typealias ClickCallback = () -> Unit
