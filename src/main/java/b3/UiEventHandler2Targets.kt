package b3

/**
 * The shrunk class whose flag UiEventHandler2 kind 7 raises (`(target as b3.g_2).l = true`); no other first-commit line
 * names it, so no use tells which library class it is: a holder of that flag.
 */
class g_2 {
    var l: Boolean = false
}
