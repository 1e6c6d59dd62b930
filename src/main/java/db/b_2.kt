/** Bridge: the shrunk name of dagger.hilt.android.internal.managers.ActivityComponentManager (new db.b_2(activity) in the activity base). */
package db

typealias b_2 = dagger.hilt.android.internal.managers.ActivityComponentManager
