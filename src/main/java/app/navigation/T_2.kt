/** Bridge: the shrunk name of androidx.navigation.NavOptions (handed to a navigator's navigate with a back-stack entry's destination and arguments). */
package app.navigation

typealias T_2 = androidx.navigation.NavOptions
