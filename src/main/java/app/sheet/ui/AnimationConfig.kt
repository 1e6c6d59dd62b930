// Stands for the first commit's app.sheet.ui.AnimationConfig, written from its callers: the slide step
// (SlideAnimationListener) reads only its `duration` in milliseconds and passes it on to the rotation step.
package app.sheet.ui

class AnimationConfig(@JvmField val duration: Long)
