package S6

/**
 * The signed-out account screen's state (the app's own class, written from what
 * unnamed/AccountContentLambda body 2 reads): [b] the screen's texts (b.e.c title, b.e.d subtitle),
 * [g] the screen's image (a drawable id), and the click handlers of its links: [c] privacy policy,
 * [d] terms of use, [e] FAQ, [f] nutrition, [h] sign in, [i] browse, [j] gift card, and the three
 * social buttons [l], [k], [m_2].
 */
class SignedOutAccountState(
    @JvmField val b: Texts,
    @JvmField val g: Int,
    @JvmField val c: () -> Unit,
    @JvmField val d: () -> Unit,
    @JvmField val e: () -> Unit,
    @JvmField val f: () -> Unit,
    @JvmField val h: () -> Unit,
    @JvmField val i: () -> Unit,
    @JvmField val j: () -> Unit,
    @JvmField val l: () -> Unit,
    @JvmField val k: () -> Unit,
    @JvmField val m_2: () -> Unit,
) {
    /** The screen's texts: [e] its header. */
    class Texts(@JvmField val e: Header)

    /** The header's title [c] and subtitle [d]. */
    class Header(@JvmField val c: String, @JvmField val d: String)
}
