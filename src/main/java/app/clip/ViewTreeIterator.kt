package app.clip

import android.view.View
import android.view.ViewGroup

/**
 * Walks the views below a root depth first, each view before the views inside it, in child order:
 * what [yieldViewTree] yields after the root. Written from that call.
 */
internal class ViewTreeIterator(children: ChildIteratorFactory) : Iterator<View> {
    private val stack = ArrayDeque<Iterator<View>>().apply { addLast(children()) }

    override fun hasNext(): Boolean {
        while (stack.isNotEmpty() && !stack.last().hasNext()) stack.removeLast()
        return stack.isNotEmpty()
    }

    override fun next(): View {
        if (!hasNext()) throw NoSuchElementException()
        val view = stack.last().next()
        if (view is ViewGroup && view.childCount > 0) stack.addLast(ChildIteratorFactory(view)())
        return view
    }
}

/** Gives an iterator over a view group's direct children, in their drawing order. */
internal class ChildIteratorFactory(private val group: ViewGroup) : () -> Iterator<View> {
    override fun invoke(): Iterator<View> = (0 until group.childCount).asSequence().map { group.getChildAt(it) }.iterator()
}
