/** Bridge: the shrunk name of androidx.compose.runtime.ComposerImpl (internal; every member called is on Composer). */
package U

typealias s_2 = androidx.compose.runtime.Composer
