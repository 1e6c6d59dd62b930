/**
 * Bridge: the shrunk name of Compose's StateObjectImpl (internal to the runtime): P records a read of the state by a
 * reader kind (snapshotFlow's read observer, app/bridge/LambdaDispatcher kind 8, records kind 4).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f0

import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl

internal typealias A_2 = StateObjectImpl

internal fun StateObjectImpl.P(kind: Int) = recordReadIn(ReaderKind(kind))
