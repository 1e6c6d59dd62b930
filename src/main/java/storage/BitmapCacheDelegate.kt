/*
 * Implements BitmapCache as a size-limited bitmap cache, and also serves as an EditText emoji
 * helper, an EC KeyFactory holder or a database wrapper, depending on the constructor. Each
 * constructor stores its argument in owner and a matching helper in delegate. Later methods cast
 * these fields back to the types they expect. As a result, the cache methods only work on
 * instances made with the maxSize constructor, and the emoji methods only on instances made with
 * the EditText constructor; any other pairing throws ClassCastException.
 */
package storage

import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import androidx.appcompat.R
import androidx.room.RoomDatabase
import app.cache2.BitmapCache
import app.cache2.BitmapLruCache
import app.cache2.CacheEntry
import app.cache2.CacheKey
import app.cache2.CacheValue
import app.cache2.EvictionListener
import app.clip.InputDelegate
import app.emoji.helper.EmojiEditHelper
import app.emoji.widget.EmojiInputConnection
import app.emoji.widget.EmojiKeyListener
import app.emoji.widget.EmojiState
import app.graphics.getBitmapSize
import app.payment.observability.ErrorReporter
import app.payment.observability.ErrorReporterImpl
import app.payment.util.EmojiRegistry
import app.util.preconditions.ComposeUtils
import com.stripe.android.stripe3ds2.exceptions.SDKRuntimeException
import java.security.KeyFactory

/**
 * 생성자에 따라 비트맵 메모리 캐시, 이모지 지원 [EditText] 헬퍼, EC [KeyFactory] 또는 데이터베이스 헬퍼를 감쌉니다.
 */
public class BitmapCacheDelegate : BitmapCache {
    @JvmField
    val owner: Any

    @JvmField
    val delegate: Any

    public constructor(editText: EditText) {
        this.owner = editText
        this.delegate = InputDelegate(editText)
    }


    public constructor(errorReporter: ErrorReporter) {
        this.owner = errorReporter
        // owner is assigned before this line because the failure branch reads it, which requires
        // it to be an ErrorReporterImpl. Any failure to get the EC KeyFactory is reported there
        // first and then rethrown wrapped in SDKRuntimeException.
        val keyFactoryResult = runCatching { KeyFactory.getInstance("EC") }.also { it.exceptionOrNull()?.let { cause -> (this.owner as ErrorReporterImpl).report(cause) } }
        keyFactoryResult.exceptionOrNull()?.let { cause -> throw SDKRuntimeException(cause) }
        this.delegate = keyFactoryResult.getOrThrow()
    }



    public constructor(database: RoomDatabase) {
        this.owner = database
        this.delegate = DatabaseDelegate(database)
    }


    public constructor(maxSize: Int, onEntryRemoved: EvictionListener) {
        this.owner = onEntryRemoved
        // The LRU cache receives this instance, and owner keeps the listener that put notifies
        // about bitmaps too large to store.
        this.delegate = BitmapLruCache(maxSize, this)
    }

    override fun trimMemory(level: Int) {
        val lruCache = this.delegate as BitmapLruCache
        // Levels at or above TRIM_MEMORY_BACKGROUND (40) trim to -1. Levels from RUNNING_LOW (10)
        // up to but not including UI_HIDDEN (20) halve the cache; for example, level 15 cuts a
        // size of 100 to 50. Levels 5 or 20 leave it unchanged.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            lruCache.trimToSize(-1)
        } else if (ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW <= level && level < ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            lruCache.trimToSize(lruCache.size() / 2)
        }
    }

    override fun get(key: CacheKey): CacheValue? {
        // A hit is copied into a new CacheValue holding bitmap and extras, and the stored size is
        // not returned.
        val item = (this.delegate as BitmapLruCache).get(key)
        return if (item != null) {
            CacheValue(item.bitmap, item.extras)
        } else {
            null
        }
    }

    override fun put(key: CacheKey, value: Bitmap, extras: Map<*, *>) {
        val bitmapSize = value.getBitmapSize()
        val lruCache = this.delegate as BitmapLruCache
        // A bitmap larger than the whole cache is never stored. Any existing entry under the key
        // is removed, and the listener is told about the dropped bitmap.
        if (bitmapSize <= lruCache.maxSize()) {
            lruCache.put(key, CacheEntry(value, extras, bitmapSize))
        } else {
            lruCache.remove(key)
            (this.owner as EvictionListener).onEntryRemoved(key, value, extras, bitmapSize)
        }
    }

    public fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        // Null, NumberKeyListener and EmojiKeyListener instances pass through unchanged, and any
        // other listener is wrapped, so repeated calls never nest wrappers.
        return if (keyListener !is NumberKeyListener && keyListener !is EmojiKeyListener && keyListener != null && keyListener !is NumberKeyListener)
            EmojiKeyListener(keyListener) else keyListener
    }

    public fun applyAttributes(attributeSet: AttributeSet?, defStyle: Int) {
        // Emoji support defaults to enabled when attribute index 14 is absent. The TypedArray is
        // recycled in finally, even if reading throws.
        val obtainStyledAttributes = (this.owner as EditText).context.obtainStyledAttributes(attributeSet, R.styleable.AppCompatTextView, defStyle, 0)
        val booleanValue = try {
            if (obtainStyledAttributes.hasValue(14)) {
                obtainStyledAttributes.getBoolean(14, true)
            } else {
                true
            }
        } finally {
            obtainStyledAttributes.recycle()
        }
        setEmojiEnabled(booleanValue)
    }

    public fun createInputConnection(inputConnection: InputConnection?, editorInfo: EditorInfo?): EmojiInputConnection? {
        val delegate = this.delegate as InputDelegate
        // A null connection stays null, and an existing EmojiInputConnection is returned as is, so
        // it is never wrapped twice.
        return if (inputConnection == null) {
            null
        } else {
            val helper = delegate.helper as EmojiEditHelper
            if (inputConnection !is EmojiInputConnection) {
                EmojiInputConnection(helper.editText as EditText, inputConnection, editorInfo)
            } else {
                inputConnection
            }
        }
    }

    public fun setEmojiEnabled(enabled: Boolean) {
        val emojiState = ((this.delegate as InputDelegate).helper as EmojiEditHelper).watcher as EmojiState
        // Nothing happens when the requested state equals the current one.
        if (emojiState.enabled != enabled) {
            // Before the flag changes, any pending init callback is removed from the registry
            // under its write lock, so the registry no longer holds it.
            if (emojiState.initCallback != null) {
                // 등록된 초기화 콜백을 해제합니다.
                val registry = EmojiRegistry.getInstance()
                val initCallback = emojiState.initCallback
                ComposeUtils.checkNotNull(initCallback, "initCallback cannot be null")
                val lock = registry.initLock
                lock.writeLock().lock()
                try {
                    registry.initCallbacks.remove(initCallback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            emojiState.enabled = enabled
            if (enabled) {
                // When enabling, the state is brought up to date with the registry's current load
                // state.
                EmojiState.processLoadState(emojiState.context, EmojiRegistry.getInstance().loadState())
            }
        }
    }
}
