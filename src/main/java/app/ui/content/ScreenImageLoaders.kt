package app.ui.content

import com.bumptech.glide.RequestManager

/**
 * The image loaders that the first commit's bodies (FragmentContentLambda kinds 9 and 12) hand their screens,
 * read off the activity's Glide manager (MainActivity.content) or one made for the fragment's context: the
 * same manager under each screen's name.
 */
val RequestManager.profileContent: RequestManager get() = this
val RequestManager.orderContent: RequestManager get() = this
val RequestManager.reorderContent: RequestManager get() = this
