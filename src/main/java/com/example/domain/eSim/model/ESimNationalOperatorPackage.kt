/*
 * Flattens a national operator package, with its benefits, optional benefits page and strategies,
 * into an Android Parcel and rebuilds it in the same field order. writeToParcel and
 * CREATOR.createFromParcel must stay in step: each list goes as its size followed by its elements,
 * the nullable page as a 0/1 flag followed by its body, and the boolean as an int. Adding,
 * removing or reordering a field in one and not the other shifts every later read.
 */
package com.example.domain.eSim.model

import android.os.Parcel
import android.os.Parcelable

data class ESimNationalOperatorPackage(
    val benefits: List<ESimNationalOperatorPackageBenefit>,
    val benefitsPage: ESimNationalOperatorPackageBenefitsPage?,
    val currency: String,
    val id: Int,
    val name: String,
    val operatorId: String,
    val price: Double,
    val sort: Int,
    val logo: String,
    val strategies: List<ESimOperatorStrategy> = emptyList(),
    val checkCommission: Boolean = false
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ESimNationalOperatorPackage> {
        override fun createFromParcel(parcel: Parcel): ESimNationalOperatorPackage {
            // The count prefix tells the loop exactly how many benefits follow, so the reader
            // stops where the page flag begins; a count of 0 yields an empty list.
            val benefitsSize = parcel.readInt()
            val benefits = ArrayList<ESimNationalOperatorPackageBenefit>(benefitsSize)
            for (index in 0 until benefitsSize) {
                benefits.add(ESimNationalOperatorPackageBenefit.CREATOR.createFromParcel(parcel))
            }

            // The flag matches the writer's marker: 0 means the page was null and nothing follows,
            // while any other value means a page body comes next.
            val isBenefitsPageNotNull = parcel.readInt()
            val benefitsPage = if (isBenefitsPageNotNull == 0) {
                null
            } else {
                ESimNationalOperatorPackageBenefitsPage.CREATOR.createFromParcel(parcel)
            }
            // The !! throws if a null string is read, but a round trip never does that because the
            // writer only writes non-null properties.
            val currency = parcel.readString()!!
            val id = parcel.readInt()
            val name = parcel.readString()!!
            val operatorId = parcel.readString()!!
            val price = parcel.readDouble()
            val sort = parcel.readInt()
            val logo = parcel.readString()!!

            val strategiesSize = parcel.readInt()
            val strategies = ArrayList<ESimOperatorStrategy>(strategiesSize)
            for (index in 0 until strategiesSize) {
                strategies.add(ESimOperatorStrategy.CREATOR.createFromParcel(parcel))
            }

            // Any nonzero int reads as true, which matches the 1/0 written for checkCommission.
            val checkCommission = parcel.readInt() != 0

            // The positional arguments must follow the constructor's parameter order.
            return ESimNationalOperatorPackage(
                benefits, benefitsPage, currency, id, name, operatorId, price, sort, logo,
                strategies, checkCommission
            )
        }

        override fun newArray(size: Int): Array<ESimNationalOperatorPackage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here mirrors the read order in createFromParcel, one field at a time.
        dest.writeInt(benefits.size)
        benefits.forEach { benefit -> benefit.writeToParcel(dest, flags) }
        if (benefitsPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            benefitsPage.writeToParcel(dest, flags)
        }
        dest.writeString(currency)
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(operatorId)
        dest.writeDouble(price)
        dest.writeInt(sort)
        dest.writeString(logo)

        dest.writeInt(strategies.size)
        strategies.forEach { strategy -> strategy.writeToParcel(dest, flags) }

        dest.writeInt(if (checkCommission) 1 else 0)
    }
}
