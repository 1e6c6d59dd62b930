/** Bridge: the shrunk name of the app's extra discount line of an order summary (c = its label, e = its amount as shown). */
package H4

class n_2(@JvmField val c: String, @JvmField val e: String)
