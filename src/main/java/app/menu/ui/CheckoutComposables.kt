/*
 * Builds the checkout screen and its smaller pieces, and supplies standalone helpers used around
 * payment. CheckoutScreen sets up cached state, sheet callbacks and the payment, wallet and
 * continue handlers around a modal bottom sheet. CheckoutContent computes the delivery fee,
 * discount and total and hands them to the layout lambdas. LocationSection stacks
 * ServiceTypeHeader over LocationAddressDetails, and CheckoutOptionsRow, SubmitButton and the two
 * effect functions are built the same way. Most composables cast the Composer to s_2, fill cached
 * slots only when they are empty or a key check reports a change, and end by giving the scope from
 * u() a lambda holding their own arguments. The remaining helpers cover tagged logging, expiry and
 * card JSON parsing, an AES/CBC cipher factory, a pairwise hash-tree reduction, appearance and
 * billing maps, and modifier and drag utilities.
 */
package app.menu.ui

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import A.L0_2
import A.M0_2
import A.Q
import A.l0_2
import A.n1_2
import A.s1_2
import androidx.compose.foundation.ScrollState
import A5.J_2
import A5.O_2
import A5.S0_2
import A5.w_2
import C.f0_2
import E.E_2
import E.P0_2
import E.Y_2
import E5.A0_2
import E5.A5_2
import E5.D3_2
import E5.F2_2
import E5.G2
import E5.G6
import E5.S1_2
import E5.X2_2
import E5.o8_2
import E5.q6
import E5.u6_2
import E5.y7_2
import G0.U_2
import G0.n0_2
import androidx.compose.ui.platform.SoftwareKeyboardController as O1_2
import H0.g0_2
import Ib.K_2
import L9.X0_2
import L9.t0_2
import L9.x0_2
import N4.C1_2
import N4.C_2
import N4.D_2
import N4.H_2
import N4.I_2
import N4.L2_2
import N4.a0_2
import N4.u_2
import N4.x_2
import N4.z_2
import P.B3_2
import androidx.compose.material.Colors as F0_2
import P.G5_2
import P.H0_2
import androidx.compose.material.ModalBottomSheetState as H2_2
import androidx.compose.material.ModalBottomSheetValue as I2_2
import androidx.compose.material.SnackbarHostState as Q3_2
import P.S
import P.U4_2
import T4.w0_2
import T5.PaymentDetailScreenContent
import T6.B_2
import U.V_2
import androidx.compose.runtime.MutableState as m0_2
import androidx.compose.runtime.State as p1_2
import U.s_2
import androidx.compose.runtime.MutableState as u0_2
import android.app.NotificationManager
import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.material.AnchoredDragFinishedSignal
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.welriro.welriro.android.app.util.CurrentUserInfo
import com.google.accompanist.systemuicontroller.AndroidSystemUiController
import com.google.accompanist.systemuicontroller.SystemUiControllerKt
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nimbusds.jose.JOSEException
import com.stripe.android.model.SourceTypeModel
import app.ui.composables.M_2
import h1.v_2
import java.io.IOException
import java.math.BigDecimal
import java.security.Provider
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.internal.A_2
import app.payment.model2.y2_2
import org.json.JSONObject
import kotlin.text.drop
import kotlin.text.isBlank
import kotlin.text.take
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composer
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState

abstract class CheckoutComposables : b4.g_2, M1.k_2, C8.b_2 {

    constructor(context: Context, cls: Class<*>)

    constructor()

    companion object {

        const val NO_FLAGS = 0

        @JvmStatic
        fun logDebug(tag: String, format: String, arg: Any?) {
            val logTag = "TRuntime." + tag
            // The tag always gets the TRuntime. prefix. String.format runs only when
            // Log.isLoggable allows DEBUG for that prefixed tag, so a disabled tag costs no
            // formatting work.
            if (Log.isLoggable(logTag, Log.DEBUG)) {
                Log.d(logTag, String.format(format, arg))
            }
        }

        @JvmStatic
        fun logInfo(arg: Any?, format: String) {
            val logTag = "TRuntime." + "CctTransportBackend"
            // Takes the argument before the format, the reverse of the logDebug overloads. It
            // always logs under the fixed tag TRuntime.CctTransportBackend, whatever the caller
            // is.
            if (Log.isLoggable(logTag, Log.INFO)) {
                Log.i(logTag, String.format(format, arg))
            }
        }

        @JvmStatic
        fun logDebug(tag: String, format: String, vararg args: Any?) {
            val logTag = "TRuntime." + tag
            if (Log.isLoggable(logTag, Log.DEBUG)) {
                // The args are spread into String.format, so a format needs one argument per
                // placeholder. Formatting, and any format error, happens only when DEBUG is
                // loggable for the tag.
                Log.d(logTag, String.format(format, *args))
            }
        }

        @JvmStatic
        fun LocationSection(
            serviceType: ServiceType,
            locationDetails: CurrentLocationInfo,
            onChangeLocation: s1_2?,
            formattedAddress: String,
            userDeliveryInstruction: String,
            showChange: Boolean,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as s_2
            composerImpl.X(-535409961)
            val modifier = androidx.compose.foundation.layout.f_2.h(Modifier, Z6.ThemeDimens.a(composerImpl).v, 0f, 2)
            // The column's measure policy (Top arrangement, Start alignment), the current locals
            // from o() and the modifier materialized against this composer are all captured before
            // the node is opened. Each later setter needs them.
            val measurePolicy = E_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.o()
            val materializedModifier = dc.k_2.Q(composerImpl, modifier)
            val nodeFactory = G0.o_2.b
            // The applier type check must pass before any node is created. Otherwise d0() runs and
            // the NullPointerException ends this composition.
            if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            // Z() starts the node. When O is true, a node is created with n(nodeFactory);
            // otherwise i0() is called instead, and no new node is made.
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.i0()
            }
            // The setters must run after the node starts and in this order: measure policy,
            // locals, then the composite key hash, then the modifier. The hash is written only
            // when O is true or the stored hash differs from compositeKeyHash.
            y0.c_2.x0(composerImpl, measurePolicy, G0.o_2.g)
            y0.c_2.x0(composerImpl, localMap, G0.o_2.f)
            val setCompositeKeyHash = G0.o_2.j
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                A.G_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            y0.c_2.x0(composerImpl, materializedModifier, G0.o_2.d)
            // Remaps this call's flags to ServiceTypeHeader's parameter order. The serviceType
            // bits stay in 0xe. The bits at 0x70000 move down by 12 to 0x70 for showChange. The
            // 0x380 bits for onChangeLocation stay where they are.
            ServiceTypeHeader(
                serviceType, showChange, onChangeLocation, composerImpl,
                (changed and 0xe) or ((changed shr 12) and 0x70) or (changed and 0x380)
            )
            // The flags are remapped for LocationAddressDetails. The serviceType bits 0xe shift
            // left 3 to 0x70. locationDetails always gets 8. The formattedAddress bits 0x1c00
            // shift right 3 to 0x380, and the userDeliveryInstruction bits 0xe000 shift right 3 to
            // 0x1c00.
            val shifted = changed shr 3
            LocationAddressDetails(
                locationDetails, serviceType, formattedAddress, userDeliveryInstruction, composerImpl,
                ((changed shl 3) and 0x70) or 8 or (shifted and 0x380) or (shifted and 0x1c00)
            )
            // s(true) closes the node opened by Z(), so both child calls above end up inside this
            // column.
            composerImpl.s(true)
            val scope = composerImpl.u()
            // u() can return null. When it doesn't, its d field gets an H_2 holding every argument
            // and the original changed value.
            if (scope != null) {
                scope.d = H_2(
                    serviceType, locationDetails, onChangeLocation, formattedAddress, userDeliveryInstruction,
                    showChange, changed
                )
            }
        }

        @JvmStatic
        fun colorFromResource(composer: Composer, colorRes: Int): Long {
            val localContext = LocalContext
            // Reads the Context from LocalContext through the composer, so this only works during
            // composition. The colour lookup for colorRes is left to L0.a_2.a.
            val context = (composer as s_2).m(localContext) as Context
            return L0.a_2.a.a(context, colorRes)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseExpiry(input: String): n9.u0_2 {
            // Rejects the whole input as soon as one character is not a digit, not '/', and not
            // accepted by Y5.l.s0. It then returns the shared n9.u0_2.h value and parses nothing.
            for (index in 0 until input.length) {
                val char = input[index]
                if (!Character.isDigit(char) && !Y5.l.s0(char) && char != '/') {
                    return n9.u0_2.h
                }
            }
            val builder = StringBuilder()
            // Only digits are kept, so separators are dropped. For example, "12/25" becomes "1225"
            // and yields month "12" and year "25". An empty string yields two empty parts.
            for (index in 0 until input.length) {
                val char = input[index]
                if (Character.isDigit(char)) {
                    builder.append(char)
                }
            }
            val digits = builder.toString()
            // First two digits are the month, the rest the year.
            return n9.u0_2(digits.take(2), digits.drop(2))
        }

        @JvmStatic
        @Throws(JOSEException::class)
        fun createAesCipher(key: SecretKeySpec, forEncryption: Boolean, iv: ByteArray, provider: Provider?): Cipher {
            try {
                val cipher: Cipher
                if (provider == null) {
                    // The transformation is fixed to AES/CBC/PKCS5Padding. With a null provider,
                    // the default provider lookup is used; otherwise only the given provider is
                    // asked.
                    cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                } else {
                    cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", provider)
                }
                // Rewraps the key's encoded bytes under the AES algorithm name, so the incoming
                // spec's algorithm label does not matter. The byte length still has to be a valid
                // AES key size for init to succeed.
                val aesKey = SecretKeySpec(key.encoded, "AES")
                // The IV must be 16 bytes, the AES block size, or init throws. That exception is
                // then wrapped below.
                val ivSpec = IvParameterSpec(iv)
                if (forEncryption) {
                    cipher.init(Cipher.ENCRYPT_MODE, aesKey, ivSpec)
                } else {
                    cipher.init(Cipher.DECRYPT_MODE, aesKey, ivSpec)
                }
                return cipher
            } catch (e: Exception) {
                throw JOSEException(e.message, e)
            }
        }

        @JvmStatic
        fun intsEqual(first: Int, second: Int): Boolean = first == second

        // Hashes the chain nodes pairwise, level by level, until one root node remains.
        @JvmStatic
        fun computeTreeRoot(wotsPlus: Qc.n_2, publicKey: C1.f_2, address: Qc.k_2): Qc.y_2? {
            // length comes from wotsPlus.a.c, while nodes is sized from the chain array. Only the
            // first length slots take part in the reduction.
            var length = wotsPlus.a.c
            @Suppress("UNCHECKED_CAST")
            val chains = Utils.cloneArrays(publicKey.b as Array<ByteArray>)
            // Every chain becomes a leaf node of height 0. With zero chains, nodes is empty and
            // the final nodes[0] read throws.
            val nodes = arrayOfNulls<Qc.y_2>(chains.size)
            for (index in chains.indices) {
                nodes[index] = Qc.y_2(chains[index], 0)
            }
            // The starting address copies every field of the given address except f. f is set to 0
            // and is read back below as the level height.
            val startBuilder = Qc.j_2()
            startBuilder.b = address.a
            startBuilder.c = address.b
            startBuilder.e = address.e_3
            startBuilder.f = 0
            startBuilder.g = address.g
            startBuilder.d = address.d
            var treeAddress = Qc.k_2(startBuilder)
            // For example, with 5 chains: level one hashes slots 0,1 and 2,3 into 0 and 1 and
            // moves slot 4 to slot 2, giving length 3. Level two hashes 0,1 into 0 and moves 2 to
            // 1, giving length 2. Level three hashes 0,1 into 0, giving length 1, and that node is
            // returned. A single chain skips the loop and returns its leaf.
            while (length > 1) {
                var index = 0
                var half = 0.0
                var keyAndMask = 0
                var height = 0
                var lTreeIndex = 0
                var tree = 0L
                var layer = 0
                while (true) {
                    // length / 2 is integer division, so pairCount is the number of full pairs: 5
                    // nodes give 2 and 4 nodes give 2.
                    half = (length / 2).toDouble()
                    val pairCount = Math.floor(half).toInt()
                    keyAndMask = treeAddress.d
                    height = treeAddress.f
                    lTreeIndex = treeAddress.e_3
                    tree = treeAddress.b
                    layer = treeAddress.a
                    // The address fields are re-read on every pass, including the one that breaks.
                    // This leaves layer, tree, lTreeIndex, height and keyAndMask set for building
                    // the next level's address.
                    if (index >= pairCount) {
                        break
                    }
                    val levelBuilder = Qc.j_2()
                    levelBuilder.b = layer
                    levelBuilder.c = tree
                    levelBuilder.e = lTreeIndex
                    levelBuilder.f = height
                    // g carries the pair index, so each pair at a level hashes under its own
                    // address while the other fields stay the same.
                    levelBuilder.g = index
                    levelBuilder.d = keyAndMask
                    treeAddress = Qc.k_2(levelBuilder)
                    val leftIndex = index * 2
                    // Results are written back in place. Pair i reads slots 2i and 2i+1 and writes
                    // slot i, and slot i has already been read by an earlier pair because i is
                    // never above 2i.
                    nodes[index] = hashNodePair(wotsPlus, nodes[leftIndex], nodes[leftIndex + 1], treeAddress)
                    index++
                }
                // With an odd count, the last node has no partner. It moves to slot
                // floor(length/2), right after the hashed pairs, so it joins the next level
                // unchanged.
                if (length % 2 == 1) {
                    nodes[Math.floor(half).toInt()] = nodes[length - 1]
                }
                // The next level has ceil(length/2) nodes: 5 becomes 3, 3 becomes 2, and 2 becomes
                // 1, which ends the loop.
                length = Math.ceil(length / 2.0).toInt()
                val nextBuilder = Qc.j_2()
                nextBuilder.b = layer
                nextBuilder.c = tree
                nextBuilder.e = lTreeIndex
                // height goes up by one for the next level. g keeps the last pair index used, and
                // the inner loop overwrites it at the next level.
                height++
                nextBuilder.f = height
                nextBuilder.g = treeAddress.g
                nextBuilder.d = keyAndMask
                treeAddress = Qc.k_2(nextBuilder)
            }
            return nodes[0]
        }

        @JvmStatic
        fun parseCard(json: JSONObject): y2_2 {
            // Every string field is read through Y5.c_2.u0. Brand, funding and tokenization_method
            // are then mapped from their string codes by n9.f_2.c, n0_2.i and C8.c_2.a.
            val addressLine1Check = Y5.c_2.u0(json, "address_line1_check")
            val addressZipCheck = Y5.c_2.u0(json, "address_zip_check")
            val brand = n9.f_2.c(Y5.c_2.u0(json, "brand"))
            val country = Y5.c_2.u0(json, "country")
            val cvcCheck = Y5.c_2.u0(json, "cvc_check")
            val dynamicLast4 = Y5.c_2.u0(json, "dynamic_last4")
            // exp_month and exp_year are null when the key is absent. When the key is present,
            // optInt returns the number, or 0 if the value cannot be read as an int.
            val expMonth: Int? = if (!json.has("exp_month")) null else json.optInt("exp_month")
            val expYear: Int? = if (!json.has("exp_year")) null else json.optInt("exp_year")
            val fundingCode = Y5.c_2.u0(json, "funding")
            val funding = n0_2.i(fundingCode)
            val last4 = Y5.c_2.u0(json, "last4")
            val threeDSecureCode = Y5.c_2.u0(json, "three_d_secure")
            var threeDSecureStatus: SourceTypeModel.Card.ThreeDSecureStatus? = null
            // threeDSecureStatus stays null unless an entry of ThreeDSecureStatus.e has a code b
            // equal to the three_d_secure string. The first match wins, and an absent field
            // matches only an entry whose b is null.
            val iterator = SourceTypeModel.Card.ThreeDSecureStatus.e.iterator()
            while (iterator.hasNext()) {
                val candidate = iterator.next() as SourceTypeModel.Card.ThreeDSecureStatus
                if (candidate.b == threeDSecureCode) {
                    threeDSecureStatus = candidate
                    break
                }
            }
            val tokenizationCode = Y5.c_2.u0(json, "tokenization_method")
            val tokenizationMethod = C8.c_2.a(tokenizationCode)
            return y2_2(
                addressLine1Check, addressZipCheck, brand, country, cvcCheck, dynamicLast4, expMonth, expYear,
                funding, last4, threeDSecureStatus, tokenizationMethod
            )
        }

        // Combines two nodes of equal height into their parent using masks derived from the address.
        @JvmStatic
        fun hashNodePair(wotsPlus: Qc.n_2, left: Qc.y_2?, right: Qc.y_2?, address: Qc.r_2): Qc.y_2 {
            // Both children must be non-null and at the same height, or the call throws before any
            // hashing is done.
            if (left == null) {
                throw NullPointerException("left == null")
            }
            if (right == null) {
                throw NullPointerException("right == null")
            }
            val rightHeight = right.b
            val height = left.b
            if (height != rightHeight) {
                throw IllegalStateException("height of both nodes must be equal")
            }
            // publicSeed from wotsPlus.d keys all three hashes below. The address is rebuilt with
            // d set to 0, then 1, then 2, and each version's bytes are hashed with the seed. The 0
            // version gives the key, the 1 version the left mask and the 2 version the right mask.
            val publicSeed = kotlin.jvm.internal.m.C(wotsPlus.d)
            var currentAddress = address
            // Only Qc.k_2 and Qc.h_2 addresses are rebuilt. Any other Qc.r_2 keeps its fields, so
            // the key and both masks come from the same address bytes.
            val isLTreeAddress = currentAddress is Qc.k_2
            var index = 0
            if (isLTreeAddress) {
                val lTreeAddress = currentAddress as Qc.k_2
                val builder = Qc.j_2()
                builder.b = lTreeAddress.a
                builder.c = lTreeAddress.b
                builder.e = lTreeAddress.e_3
                builder.f = lTreeAddress.f
                builder.g = lTreeAddress.g
                builder.d = 0
                currentAddress = Qc.k_2(builder)
            } else if (currentAddress is Qc.h_2) {
                val hashTreeAddress = currentAddress as Qc.h_2
                val builder = Qc.g_2()
                builder.b = hashTreeAddress.a
                builder.c = hashTreeAddress.b
                builder.e = hashTreeAddress.e_3
                builder.f = hashTreeAddress.f
                builder.d = 0
                currentAddress = Qc.h_2(builder)
            }
            val keyAddressBytes = currentAddress.a()
            val hashFunctions = wotsPlus.b
            val key = hashFunctions.a(publicSeed, keyAddressBytes)
            if (currentAddress is Qc.k_2) {
                val lTreeAddress = currentAddress as Qc.k_2
                val builder = Qc.j_2()
                builder.b = lTreeAddress.a
                builder.c = lTreeAddress.b
                builder.e = lTreeAddress.e_3
                builder.f = lTreeAddress.f
                builder.g = lTreeAddress.g
                builder.d = 1
                currentAddress = Qc.k_2(builder)
            } else if (currentAddress is Qc.h_2) {
                val hashTreeAddress = currentAddress as Qc.h_2
                val builder = Qc.g_2()
                builder.b = hashTreeAddress.a
                builder.c = hashTreeAddress.b
                builder.e = hashTreeAddress.e_3
                builder.f = hashTreeAddress.f
                builder.d = 1
                currentAddress = Qc.h_2(builder)
            }
            val bitmaskLeft = hashFunctions.a(publicSeed, currentAddress.a())
            if (currentAddress is Qc.k_2) {
                val lTreeAddress = currentAddress as Qc.k_2
                val builder = Qc.j_2()
                builder.b = lTreeAddress.a
                builder.c = lTreeAddress.b
                builder.e = lTreeAddress.e_3
                builder.f = lTreeAddress.f
                builder.g = lTreeAddress.g
                builder.d = 2
                currentAddress = Qc.k_2(builder)
            } else if (currentAddress is Qc.h_2) {
                val hashTreeAddress = currentAddress as Qc.h_2
                val builder = Qc.g_2()
                builder.b = hashTreeAddress.a
                builder.c = hashTreeAddress.b
                builder.e = hashTreeAddress.e_3
                builder.f = hashTreeAddress.f
                builder.d = 2
                currentAddress = Qc.h_2(builder)
            }
            val bitmaskRight = hashFunctions.a(publicSeed, currentAddress.a())
            val digestSize = wotsPlus.a.a
            val inputLength = digestSize * 2
            val input = ByteArray(inputLength)
            // The input is the left value XOR the left mask followed by the right value XOR the
            // right mask. Each half is digestSize bytes, so with a 32-byte digest the input is 64
            // bytes.
            for (position in 0 until digestSize) {
                input[position] = (Utils.cloneBytes(left.c)[position].toInt() xor bitmaskLeft[position].toInt()).toByte()
            }
            while (index < digestSize) {
                input[index + digestSize] =
                    (Utils.cloneBytes(right.c)[index].toInt() xor bitmaskRight[index].toInt()).toByte()
                index++
            }
            // Both checks compare against hashFunctions.b: the key must be exactly that long and
            // the input twice that. So digestSize from wotsPlus.a.a has to equal hashFunctions.b,
            // or the call throws.
            val keyLength = key.size
            val expectedLength = hashFunctions.b
            if (keyLength != expectedLength) {
                throw IllegalArgumentException("wrong key length")
            }
            if (inputLength != expectedLength * 2) {
                throw IllegalArgumentException("wrong in length")
            }
            // The combined hash comes from hashFunctions.b with selector 1. The returned node
            // keeps the children's height, so any level tracking is done through the address
            // rather than the node.
            val hashed = hashFunctions.b(1, key, input)
            return Qc.y_2(hashed, height)
        }

        @JvmStatic
        fun rememberMeasurePolicy(
            scope: v_2,
            remeasureRequesterState: m0_2,
            measurer: h1.H_2,
            composer: Composer
        ): kotlin.Pair {
            val composerImpl = composer as s_2
            // W opens three nested groups here, and one s(false) closes each below. The outer pair
            // caches the h1.y_2 built from scope only when its slot is empty, so the same
            // constraint set is reused on every later call.
            composerImpl.W(-441911751)
            composerImpl.W(-3687241)
            var constraintSet = composerImpl.K()
            val empty = Composer.Empty
            if (constraintSet === empty) {
                constraintSet = h1.y_2(scope)
                composerImpl.f0(constraintSet)
            }
            composerImpl.s(false)
            val layoutConstraintSet = constraintSet as h1.y_2
            // key is the fixed value 257. Whether the pair is rebuilt depends on what h reports
            // for that value and on whether the slot is still empty.
            val key: Int = 257
            composerImpl.W(-3686930)
            val keyChanged = composerImpl.h(key)
            var result = composerImpl.K()
            if (keyChanged || result === empty) {
                // The measure policy and the G6 callback share remeasureRequesterState and the
                // same layoutConstraintSet. They are cached and returned together as one Pair.
                val measurePolicy = h1.r_2(measurer, layoutConstraintSet, remeasureRequesterState)
                val onChange = G6(2, remeasureRequesterState, layoutConstraintSet)
                result = kotlin.Pair(measurePolicy, onChange)
                composerImpl.f0(result)
            }
            composerImpl.s(false)
            val pair = result as kotlin.Pair<*, *>
            composerImpl.s(false)
            return pair
        }

        @JvmStatic
        fun getAttachedView(node: G0.r_2): View {
            // Requires the node's b.n flag. When it is clear, Q receives the not-attached message
            // and the NullPointerException stops the call.
            if (!(node as h0.o_2).b.n) {
                android.support.v4.media.session.a_2.Q("Cannot get View because the Modifier node is not currently attached.")
                throw NullPointerException()
            }
            // Resolves the owner through Y5.c_2.y0 and U_2.a, then casts the result to View.
            return U_2.a(Y5.c_2.y0(node)) as View
        }

        @JvmStatic
        fun toAppearanceMap(appearance: t0_2): LinkedHashMap<*, *> {
            // Every entry records whether a setting differs from its default, so true means
            // customised. The primary button gets its own nested map with the same kind of flags.
            val primaryButton = appearance.f
            // This value holds the equality test, so it is negated when stored. A primary button
            // light colour equal to X0_2.g gives colorsLight false in the nested map.
            val primaryColorsLightChanged = primaryButton.b == X0_2.g
            val usage = true
            val primaryColorsLight = kotlin.Pair("colorsLight", !primaryColorsLightChanged)
            val defaultPrimaryDark = X0_2.h
            val primaryColorsDark = kotlin.Pair("colorsDark", primaryButton.c != defaultPrimaryDark)
            val shape = primaryButton.d
            val primaryCornerRadius = kotlin.Pair("corner_radius", shape.b != null)
            val primaryBorderWidth = kotlin.Pair("border_width", shape.c != null)
            val hasPrimaryFont = primaryButton.e.b != null
            val primaryPairs = arrayOf(
                primaryColorsLight,
                primaryColorsDark,
                primaryCornerRadius,
                primaryBorderWidth,
                kotlin.Pair("font", hasPrimaryFont)
            )
            val primaryButtonMap = mapOf(*primaryPairs)
            val defaultColorsLight = L9.D0.m_2
            val colorsLight = kotlin.Pair("colorsLight", appearance.b != defaultColorsLight)
            val defaultColorsDark = L9.D0.n
            val colorsDark = kotlin.Pair("colorsDark", appearance.c != defaultColorsDark)
            val shapes = appearance.d
            val cornerRadius = shapes.b
            val defaultShapes = Fa.k_2.c
            // Corner radius and border width are compared with the defaults in Fa.k_2.c. The size
            // scale is compared with Fa.k_2.d.d, and the font only needs to be non-null to count.
            val cornerRadiusPair = kotlin.Pair("corner_radius", !(cornerRadius == defaultShapes.a))
            val borderWidthPair = kotlin.Pair("border_width", !(shapes.c == defaultShapes.b))
            val typography = appearance.e
            val fontPair = kotlin.Pair("font", typography.c != null)
            val defaultScale = Fa.k_2.d.d
            val defaultSizeScale = typography.b == defaultScale
            val sizeScalePair = kotlin.Pair("size_scale_factor", !defaultSizeScale)
            val primaryButtonPair = kotlin.Pair("primary_button", primaryButtonMap)
            val pairs = arrayOf(
                colorsLight,
                colorsDark,
                cornerRadiusPair,
                borderWidthPair,
                fontPair,
                sizeScalePair,
                primaryButtonPair
            )
            // mutableMapOf keeps insertion order, so keys come out in the listed order with usage
            // added last.
            val result = mutableMapOf(*pairs)
            // primary_button holds a nested map rather than a Boolean. Its true values are checked
            // here, because the Boolean filter below skips that entry.
            val primaryButtonCustomized = primaryButtonMap.values.contains(true)
            val values: Iterable<*> = result.values
            val booleans = ArrayList<Any?>()
            for (item in values) {
                if (item is Boolean) {
                    booleans.add(item)
                }
            }
            // usage is true when any top-level flag or any primary button flag is true. A custom
            // font alone sets font and usage to true, while an appearance matching every default
            // yields all false, including usage.
            result["usage"] = if (!booleans.contains(true) && !primaryButtonCustomized) false else usage
            return result
        }

        @JvmStatic
        fun toBillingDetailsMap(configuration: x0_2): Map<*, *> {
            // attach_defaults carries configuration.f as is. The other four keys carry the name of
            // each field setting rather than the setting object.
            val pairs = arrayOf(
                kotlin.Pair("attach_defaults", configuration.f),
                kotlin.Pair("name", configuration.b.name),
                kotlin.Pair("email", configuration.d.name),
                kotlin.Pair("phone", configuration.c.name),
                kotlin.Pair("address", configuration.e.name)
            )
            return mapOf(*pairs)
        }

        @JvmStatic
        fun joinNonEmpty(list: List<*>): String? {
            // An empty list returns null rather than an empty string. Otherwise the items are
            // joined with the default ", " separator after D8.K_2(2) converts each one.
            val notEmpty = !list.isEmpty()
            var items: List<*>? = list
            if (!notEmpty) {
                items = null
            }
            return if (items != null) items.joinToString(transform = D8.K_2(2)) else null
        }

        @JvmStatic
        fun SubmitButton(enabled: Boolean, onButtonClick: kotlin.Function0, composer: Composer, changed: Int) {
            val composerImpl = composer as s_2
            composerImpl.X(-111772214)
            val dirty: Int
            // When the low flag bits are clear, i(enabled) decides between 4 and 2. The same check
            // on 0x30 uses j(onButtonClick) to choose 32 or 16.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.i(enabled)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val dirtyWithClick =
                if ((changed and 0x30) == 0) dirty or (if (composerImpl.j(onButtonClick)) 32 else 16) else dirty
            // Skips emitting only when A() is true and the masked flags equal 18. For example,
            // changed 0 with i and j both false gives 2 | 16 = 18, so nothing is redrawn; a true i
            // gives 20 and the button is emitted.
            if ((dirtyWithClick and 0x13) == 18 && composerImpl.A()) {
                composerImpl.P()
            } else {
                // The content lambda captures onButtonClick and enabled through fa.h_2. The colour
                // comes from the Colors value read from H0_2.a.
                S.c(
                    androidx.compose.foundation.layout.g_2.c(Modifier, 1f),
                    (composerImpl.m(H0_2.a) as F0_2).i(), 0L, 0, null,
                    composableLambda(composerImpl, 663677113, true, fa.h_2(onButtonClick, enabled)), composerImpl, 199686, 20
                )
            }
            // Runs on both branches. When u() returns a scope, its d field gets fa.f_2 with this
            // call's arguments and the original changed value.
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = fa.f_2(enabled, onButtonClick, changed)
            }
        }

        @JvmStatic
        fun CheckoutContent(
            checkoutViewModel: w0_2,
            stripeViewModel: B_2,
            onChangeLocation: s1_2?,
            continueHandler: C_2?,
            topBarAction: l0_2?,
            notificationHandler: D_2?,
            enabled: Boolean,
            validateState: R4.s_2,
            submitAction: S0_2?,
            sheetAction: A5.y_2?,
            tooltipState: m0_2,
            paymentHandler: z_2?,
            walletLauncher: w_2?,
            configuration: b7.c_2?,
            isChecked: m0_2,
            orderSummary: O4.OrderSummary?,
            info: CurrentLocationInfo?,
            notifiable: Boolean,
            notificationRequired: Boolean,
            promoActions: A5.D_2?,
            errorSnackBarHostState: Q3_2,
            scrollState: ScrollState,
            orderActions: y7_2?,
            layoutInfo: E0.x0_2?,
            locationActions: A5.o_2?,
            rewardsActions: D6.f_2?,
            walletHandler: N4.F_2?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            changed2: Int
        ) {
            val composerImpl = composer as s_2
            composerImpl.X(-549370818)
            // Sets the status bar colour to ThemeColors.a on every composition, through the system
            // UI controller remembered for this composer.
            AndroidSystemUiController.`setStatusBarColor_ek8zF_U$default`(
                SystemUiControllerKt.rememberSystemUiController(composerImpl),
                Z6.ThemeColors.a, false
            )
            val context = composerImpl.m(LocalContext) as Context
            // K chooses pickup; every other state is treated as delivery for the fee and the
            // layout.
            val serviceType = if (checkoutViewModel.K) ServiceType.PICKUP else ServiceType.DELIVERY
            val deliveryFeeDollars: Double
            if (serviceType == ServiceType.PICKUP) {
                deliveryFeeDollars = 0.0
            } else {
                val cart = checkoutViewModel.u0
                val deliveryFee: Int
                // A delivery fee is charged only when the cart exists, its k field is 0 and
                // location info is present. Otherwise the fee is 0 cents.
                if (cart != null && cart.k == 0 && info != null) {
                    deliveryFee = info.deliveryFee
                } else {
                    deliveryFee = 0
                }
                deliveryFeeDollars = try {
                    // The fee is in cents: movePointLeft(2) turns 299 into 2.99 and 0 into 0.0.
                    BigDecimal(deliveryFee).movePointLeft(2).toDouble()
                } catch (e: NumberFormatException) {
                    // On NumberFormatException, the value is reported through A.G_2.s with the
                    // Crashlytics instance, and the fee falls back to 0.0 so the total can still
                    // be computed.
                    A.G_2.s("convertCentToDollars(", deliveryFee, ')', FirebaseCrashlytics.getInstance())
                    0.0
                }
            }
            if (orderSummary != null) {
                val tipState = orderSummary.e
                if (tipState != null) {
                    (tipState.value as Number).toDouble()
                }
            }
            val discountState: p1_2?
            val discountValue: H4.j_2?
            val discount: Int
            // The discount is the b field of the value held in orderSummary.i. A missing summary,
            // state or value gives 0.
            if (orderSummary != null && orderSummary.i.also { discountState = it } != null &&
                (discountState!!.value as H4.j_2?).also { discountValue = it } != null
            ) {
                discount = discountValue!!.b
            } else {
                discount = 0
            }
            // w0_2.v computes the total from the summary's d, the view model's u() value, the
            // dollar fee, the location's sales tax rate and the discount. The same total and fee
            // go to both lambdas below.
            val orderTotal = w0_2.v(
                checkoutViewModel, orderSummary?.d, checkoutViewModel.u().value as Double?,
                deliveryFeeDollars, info?.salesTaxRate, discount
            )
            // B3_2.a gets three composable lambdas. One is built from topBarAction; one from the
            // view models, totals and continueHandler; and one from the scroll and snackbar
            // states, every handler, the form state and the context.
            B3_2.a(
                null, null, composableLambda(composerImpl, 1615692227, true, N4.a_2(topBarAction, 0)),
                composableLambda(
                    composerImpl, 1072835460, true,
                    N4.b_2(checkoutViewModel, orderSummary, orderTotal, deliveryFeeDollars, discount, stripeViewModel, continueHandler)
                ),
                null, null, 0, false, null, false, null, 0f, 0L, 0L, 0L, 0L, 0L,
                composableLambda(
                    composerImpl, -187567748, true,
                    N4.d_2(
                        scrollState, errorSnackBarHostState, info, serviceType, checkoutViewModel, submitAction,
                        notificationHandler, enabled, validateState, sheetAction, tooltipState, paymentHandler,
                        walletHandler, configuration, isChecked, orderSummary, orderTotal, deliveryFeeDollars,
                        notifiable, notificationRequired, promoActions, orderActions, layoutInfo, locationActions,
                        rewardsActions, onChangeLocation, context
                    )
                ),
                composerImpl, 3456, 12582912, 131059
            )
            // The scope's d field receives N4.e_2 holding every argument and all three changed
            // values.
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = N4.e_2(
                    checkoutViewModel, stripeViewModel, onChangeLocation, continueHandler, topBarAction,
                    notificationHandler, enabled, validateState, submitAction, sheetAction, tooltipState,
                    paymentHandler, walletLauncher, configuration, isChecked, orderSummary, info, notifiable,
                    notificationRequired, promoActions, errorSnackBarHostState, scrollState, orderActions,
                    layoutInfo, locationActions, rewardsActions, walletHandler, changed, changed1, changed2
                )
            }
        }

        @JvmStatic
        fun CheckoutScreen(
            checkoutViewModel: w0_2,
            stripeViewModel: B_2,
            onChangeLocation: s1_2?,
            topBarAction: l0_2?,
            paymentLauncher: A.b_2?,
            walletLauncher: w_2?,
            configuration: b7.c_2?,
            notificationLauncher: L0_2?,
            permissionLauncher: M0_2?,
            onNotificationConfirm: Function1<*, *>,
            notificationPromptActions: u6_2?,
            orderSummary: O4.OrderSummary?,
            continueActions: a0_2?,
            info: CurrentLocationInfo?,
            promoActions: A5.D_2?,
            modalBottomSheetState: H2_2,
            orderActions: y7_2?,
            layoutInfo: E0.x0_2?,
            locationActions: A5.o_2?,
            rewardsActions: D6.f_2?,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            val composerImpl = composer as s_2
            composerImpl.X(1129389548)
            // K() reads the current slot, and Composer.Empty marks an empty one; f0 stores a new value.
            // Each cached value below is therefore created on first composition and reused
            // afterwards unless a key check forces a rebuild.
            val cachedScope = composerImpl.K()
            val empty = Composer.Empty
            // When the slot is empty, Y_2.e builds the holder from V_2.j; otherwise the stored
            // holder is reused. Its b field is the scope that opens sheets and runs the launched
            // blocks below.
            val coroutineScope =
                ((if (cachedScope === empty) Y_2.e(V_2.j(composerImpl), composerImpl) else cachedScope) as U.E_2).b
            val keyboardController = composerImpl.m(LocalSoftwareKeyboardController) as O1_2?
            composerImpl.V(1985016143)
            // Each cached value below is wrapped in its own V group closed by s(false), so the
            // slots are read back in the same order on every composition.
            var sheetContentValue = composerImpl.K()
            val policy = structuralEqualityPolicy<Any?>()
            if (sheetContentValue === empty) {
                // bottomSheetContent starts as null. The sheet callbacks built below receive it to
                // decide what the sheet shows.
                sheetContentValue = mutableStateOf<Any?>(null, policy)
                composerImpl.f0(sheetContentValue)
            }
            val bottomSheetContent = sheetContentValue as m0_2<*>
            composerImpl.s(false)
            val context = composerImpl.m(LocalContext) as Context
            composerImpl.V(1985019926)
            var snackbarHostValue = composerImpl.K()
            if (snackbarHostValue === empty) {
                // The snackbar host state is taken from the view model's B0 once and then served
                // from the slot, so a later replacement of B0 is not seen here.
                snackbarHostValue = checkoutViewModel.B0
                composerImpl.f0(snackbarHostValue)
            }
            val errorSnackBarHostState = snackbarHostValue as Q3_2
            composerImpl.s(false)
            val notificationManager: NotificationManager? = androidx.core.content.ContextCompat.getSystemService(context, NotificationManager::class.java)
            if (notificationManager != null) {
                notificationManager.areNotificationsEnabled()
            }
            val lifecycleOwner =
                composerImpl.m(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.LifecycleOwner
            composerImpl.V(1985030553)
            var permissionValue = composerImpl.K()
            if (permissionValue === empty) {
                // Counts as granted when either of the first two entries of t4.a_2.a returns 0
                // from checkSelfPermission. The loop stops at the first such entry and never reads
                // past index 1. The result is only computed while the slot is empty.
                val permissions = t4.a_2.a
                var granted = false
                for (index in 0 until 2) {
                    if (t1.f_2.checkSelfPermission(context, permissions[index]) == 0) {
                        granted = true
                    } else {
                        granted = false
                    }
                    if (granted) {
                        break
                    }
                }
                permissionValue = mutableStateOf<Any?>(granted, policy)
                composerImpl.f0(permissionValue)
            }
            val permissionGranted = permissionValue as m0_2<*>
            composerImpl.s(false)
            // N4.h_2 gets the lifecycle owner, the context and the permissionGranted state itself,
            // and V_2.c registers it against lifecycleOwner.
            V_2.c(lifecycleOwner, N4.h_2(lifecycleOwner, context, permissionGranted, 0), composerImpl)
            composerImpl.V(1985053904)
            var permissionRequestedValue = composerImpl.K()
            if (permissionRequestedValue === empty) {
                permissionRequestedValue = mutableStateOf<Any?>(false, policy)
                composerImpl.f0(permissionRequestedValue)
            }
            val permissionRequested = permissionRequestedValue as m0_2<*>
            var onPermissionRequestedValue = B8.k_2.g(composerImpl, false, 1985056511)
            if (onPermissionRequestedValue === empty) {
                onPermissionRequestedValue = K.q_2(permissionRequested, 2)
                composerImpl.f0(onPermissionRequestedValue)
            }
            val onPermissionRequested = onPermissionRequestedValue as Function1<*, *>
            var onPermissionResultValue = B8.k_2.g(composerImpl, false, 1985059621)
            if (onPermissionResultValue === empty) {
                onPermissionResultValue = N4.G_2(permissionGranted, 0)
                composerImpl.f0(onPermissionResultValue)
            }
            val onPermissionResult = onPermissionResultValue as Function1<*, *>
            composerImpl.s(false)
            composerImpl.V(1985062042)
            // Y5.l.n0 with the view-model block from A0.n_2 is composed only while both the
            // request flag and the grant flag are true.
            if ((permissionRequested.value as Boolean) && (permissionGranted.value as Boolean)) {
                Y5.l.n0(lifecycleOwner, A0.n_2(checkoutViewModel, 8), composerImpl, 8)
            }
            composerImpl.s(false)
            val sheetScope = coroutineScope as kotlinx.coroutines.CoroutineScope
            // openSheet and sheetHandler are created again on every composition, from the same
            // context, scope, content state and sheet state.
            val openSheet = q6(context, sheetScope, bottomSheetContent, modalBottomSheetState, 1)
            val sheetHandler = S1_2(context, sheetScope, bottomSheetContent, modalBottomSheetState, 1)
            val currentSheetValue = modalBottomSheetState.currentValue
            val hidden = I2_2.Hidden
            // While the sheet's current value is Hidden, every composition asks the keyboard
            // controller to hide, if one is present.
            if (currentSheetValue == hidden && keyboardController != null) {
                (keyboardController as SoftwareKeyboardController).hide()
            }
            composerImpl.V(1985095039)
            // showSheetContent is rebuilt whenever h reports a change for the keyboard controller
            // or for sheetHandler, and reused from the slot otherwise. The payment, wallet and
            // continue handlers all receive it.
            val showContentChanged = composerImpl.h(keyboardController) or composerImpl.h(sheetHandler)
            var showSheetContentValue = composerImpl.K()
            if (showContentChanged || showSheetContentValue === empty) {
                showSheetContentValue = N4.B_2(keyboardController, sheetHandler, bottomSheetContent)
                composerImpl.f0(showSheetContentValue)
            }
            @Suppress("UNCHECKED_CAST")
            val showSheetContent = showSheetContentValue as Function1<Any?, Any?>
            composerImpl.s(false)
            composerImpl.V(1985103007)
            // showSecondarySheet follows the same rebuild rule and is handed to the notification
            // handler below.
            val secondaryChanged = composerImpl.h(keyboardController) or composerImpl.h(sheetHandler)
            var secondarySheetValue = composerImpl.K()
            if (secondaryChanged || secondarySheetValue === empty) {
                secondarySheetValue = D3.k_2(keyboardController, sheetHandler, bottomSheetContent, 2)
                composerImpl.f0(secondarySheetValue)
            }
            val showSecondarySheet = secondarySheetValue as Function1<*, *>
            composerImpl.s(false)
            val sheetExpanded = modalBottomSheetState.currentValue == I2_2.Expanded
            composerImpl.V(1985111038)
            val openSheetChanged = composerImpl.h(openSheet)
            var onBackValue = composerImpl.K()
            if (openSheetChanged || onBackValue === empty) {
                onBackValue = A0_2(2, openSheet)
                composerImpl.f0(onBackValue)
            }
            val onBack = onBackValue as kotlin.Function0<*>
            composerImpl.s(false)
            // D_2.e receives whether the sheet is expanded together with onBack, the A0_2 built
            // from openSheet and cached until openSheet changes.
            kotlin.jvm.internal.D_2.e(sheetExpanded, onBack, composerImpl, 0, 0)
            composerImpl.V(1985112553)
            val showUnavailableItems = checkoutViewModel.q0
            // One-shot request: the N4.i_2 block is launched with showSheetContent, then q0 is set
            // to false in the same pass so later compositions do not launch it again. An empty t0
            // list leaves q0 true and launches nothing.
            if ((showUnavailableItems.value as Boolean) && !(checkoutViewModel.t0.value as Collection<*>).isEmpty()) {
                composerImpl.V(1985116970)
                val blockChanged = composerImpl.h(showSheetContent)
                var blockValue = composerImpl.K()
                if (blockChanged || blockValue === empty) {
                    blockValue = N4.i_2(showSheetContent, null)
                    composerImpl.f0(blockValue)
                }
                val block = blockValue as kotlin.Function2<*, *, *>
                composerImpl.s(false)
                coroutineScope.launch(block = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                showUnavailableItems.value = false
            }
            composerImpl.s(false)
            composerImpl.V(1985127232)
            val showSheetRequest = checkoutViewModel.y1
            // Same one-shot pattern for y1: N4.j_2 is launched once, and the flag is cleared right
            // after.
            if (showSheetRequest.value as Boolean) {
                composerImpl.V(1985129367)
                val blockChanged = composerImpl.h(showSheetContent)
                var blockValue = composerImpl.K()
                if (blockChanged || blockValue === empty) {
                    blockValue = N4.j_2(showSheetContent, null)
                    composerImpl.f0(blockValue)
                }
                val block = blockValue as kotlin.Function2<*, *, *>
                composerImpl.s(false)
                coroutineScope.launch(block = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                showSheetRequest.value = false
            }
            // errorState starts null and is only handed to the screen lambda below.
            var errorValue = B8.k_2.g(composerImpl, false, 1985139921)
            if (errorValue === empty) {
                errorValue = mutableStateOf<Any?>(null, policy)
                composerImpl.f0(errorValue)
            }
            val errorState = errorValue as m0_2<*>
            var firstNameValue = B8.k_2.g(composerImpl, false, 1985142122)
            if (firstNameValue === empty) {
                firstNameValue = checkoutViewModel.D
                composerImpl.f0(firstNameValue)
            }
            val firstNameState = firstNameValue as NameFieldState
            var lastNameValue = B8.k_2.g(composerImpl, false, 1985144206)
            if (lastNameValue === empty) {
                lastNameValue = checkoutViewModel.E_3
                composerImpl.f0(lastNameValue)
            }
            val lastNameState = lastNameValue as NameFieldState
            var emailValue = B8.k_2.g(composerImpl, false, 1985146315)
            if (emailValue === empty) {
                emailValue = checkoutViewModel.F
                composerImpl.f0(emailValue)
            }
            val emailState = emailValue as EmailFieldState
            var phoneValue = B8.k_2.g(composerImpl, false, 1985148529)
            if (phoneValue === empty) {
                phoneValue = checkoutViewModel.G
                composerImpl.f0(phoneValue)
            }
            val phoneState = phoneValue as PhoneFieldState
            var vehicleColorValue = B8.k_2.g(composerImpl, false, 1985150797)
            if (vehicleColorValue === empty) {
                vehicleColorValue = checkoutViewModel.H
                composerImpl.f0(vehicleColorValue)
            }
            val vehicleColorState = vehicleColorValue as R4.e_2
            var vehicleModelValue = B8.k_2.g(composerImpl, false, 1985153106)
            if (vehicleModelValue === empty) {
                vehicleModelValue = checkoutViewModel.I
                composerImpl.f0(vehicleModelValue)
            }
            val vehicleModelState = vehicleModelValue as R4.b_2
            var notificationOptInValue = B8.k_2.g(composerImpl, false, 1985155702)
            val notificationOptInSource = checkoutViewModel.o1
            // notificationOptInSource is read on every composition, but the slot keeps the first
            // instance stored. The notifiable check below reads the fresh source, while
            // notificationOptIn uses the cached one.
            if (notificationOptInValue === empty) {
                composerImpl.f0(notificationOptInSource)
                notificationOptInValue = notificationOptInSource
            }
            val notificationOptIn = notificationOptInValue as m0_2<*>
            composerImpl.s(false)
            val scrollState = g0_2.e0(composerImpl)
            composerImpl.V(1985159760)
            var validationValue = composerImpl.K()
            if (validationValue === empty) {
                validationValue = mutableStateOf<Any?>(false, policy)
                composerImpl.f0(validationValue)
            }
            val validationTriggered = validationValue as m0_2<*>
            composerImpl.s(false)
            // currentUser follows the latest X0 value of the view model, so the notification
            // checks below see the current user on each composition.
            val currentUser = runtime.inComposition(composerImpl) { rememberUpdatedState(checkoutViewModel.X0) }
            val notificationRequired: Boolean
            // The && terms bind before ||, so this is true for every delivery order (K false). It
            // is also true for pickup when s1 is 1, info is present and hasDriveThruPickup is 0. A
            // pickup with s1 of 1 and hasDriveThruPickup of 1 gives false.
            if ((checkoutViewModel.s1.value as Number).toInt() == 1 && info != null &&
                info.hasDriveThruPickup == 0 || !checkoutViewModel.K
            ) {
                notificationRequired = true
            } else {
                notificationRequired = false
            }
            val notifiable: Boolean
            // With D() true, notifiable follows the opt-in state. Otherwise it is true only for a
            // present user whose isNotifiable is set.
            if (checkoutViewModel.D()) {
                notifiable = notificationOptInSource.value as Boolean
            } else {
                val user = currentUser.value as CurrentUserInfo?
                if (user != null && user.isNotifiable) {
                    notifiable = true
                } else {
                    notifiable = false
                }
            }
            val notificationHandler = D_2(
                notificationRequired, notificationLauncher, showSecondarySheet, checkoutViewModel,
                permissionLauncher, currentUser
            )
            val preferenceRefresh = checkoutViewModel.Q
            // While Q is true, the user's notificationPreference picks the type. "push" and "sms"
            // enable z1, set A1 and clear Q. Any other value, including a missing user, disables
            // z1 and leaves Q true, so this branch runs again on the next composition.
            if (preferenceRefresh.value as Boolean) {
                val user = currentUser.value as CurrentUserInfo?
                val notificationPreference: String?
                if (user != null) {
                    notificationPreference = user.notificationPreference
                } else {
                    notificationPreference = null
                }
                val isPush = notificationPreference == "push"
                val notificationType = checkoutViewModel.A1
                val notificationsEnabled = checkoutViewModel.z1
                if (isPush) {
                    notificationsEnabled.value = true
                    notificationType.value = app.loyalty2.NotificationType.PUSH_NOTIFICATION
                    preferenceRefresh.value = false
                } else if (notificationPreference == "sms") {
                    notificationsEnabled.value = true
                    notificationType.value = app.loyalty2.NotificationType.TEXT_MESSAGE
                    preferenceRefresh.value = false
                } else {
                    notificationsEnabled.value = false
                }
            }
            val openSheetRequest = checkoutViewModel.r1
            // While r1 is true, openSheet is called on each composition. If the sheet is still
            // Hidden when this runs, r1 is cleared in the same pass, so a request made while the
            // sheet is hidden opens it once.
            if (openSheetRequest.value as Boolean) {
                openSheet.invoke()
            }
            if (modalBottomSheetState.currentValue == hidden) {
                openSheetRequest.value = false
            }
            // Without D(), the opt-in state is overwritten on every composition with whether the
            // current user is notifiable. Any change made elsewhere lasts only until the next
            // composition.
            if (!checkoutViewModel.D()) {
                val user = currentUser.value as CurrentUserInfo?
                notificationOptIn.value = user != null && user.isNotifiable
            }
            val submitAction = S0_2(checkoutViewModel, 7)
            composerImpl.V(1985237080)
            var validateValue = composerImpl.K()
            // The validation holder is built only while its slot is empty. It takes the six field
            // states and the value validationTriggered has at that moment, which is false when the
            // slot is first filled.
            if (validateValue === empty) {
                validateValue = mutableStateOf<Any?>(
                    R4.s_2(
                        firstNameState, lastNameState, emailState, phoneState, vehicleModelState,
                        vehicleColorState, validationTriggered.value as Boolean
                    ),
                    policy
                )
                composerImpl.f0(validateValue)
            }
            val validateState = validateValue as m0_2<*>
            composerImpl.s(false)
            // The three handlers get the same eight inputs and differ only in their last source:
            // paymentLauncher, walletLauncher or continueActions. All share showSheetContent and
            // validateState.
            val paymentHandler = z_2(
                checkoutViewModel, info, notificationOptIn, notificationRequired, notifiable, orderSummary,
                paymentLauncher, showSheetContent, validateState
            )
            val walletHandler = N4.F_2(
                checkoutViewModel, info, notificationOptIn, notificationRequired, notifiable, orderSummary,
                walletLauncher, showSheetContent, validateState
            )
            val continueHandler = C_2(
                checkoutViewModel, info, notificationOptIn, notificationRequired, notifiable, orderSummary,
                continueActions, showSheetContent, validateState
            )
            val sheetAction = A5.y_2(2, showSheetContent, configuration)
            // Drive-thru-only locations first ask the user to confirm the pickup window.
            if ((if (checkoutViewModel.K) ServiceType.PICKUP else ServiceType.DELIVERY) == ServiceType.PICKUP &&
                info != null && info.hasDriveThruPickup == 1 && info.hasCurbside == 0 &&
                !(checkoutViewModel.V.value as Boolean)
            ) {
                // U_3 is set and the error sheet is shown on every composition in which V is still
                // false. Nothing in this function sets V.
                checkoutViewModel.U_3.value = true
                val errorType = R4.p_2.IN_STORE_AND_PICKUP_WINDOW
                showSheetContent.invoke(R4.g_2(errorType, null))
            }
            val fillMaxSize = androidx.compose.foundation.layout.g_2.c
            // Only the top two corners get the v radius from ThemeDimens; the bottom corners are
            // 0.
            val sheetShape = J.g_2.b(Z6.ThemeDimens.a(composerImpl).v, Z6.ThemeDimens.a(composerImpl).v, 0f, 0f, 12)
            val scrimColor = o0.w_2.b(0.32f, Z6.ThemeColors.m)
            // The first lambda receives the sheet-side inputs: content state, sheet state,
            // openSheet, prompt actions and the confirm callback. The second receives every
            // handler and form state. The scrim colour is derived from ThemeColors.m with the
            // factor 0.32f.
            androidx.compose.material.b_2.a(
                composableLambda(
                    composerImpl, -558278374, true,
                    u_2(
                        bottomSheetContent, checkoutViewModel, info, configuration, checkoutViewModel.m1,
                        modalBottomSheetState, openSheet, notificationPromptActions, onNotificationConfirm,
                        scrollState, orderSummary, sheetScope, context, topBarAction, onChangeLocation
                    )
                ),
                fillMaxSize, modalBottomSheetState, false, sheetShape, 0f, 0L, 0L, scrimColor,
                composableLambda(
                    composerImpl, 1149719315, true,
                    x_2(
                        topBarAction, onChangeLocation, scrollState, locationActions, walletLauncher, sheetAction,
                        promoActions, submitAction, rewardsActions, layoutInfo, orderActions, paymentHandler,
                        continueHandler, notificationHandler, walletHandler, orderSummary, errorSnackBarHostState,
                        checkoutViewModel, stripeViewModel, errorState, notificationOptIn, validationTriggered,
                        validateState, configuration, info, notifiable, notificationRequired
                    )
                ),
                composerImpl, ((changed1 shr 9) and 0x380) or 0x36000236, 232
            )
            // The scope's d field receives N4.y_2 holding every argument and both changed values.
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = N4.y_2(
                    checkoutViewModel, stripeViewModel, onChangeLocation, topBarAction, paymentLauncher,
                    walletLauncher, configuration, notificationLauncher, permissionLauncher, onNotificationConfirm,
                    notificationPromptActions, orderSummary, continueActions, info, promoActions,
                    modalBottomSheetState, orderActions, layoutInfo, locationActions, rewardsActions, changed, changed1
                )
            }
        }

        @JvmStatic
        fun logError(tag: String, message: String, exception: Exception?) {
            val logTag = "TRuntime." + tag
            // Unlike the debug helpers, no formatting is done. The message and the exception,
            // which may be null, go straight to Log.e when ERROR is loggable.
            if (Log.isLoggable(logTag, Log.ERROR)) {
                Log.e(logTag, message, exception)
            }
        }

        @JvmStatic
        fun LocationAddressDetails(
            locationDetails: CurrentLocationInfo,
            serviceType: ServiceType,
            formattedAddress: String,
            userDeliveryInstruction: String,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as s_2
            composerImpl.X(2137602993)
            val modifier = Modifier
            // Uses the same node setup as LocationSection, but with a plain Modifier and no
            // padding.
            val measurePolicy = E_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.o()
            val materializedModifier = dc.k_2.Q(composerImpl, modifier)
            val nodeFactory = G0.o_2.b
            if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.i0()
            }
            y0.c_2.x0(composerImpl, measurePolicy, G0.o_2.g)
            y0.c_2.x0(composerImpl, localMap, G0.o_2.f)
            val setCompositeKeyHash = G0.o_2.j
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                A.G_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            y0.c_2.x0(composerImpl, materializedModifier, G0.o_2.d)
            // ld.a_2.t draws the vertical gaps, using heights k and i from ThemeDimens.
            ld.a_2.t(composerImpl, androidx.compose.foundation.layout.g_2.d(modifier, Z6.ThemeDimens.a(composerImpl).k))
            val title: String
            if (serviceType == ServiceType.DELIVERY) {
                // Delivery titles show addressLine1; every other service type shows the location
                // name. Locale.ROOT keeps the upper-casing independent of the device language.
                title = locationDetails.addressLine1.uppercase(Locale.ROOT)
            } else {
                title = locationDetails.name.uppercase(Locale.ROOT)
            }
            val titleStyle = Z6.ThemeTypography.k
            val titleColor = Z6.ThemeDimens.a(composerImpl).E0
            val textColor = Z6.ThemeColors.l
            composerImpl.V(-778511133)
            // The title's semantics lambda is cached and rebuilt only when h reports that the
            // title text changed.
            val titleChanged = composerImpl.h(title)
            var titleSemanticsValue = composerImpl.K()
            val empty = Composer.Empty
            if (titleChanged || titleSemanticsValue === empty) {
                titleSemanticsValue = D3_2(title, 1)
                composerImpl.f0(titleSemanticsValue)
            }
            val titleSemantics = titleSemanticsValue as Function1<*, *>
            composerImpl.s(false)
            G5_2.b(
                title, N0.l.b(modifier, false, titleSemantics), textColor, 0L, null, null, null, 0L, null, null,
                titleColor, 0, false, 0, 0, null, titleStyle, composerImpl, 384, 1572864, 64504
            )
            ld.a_2.t(composerImpl, androidx.compose.foundation.layout.g_2.d(modifier, Z6.ThemeDimens.a(composerImpl).i))
            composerImpl.V(-778505414)
            if (locationDetails.isPickup && locationDetails.addressLine1.length > 0) {
                val addressLine1 = locationDetails.addressLine1
                val addressStyle = Z6.ThemeTypography.p
                val addressLineHeight = Z6.ThemeDimens.a(composerImpl).D0
                G5_2.b(
                    addressLine1, N0.l.b(modifier, false, A.K_2(locationDetails, 7)), textColor, 0L, null, null, null,
                    0L, null, null, addressLineHeight, 0, false, 0, 0, null, addressStyle, composerImpl, 384, 1572864, 64504
                )
            }
            composerImpl.s(false)
            composerImpl.V(-778488900)
            if (locationDetails.addressLine2.length > 0) {
                val addressLine2 = locationDetails.addressLine2
                val addressStyle = Z6.ThemeTypography.p
                val addressLineHeight = Z6.ThemeDimens.a(composerImpl).D0
                G5_2.b(
                    addressLine2, N0.l.b(modifier, false, J_2(locationDetails, 7)), textColor, 0L, null, null, null,
                    0L, null, null, addressLineHeight, 0, false, 0, 0, null, addressStyle, composerImpl, 384, 1572864, 64504
                )
            }
            composerImpl.s(false)
            composerImpl.V(-778475336)
            if (formattedAddress.length > 0) {
                val addressStyle = Z6.ThemeTypography.p
                val addressLineHeight = Z6.ThemeDimens.a(composerImpl).D0
                composerImpl.V(-778466897)
                // Traced by the 0x380 bits of changed. When those bits are 0, the xor gives 384,
                // which is above 256, so h(formattedAddress) decides. When they are 0x100, the
                // second test matches 256 and the lambda is rebuilt without asking h.
                val addressChanged = ((changed and 0x380) xor 0x180) > 256 && composerImpl.h(formattedAddress) ||
                    (changed and 0x180) == 256
                var addressSemanticsValue = composerImpl.K()
                if (addressChanged || addressSemanticsValue === empty) {
                    addressSemanticsValue = o8_2(formattedAddress, 3)
                    composerImpl.f0(addressSemanticsValue)
                }
                val addressSemantics = addressSemanticsValue as Function1<*, *>
                composerImpl.s(false)
                G5_2.b(
                    formattedAddress, N0.l.b(modifier, false, addressSemantics), textColor, 0L, null, null, null, 0L,
                    null, null, addressLineHeight, 0, false, 0, 0, null, addressStyle, composerImpl,
                    ((changed shr 6) and 0xe) or 0x180, 1572864, 64504
                )
            }
            composerImpl.s(false)
            val pickup = ServiceType.PICKUP
            val groupKey: Int
            val labelRes: Int
            // Pickup shows the location's note under label_note; other types show the user's
            // delivery instruction under label_delivery_note. Each label is read inside a group
            // with its own key.
            if (serviceType == pickup) {
                groupKey = -778461056
                labelRes = R.string.label_note
            } else {
                groupKey = -778459700
                labelRes = R.string.label_delivery_note
            }
            val noteLabel = B4.b_2.d(composerImpl, groupKey, labelRes, composerImpl, false)
            val note: String
            if (serviceType == pickup) {
                note = locationDetails.note
            } else {
                note = userDeliveryInstruction
            }
            composerImpl.V(-778452087)
            // Nothing below is drawn when the chosen note is empty, not even the spacer.
            if (note.length > 0) {
                ld.a_2.t(composerImpl, androidx.compose.foundation.layout.g_2.d(modifier, Z6.ThemeDimens.a(composerImpl).k))
                // Bold label followed by the note in the regular weight.
                val builder = P0.c_2()
                val boldIndex = builder.g(
                    P0.u0_2(
                        0L, 0L, null, null, null, K_2.g(a.a_2.c(R.font.aeonik_bold, null, 14)), null, 0L, null, null,
                        null, 0L, null, null, 65503
                    )
                )
                // The finally block always calls e with the index returned by g, so the bold span
                // is closed even if appending the label throws.
                try {
                    builder.c(noteLabel)
                } finally {
                    builder.e(boldIndex)
                }
                val regularIndex = builder.g(
                    P0.u0_2(
                        0L, 0L, null, null, null, K_2.g(a.a_2.c(R.font.aeonik_regular, null, 14)), null, 0L, null,
                        null, null, 0L, null, null, 65503
                    )
                )
                try {
                    builder.c(" ")
                    builder.c(note)
                } finally {
                    builder.e(regularIndex)
                }
                // The result reads label, space, note, with the label in the bold font and the
                // rest in the regular font. For a label "Note:" and note "Gate 3", it shows "Note:
                // Gate 3".
                val annotatedNote = builder.h()
                val noteFontSize = Z6.ThemeDimens.a(composerImpl).M0
                val noteLineHeight = Z6.ThemeDimens.a(composerImpl).C0
                val noteLetterSpacing = Z6.ThemeDimens.a(composerImpl).K0
                composerImpl.V(-778419623)
                // The semantics lambda from A0.C_2 is rebuilt when h reports a change in either
                // the label or the note.
                val noteChanged = composerImpl.h(noteLabel) or composerImpl.h(note)
                var noteSemanticsValue = composerImpl.K()
                if (noteChanged || noteSemanticsValue === empty) {
                    noteSemanticsValue = A0.C_2(3, noteLabel, note)
                    composerImpl.f0(noteSemanticsValue)
                }
                val noteSemantics = noteSemanticsValue as Function1<*, *>
                composerImpl.s(false)
                G5_2.c(
                    annotatedNote, N0.l.b(modifier, false, noteSemantics), textColor, noteFontSize, null, null, null,
                    noteLetterSpacing, null, null, noteLineHeight, 0, false, 0, 0, null, null, null, composerImpl,
                    384, 0, 260976
                )
            }
            // A.G_2.e returns the scope, which, when present, gets B.b_2 with this call's
            // arguments and changed.
            val scope = A.G_2.e(composerImpl, false, true)
            if (scope != null) {
                scope.d = B.b_2(locationDetails, serviceType, formattedAddress, userDeliveryInstruction, changed, 1)
            }
        }

        @JvmStatic
        fun ServiceTypeHeader(
            serviceType: ServiceType,
            showChange: Boolean,
            onChangeLocation: s1_2?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as s_2
            composerImpl.X(-373612063)
            var dirty: Int
            // Each argument adds a pair of bits when the caller left its slot clear: 4 or 2 from
            // h(serviceType), 32 or 16 from i(showChange), and 256 or 128 from
            // j(onChangeLocation).
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.h(serviceType)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.i(showChange)) 32 else 16
            }
            val dirtyAll =
                if ((changed and 0x380) == 0) dirty or (if (composerImpl.j(onChangeLocation)) 256 else 128) else dirty
            // With changed 0 and all three checks false, dirtyAll is 2 | 16 | 128 = 146. That
            // matches the mask, so when A() is true, P() is called and nothing is emitted.
            if ((dirtyAll and 0x2db) == 146 && composerImpl.A()) {
                composerImpl.P()
            } else {
                val modifier = Modifier
                val rowModifier = androidx.compose.foundation.layout.f_2.h(
                    androidx.compose.foundation.layout.g_2.c(modifier, 1f),
                    0f, Z6.ThemeDimens.a(composerImpl).q, 1
                )
                val rowMeasurePolicy = P0_2.b(Arrangement.Start, Alignment.Top, composerImpl, 0)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val materializedModifier = dc.k_2.Q(composerImpl, rowModifier)
                val nodeFactory = G0.o_2.b
                val validApplier = composerImpl.a is androidx.compose.runtime.Applier<*>
                if (!validApplier) {
                    A1.i_2.d0()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = G0.o_2.g
                y0.c_2.x0(composerImpl, rowMeasurePolicy, setMeasurePolicy)
                val setLocalMap = G0.o_2.f
                y0.c_2.x0(composerImpl, localMap, setLocalMap)
                val setCompositeKeyHash = G0.o_2.j
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    A.G_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = G0.o_2.d
                y0.c_2.x0(composerImpl, materializedModifier, setModifier)
                // title is a holder whose b field starts empty. The semantics lambda Q below reads
                // the same holder.
                val title = A_2(0)
                title.b = ""
                val iconRes: Int
                // Mapping entries 1 and 2 set the title string and icon. Every other entry leaves
                // the title empty and the icon at -1, and each branch still opens and closes its
                // own group.
                when (N4.K_2.`$EnumSwitchMapping$0`[serviceType.ordinal]) {
                    1 -> {
                        composerImpl.V(111689450)
                        title.b = K_2.d0(composerImpl, R.string.pickup_from)
                        composerImpl.s(false)
                        iconRes = R.drawable.ic_location_pickup
                    }
                    2 -> {
                        composerImpl.V(111870118)
                        title.b = K_2.d0(composerImpl, R.string.delivering_to)
                        composerImpl.s(false)
                        iconRes = R.drawable.ic_location_delivery
                    }
                    3 -> {
                        composerImpl.V(112048089)
                        composerImpl.s(false)
                        iconRes = -1
                    }
                    4 -> {
                        composerImpl.V(112086777)
                        composerImpl.s(false)
                        iconRes = -1
                    }
                    else -> {
                        composerImpl.V(112098619)
                        composerImpl.s(false)
                        iconRes = -1
                    }
                }
                // loadPainter receives -1 when no branch chose an icon.
                Y5.c_2.u(Utils.loadPainter(iconRes, composerImpl, 0), null, null, null, null, 0f, null, composerImpl, 56, 124)
                ld.a_2.t(composerImpl, androidx.compose.foundation.layout.g_2.o(modifier, Z6.ThemeDimens.a(composerImpl).q))
                val titleText = title.b as String
                val titleStyle = Z6.ThemeTypography.q
                val titleLineHeight = Z6.ThemeDimens.a(composerImpl).D0
                val textColor = Z6.ThemeColors.l
                val centerVertically = Alignment.CenterVertically
                // The title is centred vertically in the row, and Q(title, 6) gives it semantics
                // from the same holder.
                G5_2.b(
                    titleText, N0.l.b(VerticalAlignElement(centerVertically), false, Q(title, 6)), textColor, 0L, null,
                    null, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, titleStyle, composerImpl,
                    384, 1572864, 64504
                )
                composerImpl.V(-1520385558)
                if (showChange) {
                    val changeLabel = K_2.d0(composerImpl, R.string.label_change)
                    if (!(0.25f > 0.0)) {
                        val message = A.y_2.e("invalid weight ", 0.25f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // The change label sits in a box with a LayoutWeightElement of weight 0.25f
                    // and fill true, and is aligned CenterEnd inside that box.
                    val boxModifier = androidx.compose.foundation.layout.g_2.b(
                        LayoutWeightElement(K_2.A(0.25f, Float.MAX_VALUE), true), 1f
                    ).then(VerticalAlignElement(centerVertically))
                    val boxMeasurePolicy = E.v_2.e(Alignment.TopStart, false)
                    val boxKeyHash = composerImpl.P
                    val boxLocalMap = composerImpl.o()
                    val boxMaterialized = dc.k_2.Q(composerImpl, boxModifier)
                    if (!validApplier) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    y0.c_2.x0(composerImpl, boxMeasurePolicy, setMeasurePolicy)
                    y0.c_2.x0(composerImpl, boxLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.K() != boxKeyHash) {
                        A.G_2.q(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                    }
                    y0.c_2.x0(composerImpl, boxMaterialized, setModifier)
                    val boxScope = androidx.compose.foundation.layout.c_2.a
                    val changeStyle = Z6.ThemeTypography.v
                    val changeFontSize = Z6.ThemeDimens.a(composerImpl).M0
                    val changeLineHeight = Z6.ThemeDimens.a(composerImpl).C0
                    val changeColor = Z6.ThemeColors.a
                    composerImpl.V(1273232860)
                    // The click lambda is rebuilt only when the onChangeLocation bits of dirtyAll
                    // equal 256, which happens when j returned true or the caller passed 256.
                    // Otherwise the cached O_2 is reused.
                    val clickChanged = (dirtyAll and 0x380) == 256
                    var onClickValue = composerImpl.K()
                    val empty = Composer.Empty
                    if (clickChanged || onClickValue === empty) {
                        onClickValue = O_2(4, onChangeLocation)
                        composerImpl.f0(onClickValue)
                    }
                    val onClick = onClickValue as kotlin.Function0<*>
                    composerImpl.s(false)
                    // The clickable wraps only the label, so taps elsewhere in the row do nothing.
                    val clickableModifier = androidx.compose.foundation.c_2.c(modifier, false, null, null, onClick, 7)
                    composerImpl.V(1273234786)
                    val labelChanged = composerImpl.h(changeLabel)
                    var labelSemanticsValue = composerImpl.K()
                    if (labelChanged || labelSemanticsValue === empty) {
                        labelSemanticsValue = I_2(changeLabel, 0)
                        composerImpl.f0(labelSemanticsValue)
                    }
                    val labelSemantics = labelSemanticsValue as Function1<*, *>
                    composerImpl.s(false)
                    G5_2.b(
                        changeLabel, boxScope.a(N0.l.b(clickableModifier, false, labelSemantics), Alignment.CenterEnd),
                        changeColor, changeFontSize, null, null, null, 0L, null, a1.i_2(6), changeLineHeight, 0,
                        false, 0, 0, null, changeStyle, composerImpl, 384, 1572864, 63984
                    )
                    // s(true) closes the box node. After it, s(false) ends the showChange group
                    // and s(true) closes the row, matching the opening order.
                    composerImpl.s(true)
                }
                composerImpl.s(false)
                composerImpl.s(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = N4.J_2(serviceType, showChange, onChangeLocation, changed)
            }
        }

        @JvmStatic
        fun CheckoutOptionsRow(checkoutViewModel: w0_2, composer: Composer, changed: Int) {
            val composerImpl = composer as s_2
            // The options state is taken from T's value once and then cached, so a later
            // replacement of T's value does not switch this row to a new state.
            var optionsValue = A.G_2.h(composerImpl, -1327711592, -1507987904)
            if (optionsValue === Composer.Empty) {
                optionsValue = checkoutViewModel.T.value as m0_2<*>
                composerImpl.f0(optionsValue)
            }
            val optionsState: p1_2 = optionsValue as m0_2<*>
            composerImpl.s(false)
            val dividerColor = Z6.ThemeColors.s
            val dividerThickness = Z6.ThemeDimens.a(composerImpl).f
            val modifier = Modifier
            // A divider is drawn above the row, outside the row node.
            Dividers.Divider(
                androidx.compose.foundation.layout.f_2.h(modifier, 0f, Z6.ThemeDimens.a(composerImpl).v, 1),
                dividerColor, dividerThickness, 0f, composerImpl, 48, 8
            )
            val rowModifier = androidx.compose.foundation.layout.f_2.h(
                androidx.compose.foundation.layout.g_2.c(modifier, 1f),
                Z6.ThemeDimens.a(composerImpl).r, 0f, 2
            )
            val centerVertically = Alignment.CenterVertically
            val rowMeasurePolicy = P0_2.b(Arrangement.Start, centerVertically, composerImpl, 54)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.o()
            val materializedModifier = dc.k_2.Q(composerImpl, rowModifier)
            val nodeFactory = G0.o_2.b
            val validApplier = composerImpl.a is androidx.compose.runtime.Applier<*>
            var selectedLabel: String? = null
            if (!validApplier) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = G0.o_2.g
            y0.c_2.x0(composerImpl, rowMeasurePolicy, setMeasurePolicy)
            val setLocalMap = G0.o_2.f
            y0.c_2.x0(composerImpl, localMap, setLocalMap)
            val setCompositeKeyHash = G0.o_2.j
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                A.G_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = G0.o_2.d
            y0.c_2.x0(composerImpl, materializedModifier, setModifier)
            // The column arranges its children with Arrangement.Center and takes weight 1f with
            // fill, so the option list uses the row's remaining width beside the selected icon.
            val spaceBetween = Arrangement.Center
            if (!(1f > 0.0)) {
                val message = A.y_2.e("invalid weight ", 1f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            val weightElement = LayoutWeightElement(K_2.A(1f, Float.MAX_VALUE), true)
            val columnMeasurePolicy = E_2.a(spaceBetween, Alignment.Start, composerImpl, 6)
            val columnKeyHash = composerImpl.P
            val columnLocalMap = composerImpl.o()
            val columnMaterialized = dc.k_2.Q(composerImpl, weightElement)
            if (!validApplier) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.i0()
            }
            y0.c_2.x0(composerImpl, columnMeasurePolicy, setMeasurePolicy)
            y0.c_2.x0(composerImpl, columnLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                A.G_2.q(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
            }
            y0.c_2.x0(composerImpl, columnMaterialized, setModifier)
            composerImpl.V(1342717061)
            // Each option is its own clickable row whose click goes to H0.A_2 with the view model
            // and that option. Its icon comes from option.b, and option.a is both the icon's
            // second argument and the label text.
            @Suppress("UNCHECKED_CAST")
            for (option in (optionsState.value as O4.s_2).a as List<O4.u_2>) {
                val optionModifier = androidx.compose.foundation.c_2.c(
                    androidx.compose.foundation.layout.f_2.h(modifier, 0f, Z6.ThemeDimens.a(composerImpl).m_2, 1),
                    false, null, null, H0.A_2(1, checkoutViewModel, option), 7
                )
                val optionMeasurePolicy = P0_2.b(Arrangement.Start, centerVertically, composerImpl, 48)
                val optionKeyHash = composerImpl.P
                val optionLocalMap = composerImpl.o()
                val optionMaterialized = dc.k_2.Q(composerImpl, optionModifier)
                val optionNodeFactory = G0.o_2.b
                if (!validApplier) {
                    A1.i_2.d0()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.n(optionNodeFactory)
                } else {
                    composerImpl.i0()
                }
                y0.c_2.x0(composerImpl, optionMeasurePolicy, G0.o_2.g)
                y0.c_2.x0(composerImpl, optionLocalMap, G0.o_2.f)
                val optionSetKeyHash = G0.o_2.j
                if (composerImpl.O || composerImpl.K() != optionKeyHash) {
                    A.G_2.q(optionKeyHash, composerImpl, optionKeyHash, optionSetKeyHash)
                }
                y0.c_2.x0(composerImpl, optionMaterialized, G0.o_2.d)
                val optionIcon = Utils.loadPainter(option.b, composerImpl, 0)
                val iconModifier = androidx.compose.foundation.layout.f_2.j(modifier, 0f, 0f, Z6.ThemeDimens.a(composerImpl).q, 0f, 11)
                Y5.c_2.u(optionIcon, option.a, iconModifier, null, null, 0f, null, composerImpl, 8, 120)
                val labelStyle = Z6.ThemeTypography.q
                val textColor = Z6.ThemeColors.l
                val labelLineHeight = Z6.ThemeDimens.a(composerImpl).D0
                G5_2.b(
                    option.a, null, textColor, 0L, null, null, null, 0L, null, null, labelLineHeight, 0, false, 0, 0,
                    null, labelStyle, composerImpl, 384, 1572864, 64506
                )
                // Each option row is closed before the next one opens. After the loop, s(false)
                // ends the V group and s(true) closes the column.
                composerImpl.s(true)
            }
            composerImpl.s(false)
            composerImpl.s(true)
            // The state's b icon is drawn after the column. Its second argument is the label of
            // the first option whose d flag is true, or an empty string when no option is
            // selected.
            val selectedIcon = Utils.loadPainter((optionsState.value as O4.s_2).b, composerImpl, 0)
            val iterator = ((optionsState.value as O4.s_2).a as Iterable<*>).iterator()
            var selected: Any? = null
            while (iterator.hasNext()) {
                val candidate = iterator.next()
                if ((candidate as O4.u_2).d) {
                    selected = candidate
                    break
                }
            }
            val selectedOption = selected as O4.u_2?
            if (selectedOption != null) {
                selectedLabel = selectedOption.a
            }
            Y5.c_2.u(
                selectedIcon, if (selectedLabel == null) "" else selectedLabel,
                androidx.compose.foundation.layout.g_2.l(modifier, Z6.ThemeDimens.a(composerImpl).c0), null, null, 0f, null,
                composerImpl, 8, 120
            )
            composerImpl.s(true)
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = X2_2(changed, 1, checkoutViewModel)
            }
        }

        @JvmStatic
        fun NoKeyEffect(composer: Composer, changed: Int) {
            val composerImpl = composer as s_2
            composerImpl.X(1248557969)
            val dirty: Int
            if ((changed and 6) == 0) {
                // With changed 0, bit 8 is clear, so h(null) decides between 4 and 2. If bit 8
                // were set, j(null) would decide.
                dirty = (if (if ((changed and 8) == 0) composerImpl.h(null) else composerImpl.j(null)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 3) == 2 && composerImpl.A()) {
                composerImpl.P()
            } else {
                composerImpl.V(-1686475731)
                // keyChanged is true when the key bits equal 4, or when bit 8 is set and j returns
                // true. Otherwise the cached u8.i_2 effect is reused.
                val keyChanged = !((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composerImpl.j(null)))
                var effectValue = composerImpl.K()
                if (keyChanged || effectValue === Composer.Empty) {
                    effectValue = u8.i_2(2, null)
                    composerImpl.f0(effectValue)
                }
                val effect = effectValue as kotlin.Function2<*, *, *>
                composerImpl.s(false)
                // V_2.e runs the effect with a null key.
                V_2.e(composerImpl, null, effect)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = aa.r_2(changed, 2)
            }
        }

        @JvmStatic
        fun StateEffect(state: T6.q_2?, composer: Composer, changed: Int) {
            val composerImpl = composer as s_2
            composerImpl.X(1091963916)
            val dirty: Int
            if ((changed and 6) == 0) {
                // Bit 8 chooses between j(state) and h(state) to decide whether the state changed.
                // With changed 0 and h(state) true, dirty becomes 4.
                dirty = (if (if ((changed and 8) == 0) composerImpl.h(state) else composerImpl.j(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 3) == 2 && composerImpl.A()) {
                composerImpl.P()
            } else {
                composerImpl.V(-1165132486)
                // Continuing that example, dirty 4 makes keyChanged true, so a new u8.j_2 for this
                // state replaces the cached effect. An unchanged state keeps the old effect.
                val keyChanged = !((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composerImpl.j(state)))
                var effectValue = composerImpl.K()
                if (keyChanged || effectValue === Composer.Empty) {
                    effectValue = u8.j_2(state, null)
                    composerImpl.f0(effectValue)
                }
                val effect = effectValue as kotlin.Function2<*, *, *>
                composerImpl.s(false)
                // V_2.e gets the state as its key, along with the effect built for it.
                V_2.e(composerImpl, state, effect)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = u8.h_2(state, changed)
            }
        }

        @JvmStatic
        fun getErrorMessage(error: R4.g_2?, context: Context): String {
            val errorType: R4.p_2?
            if (error != null) {
                errorType = error.a
            } else {
                errorType = null
            }
            // A null error or a null type maps to -1, which keeps the generic error_bottom_sheet
            // message.
            val mapping = if (errorType == null) -1 else N4.K_2.`$EnumSwitchMapping$1`[errorType.ordinal]
            var messageRes = R.string.error_bottom_sheet
            // Mapping 1 also keeps the generic message, and 2 through 6 select a specific string.
            // Any other mapping value throws NoWhenBranchMatchedException instead of falling back.
            when (mapping) {
                -1, 1 -> {
                }
                2 -> messageRes = R.string.verify_phone_number_bottom_sheet
                3 -> messageRes = R.string.contact_information_bottom_sheet
                4 -> messageRes = R.string.item_unavailable_bottom_sheet
                5 -> messageRes = R.string.online_orders_unavailable_title
                6 -> messageRes = R.string.cart_empty_message
                else -> throw NoWhenBranchMatchedException()
            }
            return context.getString(messageRes)
        }

        // Runs the drag block, treating a finish signal as normal completion.
        @JvmStatic
        suspend fun runAnchoredDrag(inputs: kotlin.Function0, block: kotlin.Function2) {
            try {
                // Only AnchoredDragFinishedSignal is swallowed. Any other exception, including
                // other cancellations, propagates to the caller.
                Ib.p_2.d(P.s_2(inputs, block, null))
            } catch (signal: AnchoredDragFinishedSignal) {
            }
        }

        @JvmStatic
        fun graphicsLayerIfNeeded(modifier: androidx.compose.ui.Modifier, value: Float): androidx.compose.ui.Modifier {
            // Exactly 1f returns the same modifier object with no added layer. Any other value,
            // such as 0.5f, is passed as the third argument of a new graphics layer.
            return if (value != 1f) androidx.compose.ui.graphics.a_2.b(modifier, 0f, 0f, value, 0f, null, true, 126971) else modifier
        }

        @JvmStatic
        fun draggableModifier(
            modifier: androidx.compose.ui.Modifier,
            state: P.B_2,
            orientation: Orientation,
            enabled: Boolean,
            reverseDirection: Boolean,
            defaults: Int
        ): androidx.compose.ui.Modifier {
            // When bit 8 of defaults is set, reverseDirection is ignored and false is used.
            val reverse = if ((defaults and 8) != 0) false else reverseDirection
            // The modifier reports an animation in progress whenever state.k holds a non-null
            // value.
            val isAnimating = state.k.value != null
            return f0_2.a(modifier, state.f, orientation, enabled, null, isAnimating, P.m(state, null), reverse)
        }

        @JvmStatic
        suspend fun animateToTarget(state: P.B_2, target: Any?, velocity: Float) {
            val block = P.n_2(state, velocity, null)
            // state.b receives the target, MutatePriority.Default and the n_2 block that carries
            // the velocity.
            state.b(target, MutatePriority.Default, block)
        }

        @JvmStatic
        fun collectAsMutableState(flow: kotlinx.coroutines.flow.Flow, scope: kotlinx.coroutines.CoroutineScope, initial: Any?): u0_2 {
            val defaultDispatcher = kotlinx.coroutines.Dispatchers.Default
            val dispatcher = kotlinx.coroutines.Dispatchers.IO
            // The state holds initial right away and is returned before the launched block runs.
            // The A4.e_2 block gets both the flow and the state and runs on Dispatchers.IO in the
            // given scope, so it stops when that scope is cancelled.
            val state = mutableStateOf(initial, structuralEqualityPolicy())
            scope.launch(dispatcher, block = A4.e_2(flow, state, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            return state
        }

        @JvmStatic
        fun bindMeasurables(state: h1.I_2, measurables: List<*>) {
            val lastIndex = measurables.size - 1
            // An empty list returns at once. Otherwise every measurable is visited exactly once,
            // in list order, until the index passes lastIndex.
            if (lastIndex >= 0) {
                var index = 0
                while (true) {
                    val next = index + 1
                    val measurable = measurables[index] as E0.U_2
                    var layoutId = androidx.compose.ui.layout.a_2.a(measurable)
                    // A measurable without a layout id takes the id stored in its h1.w_2 parent
                    // data, or else a newly created id object.
                    if (layoutId == null) {
                        val parentData = measurable.g()
                        layoutId = (if (parentData is h1.w_2) parentData else null)?.constraintLayoutId
                            ?: com.braintreepayments.api.o_2()
                    }
                    // Only widgets of type l1.b_2 are linked: K and, when L is present, L.h0 are
                    // set to the measurable. Any other result from state.a is left unchanged.
                    val widget = state.a(layoutId)
                    if (widget is l1.b_2) {
                        widget.K = measurable
                        val widgetDetails = widget.L
                        if (widgetDetails != null) {
                            widgetDetails.h0 = measurable
                        }
                    }
                    val isReference = measurable.g() is h1.w_2
                    if (next > lastIndex) {
                        return
                    }
                    index = next
                }
            }
        }
    }
}
