/*
 * Hosts four composable bodies, each casting the three captures to its own types. Body 0 emits one
 * node and is created by MessageBannerLambda with onClick, text and context. Body 1 emits a node
 * tagged "border" whose drawing passes through drawWithContent. Body 2, created by the secondary
 * constructor, places children in the h1.v_2 scope from an S6.SignedOutAccountState. Other indexes
 * feed a WebViewFragment. Each node follows one order: start a reusable node, create or reuse it,
 * write policy, locals, key hash and modifier, emit children, then end the node.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import A.G_2
import R6.BelowReferenceConstraint
import A5.J_2
import A5.S0_2
import E.P0_2
import app.ui.lambdas.TextSemanticsLambda
import E5.SignedOutSubtitleSemantics
import E5.u6_2
import G4.WebViewPageContent
import H0.g0_2
import h1.f
import h1.g
import h1.h
import h1.i
import n0.a
import Ib.K_2
import app.checkout.compose.LastNameAccessibilityLabel
import P.G5_2
import P.Q2_2
import P.R2_2
import P.V1_2
import P.BelowAndAfterConstraint
import androidx.compose.runtime.MutableState as m0_2
import android.content.Context
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.webview.WebViewFragment
import kotlin.Unit as E_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.layoutId

/** Several composable lambda bodies sharing one class; [switchIndex] selects the body that runs. */
class AccountContentLambda(val firstCapture: Any?, val secondCapture: Any?, val thirdCapture: Any?, val switchIndex: Int) : kotlin.jvm.internal.Lambda<Any>(2), kotlin.Function2<Any?, Any?, Any> {

    /**
     * Builds the index-2 body: scope becomes firstCapture, uiState secondCapture and context
     * thirdCapture, the same order branch 2 casts them in.
     */
    constructor(scope: h1.v_2, callback: kotlin.Function0<*>, uiState: S6.SignedOutAccountState, context: Context) : this(scope, uiState, context, 2)

    /**
     * Every branch returns Unit. composerArg must be a Composer and changedArg a Number, or the
     * casts throw ClassCastException before anything is emitted.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val defaultAlignment = Alignment.TopStart
        val emptyModifier = Modifier
        val unit = E_2
        // The captures are copied to locals once, and their meaning depends on switchIndex.
        // Pairing an index with captures built for another branch fails at that branch's first
        // cast.
        val first = firstCapture
        val third = thirdCapture
        val second = secondCapture
        return when (switchIndex) {
	    0 -> {
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            // Skipping is possible only when the masked flags equal 2. For changed = 2, 2 and 0xb
            // is 2, so the body jumps to its group end if the composer is skipping. For changed =
            // 3 the result is 3 and the body runs. A first composition never has skipping set, so
            // it always runs.
            if ((changed and 0xb) == 2) {
                val composerImpl = composer
                if (composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                    return unit
                }
            }
            val sizedModifier = androidx.compose.foundation.layout.g_2.a(emptyModifier, Float.NaN, Z6.ThemeDimens.a(composer).L)
            val boxPolicy = E.v_2.e(defaultAlignment, false)
            val composerImpl = composer
            // compoundKeyHash and currentCompositionLocalMap are read before startReusableNode, so
            // they describe this call's position rather than the node's contents. Both are written
            // into the node below.
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = dc.k_2.Q(composer, sizedModifier)
            val nodeFactory = G0.o_2.b
            // Emission goes on only when the applier is an Applier. Otherwise A1.i_2.d0() runs and
            // a NullPointerException leaves before any node is opened.
            val validApplier = composerImpl.applier is Applier<*>
            if (!validApplier) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            // On first composition inserting is true and createNode builds a fresh node from
            // G0.o_2.b. On recomposition useNode takes the existing one. Everything emitted before
            // the matching endNode becomes a child of this node.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            // The policy, local map, key hash and modifier are written in this order through
            // G0.o_2.g, f, j and d, and every node in this class repeats that order.
            y0.c_2.x0(composer, boxPolicy, G0.o_2.g)
            y0.c_2.x0(composer, localMap, G0.o_2.f)
            val setCompositeKeyHash = G0.o_2.j
            // The key hash setter runs on insertion, or when the stored slot value differs from
            // compoundKeyHash. A reused node whose stored hash already matches is left untouched.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                G_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            y0.c_2.x0(composer, materializedModifier, G0.o_2.d)
            // first is cast to a Function0 and handed to c_2.c together with the Center-aligned
            // empty modifier. N0.l.b then gets an f_2 built from third, so third must be a Context
            // here.
            val linkModifier = N0.l.b(androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.c_2.c(androidx.compose.foundation.layout.c_2.a.a(emptyModifier, Alignment.Center), false, null, null, first as kotlin.Function0<*>, 0x7), 0.0f, 0.0f, Z6.ThemeDimens.a(composer).q, 0.0f, 11), false, f_2(third as Context, 0))
            val textStyle = Z6.ThemeTypography.v
            val textColor = Z6.ThemeColors.l
            // second must be a String; MessageBannerLambda passes its text capture here.
            G5_2.b(second as String, linkModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 1572864, 65528)
            // Closes the node started above, so whatever G5_2.b emitted lands inside it.
            composerImpl.endNode()
            unit
	}
	1 -> {
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            // This branch masks with 0x3, so bit 3 of changed has no effect on skipping. For
            // changed = 10, 10 and 3 gives 2 and the body may skip, whereas 10 and 0xb would give
            // 10 and force a run.
            if ((changed and 0x3) == 0x2) {
                val composerImpl = composer
                if (composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                    return unit
                }
            }
            val layoutIdModifier = emptyModifier.layoutId("border")
            // Reading value from the MutableState in first during composition makes this body
            // depend on it, so a new value recomposes it. The value must be an n0.g_2, and its a
            // field goes to Q2_2.
            val packedSize = ((first as m0_2<*>).value as n0.g_2).a
            val defaultBorderWidth = R2_2.a
            // drawWithContent sends this node's drawing through Q2_2, which gets the stored a
            // value and second as PaddingValues. The layoutId "border" lets a parent layout pick
            // this child out by that id.
            val borderModifier = layoutIdModifier.drawWithContent(Q2_2(packedSize, second as PaddingValues))
            val boxPolicy = E.v_2.e(defaultAlignment, true)
            val composerImpl = composer
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = dc.k_2.Q(composer, borderModifier)
            val nodeFactory = G0.o_2.b
            val validApplier = composerImpl.applier is Applier<*>
            if (!validApplier) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            y0.c_2.x0(composer, boxPolicy, G0.o_2.g)
            y0.c_2.x0(composer, localMap, G0.o_2.f)
            val setCompositeKeyHash = G0.o_2.j
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                G_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            y0.c_2.x0(composer, materializedModifier, G0.o_2.d)
            // third is optional content. With null, key 719996434 is opened and left empty;
            // otherwise key -392416305 wraps a call to the content with changed flags 0. The
            // distinct keys make a switch between null and non-null replace the group instead of
            // reusing its slots.
            val content = third as kotlin.Function2<Any?, Any?, Any?>?
            if (content == null) {
                composerImpl.startReplaceGroup(719996434)
            } else {
                composerImpl.startReplaceGroup(-392416305)
                content.invoke(composer, 0)
            }
            // Closes whichever replace group was opened above. It must precede endNode so that the
            // group nests inside the node.
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
            unit
	}
	2 -> {
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            // This is the same test as branch 0, written with xor: (changed and 0xb) xor 2 is zero
            // exactly when the masked value is 2.
            if (((changed and 0xb) xor 0x2) == 0) {
                val composerImpl = composer
                if (composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                    return unit
                }
            }
            val scope = first as h1.v_2
            // scope.i() runs before any reference is taken. Everything after it sits in the
            // replace group opened next, which is closed only at the end of this branch.
            scope.i()
            val composerImpl = composer
            composerImpl.startReplaceGroup(-1266628495)
            // Two separate scope.h().b lookups hand out references through g(): five from the
            // first and three from the second. Each child below is placed by scope.f with one of
            // these references and a constraint block.
            val firstRefs = scope.h().b
            firstRefs as h1.v_2
            val titleRef = firstRefs.g()
            val subtitleRef = firstRefs.g()
            val memberRef = firstRefs.g()
            val signInRef = firstRefs.g()
            val imageRef = firstRefs.g()
            val secondRefs = scope.h().b
            secondRefs as h1.v_2
            val socialRef = secondRefs.g()
            val linksRef = secondRefs.g()
            val footerRef = secondRefs.g()
            // second must be the S6.SignedOutAccountState from the secondary constructor. Every
            // string, image value and handler below is read from it.
            val uiState = second as S6.SignedOutAccountState
            val title = uiState.b.e.c
            val titleStyle = Z6.ThemeTypography.h
            val textColor = o0.w_2.f
            val baseModifier = Modifier
            // Only the title uses the fixed R6.TopStartConstraint.h. Each later block is built
            // from earlier references: subtitle from titleRef, image from subtitleRef, member from
            // imageRef, sign-in from imageRef and memberRef, links from memberRef, social from
            // linksRef and footer from socialRef.
            val titleConstrained = scope.f(baseModifier, titleRef, R6.TopStartConstraint.h)
            val titleStart = Z6.ThemeDimens.a(composerImpl).v
            val titleEnd = Z6.ThemeDimens.a(composerImpl).v
            // The v dimension is read separately for the start and end values, and l1 takes the
            // second position of f_2.j. J_2(uiState, 9) is the block handed to N0.l.b.
            val titleModifier = N0.l.b(androidx.compose.foundation.layout.f_2.j(titleConstrained, titleStart, Z6.ThemeDimens.a(composerImpl).l1, titleEnd, 0.0f, 8), false, J_2(uiState, 9))
            val titleLineHeight = Z6.ThemeDimens.a(composerImpl).I0
            G5_2.b(title, titleModifier, textColor, 0L, null, null, null, 0L, null, a1.i_2(1), titleLineHeight, 0, false, 0, 0, null, titleStyle, composerImpl, 384, 0, 63992)
            val subtitle = uiState.b.e.d
            val bodyStyle = Z6.ThemeTypography.p
            val subtitleStart = Z6.ThemeDimens.a(composerImpl).v
            val subtitleEnd = Z6.ThemeDimens.a(composerImpl).a1
            val subtitlePadded = androidx.compose.foundation.layout.f_2.j(baseModifier, subtitleStart, Z6.ThemeDimens.a(composerImpl).q, subtitleEnd, 0.0f, 8)
            composerImpl.startReplaceGroup(1898838656)
            val titleRefChanged = composerImpl.changed(titleRef)
            var subtitleConstraints = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // A new block is built only when h(titleRef) is true or the value read from K() equals
            // Composer.Empty. Otherwise the block previously stored with f0() is reused.
            if (titleRefChanged || subtitleConstraints == empty) {
                subtitleConstraints = BelowReferenceConstraint(titleRef, 0)
                composerImpl.updateRememberedValue(subtitleConstraints)
            }
            // rememberedValue returns Any?, so the stored block is cast back to Function1 before
            // scope.f receives it.
            val subtitleConstrain = subtitleConstraints as Function1<*, *>
            composerImpl.endReplaceGroup()
            G5_2.b(subtitle, N0.l.b(scope.f(subtitlePadded, subtitleRef, subtitleConstrain), false, SignedOutSubtitleSemantics(uiState, 7)), textColor, 0L, null, null, null, 0L, null, null, Z6.ThemeDimens.a(composerImpl).D0, 0, false, 0, 0, null, bodyStyle, composerImpl, 384, 0, 64504)
            val imagePadded = androidx.compose.foundation.layout.g_2.c(androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.f_2.h(baseModifier, Z6.ThemeDimens.a(composerImpl).v, 0.0f, 2), 0.0f, Z6.ThemeDimens.a(composerImpl).C, 0.0f, Z6.ThemeDimens.a(composerImpl).v, 5), 1.0f)
            composerImpl.startReplaceGroup(1898862574)
            val subtitleRefChanged = composerImpl.changed(subtitleRef)
            var imageConstraints = composerImpl.rememberedValue()
            // The key here is subtitleRef alone. A different subtitle reference rebuilds the image
            // block with offset argument 12; otherwise the block from the previous composition is
            // reused.
            if (subtitleRefChanged || imageConstraints == empty) {
                imageConstraints = BelowReferenceConstraint(subtitleRef, 12)
                composerImpl.updateRememberedValue(imageConstraints)
            }
            val imageConstrain = imageConstraints as Function1<*, *>
            composerImpl.endReplaceGroup()
            // g0_2.n receives uiState.g and the image-constrained modifier, with changed flags 0.
            g0_2.n(0, composerImpl, scope.f(imagePadded, imageRef, imageConstrain), uiState.g)
            val memberLabel = K_2.d0(composerImpl, R.string.label_member)
            val memberPadded = androidx.compose.foundation.layout.f_2.j(baseModifier, Z6.ThemeDimens.a(composerImpl).v, 0.0f, 0.0f, 0.0f, 14)
            composerImpl.startReplaceGroup(1898876896)
            val imageRefChanged = composerImpl.changed(imageRef)
            var memberConstraints = composerImpl.rememberedValue()
            if (imageRefChanged || memberConstraints == empty) {
                memberConstraints = BelowReferenceConstraint(imageRef, 9)
                composerImpl.updateRememberedValue(memberConstraints)
            }
            val memberConstrain = memberConstraints as Function1<*, *>
            composerImpl.endReplaceGroup()
            // third must be a Context. It is handed to each semantics block below, such as
            // LastNameAccessibilityLabel, SignInLinkSemantics and C.K0_2.
            val context = third as Context
            G5_2.b(memberLabel, N0.l.b(scope.f(memberPadded, memberRef, memberConstrain), false, LastNameAccessibilityLabel(context, 1)), textColor, 0L, null, null, null, 0L, null, null, Z6.ThemeDimens.a(composerImpl).D0, 0, false, 0, 0, null, bodyStyle, composerImpl, 384, 0, 64504)
            val signInLabel = K_2.d0(composerImpl, R.string.label_sign_in_onboarding)
            val underline = TextDecoration.Underline
            composerImpl.startReplaceGroup(1898896587)
            // Kotlin's or does not short-circuit, so changed(memberRef) still runs when
            // changed(imageRef) is true. Each changed call consumes its own slot, and skipping one
            // would shift every slot read after it.
            val refsChanged = composerImpl.changed(imageRef) or composerImpl.changed(memberRef)
            var signInConstraints = composerImpl.rememberedValue()
            if (refsChanged || signInConstraints == empty) {
                signInConstraints = BelowAndAfterConstraint(1, imageRef, memberRef)
                composerImpl.updateRememberedValue(signInConstraints)
            }
            val signInConstrain = signInConstraints as Function1<*, *>
            composerImpl.endReplaceGroup()
            // uiState.h becomes the handler passed to c_2.c, after scope.f has attached the
            // sign-in block and f_2.j the i dimension.
            val signInClickable = androidx.compose.foundation.c_2.c(androidx.compose.foundation.layout.f_2.j(scope.f(baseModifier, signInRef, signInConstrain), Z6.ThemeDimens.a(composerImpl).i, 0.0f, 0.0f, 0.0f, 14), false, null, null, uiState.h, 0x7)
            G5_2.b(signInLabel, N0.l.b(signInClickable, false, R6.SignInLinkSemantics(context, 0)), textColor, 0L, null, null, null, 0L, underline, null, Z6.ThemeDimens.a(composerImpl).D0, 0, false, 0, 0, null, bodyStyle, composerImpl, 100663680, 0, 64248)
            val linksPadded = androidx.compose.foundation.layout.f_2.j(baseModifier, Z6.ThemeDimens.a(composerImpl).v, Z6.ThemeDimens.a(composerImpl).l0, 0.0f, 0.0f, 12)
            composerImpl.startReplaceGroup(1898921737)
            val memberRefChanged = composerImpl.changed(memberRef)
            var linksConstraints = composerImpl.rememberedValue()
            if (memberRefChanged || linksConstraints == empty) {
                linksConstraints = BelowReferenceConstraint(memberRef, 4)
                composerImpl.updateRememberedValue(linksConstraints)
            }
            val linksConstrain = linksConstraints as Function1<*, *>
            composerImpl.endReplaceGroup()
            val linksModifier = scope.f(linksPadded, linksRef, linksConstrain)
            // The column node opened here closes at the endNode after the FAQ label. The browse,
            // gift card, nutrition and FAQ labels between them become its children, in that order.
            val columnPolicy = E.E_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
            val columnHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnMaterialized = dc.k_2.Q(composerImpl, linksModifier)
            val nodeFactory = G0.o_2.b
            val validApplier = composerImpl.applier is Applier<*>
            if (!validApplier) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = G0.o_2.g
            y0.c_2.x0(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocalMap = G0.o_2.f
            y0.c_2.x0(composerImpl, columnLocals, setLocalMap)
            val setCompositeKeyHash = G0.o_2.j
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                G_2.q(columnHash, composerImpl, columnHash, setCompositeKeyHash)
            }
            val setModifier = G0.o_2.d
            y0.c_2.x0(composerImpl, columnMaterialized, setModifier)
            G5_2.b(K_2.d0(composerImpl, R.string.label_browse), N0.l.b(androidx.compose.foundation.c_2.c(baseModifier, false, null, null, A5.w_2(uiState, 9), 0x7), false, C.K0_2(context, 9)), textColor, 0L, null, null, null, 0L, null, null, Z6.ThemeDimens.a(composerImpl).D0, 0, false, 0, 0, null, bodyStyle, composerImpl, 384, 0, 64504)
            val browseSpacer = androidx.compose.foundation.layout.g_2.d(baseModifier, Z6.ThemeDimens.a(composerImpl).q)
            // ld.a_2.t receives the spacer modifier sized from the q dimension, between the browse
            // label and the gift card label.
            ld.a_2.t(composerImpl, browseSpacer)
            composerImpl.startReplaceGroup(1605100127)
            composerImpl.endReplaceGroup()
            // E.j_2.h receives the composer twice along with the gift card resource id, and its
            // result is G5_2.b's first argument. The nutrition and FAQ lines repeat this with
            // uiState.f and uiState.e.
            G5_2.b(E.j_2.h(baseModifier, Z6.ThemeDimens.a(composerImpl).q, composerImpl, R.string.label_gift_card, composerImpl), N0.l.b(androidx.compose.foundation.c_2.c(baseModifier, false, null, null, u6_2(uiState, 4), 0x7), false, S0_2(context, 12)), textColor, 0L, null, null, null, 0L, null, null, Z6.ThemeDimens.a(composerImpl).D0, 0, false, 0, 0, null, bodyStyle, composerImpl, 384, 0, 64504)
            G5_2.b(E.j_2.h(baseModifier, Z6.ThemeDimens.a(composerImpl).q, composerImpl, R.string.label_nutrition, composerImpl), N0.l.b(androidx.compose.foundation.c_2.c(baseModifier, false, null, null, uiState.f, 0x7), false, app.ui.splash.ContextStringSemantics(context, 0)), textColor, 0L, null, null, null, 0L, null, null, Z6.ThemeDimens.a(composerImpl).D0, 0, false, 0, 0, null, bodyStyle, composerImpl, 384, 0, 64504)
            G5_2.b(E.j_2.h(baseModifier, Z6.ThemeDimens.a(composerImpl).q, composerImpl, R.string.label_faq, composerImpl), N0.l.b(androidx.compose.foundation.c_2.c(baseModifier, false, null, null, uiState.e, 0x7), false, app.ui.callbacks3.ResetPasswordSemantics(context, 1)), textColor, 0L, null, null, null, 0L, null, null, Z6.ThemeDimens.a(composerImpl).D0, 0, false, 0, 0, null, bodyStyle, composerImpl, 384, 0, 64504)
            // Ends the column. Nodes started after this are siblings of the column inside the
            // layout scope, not its children.
            composerImpl.endNode()
            val socialPadded = androidx.compose.foundation.layout.f_2.j(baseModifier, Z6.ThemeDimens.a(composerImpl).v, Z6.ThemeDimens.a(composerImpl).F, 0.0f, 0.0f, 12)
            composerImpl.startReplaceGroup(1899034692)
            val linksRefChanged = composerImpl.changed(linksRef)
            var socialConstraints = composerImpl.rememberedValue()
            if (linksRefChanged || socialConstraints == empty) {
                socialConstraints = BelowReferenceConstraint(linksRef, 9)
                composerImpl.updateRememberedValue(socialConstraints)
            }
            val socialConstrain = socialConstraints as Function1<*, *>
            composerImpl.endReplaceGroup()
            val socialModifier = scope.f(socialPadded, socialRef, socialConstrain)
            val iconSpacing = Z6.ThemeDimens.a(composerImpl).r
            // The r dimension, converted with dp, is the gap spacedBy puts between neighbouring
            // children. For r = 8, each of the two gaps between the three icons is 8.dp.
            val spacedArrangement = Arrangement.spacedBy(iconSpacing.dp)
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = P0_2.b(spacedArrangement, centerVertically, composerImpl, 0)
            val rowHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterialized = dc.k_2.Q(composerImpl, socialModifier)
            // This reuses validApplier, nodeFactory and the setters captured for the column
            // instead of reading them again. The footer row below does the same.
            if (!validApplier) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            y0.c_2.x0(composerImpl, rowPolicy, setMeasurePolicy)
            y0.c_2.x0(composerImpl, rowLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                G_2.q(rowHash, composerImpl, rowHash, setCompositeKeyHash)
            }
            y0.c_2.x0(composerImpl, rowMaterialized, setModifier)
            val firstIconModifier = androidx.compose.foundation.layout.g_2.l(baseModifier, Z6.ThemeDimens.a(composerImpl).C)
            val firstIcon = R6.SocialButtonIcons.a
            // The three icons differ only in their uiState handler and their R6.SocialButtonIcons content; all
            // use the same C size.
            V1_2.a(uiState.l, firstIconModifier, false, null, firstIcon, composerImpl, 0x6000, 0xC)
            val secondIconModifier = androidx.compose.foundation.layout.g_2.l(baseModifier, Z6.ThemeDimens.a(composerImpl).C)
            val secondIcon = R6.SocialButtonIcons.b
            V1_2.a(uiState.k, secondIconModifier, false, null, secondIcon, composerImpl, 0x6000, 0xC)
            val thirdIconModifier = androidx.compose.foundation.layout.g_2.l(baseModifier, Z6.ThemeDimens.a(composerImpl).C)
            val thirdIcon = R6.SocialButtonIcons.c
            V1_2.a(uiState.m_2, thirdIconModifier, false, null, thirdIcon, composerImpl, 0x6000, 0xC)
            // Closes the icon row, whose children are the three V1_2.a calls.
            composerImpl.endNode()
            val footerStart = Z6.ThemeDimens.a(composerImpl).v
            val footerEnd = Z6.ThemeDimens.a(composerImpl).v
            val footerPadded = androidx.compose.foundation.layout.f_2.i(baseModifier, footerStart, Z6.ThemeDimens.a(composerImpl).J, footerEnd, Z6.ThemeDimens.a(composerImpl).F)
            composerImpl.startReplaceGroup(1899095281)
            val socialRefChanged = composerImpl.changed(socialRef)
            var footerConstraints = composerImpl.rememberedValue()
            if (socialRefChanged || footerConstraints == empty) {
                footerConstraints = BelowReferenceConstraint(socialRef, 8)
                composerImpl.updateRememberedValue(footerConstraints)
            }
            val footerConstrain = footerConstraints as Function1<*, *>
            composerImpl.endReplaceGroup()
            val footerModifier = scope.f(footerPadded, footerRef, footerConstrain)
            // Unlike the social row, the footer row uses Arrangement.Start with no spacing value.
            val footerPolicy = P0_2.b(Arrangement.Start, centerVertically, composerImpl, 0)
            val footerHash = composerImpl.compoundKeyHash
            val footerLocals = composerImpl.currentCompositionLocalMap
            val footerMaterialized = dc.k_2.Q(composerImpl, footerModifier)
            if (!validApplier) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            y0.c_2.x0(composerImpl, footerPolicy, setMeasurePolicy)
            y0.c_2.x0(composerImpl, footerLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != footerHash) {
                G_2.q(footerHash, composerImpl, footerHash, setCompositeKeyHash)
            }
            y0.c_2.x0(composerImpl, footerMaterialized, setModifier)
            // String.format fills the label_version resource with two arguments, using the default
            // locale. If the resource holds more specifiers than that it throws
            // MissingFormatArgumentException; extra arguments are ignored.
            val versionText = String.format(K_2.d0(composerImpl, R.string.label_version), "3.0.4", "")
            val footerStyle = Z6.ThemeTypography.r
            val versionLineHeight = Z6.ThemeDimens.a(composerImpl).C0
            composerImpl.startReplaceGroup(1605271468)
            // changed compares with equals, so a freshly formatted string equal to the last one
            // keeps the stored TextSemanticsLambda. Only a different text builds a new one.
            val versionChanged = composerImpl.changed(versionText)
            var versionSemantics = composerImpl.rememberedValue()
            if (versionChanged || versionSemantics == empty) {
                versionSemantics = TextSemanticsLambda(versionText, 3)
                composerImpl.updateRememberedValue(versionSemantics)
            }
            val versionSemanticsBlock = versionSemantics as Function1<*, *>
            composerImpl.endReplaceGroup()
            // The version text, privacy label and terms label are the footer row's children,
            // separated by the two spacers sized from the t dimension.
            G5_2.b(versionText, N0.l.b(baseModifier, false, versionSemanticsBlock), textColor, 0L, null, null, null, 0L, null, a1.i_2(5), versionLineHeight, 0, false, 0, 0, null, footerStyle, composerImpl, 384, 0, 63992)
            val versionSpacer = androidx.compose.foundation.layout.g_2.o(baseModifier, Z6.ThemeDimens.a(composerImpl).t)
            ld.a_2.t(composerImpl, versionSpacer)
            G5_2.b(K_2.d0(composerImpl, R.string.label_privacy_policy), N0.l.b(androidx.compose.foundation.c_2.c(baseModifier, false, null, null, uiState.c, 0x7), false, app.ui.splash.StringSemantics(context, 0)), textColor, 0L, null, null, null, 0L, null, a1.i_2(3), Z6.ThemeDimens.a(composerImpl).C0, 0, false, 0, 0, null, footerStyle, composerImpl, 384, 0, 63992)
            val privacySpacer = androidx.compose.foundation.layout.g_2.o(baseModifier, Z6.ThemeDimens.a(composerImpl).t)
            ld.a_2.t(composerImpl, privacySpacer)
            G5_2.b(K_2.d0(composerImpl, R.string.label_terms_of_use), N0.l.b(androidx.compose.foundation.c_2.c(baseModifier, false, null, null, uiState.d, 0x7), false, D6.TermsOfUseLinkSemantics(context, 2)), textColor, 0L, null, null, null, 0L, null, a1.i_2(3), Z6.ThemeDimens.a(composerImpl).C0, 0, false, 0, 0, null, footerStyle, composerImpl, 384, 0, 63992)
            // The footer node must close before the replace group opened after scope.i(), because
            // the node was opened inside that group.
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
            unit
	}
	else -> {
            // This branch runs for every switchIndex other than 0, 1 and 2. first must be a
            // WebViewFragment, and second and third must be Strings.
            val composer = composerArg as Composer
            if (((changedArg as Number).toInt() and 0xb) == 2) {
                val composerImpl = composer
                if (composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                    return unit
                }
            }
            // composableLambda with key 596037987 remembers one lambda at this position and
            // updates its block on each run with the new WebViewPageContent. The fragment's g then
            // gets it with changed flags 6.
            val webContent = composableLambda(composer, 596037987, true, WebViewPageContent(1, second as String, third as String))
            (first as WebViewFragment).g(webContent, composer, 6)
            unit
	}
        }
    }
}
