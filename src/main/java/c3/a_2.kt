/**
 * Bridge: the shrunk name of coil-gif's MovieDrawable; r = repeatCount, s = animatedTransformation, t = pixelOpacity
 * (R8's unboxed enum, ordinal + 1), u = isSoftwareScalingEnabled: private fields, set by reflection (ActionDispatcher2
 * kind 14, the GIF decode's inlined setRepeatCount and setAnimatedTransformation).
 */
package c3

import coil.drawable.MovieDrawable
import coil.transform.AnimatedTransformation
import coil.transform.PixelOpacity

typealias a_2 = MovieDrawable

private fun MovieDrawable.field(name: String) = MovieDrawable::class.java.getDeclaredField(name).apply { isAccessible = true }

var MovieDrawable.r: Int
    get() = field("repeatCount").getInt(this)
    set(value) = setRepeatCount(value)
var MovieDrawable.s: AnimatedTransformation?
    get() = field("animatedTransformation").get(this) as AnimatedTransformation?
    set(value) = field("animatedTransformation").set(this, value)
var MovieDrawable.t: Int
    get() = (field("pixelOpacity").get(this) as PixelOpacity).ordinal + 1
    set(value) = field("pixelOpacity").set(this, PixelOpacity.entries[value - 1])
var MovieDrawable.u: Boolean
    get() = field("isSoftwareScalingEnabled").getBoolean(this)
    set(value) = field("isSoftwareScalingEnabled").setBoolean(this, value)
