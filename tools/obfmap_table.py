"""Obfuscated name -> real class / member.  Read by tools/obfmap.py.

CLASSES: 'pkg.Obf': ('real.pkg.Class' or 'own', 'evidence')   ($ marks a nested class)
MEMBERS: 'pkg.Obf.member': (java template, kotlin template, 'evidence'); member '<init>' is `new`.
Templates: {0},{1}.. arguments, {*} all, {C} the class as named in the file; None leaves the call.
A (template, 'import', ...) tuple adds Kotlin imports; a function (args, kt) -> text decides per call.
"""

import re

EMPTY_CTX = 'kotlin.coroutines.EmptyCoroutineContext.INSTANCE'


def _launch(args, kt, cref):
    """BuildersKt.launch$default(scope, context, start, block, mask)"""
    if len(args) != 5 or not args[4].isdigit():
        return None
    scope, ctx, start, block, mask = args[0], args[1], args[2], args[3], int(args[4])
    if kt:
        parts = []
        if not mask & 1:
            parts.append(ctx)
        if not mask & 2:
            parts.append('start = ' + start)
        if not block.lstrip().startswith('{'):
            block = '%s as suspend kotlinx.coroutines.CoroutineScope.() -> Unit' % block
        parts.append('block = ' + block)
        if not re.match(r'^[\w$]+(\.[\w$]+)*(\(\))?$', scope):
            scope = '(%s)' % scope
        return ('%s.launch(%s)' % (scope, ', '.join(parts)), 'kotlinx.coroutines.launch')
    return 'kotlinx.coroutines.BuildersKt.launch(%s, %s, %s, %s)' % (
        scope, EMPTY_CTX if mask & 1 else ctx,
        'kotlinx.coroutines.CoroutineStart.DEFAULT' if mask & 2 else start, block)


def _context_wrapper(args, kt, cref):
    """new FragmentContextWrapper(fragment, context) / (inflater, fragment)"""
    if len(args) != 2:
        return None
    a, b = args
    if a == 'this':
        a, b = b, a
    call = 'dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(%s, %s)' % (a, b)
    return ('%s as %s' % (call, cref)) if kt else ('(%s) %s' % (cref, call))


def _shared_flow(args, kt, cref):
    """MutableSharedFlow$default(replay, extraBufferCapacity, onBufferOverflow, mask)"""
    if len(args) != 4 or args[3] != '7':
        return None
    return 'kotlinx.coroutines.flow.MutableSharedFlow()'


TEXT_PARAMS = ['text', 'modifier', 'color', 'fontSize', 'fontStyle', 'fontWeight', 'fontFamily', 'letterSpacing',
               'textDecoration', 'textAlign', 'lineHeight', 'overflow', 'softWrap', 'maxLines', 'minLines',
               'onTextLayout', 'style']
TEXT_ALIGN = {'1': 'Left', '2': 'Right', '3': 'Center', '4': 'Justify', '5': 'Start', '6': 'End'}
TEXT_OVERFLOW = {'1': 'Clip', '2': 'Ellipsis', '3': 'Visible'}


def _lowered_call(name, params, args, imports, convert=None):
    """A lowered call f(p0..pn, composer, changed.., default): the ordinary composable call with the
    arguments the default mask leaves, run through runtime.inComposition (composer handed in)."""
    n = len(params)
    if len(args) < n + 3 or not args[-1].isdigit():
        return None
    mask, composer, out = int(args[-1]), args[n], []
    for i, p in enumerate(params):
        if mask & (1 << i):
            continue
        a = convert(p, args[i]) if convert else args[i]
        if a is None:
            return None
        out.append(a if i == 0 else '%s = %s' % (p, a))
    return ('runtime.inComposition(%s) { %s(%s) }' % (composer, name, ', '.join(out)),) + tuple(imports)


def _text_arg(p, a):
    m = re.match(r'^(?:[\w.]+\.)?i_2\((\d)\)$', a)
    if p == 'textAlign' and m:
        return 'androidx.compose.ui.text.style.TextAlign.' + TEXT_ALIGN[m.group(1)] if m.group(1) in TEXT_ALIGN else None
    if p == 'overflow' and a in TEXT_OVERFLOW:
        return 'androidx.compose.ui.text.style.TextOverflow.' + TEXT_OVERFLOW[a]
    return a


def _text(args, kt, cref):
    """TextKt.Text(text, modifier, color, ..., style, composer, changed, changed1, default)"""
    if not kt or len(args) != len(TEXT_PARAMS) + 4:
        return None
    return _lowered_call('Text', TEXT_PARAMS, args, ['androidx.compose.material.Text'], _text_arg)


def _icon(args, kt, cref):
    """IconKt.Icon(painter, contentDescription, modifier, tint, composer, changed, default)"""
    if not kt or len(args) != 7:
        return None
    return _lowered_call('Icon', ['painter', 'contentDescription', 'modifier', 'tint'], args,
                         ['androidx.compose.material.Icon'])


CLASSES = {
    # kotlin
    'ib.Unit': ('kotlin.Unit', 'named so; returned from invokeSuspend'),
    'ib.E_2': ('kotlin.Unit', '`ib.E_2.a` returned where Unit.INSTANCE is'),
    # kotlin.coroutines
    'mb.Continuation': ('kotlin.coroutines.Continuation', 'named so'),
    'ob.c_2': ('kotlin.coroutines.jvm.internal.ContinuationImpl', 'super(continuation), invokeSuspend, label |= MIN_VALUE'),
    'ob.ContinuationImpl': ('kotlin.coroutines.jvm.internal.ContinuationImpl', 'named so'),
    'ob.SuspendLambda': ('kotlin.coroutines.jvm.internal.SuspendLambda', 'named so'),
    'ob.i_2': ('kotlin.coroutines.jvm.internal.SuspendLambda', 'super(arity, completion), create/invokeSuspend'),
    'ob.a_2': ('kotlin.coroutines.jvm.internal.BaseContinuationImpl', 'checked before resuming a suspend block'),
    'nb.CoroutineSingletons': ('kotlin.coroutines.intrinsics.CoroutineSingletons', 'named so'),
    'nb.a_2': ('kotlin.coroutines.intrinsics.CoroutineSingletons', '`nb.a_2.COROUTINE_SUSPENDED`'),
    # kotlin.jvm.functions
    'wb.Function0': ('kotlin.jvm.functions.Function0', 'named so', 'kotlin.Function0'),
    'wb.Function2': ('kotlin.jvm.functions.Function2', 'named so', 'kotlin.Function2'),
    # kotlinx.coroutines
    'Ib.CoroutineScope': ('kotlinx.coroutines.CoroutineScope', 'named so'),
    'Lb.Flow': ('kotlinx.coroutines.flow.Flow', 'named so'),
    'Lb.FlowCollector': ('kotlinx.coroutines.flow.FlowCollector', 'named so'),
    'Lb.d0': ('kotlinx.coroutines.flow.MutableSharedFlow', 'made by MutableSharedFlow(0, 0, null, 7)'),
    'Fb.i_2': ('kotlin.text.MatchResult', 'lambda argument of Regex.replace'),
    # dagger / hilt / javax.inject
    'gb.d_2': ('dagger.internal.InstanceFactory', 'gb.d_2.a(instance) / gb.d_2.b wrap bound instances of PaymentSheetComponent'),
    'db.ComponentManager': ('dagger.hilt.android.internal.managers.FragmentComponentManager', 'new ComponentManager(fragment), findActivity'),
    'db.FragmentComponentManager': ('dagger.hilt.android.internal.managers.FragmentComponentManager', 'named so'),
    'db.FragmentContextWrapper': ('dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper', 'ViewComponentManager.FragmentContextWrapper (package-private): made by FragmentComponentManager.createContextWrapper'),
    'db.ComponentContext': ('dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper', 'same as db.FragmentContextWrapper'),
    'db.ComponentContextWrapper': ('dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper', 'same as db.FragmentContextWrapper'),
    'db.WrappedContext': ('dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper', 'same as db.FragmentContextWrapper'),
    'db.l': ('dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper', 'same as db.FragmentContextWrapper (Hilt_LoyaltyFragment)'),
    'fb.GeneratedComponentManager': ('dagger.hilt.internal.GeneratedComponentManager', 'named so'),
    'fb.GeneratedComponent': ('dagger.hilt.internal.GeneratedComponentManager', 'Hilt_* fragments implement it with generatedComponent()'),
    'fb.ComponentSource': ('dagger.hilt.internal.GeneratedComponentManager', 'same as fb.GeneratedComponent'),
    'fb.ComponentHolder': ('dagger.hilt.internal.GeneratedComponentManager', 'same as fb.GeneratedComponent'),
    'k.m': ('androidx.appcompat.app.AppCompatActivity', 'superclass of the main activity base; addOnContextAvailableListener'),

    # the same library classes under shortened package names
    'base.Unit': ('kotlin.Unit', 'Unit.INSTANCE returned from lambdas'),
    'core.Unit': ('kotlin.Unit', 'Unit.INSTANCE returned from lambdas'),
    'lang.Unit': ('kotlin.Unit', 'Unit.INSTANCE returned from lambdas'),
    'app.common.Unit': ('kotlin.Unit', 'Unit.INSTANCE returned from compose lambdas'),
    'functions.Function0': ('kotlin.jvm.functions.Function0', 'invoke()', 'kotlin.Function0'),
    'functions.Function2': ('kotlin.jvm.functions.Function2', 'invoke(a, b)', 'kotlin.Function2'),
    'function.Function0': ('kotlin.jvm.functions.Function0', 'invoke()', 'kotlin.Function0'),
    'function.Function2': ('kotlin.jvm.functions.Function2', 'invoke(a, b)', 'kotlin.Function2'),
    'app.functions.Function2': ('kotlin.jvm.functions.Function2', 'invoke(a, b)', 'kotlin.Function2'),
    'coroutines.Continuation': ('kotlin.coroutines.Continuation', 'last argument of suspend calls'),
    'intrinsics.CoroutineSingletons': ('kotlin.coroutines.intrinsics.CoroutineSingletons', 'COROUTINE_SUSPENDED'),
    'coroutines.intrinsics.CoroutineSingletons': ('kotlin.coroutines.intrinsics.CoroutineSingletons', 'COROUTINE_SUSPENDED'),
    'coroutines.internal.SuspendLambda': ('kotlin.coroutines.jvm.internal.SuspendLambda', 'create/invokeSuspend'),
    'coroutines.SuspendLambda': ('kotlin.coroutines.jvm.internal.SuspendLambda', 'create/invokeSuspend'),
    'continuations.SuspendLambda': ('kotlin.coroutines.jvm.internal.SuspendLambda', 'create/invokeSuspend'),
    'app.ui.helpers.CoroutineScope': ('kotlinx.coroutines.CoroutineScope', 'receiver of suspend lambdas'),
    'app.bridge.CoroutineScope': ('kotlinx.coroutines.CoroutineScope', 'receiver of suspend lambdas'),
    'collections.EmptyList': ('kotlin.collections.EmptyList', 'EmptyList.INSTANCE'),
    'flows.Flow': ('kotlinx.coroutines.flow.Flow', 'named so'),
    'flows.FlowCollector': ('kotlinx.coroutines.flow.FlowCollector', 'named so'),
    'text.Regex': ('kotlin.text.Regex', 'new Regex(pattern)'),
    'storage.DataStore': ('androidx.datastore.core.DataStore', 'preferences store from the component'),
    'data.DataStore': ('androidx.datastore.core.DataStore', 'preferences store injected into CartFragment'),
    'v3.DataStore': ('androidx.datastore.core.DataStore', 'preferences store'),
    'inject.Provider2': ('javax.inject.Provider', 'get() of injected providers'),
    'managers.FragmentComponentManager': ('dagger.hilt.android.internal.managers.FragmentComponentManager', 'named so'),
    'managers.ComponentContextWrapper': ('dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper', 'same as db.FragmentContextWrapper'),
    'components.GeneratedComponentManager': ('dagger.hilt.internal.GeneratedComponentManager', 'generatedComponent()'),
    'contextfix.GetContextFix': ('dagger.hilt.android.flags.FragmentGetContextFix', 'Hilt fragments read the get-context-fix flag'),
    'checks.Checks': ('dagger.hilt.internal.Preconditions', 'checkState in Hilt fragments'),
    'preconditions.Preconditions': ('dagger.hilt.internal.Preconditions', 'checkArgument in Hilt fragments'),
    'viewmodel.ViewModelFactories': ('dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories', 'getFragmentFactory(this, factory)'),
    # androidx.lifecycle
    'androidx.lifecycle.K_2': ('androidx.lifecycle.LifecycleOwner', 'getLifecycle(); LocalLifecycleOwner value'),
    'androidx.lifecycle.D0': ('androidx.lifecycle.ViewModel', 'view models extend it'),
    'kotlin.jvm.internal.n_2': ('kotlin.jvm.internal.Lambda', 'superclass n_2(arity) of lambda classes'),
    'coroutines.Continuation2': ('kotlin.coroutines.Continuation', 'completion of ContinuationImpl subclasses'),
    'app.coroutines.api.Continuation2': ('kotlin.coroutines.Continuation', 'completion of ContinuationImpl subclasses'),
    'continuation.Continuation2': ('kotlin.coroutines.Continuation', 'completion of SuspendLambda.create'),
    'app.continuation.SuspendContinuation': ('kotlin.coroutines.Continuation', 'create(Object, continuation) of suspend lambdas'),
    'app.coroutines.impl.ContinuationSink': ('kotlin.coroutines.jvm.internal.ContinuationImpl', 'saved state of a suspend call: label, result, invokeSuspend'),
    'continuations.ContinuationSink': ('kotlin.coroutines.jvm.internal.ContinuationImpl', 'same'),
    'coroutines.internal.ContinuationSink': ('kotlin.coroutines.jvm.internal.ContinuationImpl', 'same'),
    'coroutines.impl.ContinuationSink': ('kotlin.coroutines.jvm.internal.ContinuationImpl', 'same'),
    'coroutines.ContinuationSink': ('kotlin.coroutines.jvm.internal.ContinuationImpl', 'same'),
    'app.coroutines.ContinuationBase': ('kotlin.coroutines.jvm.internal.ContinuationImpl', 'same'),
    'app.coroutines.SuspendLambdaBase': ('kotlin.coroutines.jvm.internal.SuspendLambda', 'create/invokeSuspend lambdas'),
    'app.functions.TwoArgFunction': ('kotlin.jvm.functions.Function2', 'implemented by suspend lambdas of arity 2', 'kotlin.Function2'),
    'app.lang.UnitValue': ('kotlin.Unit', 'UnitValue.INSTANCE'),
    'T1.b_2': ('androidx.datastore.preferences.core.Preferences', 'DataStore<T1.b_2> of the app settings; b(key) reads a key'),
    'jb.z_2': ('java.util.Map', 'kotlin.collections.EmptyMap (not public): jb.z_2.b is the shared empty map'),
    # Room / SQLite
    # Compose (tools/obfuscated-compose.md gives the evidence)
    'U.o_2': ('androidx.compose.runtime.Composer', 'every lowered lambda casts its first argument to it'),
    'U.s_2': ('androidx.compose.runtime.Composer', 'ComposerImpl (internal): cast from U.o_2; every member called is on Composer'),
    'P.Q3_2': ('androidx.compose.material.SnackbarHostState', 'currentSnackbarData, showSnackbar'),
    'P.O3_2': ('androidx.compose.material.SnackbarData', 'what the snackbar host hands its content'),
    'P.K1_2': ('androidx.compose.material.DrawerState', 'built from a DrawerValue and a confirm function'),
    'P.F0_2': ('androidx.compose.material.Colors', 'what consume(LocalColors) is cast to'),
    'F.J_2': ('androidx.compose.foundation.lazy.LazyListState', 'rememberLazyListState() result'),
    'D.k_2': ('androidx.compose.foundation.interaction.MutableInteractionSource', 'handed on as interactionSource (IconButton, text fields, clickable); D.k_2() = MutableInteractionSource()'),
    # the material sheet and snackbar classes under the location package's names
    'app.location.compose.BottomSheetState': ('androidx.compose.material.ModalBottomSheetState', 'show/hide of the modal sheets; currentValue compared with Hidden'),
    'app.location.compose.SheetValue': ('androidx.compose.material.ModalBottomSheetValue', 'Hidden; argument of the sheets\' confirmValueChange lambdas'),
    'app.location.compose.SnackbarHostState': ('androidx.compose.material.SnackbarHostState', 'currentSnackbarData?.dismiss()'),
    'app.location.compose.SnackbarDuration': ('androidx.compose.material.SnackbarDuration', 'Indefinite handed to showSnackbar'),
    # Compose classes under the app's own package names
    'app.ui.compose.Composer': ('androidx.compose.runtime.Composer', "same simple name; the lowered composables' composer"),
    'app.ui.compose2.Composer': ('androidx.compose.runtime.Composer', "same simple name; the lowered composables' composer"),
    'app.ui.common.Composer': ('androidx.compose.runtime.Composer', "same simple name; the lowered composables' composer"),
    'app.runtime.Composer': ('androidx.compose.runtime.Composer', "same simple name; the lowered composables' composer"),
    'app.ui.compose.ComposerImpl': ('androidx.compose.runtime.Composer', 'ComposerImpl (internal): every member called is on Composer'),
    'app.runtime.ComposerImpl': ('androidx.compose.runtime.Composer', 'ComposerImpl (internal): every member called is on Composer'),
    'app.payment3.ComposerImpl': ('androidx.compose.runtime.Composer', 'ComposerImpl (internal): every member called is on Composer'),
    'app.runtime.UiComposer': ('androidx.compose.runtime.Composer', 'ComposerImpl (internal): every member called is on Composer'),
    'app.runtime.UiComposerImpl': ('androidx.compose.runtime.Composer', 'ComposerImpl (internal): every member called is on Composer'),
    'app.runtime.GroupComposer': ('androidx.compose.runtime.Composer', 'ComposerImpl (internal): every member called is on Composer'),
    'app.runtime.GroupComposerImpl': ('androidx.compose.runtime.Composer', 'ComposerImpl (internal): every member called is on Composer'),
    'ui.runtime.GroupComposer': ('androidx.compose.runtime.Composer', 'ComposerImpl (internal): every member called is on Composer'),
    'app.ui.compose.MutableState': ('androidx.compose.runtime.MutableState', 'same simple name'),
    'app.runtime.MutableState': ('androidx.compose.runtime.MutableState', 'same simple name'),
    'compose.MutableState': ('androidx.compose.runtime.MutableState', 'same simple name'),
    'app.ui.compose.Applier': ('androidx.compose.runtime.Applier', "the composer's applier, checked before a node starts"),
    'app.runtime.NodeApplier': ('androidx.compose.runtime.Applier', "the composer's applier, checked before a node starts"),
    'app.ui.compose.LayoutCoordinates': ('androidx.compose.ui.layout.LayoutCoordinates', 'same simple name; onGloballyPositioned argument'),
    'app.ui.semantics.SemanticsScope': ('androidx.compose.ui.semantics.SemanticsPropertyReceiver', 'receiver of the semantics blocks'),
    'app.semantics.SemanticsScope': ('androidx.compose.ui.semantics.SemanticsPropertyReceiver', 'receiver of the semantics blocks'),
    'semantics.SemanticsScope': ('androidx.compose.ui.semantics.SemanticsPropertyReceiver', 'receiver of the semantics blocks'),
    'app.util2.SemanticsScope': ('androidx.compose.ui.semantics.SemanticsPropertyReceiver', 'receiver of the semantics blocks'),
    'app.content.ScrollState': ('androidx.compose.foundation.lazy.LazyListState', 'scrollToItem, animateScrollToItem, layoutInfo'),
    'app.content.LazyListScope': ('androidx.compose.foundation.lazy.LazyListScope', 'same simple name'),
    'app.content.LazyItemScope': ('androidx.compose.foundation.lazy.LazyItemScope', 'same simple name'),
    'N0.j_2': ('androidx.compose.ui.semantics.SemanticsConfiguration', 'built with no arguments, handed to the semantics setters as their receiver'),
    'A.u1_2': ('androidx.compose.foundation.ScrollState', 'H0.g0_2.e0(composer) makes it where no scroll state is passed (rememberScrollState); its `.animateScrollTo(...)`, `.value`; the static c(state, target) in a suspend block = animateScrollTo'),
    'n0.a_2': ('androidx.compose.ui.geometry.CornerRadius', 'statics on a packed corner: b and c compared for each corner of a RoundRect (isCircular) = x and y'),
    'b1.a_2': ('androidx.compose.ui.unit.Constraints', 'boxed with `.a` handed to measure (the packed value); statics j, h, i, g unpacked in that order into OrientationIndependentConstraints = minWidth, maxWidth, minHeight, maxHeight; a(c, 0, 0, 0, 0, 10) = copy with a default mask'),
    'P.b4_2': ('androidx.compose.material.SnackbarKt', 'a(modifier, action, actionOnNewLine, shape, bg, content colour, elevation, content, composer, changed, mask 4/5/100) = Snackbar, handed the SnackbarData of a host; e/c/d = its private text and action layouts'),
    'n0.d_2': ('androidx.compose.ui.geometry.Offset', 'boxed from and unboxed to a packed Long (`n0.d_2(x)`, `.a`); statics on the packed value: d/e read from positionInRoot = x/y, h sums offsets in a reduce = plus, g = minus, b(x, 0L) = equals'),
    'h1.n_2': ('androidx.constraintlayout.compose.ConstrainScope', 'the constrainAs lambda argument: e/g handed to VerticalAnchorable.linkTo (dc.g_2.G), d/f to HorizontalAnchorable.linkTo (A1.i_2.e0), c = parent (a reference)'),
    'h1.o_2': ('androidx.constraintlayout.compose.ConstrainedLayoutReference', 'a created reference and a scope\'s parent: e is a vertical anchor (end), b and d horizontal ones (top, bottom: a scope\'s bottom links to parent.d)'),
    'H0.g0_2': ('R8-merged (Compose foundation statics and more)', 'e0(composer) = rememberScrollState() where no scroll state is passed; l0(modifier, scrollState) = verticalScroll'),
    'u6.o_2': ('R8-merged (LayoutCoordinates statics)', 'e0(coordinates): a packed Offset whose y (n0.d_2.e) is stored as a section\'s position = positionInRoot; S(c).n(c, true) stored as a node\'s bounds = findRootCoordinates().localBoundingBoxOf (boundsInRoot); S(c).d0(c, matrix) after c.G() = transformFrom, when isAttached'),
    'o0.I_2': ('androidx.compose.ui.graphics.Matrix', 'a = the values handed to transformFrom with a layout\'s coordinates (a text field\'s screen transform)'),
    'P.S': ('androidx.compose.material.AppBarKt', 'e(title, modifier, navigationIcon, actions, bg, content, elevation, composer, changed, mask 122/40) = TopAppBar with a title; c(modifier, bg, ..., content, mask 29) = TopAppBar with a row; b(...) = BottomAppBar'),
    'R4.f_2': ('R8-merged (material/foundation statics and the app message sheet)', 'a(width, colour) passed as a border = BorderStroke; b(onClick, modifier, ..., contentPadding, content, mask 508) = Button; c(Int.MAX_VALUE, 6, null) = Channel; E(flow, collector, continuation) = collect; R(modifier) before a layout node = materializerOf; j(title, message, okText, null, null, onClose, false, noop, ...) = the app sheet'),
    'Y5.l': ('R8-merged (analytics event base and statics)', 'payment events extend it overriding c() = event name, k0() = params; d0(flow, composer, 0) read as a state = collectAsState; s0(char) beside isDigit = isWhitespace; n0(owner, onEvent) = lifecycle observer effect; x(hasError, text) = label colour'),
    'E.j_2': ('R8 outlines', 'h(modifier, dimen, composer, id, composer) right before a row whose spacer it replaces = Spacer(height) then stringResource(id); j("fromIndex (", i, ") ...") = concat'),
    'E.W0_2': ('androidx.compose.foundation.layout.SpacerMeasurePolicy', 'the measure policy of ComposeUtils.spacer\'s node'),
    'A4.a_2': ('R8-merged (DataStore statics)', 'y(dataStore, transform) in a suspend block with an IOException catch = edit'),
    'androidx.window.layout.F_2': ('androidx.window.layout.WindowLayoutInfo', 'a flow element whose list `a` is filtered for the first j_2 (displayFeatures, FoldingFeature)'),
    'androidx.window.layout.j_2': ('androidx.window.layout.FoldingFeature', 'the display feature filtered out of F_2.a and emitted'),
    'androidx.window.layout.C_2': ('androidx.window.layout.WindowInfoTracker', 'the panel controller\'s windowInfoTracker'),
    'androidx.lifecycle.M_2': ('androidx.lifecycle.LifecycleRegistry', 'the activity lifecycle checked `is M_2` then f(event) = handleLifecycleEvent'),
    'R0.e_2': ('androidx.compose.ui.text.android.selection.SegmentFinder (internal)', 'implemented by ComposeUtils over previous/next: a, b, d, e'),
    'D8.a_2': ('R8-merged supertype of ComposeUtils', 'no member of it is named'),
    'H4.n_2': ('own', 'discount line of an order summary: c label, e amount'),  # declared as H4.DiscountLine
    'u6.h_2': ('own', 'the contact form\'s full-name state: b() text, a() error'),  # declared as u6.FullNameFieldState
    'u6.e_2': ('own', 'the contact form\'s email state: b() text, a() error'),  # declared as u6.EmailFieldState
    's6.b_2': ('own', 'text-field parameters (email field of the contact form)'),  # declared as s6.TextFieldParams
    'K.u0_2': ('androidx.compose.foundation.text.KeyboardOptions', 'K.u0_2(0, null, 3, 6, null, 115) handed as keyboardOptions: the default-mask constructor (keyboardType 3 Number, imeAction 6 Next); K.u0_2.a(0, 0, 7, 119) its short form (Done)'),
    'K.t0_2': ('androidx.compose.foundation.text.KeyboardActions', 'K.t0_2(null, imeHandler, 59) / (searchAction, null, 62) handed as keyboardActions: onNext (bit 2) or onDone (bit 0) given'),
    'A.l1_2': ('R8-merged (IntOffset/TextRange statics and app composables)', 'h(0, 0) as an origin = IntOffset packed; s(length, length) as a TextFieldValue selection = TextRange packed; r(item, White, false, textPrimary) a string list row'),
    'h1.H_2': ('androidx.constraintlayout.compose.Measurer (Kotlin-internal; named by DesignInfoProvider)', 'h1.J_2.a(semantics, measurer); c(composer, 8) = createDesignElements'),
    'h1.J_2': ('androidx.constraintlayout.compose.ToolingUtilsKt', 'a(semanticsReceiver, measurer) in ConstraintLayout\'s semantics block = designInfoProvider setter'),
    'B8.k_2': ('R8 outlines', 'g(composer, false, key) between remembered slots = end, startReplaceGroup, rememberedValue; f(modifier, dimen, composer, composer).v = spacer then theme dimensions; m(textUnit, label, builder) in toString'),
    'P.B3_2': ('androidx.compose.material.ScaffoldKt', '18 arguments ending in content with mask 131071/131059 = Scaffold'),
    'f0.s_2': ('androidx.compose.runtime.snapshots.SnapshotStateList', 's_2<T>() filled by addAll and plusAssign'),
    'b1.k_2': ('androidx.compose.ui.unit.LayoutDirection', 'entry Ltr; the direction handed to maxIntrinsic measures'),
    'Y5.f_2': ('R8-merged (foundation statics)', 'o(modifier, borderWidth, colour, shape) and p(modifier, stroke.a, stroke.b, shape) beside the chips = border; E(viewModel.h, composer) read as the screen state = collectAsState'),
    # own classes under short names
    'db.ZonesRepository': ('own', 'app repository'),
    'db.PdfMenuRepository': ('own', 'app repository'),
    'db.HoursRepository': ('own', 'app repository'),
    'db.LocationRepository': ('own', 'app repository'),
    'fb.OrderUseCase': ('own', 'app use case'),
    'Ib.ActionButton': ('own', 'app UI class'),
    'V0.D_2': ('androidx.compose.ui.text.input.TextFieldValue', 'a text field\'s value: b selection and c composition compared before it is stored (the String TextField\'s side effect); built from a text and a packed TextRange'),
    'E0.U_2': ('androidx.compose.ui.layout.Measurable', 'a(constraints) measured into a Placeable with the packed constraints; g() its parentData'),
    'E0.x_2': ('androidx.compose.ui.layout.LayoutCoordinates', 'onGloballyPositioned\'s argument'),
    'E0.t_2': ('androidx.compose.ui.layout.HorizontalAlignmentLine', 'checked with `is` to pick the offsets of an alignment-line padding: horizontal lines pad y, others x (PlacementLambda)'),
    'E0.X_2': ('androidx.compose.ui.layout.MeasureScope', 'a measure lambda\'s first argument is cast to it; b0(width, height, emptyMap(), placement) = layout(...); c() = density, times the field\'s paddings'),
    'P.H0_2': ('androidx.compose.material.ColorsKt', 'a = LocalColors: consume(H0_2.a) is cast to Colors (P.F0_2), H0_2.a.current read as a default colour'),
    'P0.A0_2': ('androidx.compose.ui.text.TextLayoutResult', 'what an onTextLayout callback is handed, kept in a MutableState; (P0.A0_2) -> Unit callbacks'),
    'n0.f_2': ('androidx.compose.ui.geometry.RoundRect', 'a rounded outline\'s rect checked for circular corners'),
    'z.y0_2': ('androidx.compose.animation.core.Transition', 'named only raw: `val transition = primary as z.y0_2` in the lowered animated content'),
    'z.s0_2': ('androidx.compose.animation.core.Transition$Segment', 'named only raw; b(PreEnter, Visible) / b(Visible, PostExit) picks the enter or the exit transition = isTransitioningTo'),
    'z.D_2': ('androidx.compose.animation.core.FiniteAnimationSpec', 'named only raw: the spec a transition lambda returns'),
    'm0.o_2': ('androidx.compose.ui.focus.FocusProperties', 'a focus-properties node\'s argument; b(false) = canFocus = false on a scrollable node'),
    'androidx.fragment.app.T_2': ('androidx.fragment.app.Fragment', 'a GreetingsFragment is assigned to it; its layoutInflater is read'),
    'o0.K_2': ('androidx.compose.ui.graphics.Outline$Rectangle', 'a background outline drawn as a rect: a its rect'),
    'o0.L_2': ('androidx.compose.ui.graphics.Outline$Rounded', 'a background outline drawn as a round rect (a) or its path (b, null for a plain round rect)'),
    'o0.J_2': ('androidx.compose.ui.graphics.Outline$Generic', 'a background outline drawn as its path (a)'),
    'q0.g_2': ('androidx.compose.ui.graphics.drawscope.Fill', 'a = the style the background\'s shapes are drawn with'),
    'Fb.v_2': ('kotlin.text.StringsKt', 'u0(contentType, "application/json", false) = startsWith with ignoreCase (JVM part of StringsKt)'),
    'U.O0_2': ('androidx.compose.runtime.Recomposer', 'a recomposer whose state flow (r) is compared and set on shutdown'),
    'U.H0_2': ('androidx.compose.runtime.Recomposer$State', 'entries ShuttingDown, ShutDown compared with the recomposer\'s state'),
    'N0.a_2': ('androidx.compose.ui.semantics.AccessibilityAction', 'N0.a_2(null, action) handed as a semantics action with no label'),
    'N0.i_2': ('androidx.compose.ui.semantics.SemanticsActions', 'the keys set: d ScrollBy (an AccessibilityAction of the scroll lambda), e ScrollByOffset (the offset lambda itself), r Expand while a sheet is collapsed, s Collapse otherwise'),
    'P.s0_2': ('androidx.compose.material.BottomSheetState', 'a bottom sheet scaffold\'s sheet, its confirm function asked about Collapsed'),
    'V0.j_2': ('androidx.compose.ui.text.input.EditCommand', 'listOf<V0.j_2>(V0.g_2(), V0.a_2(text, 1)) applied to a text field\'s edit buffer'),
    'V0.a_2': ('androidx.compose.ui.text.input.CommitTextCommand', 'V0.a_2(text, 1): the text committed with the cursor after it'),
    'V0.p_2': ('androidx.compose.ui.text.input.ImeOptions', 'a text input session\'s options; its keyboard type compared with Password kinds 7 and 8'),
    'V0.g_2': ('androidx.compose.ui.text.input.DeleteAllCommand', 'V0.g_2() before V0.a_2(text, 1) in one list: a text field: all its text replaced, as its semantics setText does'),
    'V0.A_2': ('androidx.compose.ui.text.input.SetComposingRegionCommand', 'third of the edit commands named in the log line of a failed batch, after CommitText and SetComposingText (the order of EditProcessor)'),
    'V0.h_2': ('androidx.compose.ui.text.input.DeleteSurroundingTextCommand', 'fourth of the edit commands named in that log line; printed by toString'),
    'V0.i_2': ('androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand', 'fifth of those commands; printed by toString'),
    'V0.C_2': ('androidx.compose.ui.text.input.SetSelectionCommand', 'sixth of those commands, before FinishComposingText; printed by toString'),
    'V0.T_2': ('androidx.compose.ui.text.input.VisualTransformation', 'a text field\'s visualTransformation parameter (app/ui/compose2/TextFieldComposables)'),
    'E.T0_2': ('androidx.compose.foundation.layout.RowScopeInstance', 'a = the scope a lowered Row\'s content gets (`val rowScope = E.T0_2.a`); on it a(modifier, 0.7f, true) = weight, b(modifier, CenterVertically) = align'),
    'z.C_2': ('androidx.compose.animation.core.EasingKt', 'a = FastOutSlowInEasing: the 250 ms tween of a tab indicator\'s offset and width, as material\'s tabIndicatorOffset; d = LinearEasing, the fourth easing of the file'),
    'P.H5_2': ('androidx.compose.material.Typography', 'what consume(LocalTypography) is cast to; j (body2) is the snackbar\'s text style'),
    'P.J5_2': ('androidx.compose.material.TypographyKt', 'b = LocalTypography, consumed before ProvideTextStyle'),
    'U.q1_2': ('androidx.compose.runtime.ProvidableCompositionLocal', 'type of P.J5_2.b (named with no type argument)'),
    'A.S0_2': ('androidx.compose.foundation.MutatePriority', 'UserInput, Default handed to scroll'),
    'app.ui.common.o_2': ('androidx.activity.result.ActivityResultLauncher', 'a(permission, null) launches the notification permission request'),
    'b1.m': ('androidx.compose.ui.unit.TextUnit', 'AppDimens: a(x, y) compares two packed text units in equals'),
    'app.ui.compose7.c_2': ('androidx.compose.ui.unit.TextUnitKt', 'AppDimens: k0(18) and j0(0.3) are the packed sp values of its text measures'),
    'A0.S': ('androidx.compose.ui.input.pointer.PointerInputScope', 'the drag node\'s pointer-input receiver, handed to awaitEachGesture'),
    'G0.T0_2': ('androidx.compose.ui.node.TraversableNode$Companion$TraverseDescendantsAction', 'ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal returned by traverseDescendants blocks'),
    'ui.fling.I_2': ('androidx.compose.animation.EnterExitState', 'PreEnter, Visible, PostExit compared as an AnimatedVisibility transition\'s segment states'),
    'b1.j_2': ('androidx.compose.ui.unit.IntSize', 'a its packed value (width 300, height 40 in the halves); b1.j_2(packed) boxes a size'),
    'ui.animation.AnimationHolder': ('com.airbnb.lottie.compose.LottieCompositionResult', 'the first commit\'s copy of LottieCompositionResultImpl (s3.l): a State with deferred, value and error states and derived isLoading/isComplete/isFailure/isSuccess'),
    'P0.d_2': ('androidx.compose.ui.text.AnnotatedString$Range', 'an annotation: a its item (checked is P0.l), b/c start and end; the first of P0.f_2.d(offset, offset, tag)'),
    'P0.l': ('androidx.compose.ui.text.LinkAnnotation', 'the item of a link Range'),
    'P0.k_2': ('androidx.compose.ui.text.LinkAnnotation$Url', 'a link whose a (url) the UriHandler opens'),
    'P0.j_2': ('androidx.compose.ui.text.LinkAnnotation$Clickable', 'the other link kind, no url'),
    'H0.E0_2': ('androidx.compose.ui.platform.UriHandler', 'a(url) = openUri, IllegalArgumentException caught'),
    'f0.p_2': ('androidx.compose.runtime.snapshots.SnapshotMutableState', 'the only MutableState the state saver accepts; I() = policy'),
    'e0.c_2': ('androidx.compose.runtime.saveable.SaverScope', 'the saver scope of the state saver'),
    'e0.q_2': ('androidx.compose.runtime.saveable.Saver', 'named raw; d(scope, value) = save'),
    'h0.n_2': ('androidx.compose.ui.Modifier$Element', 'a fold step\'s element'),
    'v1.e_2': ('androidx.core.content.res.FontResourcesParserCompat$FamilyResourceEntry', 'what the first commit\'s copy of parseFontFamily returns'),
    'v1.f_2': ('androidx.core.content.res.FontResourcesParserCompat$FontFamilyFilesResourceEntry', 'built from the array of parsed <font> entries'),
    'v1.g_2': ('androidx.core.content.res.FontResourcesParserCompat$FontFileResourceEntry', 'built per <font> from weight, ttcIndex, resource id, file, variation settings, italic (FontFamilyFont indexes)'),
    'v1.h_2': ('androidx.core.content.res.FontResourcesParserCompat$ProviderResourceEntry', 'built from a FontRequest, fetch strategy, timeout and system family name'),
    'P.b5_2': ('androidx.compose.material.TextFieldDefaults', 'g(textColor, _, unfocusedBorderColor, _, _, _, composer, 0x1FFFBE) = outlinedTextFieldColors: the mask spans its 21 colours but bits 0 and 6'),
    'B1.f_2': ('androidx.core.provider.FontRequest', '(authority, package, query, certificates): a font-family\'s provider attributes; emoji2\'s "emojicompat-emoji-font" request'),
}

GENERIC = {
    'kotlin.Function0': 1, 'kotlin.Function2': 3, 'kotlin.Function3': 4, 'kotlin.Function4': 5,
    'kotlin.Pair': 2, 'kotlin.Triple': 3, 'kotlin.Lazy': 1, 'kotlin.coroutines.Continuation': 1,
    'kotlin.jvm.functions.Function0': 1, 'kotlin.jvm.functions.Function2': 3, 'kotlin.jvm.functions.Function3': 4,
    'kotlin.jvm.functions.Function4': 5, 'dagger.internal.Provider': 1, 'javax.inject.Provider': 1,
    'kotlinx.coroutines.flow.Flow': 1, 'kotlinx.coroutines.flow.FlowCollector': 1, 'kotlinx.coroutines.flow.StateFlow': 1,
    'kotlinx.coroutines.flow.MutableStateFlow': 1, 'kotlinx.coroutines.flow.MutableSharedFlow': 1,
    'kotlinx.coroutines.channels.ReceiveChannel': 1, 'androidx.datastore.core.DataStore': 1,
    'androidx.lifecycle.MutableLiveData': 1, 'androidx.datastore.preferences.core.Preferences$Key': 1, 'androidx.compose.runtime.MutableState': 1,
    'androidx.compose.runtime.State': 1, 'androidx.compose.runtime.Applier': 1, 'dagger.hilt.internal.GeneratedComponentManager': 1,
}

MEMBERS = {
    'nb.a_2.COROUTINE_SUSPENDED': ('{C}.COROUTINE_SUSPENDED', 'kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED', 'the public Kotlin name of the marker'),
    'nb.CoroutineSingletons.COROUTINE_SUSPENDED': ('{C}.COROUTINE_SUSPENDED', 'kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED', 'the public Kotlin name of the marker'),
    'Lb.e0_2.a': (None, _shared_flow, 'MutableSharedFlow$default(0, 0, null, 7): all defaults'),
    'gb.d_2.a': ('{C}.create', '{C}.create', 'InstanceFactory.create(instance)'),
    'gb.d_2.b': ('{C}.createNullable(null)', '{C}.createNullable(null)', 'the factory of a null instance'),
    'android.support.v4.media.session.a_2.K': ('androidx.core.view.WindowCompat.setDecorFitsSystemWindows', 'androidx.core.view.WindowCompat.setDecorFitsSystemWindows', 'K(requireActivity().window, true/false) in every fragment onCreateView'),
    'com.bumptech.glide.c_2.F': ('com.bumptech.glide.Glide.with', 'com.bumptech.glide.Glide.with', 'fallback for MainActivity.glideManager = Glide.with(context)'),
    't1.b_2.a': ('androidx.core.content.ContextCompat.getColor', 'androidx.core.content.ContextCompat.getColor', 'a(context, R.color.charcoal) -> text colour'),
    't1.b_2.b': ('androidx.core.content.ContextCompat.getSystemService', 'androidx.core.content.ContextCompat.getSystemService', 'b(context, NotificationManager::class.java)'),
    'yb.a_2.P': ('androidx.navigation.fragment.NavHostFragment.findNavController({0})', 'androidx.navigation.fragment.NavHostFragment.findNavController({0})', 'NavController of a fragment: navigate(action), popBackStack()'),
    'jb.z_2.b': ('kotlin.collections.MapsKt.emptyMap()', 'kotlin.collections.emptyMap<Any?, Any?>()', 'EmptyMap.INSTANCE'),
    'A4.a_2.v': ('kotlinx.coroutines.flow.internal.CombineKt.combineInternal({0}, {4}, {2}, {3}, {1})', None, 'combineInternal(collector, flows, arrayFactory, transform, continuation) of combine()'),
    'jb.p_2.x0': ('kotlin.collections.CollectionsKt.filterNotNull({0})', ('({0}).filterNotNull()', 'kotlin.collections.filterNotNull'), 'reward ids of a cart row without nulls'),
    'dc.k_2.C': ('kotlin.comparisons.ComparisonsKt.compareValues((Comparable) {0}, (Comparable) {1})', 'kotlin.comparisons.compareValues({0}, {1})', 'compareValues(a, b) in sortedWith comparators'),
    'e2.a_2.b': ('androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE', 'androidx.lifecycle.viewmodel.CreationExtras.Empty', 'fallback when the owner has no default extras'),
    'd2.b_2.a': ('androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()', 'androidx.compose.ui.platform.LocalLifecycleOwner', 'composition local read as a LifecycleOwner'),
    'app.ui.helpers.CoroutineLauncher.launch': (_launch, _launch, 'launch$default(scope, context, start, block, mask)'),
    'app.ui.helpers.CoroutineLauncher.b': (_launch, _launch, 'launch$default(scope, context, start, block, mask)'),
    'app.coroutines.CoroutineStarter.launch': (_launch, _launch, 'launch$default(scope, context, start, block, mask)'),
    'p2.y_2.<init>': ('new {C}({1}, {0})', '{C}({1}, {0})', 'ValidationResult(isValid, expectedFoundMsg): arguments in the other order'),
    'r2.e_2.a': ('{C}.read', '{C}.read', 'TableInfo.read(db, tableName)'),

    # kotlin.collections / kotlin.text (R8 merged the facade classes)
    'jb.r_2.j0': ('kotlin.collections.CollectionsKt.collectionSizeOrDefault({0}, {1})', None, 'ArrayList(collectionSizeOrDefault(it, 10)) before map'),
    'jb.r_2.k0': ('kotlin.collections.CollectionsKt.flatten({0})', ('({0}).flatten()', 'kotlin.collections.flatten'), 'list of lists made flat'),
    'jb.p_2.a1': ('kotlin.collections.CollectionsKt.toList({0})', ('({0}).toList()', 'kotlin.collections.toList'), 'copy of a built ArrayList'),
    'jb.p_2.C0': ('kotlin.collections.CollectionsKt.firstOrNull({0})', ('({0}).firstOrNull()', 'kotlin.collections.firstOrNull'), 'first link annotation or null'),
    'jb.p_2.A0': ('kotlin.collections.CollectionsKt.first({0})', ('({0}).first()', 'kotlin.collections.first'), 'first of contents'),
    'jb.p_2.J0': ('kotlin.collections.CollectionsKt.last({0})', ('({0}).last()', 'kotlin.collections.last'), 'last group of a list'),
    'jb.p_2.D0': ('kotlin.collections.CollectionsKt.getOrNull({1}, {0})', ('({1}).getOrNull({0})', 'kotlin.collections.getOrNull'), 'measurable at an index or null'),
    'jb.q_2.i0': ('kotlin.collections.CollectionsKt.throwIndexOverflow({*})', None, 'index counter wrapped below zero'),
    'jb.q_2.d0': ('kotlin.collections.CollectionsKt.getLastIndex({0})', ('({0}).lastIndex', 'kotlin.collections.lastIndex'), 'i != lastIndex'),
    'jb.L_2.o0': ('kotlin.collections.ArraysKt.asList({0})', ('({0}).asList()', 'kotlin.collections.asList'), 'list of an array literal'),
    'Fb.o_2.g1': ('kotlin.text.StringsKt.take({1}, {0})', ('({1}).take({0})', 'kotlin.text.take'), 'month = take(2) of expiry digits'),
    'Fb.o_2.A0': ('kotlin.text.StringsKt.drop({1}, {0})', ('({1}).drop({0})', 'kotlin.text.drop'), 'year = drop(2) of expiry digits'),
    'kotlin.jvm.internal.n_2.<init>': (None, 'kotlin.jvm.internal.Lambda<Any?>', 'superclass Lambda(arity) of lambda classes'),
    'db.ComponentManager.unwrap': ('{C}.findActivity', '{C}.findActivity', 'compared with the attaching activity'),
    'db.ComponentManager.unwrapActivity': ('{C}.findActivity', '{C}.findActivity', 'compared with the attaching activity'),
    'contextfix.ComposeUtils.isFragmentGetContextFixEnabled': ('dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled', None, 'same as contextfix.GetContextFix'),

    'contextfix.GetContextFix.isFragmentGetContextFixEnabled': ('{C}.isFragmentGetContextFixDisabled', '{C}.isFragmentGetContextFixDisabled', 'the field it sets is read as the disable flag'),
    'preconditions.ComposeUtils.isFragmentGetContextFixEnabled': ('dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled', None, 'same'),
    'app.compose2.ComposeUtils.isFragmentGetContextFixEnabled': ('dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled', None, 'same'),
    'app.compose2.ContextFixFlags.isFragmentGetContextFixEnabled': ('dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled', None, 'same'),
    'app.compose2.FragmentContextFix.isFragmentGetContextFixEnabled': ('dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled', None, 'same'),
    'ld.a_2.O': ('dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled', None, 'same'),
    'ld.a_2.isFragmentGetContextFixDisabled': ('dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled', None, 'named so'),
    'preconditions.ComposeUtils.checkArgument': ('dagger.hilt.internal.Preconditions.checkArgument', None, 'Hilt fragment onAttach check'),
    'preconditions.ComposeUtils.checkState': ('dagger.hilt.internal.Preconditions.checkState', None, 'Hilt fragment onAttach check'),
    'app.compose2.ComposeUtils.checkArgument': ('dagger.hilt.internal.Preconditions.checkArgument', None, 'Hilt fragment onAttach check'),
    'app.util.preconditions.a_2.v': ('dagger.hilt.internal.Preconditions.checkState', None, 'Hilt fragment onAttach check'),
    'app.util.preconditions.ComposeUtils.throwIfFailure': ('kotlin.ResultKt.throwOnFailure', None, 'first call of invokeSuspend'),
    'app.menu.ui.o_2.W': ('dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory', None, 'getDefaultViewModelProviderFactory of Hilt fragments'),
    'app.menu.ui.o_2.getFragmentFactory': ('dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory', None, 'named so'),
    'app.menu.ui.ComposeHelpers.createPaymentsViewModel': ('dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory', None, 'getDefaultViewModelProviderFactory of Hilt fragments'),
    'managers.ComponentContextWrapper.<init>': (_context_wrapper, _context_wrapper, 'FragmentComponentManager.createContextWrapper'),
    'androidx.lifecycle.x0_2.c': ('androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope({0})', ('({0}).lifecycleScope', 'androidx.lifecycle.lifecycleScope'), 'lifecycleScope of a fragment'),
    'androidx.lifecycle.x0_2.a': ('androidx.lifecycle.SavedStateHandleSupport.createSavedStateHandle({0})', ('({0}).createSavedStateHandle()', 'androidx.lifecycle.createSavedStateHandle'), 'SavedStateHandle from CreationExtras'),
    'androidx.lifecycle.E0_2.a': ('androidx.lifecycle.ViewModelKt.getViewModelScope({0})', ('({0}).viewModelScope', 'androidx.lifecycle.viewModelScope'), 'viewModelScope of a view model'),
    'androidx.lifecycle.g0_2.j': ('androidx.lifecycle.ProcessLifecycleOwner.get()', 'androidx.lifecycle.ProcessLifecycleOwner.get()', 'process lifecycle owner at application start'),
    'ib.E_2.a': ('{C}.INSTANCE', '{C}', 'Unit.INSTANCE'),
    'ib.k_2.<init>': ('new {C}', '{C}', 'Pair(first, second)'),
    'ib.q_2.<init>': ('new {C}', '{C}', 'Triple(a, b, c)'),
    'Ib.F0_2.b': (_launch, _launch, 'launch$default(scope, context, start, block, mask)'),
    'Ib.U_2.a': ('kotlinx.coroutines.Dispatchers.getDefault()', 'kotlinx.coroutines.Dispatchers.Default', 'Dispatchers.Default'),
    'Nb.o_2.a': ('kotlinx.coroutines.Dispatchers.getMain()', 'kotlinx.coroutines.Dispatchers.Main', 'MainDispatcherLoader.dispatcher: Dispatchers.Main'),
    'Pb.d_2.c': ('kotlinx.coroutines.Dispatchers.getIO()', 'kotlinx.coroutines.Dispatchers.IO', 'DefaultIoScheduler: Dispatchers.IO'),
    'Ib.p_2.a': ('kotlinx.coroutines.CoroutineScopeKt.CoroutineScope({0})', 'kotlinx.coroutines.CoroutineScope({0})', 'CoroutineScope(context)'),
    'Ib.K_2.C': ('kotlin.ranges.RangesKt.coerceIn({0}, {1}, {2})', ('({0}).coerceIn({1}, {2})', 'kotlin.ranges.coerceIn'), 'coerceIn(value, min, max)'),
    'e0.a_2.I': ('kotlin.ResultKt.throwOnFailure({0})', 'if ({0} is kotlin.Result.Failure) throw {0}.exception', 'throwOnFailure(result) at the top of invokeSuspend'),
    'Fb.o_2.I0': ('kotlin.text.StringsKt.isBlank({0})', ('({0}).isBlank()', 'kotlin.text.isBlank'), 'isBlank(text) before using a name'),
    'gb.c_2.a': ('dagger.internal.DoubleCheck.provider({0})', 'dagger.internal.DoubleCheck.provider({0})', 'DoubleCheck.provider: scoped providers'),
    'db.FragmentContextWrapper.<init>': (_context_wrapper, _context_wrapper, 'FragmentComponentManager.createContextWrapper'),
    'db.ComponentContext.<init>': (_context_wrapper, _context_wrapper, 'FragmentComponentManager.createContextWrapper'),
    'db.ComponentContextWrapper.<init>': (_context_wrapper, _context_wrapper, 'FragmentComponentManager.createContextWrapper'),
    'db.WrappedContext.<init>': (_context_wrapper, _context_wrapper, 'FragmentComponentManager.createContextWrapper'),
    'db.l.<init>': (_context_wrapper, _context_wrapper, 'FragmentComponentManager.createContextWrapper'),
    # Compose statics and lowered calls (companion fields keep their declaration order)
    'h0.b_2.a': ('androidx.compose.ui.Alignment.Companion.getTopStart()', 'androidx.compose.ui.Alignment.TopStart', 'Alignment.TopStart'),
    'h0.b_2.b': ('androidx.compose.ui.Alignment.Companion.getTopCenter()', 'androidx.compose.ui.Alignment.TopCenter', 'Alignment.TopCenter'),
    'h0.b_2.c': ('androidx.compose.ui.Alignment.Companion.getTopEnd()', 'androidx.compose.ui.Alignment.TopEnd', 'Alignment.TopEnd'),
    'h0.b_2.d': ('androidx.compose.ui.Alignment.Companion.getCenterStart()', 'androidx.compose.ui.Alignment.CenterStart', 'Alignment.CenterStart'),
    'h0.b_2.e': ('androidx.compose.ui.Alignment.Companion.getCenter()', 'androidx.compose.ui.Alignment.Center', 'Alignment.Center'),
    'h0.b_2.f': ('androidx.compose.ui.Alignment.Companion.getCenterEnd()', 'androidx.compose.ui.Alignment.CenterEnd', 'Alignment.CenterEnd'),
    'h0.b_2.g': ('androidx.compose.ui.Alignment.Companion.getBottomStart()', 'androidx.compose.ui.Alignment.BottomStart', 'Alignment.BottomStart'),
    'h0.b_2.h': ('androidx.compose.ui.Alignment.Companion.getBottomCenter()', 'androidx.compose.ui.Alignment.BottomCenter', 'Alignment.BottomCenter'),
    'h0.b_2.i': ('androidx.compose.ui.Alignment.Companion.getBottomEnd()', 'androidx.compose.ui.Alignment.BottomEnd', 'Alignment.BottomEnd'),
    'h0.b_2.j': ('androidx.compose.ui.Alignment.Companion.getTop()', 'androidx.compose.ui.Alignment.Top', 'Alignment.Top'),
    'h0.b_2.k': ('androidx.compose.ui.Alignment.Companion.getCenterVertically()', 'androidx.compose.ui.Alignment.CenterVertically', 'Alignment.CenterVertically'),
    'h0.b_2.l': ('androidx.compose.ui.Alignment.Companion.getBottom()', 'androidx.compose.ui.Alignment.Bottom', 'Alignment.Bottom'),
    'h0.b_2.m': ('androidx.compose.ui.Alignment.Companion.getStart()', 'androidx.compose.ui.Alignment.Start', 'Alignment.Start'),
    'h0.b_2.n': ('androidx.compose.ui.Alignment.Companion.getCenterHorizontally()', 'androidx.compose.ui.Alignment.CenterHorizontally', 'Alignment.CenterHorizontally'),
    'h0.b_2.o': ('androidx.compose.ui.Alignment.Companion.getEnd()', 'androidx.compose.ui.Alignment.End', 'Alignment.End'),
    'E.p_2.a': ('androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart()', 'androidx.compose.foundation.layout.Arrangement.Start', 'Arrangement.Start'),
    'E.p_2.b': ('androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd()', 'androidx.compose.foundation.layout.Arrangement.End', 'Arrangement.End'),
    'E.p_2.c': ('androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop()', 'androidx.compose.foundation.layout.Arrangement.Top', 'Arrangement.Top'),
    'E.p_2.d': ('androidx.compose.foundation.layout.Arrangement.INSTANCE.getBottom()', 'androidx.compose.foundation.layout.Arrangement.Bottom', 'Arrangement.Bottom'),
    'E.p_2.e': ('androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter()', 'androidx.compose.foundation.layout.Arrangement.Center', 'Arrangement.Center'),
    'E.p_2.f': ('androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceEvenly()', 'androidx.compose.foundation.layout.Arrangement.SpaceEvenly', 'Arrangement.SpaceEvenly'),
    'E.p_2.g': ('androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween()', 'androidx.compose.foundation.layout.Arrangement.SpaceBetween', 'Arrangement.SpaceBetween'),
    'E.p_2.h': ('androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceAround()', 'androidx.compose.foundation.layout.Arrangement.SpaceAround', 'Arrangement.SpaceAround'),
    'c0.c_2.<init>': ('androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance({1}, {0}, {2})', 'androidx.compose.runtime.internal.composableLambdaInstance({1}, {0}, {2})', 'new c_2(tracked, key, block): a composable lambda built outside a composition'),
    'h0.m.b': ('androidx.compose.ui.Modifier.Companion', 'androidx.compose.ui.Modifier', 'the plain modifier every lowered layout starts from'),
    'U.n_2.a': ('androidx.compose.runtime.Composer.Companion.getEmpty()', 'androidx.compose.runtime.Composer.Empty', 'compared with rememberedValue() before computing'),
    'U.V_2.k': ('runtime.ComposeUtils.updateChangedFlags', 'runtime.ComposeUtils.updateChangedFlags', 'updateChangedFlags(changed or 1) in every update block'),
    'U.z_2.e': ('androidx.compose.runtime.SnapshotStateKt.mutableStateOf({0}, {1})', 'androidx.compose.runtime.mutableStateOf({0}, {1})', 'mutableStateOf(value, policy)'),
    'U.s1_2.a': ('androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()', 'androidx.compose.runtime.structuralEqualityPolicy()', 'the policy handed to mutableStateOf'),
    'c0.d_2.c': ('androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda({1}, {0}, true, {2})', 'androidx.compose.runtime.internal.composableLambda({1}, {0}, true, {2})', 'c(key, composer, block) = composableLambda(composer, key, true, block)'),
    'Ib.K_2.d0': ('runtime.ComposeUtils.stringResource({1}, {0})', 'runtime.ComposeUtils.stringResource({1}, {0})', 'd0(composer, id) = stringResource(id): string ids, result used as text'),
    'u6.i_2.A': ('runtime.ComposeUtils.colorResource({1}, {0})', 'runtime.colorResource({0}, {1})', 'A(composer, id) = colorResource(id): colour ids, handed on as tint and text colours'),
    'app.menu.ui.i_2.A': ('runtime.ComposeUtils.colorResource({1}, {0})', 'runtime.colorResource({0}, {1})', 'A(composer, id) = colorResource(id), as u6.i_2.A'),
    'app.menu.ui.l.n0': ('runtime.ComposeUtils.painterResource({0}, {1})', 'runtime.ComposeUtils.painterResource({0}, {1})', 'n0(id, composer, 0) = painterResource(id), as u6.l.n0'),
    'u6.l.n0': ('runtime.ComposeUtils.painterResource({0}, {1})', 'runtime.ComposeUtils.painterResource({0}, {1})', 'n0(id, composer, 0) = painterResource(id)'),
    'N0.l.b': ('androidx.compose.ui.semantics.SemanticsModifierKt.semantics({0}, {1}, {2})', ('({0}).semantics({1}, {2})', 'androidx.compose.ui.semantics.semantics'), 'b(modifier, mergeDescendants, properties) = Modifier.semantics'),
    'U.V_2.e': ('runtime.ComposeUtils.launchedEffect', 'runtime.ComposeUtils.launchedEffect', 'e(composer, key, block) = LaunchedEffect(key, block)'),
    'U.V_2.j': ('runtime.ComposeUtils.compositionCoroutineScope', 'runtime.ComposeUtils.compositionCoroutineScope', 'j(composer) = createCompositionCoroutineScope, remembered by rememberCoroutineScope'),
    'P.G5_2.b': (None, _text, 'b(text, modifier, color, fontSize, ..., style, composer, changed, changed1, default) = material Text'),
    'P.X1_2.a': (None, _icon, 'a(painter, description, modifier, tint, composer, changed, default) = material Icon'),
    'P.V1_2.a': ('runtime.ComposeUtils.iconButton', 'runtime.ComposeUtils.iconButton', 'a(onClick, modifier, enabled, interactionSource, content, composer, changed, default) = IconButton'),
    'N0.C_2.f': ('androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription({0}, {1})', ('({0}).contentDescription = {1}', 'androidx.compose.ui.semantics.contentDescription'), 'f(receiver, text): the content description set in semantics blocks'),
    'E0.o_2.a': ('androidx.compose.ui.layout.ContentScale.Companion.getCrop()', 'androidx.compose.ui.layout.ContentScale.Crop', 'ContentScale.Crop (companion fields in declaration order; handed to images as contentScale)'),
    'E0.o_2.b': ('androidx.compose.ui.layout.ContentScale.Companion.getFit()', 'androidx.compose.ui.layout.ContentScale.Fit', 'ContentScale.Fit (companion fields in declaration order; handed to images as contentScale)'),
    'E0.o_2.c': ('androidx.compose.ui.layout.ContentScale.Companion.getFillHeight()', 'androidx.compose.ui.layout.ContentScale.FillHeight', 'ContentScale.FillHeight (companion fields in declaration order; handed to images as contentScale)'),
    'E0.o_2.d': ('androidx.compose.ui.layout.ContentScale.Companion.getFillWidth()', 'androidx.compose.ui.layout.ContentScale.FillWidth', 'ContentScale.FillWidth (companion fields in declaration order; handed to images as contentScale)'),
    'E0.o_2.e': ('androidx.compose.ui.layout.ContentScale.Companion.getInside()', 'androidx.compose.ui.layout.ContentScale.Inside', 'ContentScale.Inside (companion fields in declaration order; handed to images as contentScale)'),
    'E0.o_2.f': ('androidx.compose.ui.layout.ContentScale.Companion.getNone()', 'androidx.compose.ui.layout.ContentScale.None', 'ContentScale.None (companion fields in declaration order; handed to images as contentScale)'),
    'E0.o_2.g': ('androidx.compose.ui.layout.ContentScale.Companion.getFillBounds()', 'androidx.compose.ui.layout.ContentScale.FillBounds', 'ContentScale.FillBounds (companion fields in declaration order; handed to images as contentScale)'),
    # Compose layout nodes: ComposeUiNode and the runtime helpers are internal, so the lowered
    # layouts reach them through runtime.ComposeUtils (Java); the name is replaced, the arguments stay.
    'G0.o_2.b': ('runtime.ComposeUtils.Constructor', 'runtime.ComposeUtils.Constructor', 'ComposeUiNode.Constructor (companion fields in declaration order)'),
    'G0.o_2.c': ('runtime.ComposeUtils.VirtualConstructor', 'runtime.ComposeUtils.VirtualConstructor', 'ComposeUiNode.VirtualConstructor (companion fields in declaration order)'),
    'G0.o_2.d': ('runtime.ComposeUtils.SetModifier', 'runtime.ComposeUtils.SetModifier', 'ComposeUiNode.SetModifier (companion fields in declaration order)'),
    'G0.o_2.e': ('runtime.ComposeUtils.SetDensity', 'runtime.ComposeUtils.SetDensity', 'ComposeUiNode.SetDensity (companion fields in declaration order)'),
    'G0.o_2.f': ('runtime.ComposeUtils.SetResolvedCompositionLocals', 'runtime.ComposeUtils.SetResolvedCompositionLocals', 'ComposeUiNode.SetResolvedCompositionLocals (companion fields in declaration order)'),
    'G0.o_2.g': ('runtime.ComposeUtils.SetMeasurePolicy', 'runtime.ComposeUtils.SetMeasurePolicy', 'ComposeUiNode.SetMeasurePolicy (companion fields in declaration order)'),
    'G0.o_2.h': ('runtime.ComposeUtils.SetLayoutDirection', 'runtime.ComposeUtils.SetLayoutDirection', 'ComposeUiNode.SetLayoutDirection (companion fields in declaration order)'),
    'G0.o_2.i': ('runtime.ComposeUtils.SetViewConfiguration', 'runtime.ComposeUtils.SetViewConfiguration', 'ComposeUiNode.SetViewConfiguration (companion fields in declaration order)'),
    'G0.o_2.j': ('runtime.ComposeUtils.SetCompositeKeyHash', 'runtime.ComposeUtils.SetCompositeKeyHash', 'ComposeUiNode.SetCompositeKeyHash (companion fields in declaration order)'),
    'y0.c_2.x0': ('app.ui.compose7.ComposeHelpers.set', 'app.ui.compose7.ComposeHelpers.set', 'Updater.set(composer, value, setter) on the node being emitted'),
    'A1.i_2.d0': ('runtime.ComposeUtils.invalidApplier', 'runtime.ComposeUtils.invalidApplier', 'invalidApplier() when the applier is not a layout-node applier'),
    'dc.k_2.Q': ('runtime.ComposeUtils.materializeModifier', 'runtime.ComposeUtils.materializeModifier', 'materializeModifier(composer, modifier) before SetModifier'),
    'E.v_2.e': ('runtime.ComposeUtils.boxMeasurePolicy', 'runtime.ComposeUtils.boxMeasurePolicy', 'maybeCachedBoxMeasurePolicy(alignment, false) of a Box'),
    'E.E_2.a': ('runtime.ComposeUtils.columnMeasurePolicy', 'runtime.ComposeUtils.columnMeasurePolicy', 'columnMeasurePolicy(arrangement, alignment, composer, 0) of a Column'),
    'A.G_2.q': ('runtime.ComposeUtils.updateCompositeKeyHash', 'runtime.ComposeUtils.updateCompositeKeyHash', 'outline: updateRememberedValue(hash); apply(hash, SetCompositeKeyHash)'),
    'app.ui.node.NodeSetters.CONSTRUCTOR': ('runtime.ComposeUtils.Constructor', 'runtime.ComposeUtils.Constructor', 'ComposeUiNode.Constructor under another name'),
    'app.ui.node.NodeSetters.SET_MEASURE_POLICY': ('runtime.ComposeUtils.SetMeasurePolicy', 'runtime.ComposeUtils.SetMeasurePolicy', 'ComposeUiNode.SetMeasurePolicy under another name'),
    'app.ui.node.NodeSetters.SET_LOCAL_MAP': ('runtime.ComposeUtils.SetResolvedCompositionLocals', 'runtime.ComposeUtils.SetResolvedCompositionLocals', 'ComposeUiNode.SetResolvedCompositionLocals under another name'),
    'app.ui.node.NodeSetters.SET_KEY_HASH': ('runtime.ComposeUtils.SetCompositeKeyHash', 'runtime.ComposeUtils.SetCompositeKeyHash', 'ComposeUiNode.SetCompositeKeyHash under another name'),
    'app.ui.node.NodeSetters.SET_MODIFIER': ('runtime.ComposeUtils.SetModifier', 'runtime.ComposeUtils.SetModifier', 'ComposeUiNode.SetModifier under another name'),
    'app.ui.node.UiNodeCompanion.nodeFactory': ('runtime.ComposeUtils.Constructor', 'runtime.ComposeUtils.Constructor', 'ComposeUiNode.Constructor under another name'),
    'app.ui.node.UiNodeCompanion.setMeasurePolicy': ('runtime.ComposeUtils.SetMeasurePolicy', 'runtime.ComposeUtils.SetMeasurePolicy', 'ComposeUiNode.SetMeasurePolicy under another name'),
    'app.ui.node.UiNodeCompanion.setResolvedCompositionLocals': ('runtime.ComposeUtils.SetResolvedCompositionLocals', 'runtime.ComposeUtils.SetResolvedCompositionLocals', 'ComposeUiNode.SetResolvedCompositionLocals under another name'),
    'app.ui.node.UiNodeCompanion.setCompositeKeyHash': ('runtime.ComposeUtils.SetCompositeKeyHash', 'runtime.ComposeUtils.SetCompositeKeyHash', 'ComposeUiNode.SetCompositeKeyHash under another name'),
    'app.ui.node.UiNodeCompanion.setModifier': ('runtime.ComposeUtils.SetModifier', 'runtime.ComposeUtils.SetModifier', 'ComposeUiNode.SetModifier under another name'),
    'app.ui.node.LayoutNodes.constructor': ('runtime.ComposeUtils.Constructor', 'runtime.ComposeUtils.Constructor', 'ComposeUiNode.Constructor under another name'),
    'app.ui.node.LayoutNodes.setMeasurePolicy': ('runtime.ComposeUtils.SetMeasurePolicy', 'runtime.ComposeUtils.SetMeasurePolicy', 'ComposeUiNode.SetMeasurePolicy under another name'),
    'app.ui.node.LayoutNodes.setResolvedCompositionLocals': ('runtime.ComposeUtils.SetResolvedCompositionLocals', 'runtime.ComposeUtils.SetResolvedCompositionLocals', 'ComposeUiNode.SetResolvedCompositionLocals under another name'),
    'app.ui.node.LayoutNodes.setCompositeKeyHash': ('runtime.ComposeUtils.SetCompositeKeyHash', 'runtime.ComposeUtils.SetCompositeKeyHash', 'ComposeUiNode.SetCompositeKeyHash under another name'),
    'app.ui.node.LayoutNodes.setModifier': ('runtime.ComposeUtils.SetModifier', 'runtime.ComposeUtils.SetModifier', 'ComposeUiNode.SetModifier under another name'),
    'app.helpers.KeyHashUpdater.update': ('runtime.ComposeUtils.updateCompositeKeyHash', 'runtime.ComposeUtils.updateCompositeKeyHash', 'the A.G_2.q outline under another name'),
    'app.ui.callbacks.KeyHashUpdater.update': ('runtime.ComposeUtils.updateCompositeKeyHash', 'runtime.ComposeUtils.updateCompositeKeyHash', 'the A.G_2.q outline under another name'),
    'app.ui.keys.KeyHashUpdater.update': ('runtime.ComposeUtils.updateCompositeKeyHash', 'runtime.ComposeUtils.updateCompositeKeyHash', 'the A.G_2.q outline under another name'),
    'app.ui.hash.CompositionHelpers.applyCompositeKeyHash': ('runtime.ComposeUtils.updateCompositeKeyHash', 'runtime.ComposeUtils.updateCompositeKeyHash', 'the A.G_2.q outline under another name'),
    'app.ui.common.ComposeNodeHelpers.updateCompositeKeyHash': ('runtime.ComposeUtils.updateCompositeKeyHash', 'runtime.ComposeUtils.updateCompositeKeyHash', 'the A.G_2.q outline under another name'),
    'app.ui.state.ComposeNodeFactory.updateCompositeKeyHash': ('runtime.ComposeUtils.updateCompositeKeyHash', 'runtime.ComposeUtils.updateCompositeKeyHash', 'the A.G_2.q outline under another name'),
    'app.ui.updater.NodeUpdater.set': ('app.ui.compose7.ComposeHelpers.set', 'app.ui.compose7.ComposeHelpers.set', 'Updater.set under another name'),
    'app.ui.materialize.ModifierMaterializer.materialize': ('runtime.ComposeUtils.materializeModifier', 'runtime.ComposeUtils.materializeModifier', 'materializeModifier under another name'),
    'app.ui.modifier.ModifierMaterializer.materialize': ('runtime.ComposeUtils.materializeModifier', 'runtime.ComposeUtils.materializeModifier', 'materializeModifier under another name'),
    'app.ui.materialize.ComposedModifiers.materialize': ('runtime.ComposeUtils.materializeModifier', 'runtime.ComposeUtils.materializeModifier', 'materializeModifier under another name'),
    'app.ui.errors.ApplierErrors.invalidApplier': ('runtime.ComposeUtils.invalidApplier', 'runtime.ComposeUtils.invalidApplier', 'invalidApplier under another name'),
    'app.ui.errors.ComposeErrors.invalidApplier': ('runtime.ComposeUtils.invalidApplier', 'runtime.ComposeUtils.invalidApplier', 'invalidApplier under another name'),
    'app.layout.ColumnPolicies.measurePolicy': ('runtime.ComposeUtils.columnMeasurePolicy', 'runtime.ComposeUtils.columnMeasurePolicy', 'columnMeasurePolicy under another name'),
    'app.ui.layout.ColumnPolicies.measurePolicy': ('runtime.ComposeUtils.columnMeasurePolicy', 'runtime.ComposeUtils.columnMeasurePolicy', 'columnMeasurePolicy under another name'),
    'app.layout.ColumnPolicies.columnMeasurePolicy': ('runtime.ComposeUtils.columnMeasurePolicy', 'runtime.ComposeUtils.columnMeasurePolicy', 'columnMeasurePolicy under another name'),
    'app.ui.layout.ColumnPolicies.columnMeasurePolicy': ('runtime.ComposeUtils.columnMeasurePolicy', 'runtime.ComposeUtils.columnMeasurePolicy', 'columnMeasurePolicy under another name'),
}

# Identified, but the callers need edits by hand (instance members, internal API, R8-merged classes);
# listed for editing by hand, not applied by tools/obfmap.py.
NOTES = {
    'ib.n_2': 'kotlin.Result (boxed); Java cannot box it: `new ib.n_2(x)` and `ib.n_2.a(x)` (exceptionOrNull) need a Kotlin helper',
    'Ib.y_2': 'kotlinx.coroutines.CompletedExceptionally (internal): state of a timed-out block',
    'Ib.T0_2': 'kotlinx.coroutines.TimeoutCoroutine (internal)',
    'Ib.w_2': 'kotlinx.coroutines.CompletableDeferred: w_2.J(Unit) = complete(Unit)',
    'Ib.p_2.d': 'kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation)',
    'Ib.K_2': 'R8-merged: C = RangesKt.coerceIn (mapped); d0 = stringResource(composer, id), A/s/f/m = Compose (cobf)',
    'Lb.w0_2': 'kotlinx.coroutines.flow.internal.ThrowingCollector (internal)',
    'Lb.V_2.b, Lb.S': 'combine() internals: the null array factory and the combine transform lambda',
    'Lb.d0.m': 'FlowKt.emitAll / collect of a flow into a collector',
    'Kb.o_2.a': 'kotlinx.coroutines.channels.ChannelResult.getOrNull-impl',
    'kotlin.jvm.internal.A_2': 'Ref.ObjectRef (field b = element); constructor with an argument in one place, so unsure',
    'kotlin.jvm.internal.v_2': 'Ref.BooleanRef (field b = element)',
    'kotlin.jvm.internal.z_2, x_2': 'Ref.FloatRef (element)',
    'kotlin.jvm.internal.D_2, l, m': 'R8-merged Compose helpers (A = Offset(x, y), K0 = tween(...)): cobf',
    'androidx.lifecycle.k_2': 'DefaultLifecycleObserver (implementations name the callbacks a..t)',
    'androidx.lifecycle.p0_2, o0_2': 'ReportFragment and its activity lifecycle callbacks (lifecycle internals)',
    'yb.a_2.W': 'NavDestination.hierarchy of a destination',
    'yb.a_2.P(...).r() / .o(id, null, null) / .t(id, false)': 'NavController.popBackStack() / navigate(id, args, options) / popBackStack(id, inclusive); applied where seen',
    'gb.c_2 (new)': 'dagger.internal.DoubleCheck; its constructor is private: DoubleCheck.lazy(provider)',
    'gb.h_2': 'dagger.internal.SetFactory (individual and collection providers)',
    'gb.i_2': 'dagger.internal.SingleCheck-like memo (fields a = provider, b = instance, c = UNINITIALIZED)',
    'Xa.a_2': 'dagger.Lazy',
    'T1.b_2.b(key)': 'Preferences.get(key)',
    'com.braintreepayments.api.x_2, v_2': 'ConfigurationCallback (a = onResult) and Configuration',
    'android.support.v4.media.session.a_2.B': 'okio.Okio.buffer(source); the class is R8-merged (K = WindowCompat, mapped; H = isSystemInDarkTheme)',
    'com.bumptech.glide.c_2': 'R8-merged: F = Glide.with (mapped); h, y, v, t ... are Compose/text helpers',
}
