/** Bridge: the shrunk name of okhttp3.Response (its headers, which ViewAction kind 16 parses its cache control from, read as f). */
package i3

typealias a_2 = okhttp3.Response
