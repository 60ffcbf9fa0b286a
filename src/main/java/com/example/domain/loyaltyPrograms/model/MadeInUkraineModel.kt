/*
 * Carries one loyalty program's amounts, rating, condition flags, link, display order and optional
 * button through an Android Parcel. writeToParcel flattens the fields in constructor order, and
 * CREATOR rebuilds them by reading in that same order. A parcel stores no field names, so adding,
 * removing or reordering a field on only one side shifts every later read. Each nullable Double,
 * Boolean and the button view is preceded by an int flag: 0 means null and 1 means a value
 * follows. Strings go straight through writeString, which records null itself.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

/**
 * order goes up to LoyaltyProgramOrder and is also written to the parcel. acceptConditions is the
 * only var, so it can change after construction, and as a data-class property that change also
 * alters equals and hashCode.
 */
data class MadeInUkraineModel(
    val alreadyPaid: Double?,
    val accumulated: Double?,
    val globalRating: String?,
    var acceptConditions: Boolean?,
    val excistingMdUaCard: Boolean?,
    val diyaLink: String?,
    override val order: Int,
    val buttonView: LoyaltyProgramButtonView?
) : LoyaltyProgramOrder(order), Parcelable {

    /**
     * Example: alreadyPaid = 12.5 and accumulated = null write 1, 12.5, 0, so the reader sees flag
     * 0 for accumulated and reads no double for it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (alreadyPaid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(alreadyPaid)
        }

        if (accumulated == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(accumulated)
        }

        dest.writeString(globalRating)

        if (acceptConditions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A nullable Boolean takes two ints here: the flag, then 1 for true or 0 for false. So
            // false is written as 1, 0, and null is written as a single 0.
            dest.writeInt(if (acceptConditions == true) 1 else 0)
        }

        if (excistingMdUaCard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (excistingMdUaCard == true) 1 else 0)
        }
        dest.writeString(diyaLink)
        dest.writeInt(order)

        if (buttonView == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The button writes its own fields inline, so its layout becomes part of this parcel's
            // layout. LoyaltyProgramButtonView.CREATOR must read them back at exactly this point.
            buttonView.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MadeInUkraineModel> {
        /**
         * Arguments are evaluated left to right, which keeps each read aligned with its write. Any
         * non-zero flag counts as present.
         */
        override fun createFromParcel(parcel: Parcel): MadeInUkraineModel {
            return MadeInUkraineModel(
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readDouble()
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readDouble()
                    }
                },
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        // Any non-zero int reads back as true, matching the 1 or 0 written above.
                        parcel.readInt() != 0
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                },
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        LoyaltyProgramButtonView.CREATOR.createFromParcel(parcel)
                    }
                },
            )
        }

        /**
         * Returns a typed array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<MadeInUkraineModel?> {
            return arrayOfNulls(size)
        }
    }

}
