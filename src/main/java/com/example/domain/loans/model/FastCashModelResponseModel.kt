/*
 * Carries a fast-cash loan response, mostly nullable fields plus nested card, scheme, text and
 * confirmation models, and flattens it into an Android Parcel and rebuilds it from one.
 * writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads them
 * back in that same order, so the two must always change together. Nested models are written by
 * their own writeToParcel and read back by their own CREATOR. Strings go through
 * writeString/readString, which carry null themselves, so strings get no presence flag.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.confirm.model.BaseConfirm

/**
 * createFromParcel passes values positionally, so adding or reordering a parameter needs a
 * matching write and read at the same position.
 */
data class FastCashModelResponseModel(
    val timeout: Boolean?,
    val available: Boolean?,
    val confirmData: BaseConfirm?,
    val title: String?,
    val availableText: String?,
    val availableValue: String?,
    val description: String?,
    val final: Boolean?,
    val cards: List<CardLoanModelResponseModel>?,
    val flow: Int?,
    val orderId: String?,
    val schemes: List<NewSchemeLoanModelResponseModel>?,
    val scheme: NewSchemeLoanModelResponseModel?,
    val step: String?,
    val texts: TextsNewLoanModelResponseModel?,
    val virtCardFlag: Boolean = false,
    val datePayment: String,
    val cancelTimer: Int,
    val loanId: String,
    val credDoc: String?,
    val closedCredit: String?,
    val closedCreditValue: String?,
    val closedCreditSum: String?,
    val closedCreditSumValue: String?,
    val getOnCard: String?,
    val getOnCardValue: String?,
    val cardText: String?,
    val showAnimation: String?
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Boolean? takes two ints, so false writes 1 then 0, true writes 1 then 1, and null
        // writes only 0.
        parcel.writeInt(timeout?.let { 1 } ?: 0)
        timeout?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(available?.let { 1 } ?: 0)
        available?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(confirmData?.let { 1 } ?: 0)
        // The reader calls BaseConfirm.CREATOR only after seeing flag 1, so a null confirmData
        // leaves nothing more to consume.
        confirmData?.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeString(availableText)
        parcel.writeString(availableValue)
        parcel.writeString(description)
        parcel.writeInt(final?.let { 1 } ?: 0)
        final?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(cards?.let { 1 } ?: 0)
        cards?.let { list ->
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(flow?.let { 1 } ?: 0)
        // flow is an Int?, so its flag is needed to tell null apart from a real 0.
        flow?.let { parcel.writeInt(it) }
        parcel.writeString(orderId)
        parcel.writeInt(schemes?.let { 1 } ?: 0)
        schemes?.let { list ->
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(scheme?.let { 1 } ?: 0)
        scheme?.writeToParcel(parcel, flags)
        parcel.writeString(step)
        parcel.writeInt(texts?.let { 1 } ?: 0)
        texts?.writeToParcel(parcel, flags)
        // virtCardFlag is non-null and written as a single int with no flag. The reader turns any
        // nonzero value into true.
        parcel.writeInt(if (virtCardFlag) 1 else 0)
        // datePayment and loanId are non-null. Their reads use !!, so a parcel holding null at
        // either position throws a NullPointerException when read.
        parcel.writeString(datePayment)
        parcel.writeInt(cancelTimer)
        parcel.writeString(loanId)
        parcel.writeString(credDoc)
        parcel.writeString(closedCredit)
        parcel.writeString(closedCreditValue)
        parcel.writeString(closedCreditSum)
        parcel.writeString(closedCreditSumValue)
        parcel.writeString(getOnCard)
        parcel.writeString(getOnCardValue)
        parcel.writeString(cardText)
        parcel.writeString(showAnimation)
    }

    /**
     * Returns 0 because none of the written fields are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcel looks up
     * when rebuilding this type.
     */
    companion object CREATOR : Parcelable.Creator<FastCashModelResponseModel> {
        override fun createFromParcel(parcel: Parcel): FastCashModelResponseModel {
            return FastCashModelResponseModel(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { BaseConfirm.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { ArrayList<CardLoanModelResponseModel>().apply { repeat(parcel.readInt()) { add(CardLoanModelResponseModel.CREATOR.createFromParcel(parcel)) } } },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    // The read side takes the size first, then that many schemes. Reads consume
                    // the parcel in sequence, so each element's CREATOR must read exactly what its
                    // writeToParcel wrote, or every later field shifts.
                    ArrayList<NewSchemeLoanModelResponseModel>().apply {
                        repeat(parcel.readInt()) {
                            add(
                                NewSchemeLoanModelResponseModel.CREATOR.createFromParcel(parcel)
                            )
                        }
                    }
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    NewSchemeLoanModelResponseModel.CREATOR.createFromParcel(
                        parcel
                    )
                },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    TextsNewLoanModelResponseModel.CREATOR.createFromParcel(
                        parcel
                    )
                },
                parcel.readInt().takeIf { it != 0 } != null,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Returns an array of nulls that Parcel fills when it rebuilds arrays of this type.
         */
        override fun newArray(size: Int): Array<FastCashModelResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
