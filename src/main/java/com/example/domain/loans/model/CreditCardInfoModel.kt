/*
 * Holds card, contract, bank and holder details for a credit card as nullable fields and carries
 * them across an Android Parcel. writeToParcel writes the fields in declaration order, and the
 * Parcel constructor reads them back in that same order, so both must change together whenever a
 * field is added, removed or reordered. Nullable Boolean and Int fields are written as a presence
 * flag followed by the value, while strings rely on Parcel's own null handling. CREATOR is the
 * entry point Android uses to rebuild instances, and CreditConstructorAModel calls it to read a
 * nested card.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

class CreditCardInfoModel(
    val pb_card: Boolean?,
    val open_date: String?,
    val card_state: String?,
    val cardstate: String?,
    val contract_state: String?,
    val contract_type: String?,
    val product_type: String?,
    val refcontract: String?,
    val exdate: String?,
    val fio_contract: String?,
    val countryCode: String?,
    val bankName: String?,
    val bankCode: String?,
    val currency: Int?,
    val inn: String?,
    val fio: String?,
    val phone: String?,
    val ekbId: Int?,
    val pan: String?
) : Parcelable {
    /**
     * Each read must match writeToParcel one for one. The inner readInt for pb_card, currency or
     * ekbId runs only when its presence flag is nonzero, so a null value uses up one int and a set
     * value uses up two.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When pb_card is true, this writes 1 and then 1; when false, 1 and then 0; when null,
        // only a single 0.
        if (pb_card == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (pb_card) 1 else 0)
        }
        parcel.writeString(open_date)
        parcel.writeString(card_state)
        parcel.writeString(cardstate)
        parcel.writeString(contract_state)
        parcel.writeString(contract_type)
        parcel.writeString(product_type)
        parcel.writeString(refcontract)
        parcel.writeString(exdate)
        parcel.writeString(fio_contract)
        parcel.writeString(countryCode)
        parcel.writeString(bankName)
        parcel.writeString(bankCode)
        if (currency == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(currency)
        }
        parcel.writeString(inn)
        parcel.writeString(fio)
        parcel.writeString(phone)
        if (ekbId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(ekbId)
        }
        parcel.writeString(pan)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditCardInfoModel> {
        override fun createFromParcel(parcel: Parcel): CreditCardInfoModel {
            return CreditCardInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<CreditCardInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
