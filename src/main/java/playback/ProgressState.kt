/** Bridge: an animation's progress as a snapshot state (1f = at its end). */
package playback

typealias ProgressState = androidx.compose.runtime.State<Float>
