/*
 * Stores one untyped value and serves it through several interfaces, each method casting value to
 * the type it needs. These are ContentInfo accessors, a Gson ObjectConstructor for a Class, a
 * Retrofit Callback that settles a CompletableFuture, and a map builder that boxes primitive
 * arrays. Nothing checks that value fits the method being called, so a mismatch fails at its cast.
 * Callers must therefore pair each constructor with the matching methods.
 */
package app.clip

import android.content.ClipData
import android.content.Context
import android.view.ContentInfo
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.CompletableFuture

// Holds a single value whose meaning depends on kind
class PayloadHolder : ContentPayload, ObjectConstructor<Any>, Callback<Any?> {

    /**
     * Within this class only toString reads it; the constructors set 0 for ContentInfo, 1 for the
     * empty map and 4 for Context.
     */
    @JvmField
    val kind: Int

    @JvmField
    val value: Any?

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(context: Context) {
        this.kind = 4
        this.value = context
    }

    constructor(contentInfo: ContentInfo) {
        this.kind = 0
        this.value = contentInfo
    }

    constructor() {
        this.kind = 1
        this.value = HashMap<String, Any?>()
    }

    /**
     * getClip, getFlags, getSource and getContentInfo require value to be a ContentInfo, as set by
     * the ContentInfo constructor.
     */
    override fun getClip(): ClipData = (value as ContentInfo).clip

    /**
     * Returns value unchanged; it must be a String or the cast throws.
     */
    override fun b(): String = value as String

    override fun getFlags(): Int = (value as ContentInfo).flags

    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any {
        val type = value as Class<Any>
        try {
            return UnsafeAllocator.INSTANCE.newInstance(type)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of " + type +
                    ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e
            )
        }
    }

    override fun getContentInfo(): ContentInfo = value as ContentInfo

    override fun getSource(): Int = (value as ContentInfo).source

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (value as CompletableFuture<Any?>).completeExceptionally(t)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val successful = response.isSuccessful
        val future = value as CompletableFuture<Any?>
        if (successful) {
            future.complete(response.body())
        } else {
            future.completeExceptionally(HttpException(response))
        }
    }

    // Copies supported values into the map, boxing primitive arrays
    @Suppress("UNCHECKED_CAST")
    fun putAll(map: HashMap<*, *>) {
        for ((entryKey, entryValue) in map) {
            val key = entryKey as String
            val values = value as HashMap<String, Any?>
            if (entryValue == null) {
                values[key] = null
                continue
            }
            val type = entryValue.javaClass
            if (type != Boolean::class.javaObjectType && type != Byte::class.javaObjectType &&
                type != Int::class.javaObjectType && type != Long::class.javaObjectType &&
                type != Float::class.javaObjectType && type != Double::class.javaObjectType &&
                type != String::class.java && type != Array<Boolean>::class.java &&
                type != Array<Byte>::class.java && type != Array<Int>::class.java &&
                type != Array<Long>::class.java && type != Array<Float>::class.java &&
                type != Array<Double>::class.java && type != Array<String>::class.java
            ) {
                if (type == BooleanArray::class.java) {
                    val source = entryValue as BooleanArray
                    val boxed = arrayOfNulls<Boolean>(source.size)
                    for (index in source.indices) {
                        boxed[index] = source[index]
                    }
                    values[key] = boxed
                    continue
                }
                if (type == ByteArray::class.java) {
                    val source = entryValue as ByteArray
                    val boxed = arrayOfNulls<Byte>(source.size)
                    for (index in source.indices) {
                        boxed[index] = source[index]
                    }
                    values[key] = boxed
                    continue
                }
                if (type == IntArray::class.java) {
                    val source = entryValue as IntArray
                    val boxed = arrayOfNulls<Int>(source.size)
                    for (index in source.indices) {
                        boxed[index] = source[index]
                    }
                    values[key] = boxed
                    continue
                }
                if (type == LongArray::class.java) {
                    val source = entryValue as LongArray
                    val boxed = arrayOfNulls<Long>(source.size)
                    for (index in source.indices) {
                        boxed[index] = source[index]
                    }
                    values[key] = boxed
                    continue
                }
                if (type == FloatArray::class.java) {
                    val source = entryValue as FloatArray
                    val boxed = arrayOfNulls<Float>(source.size)
                    for (index in source.indices) {
                        boxed[index] = source[index]
                    }
                    values[key] = boxed
                    continue
                }
                // DoubleArray is the last accepted type; anything else that reaches here throws.
                if (type != DoubleArray::class.java) {
                    throw IllegalArgumentException("Key " + key + " has invalid type " + type)
                }
                val source = entryValue as DoubleArray
                val boxed = arrayOfNulls<Double>(source.size)
                for (index in source.indices) {
                    boxed[index] = source[index]
                }
                values[key] = boxed
                continue
            }
            values[key] = entryValue
        }
    }

    /**
     * Only kind 0 gets the ContentInfoCompat wrapper; other kinds use Object's default.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> "ContentInfoCompat{" + (value as ContentInfo) + "}"
            else -> super.toString()
        }
    }
}
