/*
 * Aggregates loan data (active loans, buttons, options, an availability flag, two texts and
 * banners) and flattens it into a Parcel. Nested models are written through their own
 * writeToParcel and read back through their CREATORs, so on the read side each nested reader
 * consumes exactly what its writer produced. Fields must be read in the order they are written,
 * and each nullable non-string field carries an explicit presence marker.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class LoansModelNew(
    val loans: List<ActiveLoanModel>?,
    val buttons: List<LoanButtonsModel>?,
    val options: LoanOptionsModel?,
    val loansAvailable: Boolean?,
    val description: String?,
    val showAnimation: String?,
    val banners: List<LoansBannersModel>?
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag; lists also carry their size.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ActiveLoanModel.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { LoanButtonsModel.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else LoanOptionsModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { LoansBannersModel.CREATOR.createFromParcel(parcel) }
    )

    /**
     * For example, a banners list with two entries is written as 1, then 2, then two banner
     * records, while a null list is a single 0 with no size.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (loans == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(loans.size)
            for (model in loans) {
                model.writeToParcel(parcel, flags)
            }
        }
        if (buttons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buttons.size)
            for (model in buttons) {
                model.writeToParcel(parcel, flags)
            }
        }
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            options.writeToParcel(parcel, flags)
        }
        // A Boolean? takes two ints: a presence flag, then 1 for true or 0 for false. The reader
        // turns any non-zero value into true.
        if (loansAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (loansAvailable) 1 else 0)
        }
        // Strings need no separate flag because writeString already encodes null.
        parcel.writeString(description)
        parcel.writeString(showAnimation)
        if (banners == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(banners.size)
            for (model in banners) {
                model.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoansModelNew> {
        override fun createFromParcel(parcel: Parcel): LoansModelNew {
            return LoansModelNew(parcel)
        }

        override fun newArray(size: Int): Array<LoansModelNew?> {
            return arrayOfNulls(size)
        }
    }
}
