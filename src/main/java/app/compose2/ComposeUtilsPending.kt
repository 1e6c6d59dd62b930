/**
 * First-commit members of app/compose2/ComposeUtils.kt moved here, out of the build, until what they call
 * compiles (README, "Shrunk library names: bridges"): library copies that nothing of the app calls, and lowered pieces still
 * waiting for their callees. Their lines are kept as they were.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.compose2

import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalViewConfiguration
import A.G_2
import A.l1_2
import A.r_2
import androidx.compose.foundation.ScrollState
import A5.C_2
import A5.CloseSheetAction
import A5.N0_2
import A5.O0_2
import A5.R0_2
import C.K0_2
import C.V0_2
import C.v0_2
import C.x0_2
import C3.h_2
import C3.v_2
import D6.U_2
import E.P0_2
import E.j_2
import E0.V_2
import E5.V5_2
import E5.Y0_2
import E5.Z2_2
import E5.a3_2
import E5.NoOpDismiss
import E5.b7_2
import E5.d3_2
import E5.e3_2
import E5.e4
import E5.g7_2
import E5.o5
import E5.z2_2
import androidx.compose.foundation.lazy.LazyListState as J_2
import menu.MenuBuilderBottomSheetType
import G0.L_2
import G4.X0_2
import G4.w1_2
import G4.x1_2
import androidx.compose.ui.platform.SoftwareKeyboardController as O1_2
import androidx.compose.ui.platform.ViewConfiguration as Y1_2
import H0.g0_2
import Ia.D1_2
import Ia.L0_2
import Ia.N2_2
import Ia.j2_2
import Ib.F0_2
import kotlinx.coroutines.CoroutineScope as H_2
import Ib.T0_2
import Ib.Y_2
import kotlinx.coroutines.channels.ReceiveChannel as u_2
import kotlinx.coroutines.flow.FlowCollector as g_2
import Lb.w0_2
import N6.s0_2
import P.B3_2
import P.G5_2
import androidx.compose.material.ModalBottomSheetState as H2_2
import P.K3
import P.L3_2
import androidx.compose.material.SnackbarData as O3_2
import androidx.compose.material.SnackbarHostState as Q3_2
import P.R1
import P.S1_2
import P.X1_2
import P.a1_2
import P.b5_2
import P0.D0
import P0.f_2
import R0.e_2
import U.G0_2
import U.W0_2
import androidx.compose.runtime.MutableState as m0_2
import U.s_2
import Z2.I_2
import Z2.N_2
import Z2.O_2
import Z4.X_2
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.lifecycle.LifecycleOwner as K_2
import androidx.lifecycle.o0_2
import androidx.lifecycle.p0_2
import androidx.lifecycle.Lifecycle.Event as w_2
import com.android.volley.toolbox.k_2
import com.welriro.welriro.android.app.R
import com.google.android.libraries.maps.ij.zzac
import com.google.android.libraries.maps.iw.zza
import com.google.android.libraries.maps.routing.zzb
import com.google.android.libraries.maps.lv.zzab
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.TreeSet
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.D_2
import kotlin.jvm.internal.m
import kotlin.jvm.internal.x_2
import kotlinx.coroutines.TimeoutCancellationException
import P0.b
import U.a
import U.A
import U.K
import U.O
import U.P
import U.V
import U.W
import U.X
import U.Z
import U.f
import U.f0
import U.h
import U.i
import U.i0
import U.j
import U.m
import U.n
import U.o
import U.s
import U.t
import U.u
import U.y
import U.z
import b1.a
import b1.b
import n0.a
import n0.b
import n0.d
import n0.e
import n0.g
import n0.h
import androidx.compose.runtime.Composer
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.unit.LayoutDirection
import coil.ImageLoader
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

/**
 * Holds static helpers that are called as plain functions. They cover arithmetic on arrays of
 * ShortArray whose products go through the table Kc.a_2.a, suspend helpers for scrolling, channels
 * and timeouts, a cache-aware response builder, a lifecycle hook, a stream reader, lowered
 * composables that take a Composer and change-flag ints, and a token parser. The object keeps no
 * state of its own; the composables keep theirs in the composer's slots.
 */
internal object ComposeUtilsPending {

        /** Adds two matrices over GF(2^8), which is an element-wise XOR. */
        @JvmStatic
        fun addMatrices(left: Array<ShortArray>, right: Array<ShortArray>): Array<ShortArray> {
            // Only the row counts and the lengths of the first rows are compared; when either
            // differs, control falls through to the RuntimeException at the end. For example, a
            // 2×3 and a 2×3 pass, while a 2×3 and a 3×3 throw.
            if (left.size == right.size) {
                val firstRow = left[0]
                if (firstRow.size == right[0].size) {
                    val rows = left.size
                    val columns = firstRow.size
                    val sum = Array(rows) { ShortArray(columns) }
                    for (row in 0 until left.size) {
                        for (column in 0 until left[0].size) {
                            val target = sum[row]
                            val leftValue = left[row][column]
                            val rightValue = right[row][column]
                            val table = Kc.a_2.a
                            // Entries combine by XOR of their int values, so equal entries cancel:
                            // left [[3, 5]] plus right [[1, 5]] gives [[2, 0]], and adding any
                            // matrix to itself yields all zeros.
                            target[column] = (leftValue.toInt() xor rightValue.toInt()).toShort()
                        }
                    }
                    return sum
                }
            }
            throw RuntimeException("Addition is not possible!")
        }

        @JvmStatic
        fun addTranspose(matrix: Array<ShortArray>): Array<ShortArray> {
            // Only square input goes on; the row count is compared with the first row's length, so
            // a 2×3 input throws before transpose is called.
            if (matrix.size != matrix[0].size) {
                throw RuntimeException("Addition is not possible!")
            }
            // Sums the matrix with transpose(matrix) through addMatrices. If transpose returns the
            // mirrored matrix, [[1, 2], [3, 4]] plus [[1, 3], [2, 4]] gives [[0, 1], [1, 0]]: the
            // diagonal cancels to zero and the result is symmetric.
            return addMatrices(matrix, transpose(matrix))
        }

        @JvmStatic
        suspend fun animateScrollBy(state: ScrollState, value: Float, animationSpec: z.n_2): Float {
            // consumed is a fresh x_2 handed to the scroll block that v0_2 builds from value and
            // animationSpec; its field b is read only after scroll returns, so the result is
            // whatever the block left there.
            val consumed = x_2()
            // state.scroll suspends until the block completes; it runs at MutatePriority.Default,
            // so a scroll of equal or higher priority started on the same state can cancel it, and
            // the call then ends with a cancellation instead of a value.
            state.scroll(MutatePriority.Default, v0_2(value, animationSpec, consumed, null))
            return consumed.b
        }

        /** Returns true when the summed distances between consecutive nodes are wider than they are tall. */
        @JvmStatic
        fun isMostlyHorizontal(nodes: ArrayList<*>): Boolean {
            // With zero or one node there is no step to measure, and the answer is true.
            if (nodes.size < 2) {
                return true
            }
            // Builds one step per consecutive pair, so n nodes give n − 1 steps. Each step packs,
            // through D_2.A, the absolute difference of the values n0.d_2.d reads from the two
            // nodes' e().c(), and likewise for n0.d_2.e.
            val steps = nodes.zipWithNext { previousItem, currentItem ->
                val current = currentItem as N0.n_2
                val previous = previousItem as N0.n_2
                val packed = D_2.A(
                    Math.abs(n0.d_2.d(previous.e().c()) - n0.d_2.d(current.e().c())),
                    Math.abs(n0.d_2.e(previous.e().c()) - n0.d_2.e(current.e().c()))
                )
                n0.d_2(packed)
            }
            // A single step is taken as it is; more steps are folded pairwise with n0.d_2.h over
            // their packed values a.
            val total = if (steps.size == 1) {
                steps.first().a
            } else {
                steps.reduce { sum, next -> n0.d_2(n0.d_2.h(sum.a, next.a)) }.a
            }
            // If n0.d_2.h sums component-wise, per-pair differences (10, 2) and (5, 8) total (15,
            // 10) and give 10 < 15, so true. Equal totals such as (6, 6) give false, since the
            // comparison is strict.
            val width = n0.d_2.d(total)
            return n0.d_2.e(total) < width
        }

        @JvmStatic
        suspend fun emitAllFromChannel(collector: g_2, channel: u_2, consume: Boolean) {
            // A collector of type w0_2 makes the method throw its field b before the channel is
            // touched. No element is received and the channel is not cancelled, even when consume
            // is true.
            if (collector is w0_2) {
                throw collector.b
            }
            try {
                // Drains the channel in order: each pass calls iterator.b() and, while it answers
                // true, hands iterator.c() to collector.a, suspending wherever those calls
                // suspend.
                val iterator = channel.iterator()
                while (iterator.b()) {
                    collector.a(iterator.c())
                }
            } catch (e: Throwable) {
                // With consume set, any failure also cancels the channel before the throwable is
                // rethrown. A CancellationException is passed on as it is; any other error becomes
                // the cause of a new CancellationException with the message shown. Without
                // consume, the channel is left open.
                if (consume) {
                    var cancellation: CancellationException? = null
                    if (e is CancellationException) {
                        cancellation = e
                    }
                    if (cancellation == null) {
                        cancellation = CancellationException("Channel was consumed, consumer had failed")
                        cancellation.initCause(e)
                    }
                    channel.cancel(cancellation)
                }
                throw e
            }
            // Reaching here means iteration ended without a throw; with consume set, the channel
            // is cancelled with no cause. Every path past the w0_2 check then cancels a consumed
            // channel once.
            if (consume) {
                channel.cancel(null)
            }
        }

        /** Builds a 304 response that merges the cached headers with the fresh ones. */
        @JvmStatic
        fun buildNotModifiedResponse(request: C3.n_2, networkTimeMs: Long, responseHeaders: List<h_2>): C3.j_2 {
            // Without a cache entry there is nothing to merge: the 304 carries null data and only
            // the fresh headers.
            val cacheEntry = request.getCacheEntry()
            if (cacheEntry == null) {
                return C3.j_2(304, null, true, networkTimeMs, responseHeaders)
            }
            // Names go into a case-insensitive set, so a cached "etag" counts as the same header
            // as a fresh "ETag" and is skipped.
            val headerNames = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
            if (!responseHeaders.isEmpty()) {
                for (header in responseHeaders) {
                    headerNames.add(header.a)
                }
            }
            // Fresh headers come first and always win; cached ones are appended only for names not
            // already present. Example: fresh [ETag: b] with cached [etag: a, Content-Type: json]
            // gives [ETag: b, Content-Type: json].
            val combined = ArrayList<h_2>(responseHeaders)
            val cachedHeaders = cacheEntry.h
            // The entry's list h is preferred, and an empty h adds nothing. Only when h is null is
            // the map g read, with each key and value cast to String.
            if (cachedHeaders != null) {
                if (!cachedHeaders.isEmpty()) {
                    for (header in cacheEntry.h) {
                        if (!headerNames.contains(header.a)) {
                            combined.add(header)
                        }
                    }
                }
            } else if (!cacheEntry.g.isEmpty()) {
                for (entry in cacheEntry.g.entries) {
                    if (!headerNames.contains(entry.key)) {
                        combined.add(h_2(entry.key as String, entry.value as String))
                    }
                }
            }
            // The response carries the cache entry's field a together with the merged headers;
            // true and networkTimeMs pass through unchanged.
            return C3.j_2(304, cacheEntry.a, true, networkTimeMs, combined)
        }

        @JvmStatic
        fun hasLinkAnnotations(text: f_2): Boolean {
            // Reads the string b for its length and the list e of annotation ranges; each range is
            // tested against the span from 0 to that length.
            val length = text.b.length
            val annotations = text.e
            if (annotations != null) {
                val size = annotations.size
                for (index in 0 until size) {
                    val range = annotations[index] as AnnotatedString.Range<*>
                    // Returns true on the first annotation whose item is an LinkAnnotation and whose range
                    // passes P0.g_2.c against the text length. A null list counts as none.
                    if (range.item is LinkAnnotation && P0.g_2.c(0, length, range.start, range.end)) {
                        return true
                    }
                }
                return false
            }
            return false
        }

        @JvmStatic
        fun injectReportFragment(activity: Activity) {
            // Only from API 29 is an o0_2 registered through registerActivityLifecycleCallbacks;
            // the fragment step below runs on every release.
            if (Build.VERSION.SDK_INT >= 29) {
                activity.registerActivityLifecycleCallbacks(o0_2())
            }
            val fragmentManager = activity.fragmentManager
            // The tag lookup adds the fragment once per activity: a second call finds it already
            // present and adds nothing. This uses the platform android.app FragmentManager.
            if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                fragmentManager.beginTransaction()
                    .add(p0_2(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit()
                // Runs the pending add at once, so a call made right after this one already finds
                // the tagged fragment instead of queuing a second add.
                fragmentManager.executePendingTransactions()
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun streamToBytes(stream: InputStream, expectedSize: Int, pool: com.android.volley.toolbox.b_2): ByteArray {
            // Bytes collect in a k_2 built on the same pool with expectedSize as its size hint;
            // the chunk buffer comes from pool.a with 1024.
            val output = k_2(pool, expectedSize)
            var buffer: ByteArray? = null
            try {
                buffer = pool.a(1024)
                while (true) {
                    // Reads until read returns -1. With a 1,024-byte buffer, a 2,500-byte stream
                    // arrives as 1,024, 1,024 and 452 bytes, and then the -1 returns the collected
                    // array.
                    val read = stream.read(buffer)
                    if (read == -1) {
                        return output.toByteArray()
                    }
                    output.write(buffer, 0, read)
                }
            } finally {
                // The finally block also runs after the return. The stream is closed; a failure to
                // close passes the message to v_2.d instead of throwing. Then the buffer goes back
                // through pool.b, which receives null if pool.a threw, and the output is closed.
                try {
                    stream.close()
                } catch (e: IOException) {
                    v_2.d("Error occurred when closing InputStream")
                }
                pool.b(buffer)
                output.close()
            }
        }

        @JvmStatic
        fun readDisableGetContextFixFlag(context: Context): Boolean {
            T2.f_2.U(ab.a_2::class.java, m.K(context.applicationContext)) as p4.i_2
            val flags = Collections.emptySet<Boolean>()
            // e0.a_2.v is given the condition that at most one value is bound, with the message
            // shown; an empty set then yields true.
            e0.a_2.v(flags.size <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
            if (flags.isEmpty()) {
                return true
            }
            return flags.iterator().next()
        }

        /** Multiplies two matrices over GF(2^8). */
        @JvmStatic
        fun multiplyMatrices(left: Array<ShortArray>, right: Array<ShortArray>): Array<ShortArray> {
            // Shapes must chain: the left's column count, taken from its first row, must equal the
            // right's row count. A 2×3 times a 3×4 yields 2×4, while a 2×3 times a 2×3 throws.
            if (left[0].size != right.size) {
                throw RuntimeException("Multiplication is not possible!")
            }
            val rows = left.size
            val columns = right[0].size
            // The product starts as zeros, the neutral value for the XOR accumulation below.
            val product = Array(rows) { ShortArray(columns) }
            for (row in 0 until left.size) {
                for (inner in 0 until right.size) {
                    for (column in 0 until right[0].size) {
                        val leftValue = left[row][inner]
                        val rightValue = right[inner][column]
                        // Each term is looked up in Kc.a_2.a indexed by the two entries, kept to
                        // its low 8 bits, and folded into the target by XOR rather than addition.
                        // Every entry must be a valid index for that table; a negative short fails
                        // the lookup.
                        val term = (Kc.a_2.a[leftValue.toInt()][rightValue.toInt()].toInt() and 0xff).toShort()
                        val target = product[row]
                        target[column] = (term.toInt() xor target[column].toInt()).toShort()
                    }
                }
            }
            return product
        }

        /** Multiplies a matrix with a 3-dimensional tensor over GF(2^8) and adds the offset tensor. */
        @JvmStatic
        fun multiplyAndAdd(
            matrix: Array<ShortArray>,
            tensor: Array<Array<ShortArray>>,
            offset: Array<Array<ShortArray>>
        ): Array<Array<ShortArray>> {
            val tensorFirst = tensor[0]
            val length = tensorFirst.size
            val offsetFirst = offset[0]
            // The checks require the row and column counts of tensor's first layer to match
            // offset's first layer. Tensor's layer count must equal matrix's column count, and
            // offset's layer count must equal matrix's row count. Any mismatch throws the
            // exception at the end.
            if (length == offsetFirst.size) {
                val rowLength = tensorFirst[0].size
                val offsetRow = offsetFirst[0]
                if (rowLength == offsetRow.size && tensor.size == matrix[0].size && offset.size == matrix.size) {
                    val depth = offset.size
                    val rows = offsetFirst.size
                    val columns = offsetRow.size
                    // Shapes: a 2×3 matrix, a tensor of 3 layers of 4×5 and an offset of 2 layers
                    // of 4×5 give 2 layers of 4×5. Each cell is the XOR over inner of the lookup
                    // for matrix[layer][inner] and tensor[inner][row][column], then XOR the
                    // matching offset cell.
                    val result = Array(depth) { Array(rows) { ShortArray(columns) } }
                    for (row in 0 until tensor[0].size) {
                        for (column in 0 until tensor[0][0].size) {
                            for (layer in 0 until matrix.size) {
                                for (inner in 0 until matrix[0].size) {
                                    val matrixValue = matrix[layer][inner]
                                    val tensorValue = tensor[inner][row][column]
                                    val term = (Kc.a_2.a[matrixValue.toInt()][tensorValue.toInt()].toInt() and 0xff).toShort()
                                    val target = result[layer][row]
                                    target[column] = (term.toInt() xor target[column].toInt()).toShort()
                                }
                                // The offset is XORed in once per cell, after its inner sum is
                                // complete; inside the inner loop it would be applied
                                // matrix[0].size times.
                                val target = result[layer][row]
                                val offsetValue = offset[layer][row][column]
                                val current = target[column]
                                val table = Kc.a_2.a
                                target[column] = (offsetValue.toInt() xor current.toInt()).toShort()
                            }
                        }
                    }
                    return result
                }
            }
            throw RuntimeException("Multiplication not possible!")
        }

        @JvmStatic
        suspend fun scrollBy(state: V0_2, value: Float): Float {
            // Same pattern as animateScrollBy, but for a V0_2 state, with the block built by x0_2
            // from consumed and value; the result is read from consumed.b after scroll returns.
            val consumed = x_2()
            state.scroll(MutatePriority.Default, x0_2(consumed, value, null))
            return consumed.b
        }

        /**
         * Runs block for coroutine and returns either its immediate outcome or
         * COROUTINE_SUSPENDED; withTimeout and withTimeoutOrNull call it inside
         * suspendCoroutineUninterceptedOrReturn.
         */
        @JvmStatic
        fun setupTimeout(coroutine: T0_2, block: kotlin.Function2): Any? {
            // The handle from yb.a_2.R(...).b, given coroutine.f, the coroutine and coroutine.d,
            // is wrapped in Y_2 and passed to g0_2.Y before the block starts, so it is in place
            // whatever the block does.
            val handle = yb.a_2.R(coroutine.e.context).b(coroutine.f, coroutine, coroutine.d)
            g0_2.Y(coroutine, true, Y_2(handle))
            var result: Any?
            try {
                // Blocks that are BaseContinuationImpl instances are invoked directly, with the
                // coroutine as both receiver and continuation; others go through Y5.f_2.H. A throw
                // from either start is wrapped as Ib.y_2 with false, so it takes the same path as
                // a returned result.
                if (block !is kotlin.coroutines.jvm.internal.BaseContinuationImpl) {
                    result = Y5.f_2.H(coroutine, coroutine, block)
                } else {
                    result = block.invoke(coroutine, coroutine)
                }
            } catch (e: Throwable) {
                result = Ib.y_2(e, false)
            }
            var outcome: Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            // COROUTINE_SUSPENDED passes straight back, so the caller suspends and the outcome
            // arrives later through the continuation.
            if (result !== outcome) {
                // An immediate result goes through coroutine.K; the state F0_2.b leaves
                // COROUTINE_SUSPENDED as the answer.
                val state = coroutine.K(result)
                if (state !== F0_2.b) {
                    if (state is Ib.y_2) {
                        val cause = state.a
                        // A failure is rethrown unless its cause is a TimeoutCancellationException
                        // whose field b is this coroutine. For that own timeout, a result that was
                        // itself an Ib.y_2 has its exception thrown, while a plain value is kept
                        // and returned.
                        if (cause !is TimeoutCancellationException || cause.b !== coroutine) {
                            throw cause
                        }
                        if (result is Ib.y_2) {
                            throw result.a
                        }
                    } else {
                        // Any other state is unwrapped by F0_2.e and becomes the returned value.
                        result = F0_2.e(state)
                    }
                    outcome = result
                }
            }
            return outcome
        }

        @JvmStatic
        fun copyWith(config: X9.f_2, value: X9.a_2): X9.f_2 {
            // Delegates entirely to X9.f_2.d with config, false, value and 3; whether config
            // itself changes depends on that call.
            return X9.f_2.d(config, false, value, 3)
        }

        @JvmStatic
        suspend fun withTimeout(timeMillis: Long, block: kotlin.Function2): Any? {
            // A zero or negative limit throws at once, before any coroutine is made: a limit of 0
            // throws, while 1 starts the block.
            if (timeMillis <= 0L) {
                throw TimeoutCancellationException("Timed out immediately", null)
            }
            // The caller's continuation goes into a T0_2 with the limit; whatever setupTimeout
            // returns, a value or COROUTINE_SUSPENDED, is this call's result.
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                setupTimeout(T0_2(timeMillis, continuation), block)
            }
        }

        @JvmStatic
        suspend fun withTimeoutOrNull(timeMillis: Long, block: kotlin.Function2): Any? {
            if (timeMillis <= 0L) {
                // Here a non-positive limit yields null instead of throwing.
                return null
            }
            var timeoutCoroutine: T0_2? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    val coroutine = T0_2(timeMillis, continuation)
                    // timeoutCoroutine is recorded before setupTimeout runs, so the catch below
                    // can tell this call's own timeout from one belonging to another coroutine.
                    timeoutCoroutine = coroutine
                    setupTimeout(coroutine, block)
                }
            } catch (e: TimeoutCancellationException) {
                // Only a timeout whose b is this call's coroutine becomes null; a timeout of any
                // other coroutine propagates, and so does any other exception, which this catch
                // does not match.
                if (e.b !== timeoutCoroutine) {
                    throw e
                }
                return null
            }
        }

        /**
         * Lays out the current snackbar and those still listed in one node, one item each. The
         * item list lives in a remembered S1_2 and is rebuilt only when current changes.
         */
        @JvmStatic
        fun animatedSnackbarItems(current: O3_2, modifier: androidx.compose.ui.Modifier, content: kotlin.Function3, composer: Composer, changed: Int) {
            val composerImpl = composer as s_2
            composerImpl.X(2036134589)
            var dirty: Int
            // There are three change fields: 0x6 for current, 0x30 for modifier and 0x180 for
            // content. A field the caller left at zero is filled here with 4, 32 or 256 when the
            // composer's check answers true, else with 2, 16 or 128. The check for current is h,
            // or j when bit 8 of changed is set.
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composerImpl.h(current) else composerImpl.j(current)) 4 else 2) or
                    changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(modifier)) 32 else 16)
            }
            val finalDirty = if ((changed and 0x180) == 0) dirty or (if (composerImpl.j(content)) 256 else 128) else dirty
            // 0x93 keeps bit 0 and the low bit pair of each field, and 146 is 2 | 16 | 128. P()
            // therefore runs only when all three arguments report unchanged, bit 0 is clear and
            // A() answers true; changed 0 with every check false gives dirty 146.
            if ((finalDirty and 0x93) == 146 && composerImpl.A()) {
                composerImpl.P()
            } else {
                // The holder starts with a placeholder Any() in a and an empty list. It is created
                // only when the slot reads Composer.Empty.
                var stateSlot = composerImpl.K()
                if (stateSlot === Composer.Empty) {
                    val newState = S1_2()
                    stateSlot = newState
                    newState.a = Any()
                    newState.b = ArrayList()
                    composerImpl.f0(stateSlot)
                }
                val state = stateSlot as S1_2
                // The list is rebuilt only when current differs from the value kept in state.a;
                // the same current reuses the existing items.
                val unchanged = current == state.a
                val items = state.b
                if (!unchanged) {
                    composerImpl.V(1521898746)
                    state.a = current
                    // Keys are the snackbars already listed, plus current appended once if absent:
                    // items for [X] with current Y give keys [X, Y], while current X again leaves
                    // [X].
                    val keys = ArrayList<O3_2>(items.size)
                    val size = items.size
                    for (index in 0 until size) {
                        keys.add((items[index] as R1).a as O3_2)
                    }
                    val allKeys = keys.toMutableList()
                    if (!allKeys.contains(current)) {
                        allKeys.add(current)
                    }
                    items.clear()
                    // Null keys are dropped, so only non-null keys get an item.
                    val presentKeys = ArrayList<Any>(allKeys.size)
                    val allSize = allKeys.size
                    for (index in 0 until allSize) {
                        val key = allKeys[index]
                        if (key != null) {
                            presentKeys.add(key)
                        }
                    }
                    val presentSize = presentKeys.size
                    for (index in 0 until presentSize) {
                        val key = presentKeys[index] as O3_2
                        // Each item pairs its key with a composable lambda of s0_2 over that key,
                        // current, the full key list and state, so every item's content can
                        // compare itself with current.
                        val item = R1(key, composableLambda(composerImpl, 1471040642, true, s0_2(key, current, allKeys, state, 1)))
                        items.add(item)
                    }
                    composerImpl.s(false)
                } else {
                    composerImpl.V(1524065801)
                    composerImpl.s(false)
                }
                // All items share one layout node, whose policy is built by E.v_2.e from
                // Alignment.TopStart and false.
                val measurePolicy = E.v_2.e(Alignment.TopStart, false)
                val compositeKey = composerImpl.P
                val locals = composerImpl.o()
                val materialized = dc.k_2.Q(composerImpl, modifier)
                val factory = G0.o_2.b
                // The composer's field a must be an Applier; otherwise A1.i_2.d0() runs and a
                // NullPointerException is thrown before any node is emitted.
                if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                    A1.i_2.d0()
                    throw NullPointerException()
                }
                composerImpl.Z()
                // While O is true, a node comes from factory through n; otherwise i0() is called.
                // Then the measure policy, locals, key hash and modifier are written through
                // y0.c_2.x0 with the G0.o_2 setters.
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.i0()
                }
                y0.c_2.x0(composerImpl, measurePolicy, G0.o_2.g)
                y0.c_2.x0(composerImpl, locals, G0.o_2.f)
                val setKeyHash = G0.o_2.j
                // The key hash is written only while O is true or when K() differs from
                // compositeKey; otherwise G_2.q is skipped.
                if (composerImpl.O || composerImpl.K() != compositeKey) {
                    G_2.q(compositeKey, composerImpl, compositeKey, setKeyHash)
                }
                y0.c_2.x0(composerImpl, materialized, G0.o_2.d)
                val recomposeScope = composerImpl.y()
                if (recomposeScope == null) {
                    throw IllegalStateException("no recompose scope found")
                }
                // The value 1 is ORed into the scope's field a, and the scope is kept in state.c,
                // which the s0_2 lambdas receive through state.
                recomposeScope.a = recomposeScope.a or 1
                state.c = recomposeScope
                composerImpl.V(1801432280)
                val size = items.size
                for (index in 0 until size) {
                    val item = items[index] as R1
                    val key = item.a as O3_2
                    // T receives the snackbar as the key of each item's group. The caller's
                    // content is wrapped with X0_2 over 2, content and that key, and item.b gets
                    // the wrapped lambda with flags 6.
                    composerImpl.T(2123976768, key)
                    val itemContent = composableLambda(composerImpl, 2041982076, true, X0_2(2, content, key))
                    item.b.invoke(itemContent, composerImpl, 6)
                    composerImpl.s(false)
                }
                composerImpl.s(false)
                composerImpl.s(true)
            }
            // u() may answer null; only a non-null scope has its field d set to a g7_2 built from
            // this call's arguments and the original changed.
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = g7_2(current, modifier, content, changed, 1)
            }
        }

        /**
         * Draws the drawable stripe_link_logo_bw through X1_2.a, with the string stripe_link as
         * its description.
         */
        @JvmStatic
        fun stripeLinkLogo(modifier: androidx.compose.ui.Modifier, tint: Long, composer: Composer, changed: Int) {
            var tintColor = tint
            val composerImpl = composer as s_2
            composerImpl.X(1309686101)
            // The modifier's field 0x6 is filled with 4 or 2 when unset, and 0x30 is always ORed
            // in, so the tint's field never asks the composer.
            val dirty = (if ((changed and 6) == 0) (if (composerImpl.h(modifier)) 4 else 2) or changed else changed) or 0x30
            // 0x13 keeps bit 0, the modifier's low bit pair and bit 4, and 18 is 0x12. Since the
            // forced 0x30 always supplies bit 4, the skip depends only on the modifier reading
            // unchanged, bit 0 being clear and A() answering true.
            if ((dirty and 0x13) == 18 && composerImpl.A()) {
                composerImpl.P()
            } else {
                tintColor = o0.w_2.k
                // (dirty shl 6) and 0x1f80 moves the modifier field from 0x6 to 0x180 and the tint
                // field from 0x30 to 0xc00; those line up with modifier and tint as the third and
                // fourth arguments.
                X1_2.a(
                    u6.l.n0(R.drawable.stripe_link_logo_bw, composerImpl, 0), Ib.K_2.d0(composerImpl, R.string.stripe_link),
                    modifier, tintColor, composerImpl, (dirty shl 6) and 0x1f80, 0
                )
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = Z8.W_2(modifier, tintColor, changed)
            }
        }

        /**
         * A one-line text field for the query held in queryTextState. The remembered interaction
         * source, width state, coroutine scope and scroll state feed its size and focus handlers.
         */
        @JvmStatic
        fun searchField(queryTextState: m0_2, searchActions: U6.n_2, composer: Composer, changed: Int) {
            val composerImpl = composer as s_2
            composerImpl.X(858774361)
            val dirty: Int
            // The fields here are 0xe for queryTextState and 0x70 for searchActions; they are
            // filled with 4 or 2 and 32 or 16 when the caller left them at zero.
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.h(queryTextState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val finalDirty = if ((changed and 0x70) == 0) dirty or (if (composerImpl.j(searchActions)) 32 else 16) else dirty
            // 0x5b covers bit 0, bits 1 and 3 of the first field, and bits 4 and 6 of the second.
            // 18 means both report unchanged with bit 0 clear, and A() must also answer true
            // before P() runs.
            if ((finalDirty and 0x5b) == 18 && composerImpl.A()) {
                composerImpl.P()
            } else {
                val context = composerImpl.m(LocalContext) as Context
                composerImpl.V(-140303574)
                val interactionSlot = composerImpl.K()
                val empty = Composer.Empty
                val interactionSource = (if (interactionSlot === empty) G_2.d(composerImpl) else interactionSlot) as MutableInteractionSource
                composerImpl.s(false)
                val focused = a.a_2.q(interactionSource, composerImpl, 6)
                val focusManager = composerImpl.m(LocalFocusManager) as androidx.compose.ui.focus.FocusManager
                composerImpl.V(-140297374)
                var widthSlot = composerImpl.K()
                if (widthSlot === empty) {
                    // The width is a Float state that starts at 0.0 and is made only when the slot
                    // reads Composer.Empty. The size-change lambda U_2 and the focus handler
                    // U6.s_2 both receive this same state.
                    widthSlot = mutableStateOf(0.0f, structuralEqualityPolicy())
                    composerImpl.f0(widthSlot)
                }
                val widthState = widthSlot as m0_2<*>
                composerImpl.s(false)
                val scopeSlot = composerImpl.K()
                val localScope = (
                    (if (scopeSlot === empty) E.Y_2.e(U.V_2.j(composerImpl), composerImpl) else scopeSlot) as U.E_2
                    ).b
                val scrollState = g0_2.e0(composerImpl)
                // The state must hold a String; any other value fails this cast with a
                // ClassCastException.
                val value = queryTextState.getValue() as String
                val textStyle: D0 = Z6.ThemeTypography.p
                val fieldModifier = androidx.compose.foundation.layout.g_2.c(
                    androidx.compose.foundation.layout.f_2.h(
                        androidx.compose.foundation.layout.g_2.d(Modifier, Z6.ThemeDimens.a(composerImpl).f1),
                        Z6.ThemeDimens.a(composerImpl).v, 0.0f, 2
                    ), 1.0f
                )
                composerImpl.V(-140268280)
                var sizeSlot = composerImpl.K()
                if (sizeSlot === empty) {
                    sizeSlot = U_2(widthState, 2)
                    composerImpl.f0(sizeSlot)
                }
                val onSizeChanged = sizeSlot as (IntSize) -> Unit
                composerImpl.s(false)
                val modifier = N0.l.b(
                    fieldModifier.onSizeChanged(onSizeChanged).onFocusEvent(
                        U6.s_2(localScope as kotlinx.coroutines.CoroutineScope, scrollState, widthState, 0)
                    ), false, D6.v_2(context, 2)
                )
                val shape = J.g_2.a(Z6.ThemeDimens.a(composerImpl).t)
                val textColor = Z6.ThemeColors.l
                val borderColor = Z6.ThemeColors.t
                val colors = b5_2.g(textColor, 0L, borderColor, 0L, 0L, 0L, composerImpl, 2097086)
                // The keyboard offers text with a Done action, and Done runs the e4 built from 5,
                // searchActions and focusManager.
                val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done)
                val keyboardActions = KeyboardActions(onDone = e4(5, searchActions, focusManager))
                composerImpl.V(-140290358)
                // U6.t_2 is rebuilt whenever queryTextState's field reads 4, so the change lambda
                // always refers to the state passed in; otherwise the lambda in the slot is
                // reused.
                val queryChanged = (finalDirty and 0xe) == 4
                var changeSlot = composerImpl.K()
                if (queryChanged || changeSlot === empty) {
                    changeSlot = U6.t_2(queryTextState, 0)
                    composerImpl.f0(changeSlot)
                }
                val onValueChange = changeSlot as Function1<*, *>
                composerImpl.s(false)
                D3.s_2.b(
                    value, onValueChange, modifier, false, false, textStyle,
                    composableLambda(composerImpl, 929126594, true, b7_2(2, queryTextState, focused)), null, null, null, false, null,
                    keyboardOptions, keyboardActions, false, 0, interactionSource, shape, colors, 0.0f, 0.0f, composerImpl,
                    1769472, 1572864, 0, 1626008
                )
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = U.A_2(queryTextState, searchActions, changed, 1)
            }
        }

        /**
         * Lays out the controller's tabs, minus the hidden ones, in one row with equal weights and
         * dividers between them.
         */
        @JvmStatic
        fun filteredTabsRow(
            enabled: Boolean,
            controller: j2_2,
            hiddenIds: Set<Any?>,
            style: L0_2,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as s_2
            composerImpl.X(652994833)
            var dirty: Int
            // There are four fields: enabled at 0x6, checked through i; controller at 0x30;
            // hiddenIds at 0x180; and style at 0xc00, checked through h, or j when 0x1000 is set.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.i(enabled)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.j(controller)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.j(hiddenIds)) 256 else 128)
            }
            val finalDirty = if ((changed and 0xc00) == 0) {
                dirty or (if (if ((changed and 0x1000) == 0) composerImpl.h(style) else composerImpl.j(style)) 2048 else 1024)
            } else {
                dirty
            }
            // 1170 is 0x492, the unchanged bit of each of the four fields; with bit 0 clear and
            // A() true, P() runs instead of the body.
            if ((finalDirty and 0x493) == 1170 && composerImpl.A()) {
                composerImpl.P()
            } else {
                // Visible tabs keep controller.a's order and drop each tab whose a() is in
                // hiddenIds. Tabs answering 1, 2 and 3 with hiddenIds {2} leave the tabs for 1 and
                // 3.
                val allTabs = controller.a as Iterable<*>
                val visibleTabs = ArrayList<Any?>()
                for (tab in allTabs) {
                    if (!hiddenIds.contains((tab as N2_2).a())) {
                        visibleTabs.add(tab)
                    }
                }
                composerImpl.W(1628104230)
                var heightSlot = composerImpl.K()
                val empty = Composer.Empty
                if (heightSlot === empty) {
                    // A single height state, starting from b1.e_2(0), serves the whole row: each
                    // tab's D1_2 callback gets it, and the dividers read their height from its b.
                    heightSlot = mutableStateOf(b1.e_2(0), structuralEqualityPolicy())
                    composerImpl.f0(heightSlot)
                }
                val heightState = heightSlot as m0_2<*>
                composerImpl.s(false)
                // With every tab hidden, nothing is laid out, although the height state is still
                // remembered.
                if (!visibleTabs.isEmpty()) {
                    val modifier = Modifier
                    val rowModifier = androidx.compose.foundation.layout.g_2.c(modifier, 1.0f)
                    composerImpl.W(693286680)
                    val measurePolicy = P0_2.b(Arrangement.Start, Alignment.Top, composerImpl, 0)
                    composerImpl.W(-1323940314)
                    val compositeKey = composerImpl.P
                    val locals = composerImpl.o()
                    val factory = G0.o_2.b
                    val skippableContent = R4.f_2.R(rowModifier)
                    if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.n(factory)
                    } else {
                        composerImpl.i0()
                    }
                    y0.c_2.x0(composerImpl, measurePolicy, G0.o_2.g)
                    y0.c_2.x0(composerImpl, locals, G0.o_2.f)
                    val setKeyHash = G0.o_2.j
                    if (composerImpl.O || composerImpl.K() != compositeKey) {
                        G_2.q(compositeKey, composerImpl, compositeKey, setKeyHash)
                    }
                    A.D_2.l(0, skippableContent, W0_2(composerImpl), composerImpl, 2058660585)
                    composerImpl.W(985624882)
                    for (index in visibleTabs.indices) {
                        val tab = visibleTabs[index] as N2_2
                        // These are the position values for l1_2.p: the first tab gets start 5 and
                        // the others 3, and the last gets end 6 and the others 4. A single visible
                        // tab gets both 5 and 6.
                        val endShape = if (index == visibleTabs.lastIndex) 6 else 4
                        val startShape = if (index == 0) 5 else 3
                        // Each tab takes an equal share, so three visible tabs weigh about 0.333
                        // each. Ib.K_2.A receives the weight and Float.MAX_VALUE before the result
                        // goes into a LayoutWeightElement with true.
                        val weight = 1.0f / visibleTabs.size
                        if (!(weight > 0.0)) {
                            val message = A.y_2.e("invalid weight ", weight, "; must be greater than zero")
                            throw IllegalArgumentException(message.toString())
                        }
                        val weightElement = LayoutWeightElement(Ib.K_2.A(weight, Float.MAX_VALUE), true)
                        composerImpl.W(-1578013810)
                        var measuredSlot = composerImpl.K()
                        if (measuredSlot === empty) {
                            measuredSlot = D1_2(heightState, 1)
                            composerImpl.f0(measuredSlot)
                        }
                        val onPlaced = measuredSlot as Function1<*, *>
                        composerImpl.s(false)
                        val tabModifier = androidx.compose.ui.layout.d_2.a(weightElement, onPlaced)
                        // enabled's field stays at 0xe. Shifting left by 3 moves hiddenIds' field
                        // from 0x380 to 0x1c00 and style's from 0x1c00 to 0xe000, the fields of
                        // l1_2.p's fourth and fifth arguments. tab and tabModifier carry no flag
                        // bits.
                        val shiftedDirty = finalDirty shl 3
                        l1_2.p(
                            enabled, tab, tabModifier, hiddenIds, style, endShape, startShape, composerImpl,
                            (finalDirty and 0xe) or (shiftedDirty and 0x1c00) or (shiftedDirty and 0xe000), 0
                        )
                        composerImpl.W(985660022)
                        // A divider follows every tab but the last, so n visible tabs get n − 1
                        // dividers, sized from heightState's b and from Fa.t_2's values.
                        if (index != visibleTabs.lastIndex) {
                            u6.f_2.e(
                                androidx.compose.foundation.layout.g_2.o(
                                    androidx.compose.foundation.layout.g_2.d(modifier, (heightState.getValue() as b1.e_2).b),
                                    Fa.t_2.k(composerImpl).b
                                ), Fa.t_2.j(composerImpl).c, 0.0f, 0.0f, composerImpl, 0, 12
                            )
                        }
                        composerImpl.s(false)
                    }
                    B4.b_2.g(composerImpl, false, false, true, false)
                    composerImpl.s(false)
                }
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = Ia.x_2(enabled, controller, hiddenIds, style, changed, 1)
            }
        }

        /**
         * Shows hostState's current snackbar through animatedSnackbarItems, after defaults have
         * filled an omitted modifier or snackbar.
         */
        @JvmStatic
        fun snackbarHost(
            hostState: Q3_2,
            modifier: androidx.compose.ui.Modifier?,
            snackbar: kotlin.Function3?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var hostModifier = modifier
            var snackbarContent = snackbar
            val composerImpl = composer as s_2
            composerImpl.X(431012348)
            var dirty: Int
            // hostState's field 0x6 is filled with 4 or 2 when unset.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.h(hostState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Bits 2 and 4 of defaults stand for an omitted modifier and snackbar. Their fields
            // are set in full so they are not compared, and Modifier and a1_2.a are substituted
            // below.
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(hostModifier)) 32 else 16)
            }
            val snackbarDefault = defaults and 4
            if (snackbarDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.j(snackbarContent)) 256 else 128)
            }
            // The skip rule is the one in animatedSnackbarItems. Fields forced to 0x30 or 0x180 by
            // defaults mask to 16 and 128, which read as unchanged.
            if ((dirty and 0x93) == 146 && composerImpl.A()) {
                composerImpl.P()
            } else {
                if (modifierDefault != 0) {
                    hostModifier = Modifier
                }
                if (snackbarDefault != 0) {
                    snackbarContent = a1_2.a
                }
                val currentData = hostState.currentSnackbarData
                val accessibilityManager = composerImpl.m(LocalAccessibilityManager) as H0.g_2
                // K3 is rebuilt when the composer's j check reports a change in currentData or in
                // the accessibility manager; otherwise it is taken from the slot. U.V_2.e then
                // receives currentData and that K3.
                val keysChanged = composerImpl.j(currentData) or composerImpl.j(accessibilityManager)
                var effectSlot = composerImpl.K()
                if (keysChanged || effectSlot === Composer.Empty) {
                    effectSlot = K3(currentData, accessibilityManager, null)
                    composerImpl.f0(effectSlot)
                }
                U.V_2.e(composerImpl, currentData, effectSlot as kotlin.Function2<*, *, *>)
                // dirty and 0x3f0 keeps the modifier (0x30) and snackbar (0x180) fields in place
                // and drops hostState's field, because hostState.currentSnackbarData is passed instead of
                // hostState.
                animatedSnackbarItems(hostState.currentSnackbarData, hostModifier!!, snackbarContent!!, composerImpl, dirty and 0x3f0)
            }
            // scope.d gets an L3_2 with the original hostState, changed and defaults, plus the
            // modifier and snackbar as they stood after defaults were applied in the body.
            val finalModifier = hostModifier
            val finalSnackbar = snackbarContent
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = L3_2(hostState, finalModifier, finalSnackbar, changed, defaults)
            }
        }

        /**
         * Fills defaulted arguments, groups the callbacks and slot contents, then hands off to
         * asyncImageContent with remapped flags.
         */
        @JvmStatic
        fun asyncImage(
            model: Any?,
            imageLoader: ImageLoader,
            modifier: androidx.compose.ui.Modifier,
            loading: kotlin.Function4?,
            success: kotlin.Function4?,
            error: kotlin.Function4?,
            onLoading: Function1<*, *>?,
            onSuccess: Function1<*, *>?,
            onError: Function1<*, *>?,
            alignment: Alignment?,
            contentScale: ContentScale,
            alpha: Float,
            colorFilter: o0.n_2?,
            filterQuality: Int,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            var imageAlpha = alpha
            var quality = filterQuality
            val composerImpl = composer as s_2
            composerImpl.X(-247982840)
            // Each default bit replaces only its own argument: 0x20 drops success, 0x80 onLoading,
            // 0x200 onError and 0x2000 colorFilter, all to null. 0x400 sets alignment to Center
            // and 0x1000 sets alpha to 1.0. loading, error and onSuccess pass as given.
            val successContent: kotlin.Function4?
            if ((defaults and 0x20) != 0) {
                successContent = null
            } else {
                successContent = success
            }
            val onLoadingCallback: Function1<*, *>?
            if ((defaults and 0x80) != 0) {
                onLoadingCallback = null
            } else {
                onLoadingCallback = onLoading
            }
            val onErrorCallback: Function1<*, *>?
            if ((defaults and 0x200) != 0) {
                onErrorCallback = null
            } else {
                onErrorCallback = onError
            }
            val imageAlignment: Alignment?
            if ((defaults and 0x400) != 0) {
                imageAlignment = Alignment.Center
            } else {
                imageAlignment = alignment
            }
            if ((defaults and 0x1000) != 0) {
                imageAlpha = 1.0f
            }
            val imageColorFilter: o0.n_2?
            if ((defaults and 0x2000) != 0) {
                imageColorFilter = null
            } else {
                imageColorFilter = colorFilter
            }
            val dirty1: Int
            // Bit 0x4000 sets quality to 1 and clears changed1's 0xe000 field, so the replaced
            // value carries no caller flags.
            if ((defaults and 0x4000) != 0) {
                dirty1 = changed1 and 0xe000.inv()
                quality = 1
            } else {
                dirty1 = changed1
            }
            val defaultQuality = O_2.b
            // onState exists only when at least one of the three callbacks is non-null; with all
            // three null, asyncImageContent gets null.
            val onState = if (onLoadingCallback != null || onSuccess != null || onErrorCallback != null) {
                N_2(onLoadingCallback, onSuccess, onErrorCallback)
            } else {
                null
            }
            val content: androidx.compose.runtime.internal.ComposableLambda
            // With no loading, success or error content, the shared Z2.w_2.a is used. Otherwise
            // the three go into a Z2.L_2 inside a composable lambda instance with key -985540645.
            if (loading == null && successContent == null && error == null) {
                content = Z2.w_2.a
            } else {
                val slots = Z2.L_2(loading, successContent, error)
                content = androidx.compose.runtime.internal.composableLambdaInstance(-985540645, true, slots)
            }
            // Shifting changed1 left by 18 moves its fields 0xe, 0x70, 0x380 and 0x1c00 to
            // 0x380000, 0x1c00000, 0xe000000 and 0x70000000. (dirty1 shr 12) and 0xe brings its
            // 0xe000 field down to the first field of the second flag word. From changed, only the
            // 0x70 and 0x1c00 fields pass.
            val shifted = dirty1 shl 18
            asyncImageContent(
                model, imageLoader, modifier, null, onState, imageAlignment, contentScale, imageAlpha, imageColorFilter,
                quality, content, composerImpl,
                (changed and 0x70) or 0x208 or (changed and 0x1c00) or (0x380000 and shifted) or (0x1c00000 and shifted) or
                    (0xe000000 and shifted) or (shifted and 0x70000000),
                (dirty1 shr 12) and 0xe
            )
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = Z2.H_2(
                    model, imageLoader, modifier, loading, successContent, error, onLoadingCallback, onSuccess,
                    onErrorCallback, imageAlignment, contentScale, imageAlpha, imageColorFilter, quality, changed, changed1,
                    defaults
                )
            }
        }

        /**
         * Loads model through imageLoader into a painter, then shows it either in a node laid out
         * here or through u6.l.e, depending on the request's x.
         */
        @JvmStatic
        fun asyncImageContent(
            model: Any?,
            imageLoader: ImageLoader,
            modifier: androidx.compose.ui.Modifier,
            transform: Function1<*, *>?,
            onState: Function1<*, *>?,
            alignment: Alignment?,
            contentScale: ContentScale,
            alpha: Float,
            colorFilter: o0.n_2?,
            filterQuality: Int,
            content: androidx.compose.runtime.internal.ComposableLambda,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            val composerImpl = composer as s_2
            composerImpl.X(-247980060)
            val stateTransform = Z2.g_2.h
            // The request comes from Z2.f_2.e over O_2.a(model). The painter comes from Z2.u_2.a
            // with the loader, Z2.g_2.h, onState, contentScale and filterQuality.
            val request = Z2.f_2.e(O_2.a(model, composerImpl), composerImpl)
            val shifted = changed shr 9
            val painter = Z2.u_2.a(request, imageLoader, stateTransform, onState, contentScale, filterQuality, composerImpl)
            val sizeResolver = request.x
            // A request whose x is anything other than a Z2.z_2 gets one node here and runs
            // content in it at once. A Z2.z_2 goes through u6.l.e with an I_2 lambda that also
            // holds that x.
            if (sizeResolver !is Z2.z_2) {
                composerImpl.W(-247979217)
                composerImpl.W(-1990474327)
                val measurePolicy = E.v_2.f(
                    alignment, true, composerImpl,
                    ((((shifted and 0xe) or 0x180 or ((changed shr 15) and 0x70)) shr 3) and 0xe) or 0x30
                )
                composerImpl.W(1376089394)
                val density = composerImpl.m(LocalDensity) as b1.b_2
                val layoutDirection = composerImpl.m(LocalLayoutDirection) as LayoutDirection
                val viewConfiguration = composerImpl.m(LocalViewConfiguration) as Y1_2
                val factory = G0.o_2.b
                val skippableContent = R4.f_2.Q(modifier)
                if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                    A1.i_2.d0()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.i0()
                }
                // x is set false before the node's setters run, and r() follows them. The setters
                // write the measure policy plus the density, layout direction and view
                // configuration read from the composition locals.
                composerImpl.x = false
                y0.c_2.x0(composerImpl, measurePolicy, G0.o_2.g)
                y0.c_2.x0(composerImpl, density, G0.o_2.e)
                y0.c_2.x0(composerImpl, layoutDirection, G0.o_2.h)
                y0.c_2.x0(composerImpl, viewConfiguration, G0.o_2.i)
                composerImpl.r()
                A.D_2.l(0, skippableContent, W0_2(composerImpl), composerImpl, 2058660585)
                composerImpl.W(-1253629305)
                val boxScope = androidx.compose.foundation.layout.c_2.a
                // content gets a Z2.D_2 bundling the box scope, painter, alignment, scale, alpha
                // and colour filter, so it draws from the same painter; only changed1's 0x70 field
                // reaches it.
                content.invoke(
                    Z2.D_2(boxScope, painter, alignment, contentScale, alpha, colorFilter), composerImpl,
                    Integer.valueOf(changed1 and 0x70)
                )
                composerImpl.s(false)
                B4.b_2.g(composerImpl, false, true, false, false)
                composerImpl.s(false)
            } else {
                composerImpl.W(-247978581)
                u6.l.e(
                    modifier, alignment, true,
                    c0.d_2.b(
                        -819889419, composerImpl,
                        I_2(sizeResolver, content, painter, alignment, contentScale, alpha, colorFilter, changed1)
                    ), composerImpl, (shifted and 0xe) or 0xd80 or ((changed shr 15) and 0x70), 0
                )
                composerImpl.s(false)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = Z2.J_2(
                    model, imageLoader, modifier, stateTransform, onState, alignment, contentScale, alpha, colorFilter,
                    filterQuality, content, changed, changed1
                )
            }
        }

        /**
         * Draws one image through Z2.f_2.c, taking its settings from the arguments or from
         * imageScope.
         */
        @JvmStatic
        fun imageContent(
            imageScope: Z2.M_2,
            modifier: androidx.compose.ui.Modifier,
            painter: Painter,
            contentDescription: String?,
            alignment: Alignment,
            contentScale: ContentScale,
            alpha: Float,
            colorFilter: o0.n_2?,
            composer: Composer,
            changed: Int
        ) {
            var imageAlpha = alpha
            val composerImpl = composer as s_2
            composerImpl.X(-2089463625)
            val dirty: Int
            // imageScope's field 0xe is filled with 4 or 2 when unset.
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.h(imageScope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            var flags = dirty or 0xb0
            if ((changed and 0x1c00) == 0) {
                flags = dirty or 0x4b0
            }
            if ((0xe000 and changed) == 0) {
                flags = flags or 0x2000
            }
            if ((0x70000 and changed) == 0) {
                flags = flags or 0x10000
            }
            if ((0x380000 and changed) == 0) {
                flags = flags or 0x80000
            }
            var imageColorFilter: o0.n_2?
            if ((0x1c00000 and changed) == 0) {
                imageColorFilter = colorFilter
                flags = flags or (if (composerImpl.h(colorFilter)) 8388608 else 4194304)
            } else {
                imageColorFilter = colorFilter
            }
            val imagePainter: Painter
            val description: String?
            val imageAlignment: Alignment
            val imageContentScale: ContentScale
            val imageModifier: androidx.compose.ui.Modifier
            // 0x492492 holds the unchanged bit of eight fields. 0x16db6db also keeps bit 0 and
            // each field's changed bit, so the test holds only when all eight read unchanged with
            // bit 0 clear; A() then decides the skip.
            if (((0x16db6db and flags) xor 0x492492) == 0 && composerImpl.A()) {
                composerImpl.P()
                imagePainter = painter
                description = contentDescription
                imageAlignment = alignment
                imageContentScale = contentScale
                imageModifier = modifier
            } else {
                composerImpl.startDefaults()
                val passedFlags: Int
                // When bit 0 of changed is set and z() is false, the arguments are used unchanged.
                // Otherwise every image setting comes from imageScope and the modifier resets to
                // Modifier.
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.P()
                    imagePainter = painter
                    description = contentDescription
                    imageAlignment = alignment
                    imageContentScale = contentScale
                    passedFlags = flags and 0xfe00007f.toInt()
                    imageModifier = modifier
                } else {
                    imageModifier = Modifier
                    imagePainter = (imageScope as Z2.D_2).b
                    description = imageScope.c
                    imageAlignment = imageScope.d
                    imageContentScale = imageScope.e
                    imageAlpha = imageScope.f
                    imageColorFilter = imageScope.g
                    passedFlags = flags and 0xfe00007f.toInt()
                }
                composerImpl.t()
                // 0xfe00007f keeps bits 0 to 6 and 25 to 31. (passedFlags shr 3) and 0xe moves the
                // 0x70 field into the first field, matching imageModifier as Z2.f_2.c's first
                // argument, and 0x40 is ORed in.
                Z2.f_2.c(
                    imageModifier, imagePainter, description, imageAlignment, imageContentScale, imageAlpha,
                    imageColorFilter, composerImpl, ((passedFlags shr 3) and 0xe) or 0x40
                )
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = Z2.K_2(
                    imageScope, imageModifier, imagePainter, description, imageAlignment, imageContentScale, imageAlpha,
                    imageColorFilter, changed
                )
            }
        }

        /** Parses a token of the form "<base64 data>[:<number>]" into its proto form, or returns null. */
        @JvmStatic
        fun parseToken(token: String): zzb.zza? {
            // A token that zzac.zza rejects yields null. "a:b:c" splits into three parts and
            // yields null at the next check.
            if (zzac.zza(token)) {
                return null
            }
            val parts = Pattern.compile(":").split(token)
            if (parts.size > 2) {
                return null
            }
            // This is the builder for the outer message; it is filled in place and built once at
            // the end through zzg.
            val builder = zzb.zza.zzd.zzf() as zzb.zza.zza
            if (!zzac.zza(parts[0])) {
                val encoded = parts[0]
                var details: zzb.zzb? = null
                if (!zzac.zza(encoded)) {
                    val detailsBuilder = zzb.zzb.zze.zzf() as zzb.zzb.zza
                    val parsed = try {
                        // The bytes from zza.zzb.zza feed a reader made by zzab.zza. An
                        // IllegalArgumentException or IOException while decoding or reading sets
                        // parsed to false, and the method returns null.
                        val bytes = zza.zzb.zza(encoded)
                        val input = zzab.zza(bytes, bytes.size)
                        // zzh() is taken as an unsigned 32-bit value, scaled by 1,000,000 and
                        // added to the next zzf(). For example, 2 and 500 give 2,000,500, and a
                        // zzh() of -1 counts as 4,294,967,295.
                        val timeMicros = (input.zzh().toLong() and 0xffffffffL) * 1000000L + input.zzf()
                        val rawValue = input.zzf()
                        // The low 24 bits are kept, and 10 is added to the top byte modulo 256.
                        // 0x05123456 becomes 0x0F123456, and 0xF6000001 wraps to 0x00000001,
                        // because the shift is signed and the sum is masked to 8 bits.
                        val adjustedValue =
                            (rawValue and 0xffffff) or (((((0xffffff.inv() and rawValue) shr 24) + 10) and 0xff) shl 24)
                        val counter = input.zzf()
                        // Before each write, zzb() runs if zzc is set, and zzc is then cleared, so
                        // zzb() runs at most once until something sets zzc again.
                        if (detailsBuilder.zzc) {
                            detailsBuilder.zzb()
                            detailsBuilder.zzc = false
                        }
                        val first = detailsBuilder.zzb as zzb.zzb
                        // Each write also sets its own presence bit in zza: 1 for timeMicros, 2
                        // for the adjusted value and 4 for the counter.
                        first.zza = first.zza or 1
                        first.zzb = timeMicros
                        if (detailsBuilder.zzc) {
                            detailsBuilder.zzb()
                            detailsBuilder.zzc = false
                        }
                        val second = detailsBuilder.zzb as zzb.zzb
                        second.zza = second.zza or 2
                        second.zzc = adjustedValue
                        if (detailsBuilder.zzc) {
                            detailsBuilder.zzb()
                            detailsBuilder.zzc = false
                        }
                        val third = detailsBuilder.zzb as zzb.zzb
                        third.zza = third.zza or 4
                        third.zzd = counter
                        true
                    } catch (e: IllegalArgumentException) {
                        false
                    } catch (e: IOException) {
                        false
                    }
                    if (parsed) {
                        details = detailsBuilder.zzg() as zzb.zzb
                    }
                }
                // Missing details make the whole token invalid, so a bad first part returns null
                // even when a valid number follows.
                if (details == null) {
                    return null
                }
                if (builder.zzc) {
                    builder.zzb()
                    builder.zzc = false
                }
                val message = builder.zzb as zzb.zza
                message.zzb = details
                message.zza = message.zza or 1
            }
            // The part after the colon must parse as an int, and an empty part as in "x:" is
            // ignored. "x:42" stores 42 and sets bit 2. "x:3000000000" throws
            // NumberFormatException and yields null, even though the field holds a Long.
            if (parts.size == 2 && !parts[1].isEmpty()) {
                try {
                    val number = Integer.parseInt(parts[1]).toLong()
                    if (builder.zzc) {
                        builder.zzb()
                        builder.zzc = false
                    }
                    val message = builder.zzb as zzb.zza
                    message.zza = 2 or message.zza
                    message.zzc = number
                } catch (e: NumberFormatException) {
                    return null
                }
            }
            // The built message has bit 1 set only when details were parsed, and bit 2 only when a
            // number followed.
            return builder.zzg() as zzb.zza
        }
}
