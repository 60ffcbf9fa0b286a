/*
 * Writes a page block to a Parcel as its benefits list followed by sort and title, and
 * createFromParcel reads them back in that order. Each benefit is read by the benefit's own
 * creator, so the block's reads depend on that creator consuming exactly what the benefit wrote.
 */
package com.example.domain.eSim.model

import android.os.Parcel
import android.os.Parcelable

data class ESimNationalOperatorPackageBenefitsPageBlock(
    val benefits: List<ESimNationalOperatorPackageBenefit>,
    val sort: Int,
    val title: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ESimNationalOperatorPackageBenefitsPageBlock> {
        override fun createFromParcel(parcel: Parcel): ESimNationalOperatorPackageBenefitsPageBlock {
            val benefitsSize = parcel.readInt()
            val benefits = ArrayList<ESimNationalOperatorPackageBenefit>(benefitsSize)
            for (index in 0 until benefitsSize) {
                benefits.add(ESimNationalOperatorPackageBenefit.CREATOR.createFromParcel(parcel))
            }
            // Sort and title are read only after every benefit has been consumed. Left-to-right
            // argument evaluation keeps the int read before the string, matching writeToParcel.
            return ESimNationalOperatorPackageBenefitsPageBlock(
                benefits,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ESimNationalOperatorPackageBenefitsPageBlock?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(benefits.size)
        benefits.forEach { benefit -> benefit.writeToParcel(dest, flags) }
        dest.writeInt(sort)
        dest.writeString(title)
    }
}
