/*
 * Holds four byte arrays beside a KeyBlocks base built with owner and true. Each field is
 * initialized as m.C of its constructor argument, and each getter returns m.C of the field rather
 * than the field itself.
 */
package app.keys

import kotlin.jvm.internal.m

// Immutable container with four blocks
class ByteBlockSet(
    owner: KeyBlockSpec?,
    firstBytes: ByteArray,
    secondBytes: ByteArray,
    thirdBytes: ByteArray,
    fourthBytes: ByteArray
) : KeyBlocks(owner, true) {

    @JvmField
    val firstBytes: ByteArray = m.C(firstBytes)

    fun getFirstBytes(): ByteArray = m.C(firstBytes)

    @JvmField
    val secondBytes: ByteArray = m.C(secondBytes)

    fun getSecondBytes(): ByteArray = m.C(secondBytes)

    @JvmField
    val thirdBytes: ByteArray = m.C(thirdBytes)

    fun getThirdBytes(): ByteArray = m.C(thirdBytes)

    @JvmField
    val fourthBytes: ByteArray = m.C(fourthBytes)

    fun getFourthBytes(): ByteArray = m.C(fourthBytes)

}
