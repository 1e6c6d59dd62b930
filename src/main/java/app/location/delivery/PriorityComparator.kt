package app.location.delivery

import app.home.HomeTileUIModel

/** Orders home tiles by their sort order, lowest first. */
object PriorityComparator : Comparator<HomeTileUIModel> {
    override fun compare(a: HomeTileUIModel, b: HomeTileUIModel): Int = a.sortOrder.compareTo(b.sortOrder)
}
