/*
 * Carries optional deposit, loan and closed-card lists in an Android Parcel so the object can pass
 * between components. writeToParcel and the private Parcel constructor must use the same field
 * order (deposits, loans, cards) and the same layout for each list, because the constructor reads
 * values back in exactly the order they were written. Android rebuilds the object through CREATOR,
 * which calls that constructor.
 */
package com.example.domain.certificates.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.newDeposits.model.DepositDetails

data class GetAccountsByFilterModel(
    val deposits: List<DepositDetails>?,
    val loans: List<LoansModel>?,
    val cards: List<ClosedCard>?
): Parcelable {
    // each list: presence flag, then size and items
    private constructor(parcel: Parcel) : this(
        deposits = if (parcel.readInt() == 0) null else List(parcel.readInt()) { DepositDetails.CREATOR.createFromParcel(parcel) },
        loans = if (parcel.readInt() == 0) null else List(parcel.readInt()) { LoansModel.CREATOR.createFromParcel(parcel) },
        cards = if (parcel.readInt() == 0) null else List(parcel.readInt()) { ClosedCard.CREATOR.createFromParcel(parcel) })
    companion object CREATOR : Parcelable.Creator<GetAccountsByFilterModel> {
        override fun createFromParcel(parcel: Parcel): GetAccountsByFilterModel {
            return GetAccountsByFilterModel(parcel)
        }

        override fun newArray(size: Int): Array<GetAccountsByFilterModel?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null list writes only 0, while an empty list writes 1 and then 0, so null and empty stay
     * distinct after the round trip; for example, loans = [a, b] writes 1, 2, a, b.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (deposits == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(deposits.size)
            deposits.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (loans == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(loans.size)
            loans.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (cards == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(cards.size)
            cards.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
