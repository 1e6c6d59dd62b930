package annotations

/** A marker on members; it has no effect at run time. */
@Retention(AnnotationRetention.SOURCE)
annotation class Marked
