/** The app's extra discount line of an order summary (c = its label, e = its amount as shown). */
package H4

class DiscountLine(@JvmField val c: String, @JvmField val e: String)
