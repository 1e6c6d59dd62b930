package app.clip

import android.content.ClipData
import android.view.ContentInfo

/** A payload read as received content (its clip, flags, source and platform info) or as text. */
interface ContentPayload {
    fun getClip(): ClipData

    fun b(): String

    fun getFlags(): Int

    fun getContentInfo(): ContentInfo

    fun getSource(): Int
}
