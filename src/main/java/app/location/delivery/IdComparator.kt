package app.location.delivery

import com.braze.models.cards.Card

/** Orders the home tiles' content cards by the home tile id they carry, as text. */
object IdComparator : Comparator<Card> {
    override fun compare(a: Card, b: Card): Int =
        compareValues(a.extras["hometile_id"], b.extras["hometile_id"])
}
