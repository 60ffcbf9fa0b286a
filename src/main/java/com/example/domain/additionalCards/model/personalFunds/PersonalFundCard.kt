/*
 * A personal-fund card model implements AdditionalCard and can be flattened into an Android Parcel
 * and rebuilt from one. writeToParcel writes every field in declaration order and hands design and
 * buttons to their own parcel writers. CREATOR.createFromParcel reads the values back in exactly
 * the same order, so any field added, removed or reordered in one sequence must be mirrored in the
 * other, or every later read is shifted.
 */
package com.example.domain.additionalCards.model.personalFunds

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.CardDesign

data class PersonalFundCard (

    override val hashPan: String,
    override val hashPanAcc: String,
    override val order: Int,
    override var design: CardDesign,
    override val hidden: Boolean,
    var balance: Double,
    val buttons: PersonalFundCardButtons,
    val clientName: String?,
    val dateStart: String,
    val link: String,
    val name: String,
    val ownership: Boolean?,
    val pan: String,
    val purpose: Double,
    val reference: String,
    val remainingPurpose: Double,
    val refContract: String

) : AdditionalCard, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hashPan)
        dest.writeString(hashPanAcc)
        dest.writeInt(order)
        // Nested objects are written inline into the same parcel, so their reader must consume
        // exactly what their writer produced.
        design.writeToParcel(dest, flags)
        // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        dest.writeInt(if (hidden) 1 else 0)
        dest.writeDouble(balance)
        buttons.writeToParcel(dest, flags)
        dest.writeString(clientName)
        dest.writeString(dateStart)
        dest.writeString(link)
        dest.writeString(name)
        // Nullable flag: 0 for null, otherwise 1 followed by the value
        if (ownership == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (ownership) 1 else 0)
        }
        dest.writeString(pan)
        dest.writeDouble(purpose)
        dest.writeString(reference)
        dest.writeDouble(remainingPurpose)
        dest.writeString(refContract)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonalFundCard> {

        /**
         * Non-null String fields are read with !!, so a null string at those positions throws a
         * NullPointerException; clientName is the only String read as nullable. For ownership, a
         * leading 0 yields null and reads no second int, while 1 followed by 0 yields false.
         */
        override fun createFromParcel(parcel: Parcel): PersonalFundCard {
            return PersonalFundCard(
                hashPan = parcel.readString()!!,
                hashPanAcc = parcel.readString()!!,
                order = parcel.readInt(),
                design = CardDesign.CREATOR.createFromParcel(parcel),
                hidden = parcel.readInt() != 0,
                balance = parcel.readDouble(),
                buttons = PersonalFundCardButtons.createFromParcel(parcel),
                clientName = parcel.readString(),
                dateStart = parcel.readString()!!,
                link = parcel.readString()!!,
                name = parcel.readString()!!,
                ownership = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                pan = parcel.readString()!!,
                purpose = parcel.readDouble(),
                reference = parcel.readString()!!,
                remainingPurpose = parcel.readDouble(),
                refContract = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PersonalFundCard?> {
            return arrayOfNulls(size)
        }
    }
}
