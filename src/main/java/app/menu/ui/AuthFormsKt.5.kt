package app.menu.ui

import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.Modifier
import C.e1_2
import Fa.t_2
import Ia.d3_2
import Ia.v2_2
import Ia.w1_2
import Ib.K_2
import K.t0_2
import K.u0_2
import P.G5_2
import P.X1_2
import androidx.compose.runtime.MutableState as m0_2
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.util.Base64
import android.util.Xml
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import b9.N_2
import b9.O_2
import com.welriro.welriro.android.app.R
import java.util.ArrayList
import java.util.Collections
import o0.w_2
import org.xmlpull.v1.XmlPullParserException
import app.ui.compose4.CurrentExpiryDate
import app.ui.compose4.Divider
import app.dimens.AppTypography
import app.dimens.AppTheme
import app.dimens.AppColors
import addpayment.ExpiryDateVisualTransformation
import app.ui.lambdas2.SemanticsLambda2
import app.ui.state.ComposeNodeFactory
import app.flow.ext.SwipeDragCallback
import kotlin.collections.first

fun parseFontFamily(parser: XmlResourceParser, resources: Resources): v1.e_2? {
    var nextType: Int
    do {
        // Event 2 is START_TAG and 1 is END_DOCUMENT; anything before the first tag is skipped.
        nextType = parser.next()
    } while (nextType != 2 && nextType != 1)
    if (nextType != 2) {
        throw XmlPullParserException("No start tag found")
    }
    parser.require(2, null, "font-family")
    if (parser.name == "font-family") {
        var resourceId: Int
        var authority: String?
        var status: String?
        var cert: String?
        var str4: String?
        var queryVal: Int
        var sl: Int
        var resFamilyVal: Int
        val mainArray = resources.obtainAttributes(Xml.asAttributeSet(parser), s1.a_2.b)
        authority = mainArray.getString(0)
        status = mainArray.getString(4)
        cert = mainArray.getString(5)
        resourceId = mainArray.getResourceId(1, 0)
        queryVal = mainArray.getInteger(2, 1)
        sl = mainArray.getInteger(3, 500)
        str4 = mainArray.getString(6)
        mainArray.recycle()
        // All three strings present yields the provider form; any child elements are consumed and
        // ignored.
        if (authority != null && status != null && cert != null) {
            val queries = loadBase64Arrays(resources, resourceId)
            // Consumes children until this element's END_TAG (3), leaving the parser after
            // </font-family>.
            while (parser.next() != 3) {
                skipXmlElement(parser)
            }
            return v1.h_2(B1.f_2(authority, status, cert, queries), queryVal, sl, str4)
        }
        val list = ArrayList<v1.g_2>()
        while (true) {
            val innerNext = parser.next()
            if (innerNext == 3) {
                break
            }
            if (parser.eventType == 2) {
                if (parser.name == "font") {
                    val styleAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), s1.a_2.c)
                    // Each attribute is read from the later index when present, else from its
                    // fallback: 8 or 1 for weight, 6 or 2 for italic, 9 or 3, 7 or 4, 5 or 0.
                    if (!styleAttrs.hasValue(8)) {
                        resFamilyVal = 1
                    } else {
                        resFamilyVal = 8
                    }
                    val weightVal = styleAttrs.getInt(resFamilyVal, 400)
                    // Italic only when the stored value is exactly 1; absent means 0, upright.
                    val italicVal = if (1 == styleAttrs.getInt(if (!styleAttrs.hasValue(6)) 2 else 6, 0)) {
                        true
                    } else {
                        false
                    }
                    val idxLen = if (!styleAttrs.hasValue(9)) 3 else 9
                    val idxVal = if (!styleAttrs.hasValue(7)) 4 else 7
                    val fileNamePath = styleAttrs.getString(idxVal)
                    val platformId = styleAttrs.getInt(idxLen, 0)
                    val varTag = if (!styleAttrs.hasValue(5)) {
                        0
                    } else {
                        5
                    }
                    val vTagId = styleAttrs.getResourceId(varTag, 0)
                    val vTagStr = styleAttrs.getString(varTag)
                    styleAttrs.recycle()
                    while (parser.next() != 3) {
                        skipXmlElement(parser)
                    }
                    val fontObj = v1.g_2(
                        weightVal,
                        platformId,
                        vTagId,
                        vTagStr,
                        fileNamePath,
                        italicVal
                    )
                    list.add(fontObj)
                } else {
                    skipXmlElement(parser)
                }
            }
        }
        // A family with no <font> children gives null, not an empty result.
        if (!list.isEmpty()) {
            return v1.f_2(list.toTypedArray())
        }
        return null
    }
    skipXmlElement(parser)
    return null
}

@Composable
fun ExpiryDateSection(
    expiryState: CurrentExpiryDate,
    expController: u0_2,
    expFocusCallback: t0_2
) {
    ValidatedTextField(
        expiryState,
        K_2.d0(R.string.label_expiry_date),
        expController,
        expFocusCallback,
        androidx.compose.foundation.layout.g_2.c(Modifier, 1.0f),
        R.string.label_add_payment_error_expiration_date,
        ExpiryDateVisualTransformation(),
        4
    )
}

/**
 * Parses a signed decimal number. More than 16 digits that are all numeric
 * saturate to [Long.MIN_VALUE] or [Long.MAX_VALUE] instead of being parsed.
 */
fun parseLongSafe(s: String): Long {
    var index = 0
    // True for '+' as well as '-'; the flag only moves the digit count past the sign.
    val negateFlag = s.length > 0 && "+-".contains(s[0])
    val ovCharIdxLimit = 16
    val fullLength = s.length
    if (negateFlag) {
        index = 1
    }
    // Only the digits after the sign count, so any all-digit input of 17 or more digits saturates
    // whatever its size, e.g. "-12345678901234567" gives Long.MIN_VALUE.
    if (fullLength - index > ovCharIdxLimit) {
        for (charIdx in index..s.lastIndex) {
            val eachChar = s[charIdx]
            // ':' follows '9' in ASCII, so this rejects any char that is not a decimal digit; such
            // input goes to toLong and throws NumberFormatException.
            if (eachChar < '0' || eachChar >= ':') {
                val modS = if (s.startsWith("+")) s.drop(1) else s
                return modS.toLong()
            }
        }
        // An unsigned or '+' input starts with a digit or '+', so only a leading '-' selects
        // MIN_VALUE.
        val defaultLongOv = if (s[0] != '-') Long.MAX_VALUE else Long.MIN_VALUE
        return defaultLongOv
    }
    // An empty string reaches here and toLong throws.
    val cp = if (s.startsWith("+")) s.drop(1) else s
    return cp.toLong()
}

@Composable
fun ErrorMessage(errMsgPixel: m0_2<P0.f_2>) {
    val anoMsg = errMsgPixel.value
    // An empty message renders nothing, so no padding or space is reserved.
    if (anoMsg.b.length > 0) {
        G5_2.c(
            anoMsg,
            androidx.compose.foundation.layout.f_2.j(
                N0.l.a(
                    Modifier,
                    remember(anoMsg) {
                        // Keyed on the message so the semantics lambda follows the current text.
                        SemanticsLambda2(anoMsg, 0)
                    }
                ),
                AppTheme.a().v, 0.0f, AppTheme.a().v, AppTheme.a().v
            ),
            AppColors.l,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            AppTheme.a().C0,
            0,
            false,
            0,
            0,
            null,
            null,
            AppTypography.p
        )
    }
}

fun loadBase64Arrays(res: Resources, id: Int): List<List<ByteArray>> {
    // Resource id 0 means no attribute was set, so an empty list is returned without touching
    // resources.
    if (id == 0) {
        return Collections.emptyList()
    }
    val ttArray: TypedArray = res.obtainTypedArray(id)
    try {
        if (ttArray.length() != 0) {
            val typedArrayType = v1.d_2.a(ttArray, 0)
            val dataList = ArrayList<List<ByteArray>>()
            // Type 1 treats every entry as a reference to its own string array, giving one list
            // per entry; otherwise the array itself is a single string array.
            if (typedArrayType == 1) {
                for (idx in 0 until ttArray.length()) {
                    val elementId = ttArray.getResourceId(idx, 0)
                    // Entries without a resource id are dropped, so the result can be shorter than
                    // the array.
                    if (elementId != 0) {
                        val strArr = res.getStringArray(elementId)
                        val decodedListLocal = ArrayList<ByteArray>()
                        for (str in strArr) {
                            // Flag 0 is Base64.DEFAULT; a malformed string throws
                            // IllegalArgumentException.
                            val decD = Base64.decode(str, 0)
                            decodedListLocal.add(decD)
                        }
                        dataList.add(decodedListLocal)
                    }
                }
            } else {
                val strArr = res.getStringArray(id)
                val decodedListLocal = ArrayList<ByteArray>()
                for (str in strArr) {
                    val deD = Base64.decode(str, 0)
                    decodedListLocal.add(deD)
                }
                dataList.add(decodedListLocal)
            }
            return dataList
        }
        return Collections.emptyList()
    } finally {
        ttArray.recycle()
    }
}

@Composable
fun StripeLinkLogo() {
    val logoPixelId = if (!t_2.o(
            t_2.j().a
        )
    ) {
        R.drawable.stripe_link_logo_knockout_white
    } else {
        R.drawable.stripe_link_logo_knockout_black
    }
    X1_2.a(
        ComposeNodeFactory.n0(logoPixelId),
        K_2.d0(R.string.stripe_link),
        N0.l.b(
            androidx.compose.foundation.layout.f_2.j(Modifier, 0.0f, 0.0f, 16.0f, 0.0f),
            false,
            remember { H8.L_2(3) }
        ),
        w_2.k
    )
}

// Remainder of carry-less (GF(2) polynomial) division of dividend by divisor.
fun gcd(dividend: Int, divisor: Int): Int {
    var initR = dividend
    // A zero divisor prints an error and returns 0 instead of throwing.
    if (divisor == 0) {
        System.err.println("Error: to be divided by 0")
        return 0
    }
    // Each pass xors the shifted divisor in to cancel the dividend's top bit, so the loop ends
    // once the remainder's degree is below the divisor's.
    while (floorLog2(initR) >= floorLog2(divisor)) {
        initR = initR xor (divisor shl (floorLog2(initR) - floorLog2(divisor)))
    }
    return initR
}

@Composable
fun ContactInfoSection(
    sectionController: v2_2,
    emailController: d3_2,
    phoneNumberController: w1_2,
    nameController: d3_2,
    isPhoneFirst: Boolean,
    signUpState: e9.p_2,
    enabled: Boolean,
    requiresName: Boolean,
    errorMessage: Z8.r_2,
    modifierSection: Modifier
) {
    Column(modifier = modifierSection) {
        val sgbVal = remember { H.c_2() }
        val emailMemoStr = remember { m0.x_2() }
        val phoneMemoStr = remember { m0.x_2() }
        val nameMemoStr = remember { m0.x_2() }
        val signUpToggle = remember { Yb.r_2(1) }
        val signUpIsChecked = com.bumptech.glide.d_2.N(
            arrayOf<Any>(),
            null,
            null,
            signUpToggle
        ) as m0_2<Boolean>
        val collectedValueList = Divider.d0(sectionController.b as Ra.d_2)

        // The effect exists only while remaining fields are being entered.
        if (signUpState == e9.p_2.InputtingRemainingFields) {
            // Rebuilt when the relocation handle, email controller or field-order flags change.
            val effCt = remember(sgbVal, emailController, isPhoneFirst, requiresName) {
                O_2(
                    sgbVal,
                    emailController,
                    isPhoneFirst,
                    emailMemoStr,
                    phoneMemoStr,
                    nameMemoStr,
                    requiresName,
                    null
                )
            }

            U.V_2.e(signUpState, effCt)
        }

        val signUpToggleValue =
            (collectedValueList.value as Ia.F0_2?)?.a

        val signUpPresentState: Boolean = signUpIsChecked.value

        val signUpChangeAct = remember(signUpIsChecked) {
            Qa.d_2(signUpIsChecked, 1)
        }

        SwipeDragCallback.k(
            signUpToggleValue,
            emailController,
            phoneNumberController,
            nameController,
            signUpState,
            enabled,
            isPhoneFirst,
            requiresName,
            errorMessage,
            signUpPresentState,
            signUpChangeAct,
            null,
            emailMemoStr,
            phoneMemoStr,
            nameMemoStr
        )

        A4.a_2.l(
            5,
            androidx.compose.foundation.relocation.a_2.a(
                androidx.compose.foundation.layout.f_2.j(Modifier, 0.0f, 8.0f, 0.0f, 0.0f),
                sgbVal
            ),
            true,
            isPhoneFirst
        )
    }
}

@Composable
fun TextStyleHolder(animationSpecCalc: s3.m): s3.l {
    val sgn = e1_2(
        3,
        1,
        null
    )

    val fontsCfg =
        (sgn)

    val appCtx = LocalContext.current

    val composeState = remember(animationSpecCalc) { mutableStateOf(s3.l(), structuralEqualityPolicy()) }

    U.V_2.e(
        animationSpecCalc,
        s3.s_2(
            fontsCfg,
            appCtx,
            animationSpecCalc,
            null,
            "fonts/",
            ".ttf",
            "__LottieInternalDefaultCacheKey__",
            composeState,
            null
        )
    )

    return composeState.value
}

@Composable
fun SignUpForm(
    ctrlGroup: b9.o_2,
    composed: Boolean,
    onStateChanged: Function1<Any?, Unit>,
    layoutModifier: Modifier
) {
    val signUpFormVal = Divider.d0(ctrlGroup.h)
    val sumStateVal = Divider.d0(ctrlGroup.s)

    val singleChangeEffect = remember(onStateChanged, signUpFormVal) {
        b9.M_2(signUpFormVal, onStateChanged, null)
    }

    U.V_2.e(
        (signUpFormVal.value as b9.q_2),
        singleChangeEffect
    )

    val focusManager = LocalFocusManager.current as m0.g_2
    val textInputService = LocalTextInputService.current as V0.E_2
    val focusEffectKey = (signUpFormVal.value as b9.q_2).h
    // Keyed so focus handling is recreated when the form state, focus manager or input service
    // changes.
    val focusEffect = remember(signUpFormVal, focusManager, textInputService) {
        N_2(focusManager, textInputService, signUpFormVal, null)
    }

    U.V_2.e(
        focusEffectKey,
        focusEffect
    )

    val signedInState =
        (signUpFormVal.value as b9.q_2).h

    // Phone-first is decided by comparing against Phone.
    val signedInCond = (((signUpFormVal.value as b9.q_2).d)).first() == b9.P_2.Phone

    // Name is required only when the group's fields include Name.
    val requiresName = ctrlGroup.f.d.contains(b9.P_2.Name)
    val statusValue = (sumStateVal.value) as Z8.r_2
    val phoneController = ctrlGroup.l
    val nameController = ctrlGroup.m_2

    ContactInfoSection(
        ctrlGroup.n,
        ctrlGroup.k,
        phoneController,
        nameController,
        signedInCond,
        signedInState,
        composed,
        requiresName,
        statusValue,
        layoutModifier
    )
}

// Skips the current element together with all of its nested children.
fun skipXmlElement(parser: XmlResourceParser) {
    // Starts at 1 because the element's START_TAG is already consumed; returns right after its
    // matching END_TAG.
    var localDepth: Int = 1
    while (localDepth > 0) {
        val nv = parser.next()

        if ((nv == 3)) {
            localDepth -= 1;
        } else if ((nv == 2)) {
            localDepth += 1;
        }
    }
}
