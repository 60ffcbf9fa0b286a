/*
 * Writes a benefits page to a Parcel as a counted list of blocks followed by an optional header.
 * The header is preceded by a 0/1 presence flag, and createFromParcel reads both parts back in the
 * same order.
 */
package com.example.domain.eSim.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ESimNationalOperatorPackageBenefitsPage(
    val blocks: List<ESimNationalOperatorPackageBenefitsPageBlock>,
    val header: ESimNationalOperatorPackageBenefitsPageHeader?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ESimNationalOperatorPackageBenefitsPage> {
        override fun createFromParcel(parcel: Parcel): ESimNationalOperatorPackageBenefitsPage {
            val blocksSize = parcel.readInt()
            val blocks = ArrayList<ESimNationalOperatorPackageBenefitsPageBlock>(blocksSize)
            for (index in 0 until blocksSize) {
                blocks.add(ESimNationalOperatorPackageBenefitsPageBlock.CREATOR.createFromParcel(parcel))
            }
            // A flag of 0 means no header was written and the page ends here; any other value
            // means a header body follows.
            val isHeaderNotNull = parcel.readInt()
            val header = if (isHeaderNotNull == 0) {
                null
            } else {
                // parcelableCreator looks up the header's Parcelable CREATOR, which then reads the
                // header that writeToParcel wrote.
                parcelableCreator<ESimNationalOperatorPackageBenefitsPageHeader>().createFromParcel(parcel)
            }
            return ESimNationalOperatorPackageBenefitsPage(blocks, header)
        }

        override fun newArray(size: Int): Array<ESimNationalOperatorPackageBenefitsPage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(blocks.size)
        blocks.forEach { block -> block.writeToParcel(dest, flags) }
        // Writing 0 or 1 before the header lets the reader tell a null header from a present one
        // without consuming header bytes.
        if (header == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            header.writeToParcel(dest, flags)
        }
    }
}
