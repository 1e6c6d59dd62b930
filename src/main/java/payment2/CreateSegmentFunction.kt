package payment2

// createSegment 참조: 주어진 id 와 이전 세그먼트로 새 세그먼트를 만듭니다.
class CreateSegmentFunction : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    /**
     * The third constructor argument is always 0, and prev may be null.
     */
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }

    companion object {
        @JvmField
        val instance = CreateSegmentFunction()
    }
}
