/** Bridge: the shrunk name of androidx.fragment.app.Fragment (a `GreetingsFragment` is assigned to it; its layoutInflater is read). */
package androidx.fragment.app

typealias T_2 = Fragment
