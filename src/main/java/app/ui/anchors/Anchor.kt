package app.ui.anchors

/** An anchor that content is placed against (FragmentActionLambda2 kind 3 makes its offset), written from that call. */
interface Anchor
