package app.emoji

/** A step of an emoji scan over a text: told of each emoji found, it says whether to go on. */
interface EmojiMatchCallback {
    fun handleEmoji(sequence: CharSequence, start: Int, end: Int, metadata: EmojiSpanInfo): Boolean

    fun getResult(): Any
}

/** What the scan knows of one emoji; [flags] keeps its state bits. */
class EmojiSpanInfo(var flags: Int = 0)
