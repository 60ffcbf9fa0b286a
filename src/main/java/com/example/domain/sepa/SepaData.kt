/*
 * Groups account transfer details with the list of selectable cards and parcels them as seven
 * strings followed by the cards. The cards go in as a count and then each card's own fields.
 * Reading consumes them in that same order from the one Parcel.
 */
package com.example.domain.sepa

import android.os.Parcel
import android.os.Parcelable

data class SepaData(
    val IBAN: String?,
    val email: String?,
    val BIC: String?,
    val name: String?,
    val bank: String?,
    val message: String?,
    val bankAddress: String?,

    val cards: List<SepaCard>
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<SepaCard>(size).apply {
                // Each card is read inline from the shared parcel. This relies on
                // SepaCard.createFromParcel consuming exactly what its writeToParcel produced;
                // otherwise every later field is misread.
                repeat(size) { add(SepaCard.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(IBAN)
        dest.writeString(email)
        dest.writeString(BIC)
        dest.writeString(name)
        dest.writeString(bank)
        dest.writeString(message)
        dest.writeString(bankAddress)
        // The count goes first so the constructor knows how many cards to read. An empty list
        // writes only 0.
        dest.writeInt(cards.size)
        cards.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SepaData> {
        override fun createFromParcel(parcel: Parcel): SepaData {
            return SepaData(parcel)
        }

        override fun newArray(size: Int): Array<SepaData?> {
            return arrayOfNulls(size)
        }
    }
}
