/*
 * Function2 building a SemaphoreSegment from an id and previous segment, passing 0 third.
 */
package payment2

class CreateSegmentFunctionAlt : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }

    companion object {
        @JvmField
        val instance = CreateSegmentFunctionAlt()
    }
}
