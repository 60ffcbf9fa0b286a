/*
 * Holds one card statement transaction and lets Android carry it between components inside a
 * Parcel. The private Parcel constructor and writeToParcel walk the fields in the same fixed
 * order, so what one writes is exactly what the other reads back. Nullable nested objects, Doubles
 * and the button list are preceded by an int presence flag, while strings go through writeString
 * and readString and the two Longs are written bare. The CREATOR field in the companion is how
 * instances get rebuilt, and iconPath builds an image address from the category and the hint
 * event.
 */
package com.example.domain.card_statement.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Only id, login, cardNumber and proposition are var and can be reassigned after construction.
 * login, cardNumber and exchangeRateText have defaults, so callers may leave them out.
 */
data class TransactionModel(
    val accountAmount: AmountModel?,
    val amount: AmountModel?,
    val amountCashback: Double?,
    val amountCashbox: Double?,
    val amountOriginal: AmountModel?,
    val approval: String?,
    val archiveRef: String?,
    val balance: BalanceModel?,
    val category: CategoryModel?,
    val country: CountryModel?,
    val date: String?,
    val dateTime: String?,
    val fee: AmountModel?,
    val flags: FlagsModel?,
    val hintAttributes: HintAttributesModel?,
    val hintEvent: String?,
    var id: String,
    val mcc: String?,
    val panMask: String?,
    val panToken: String?,
    val purpose: String?,
    val purposeDetail: String?,
    val purposeReject: String?,
    val rate: Double?,
    val response: String?,
    val terminal: String?,
    val terminalAddress: String?,
    val time: String?,
    val type: String?,
    val logo: LogoModel?,
    val communication: CommunicationModel?,
    var login: String? = null,
    var cardNumber: Long = 0L,
    val exchangeRateText: String? = null,
    val event_reject: String?,
    val buttons: List<DenialButtonModel>?,
    val hashPan: String?,
    val dateTimeLong: Long,
    var proposition: PropositionModel?
) : Parcelable {

    /**
     * This is a getter with no backing field, so it is recomputed on every access. It is not in
     * the constructor, so it is neither parcelled nor part of data class equality.
     */
    val iconPath: String
        get() {
        category?.let {
            // When category.eventLogo is true, the event template is filled with hintEvent.
            // Otherwise the category template is filled with category.frontId, so a frontId of 7
            // ends the path with category_7.png.
            return if (category.eventLogo) {
                String.format(EVENT_ICON_PATH, hintEvent)
            } else {
                String.format(CATEGORY_ICON_PATH, category?.frontId)
            }
        }
        // This is reached only when category is null. String.format then receives null and puts
        // the text "null" where the id would go.
        return String.format(CATEGORY_ICON_PATH, category?.frontId)
    }

    /**
     * Reads fields in the same order writeToParcel writes them. A flag of 0 means null, and any
     * other value means the payload follows. Changing the order or a type here without the
     * matching change in writeToParcel shifts every later read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<AmountModel>().createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<AmountModel>().createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<AmountModel>().createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<BalanceModel>().createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<CategoryModel>().createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { CountryModel.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<AmountModel>().createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { FlagsModel.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<HintAttributesModel>().createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { LogoModel.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { CommunicationModel.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // presence flag is followed by the list size
            val size = parcel.readInt()
            // size serves both as the initial capacity and as the loop count, so it must equal the
            // number of button payloads that were written.
            ArrayList<DenialButtonModel>(size).apply {
                repeat(times = size) {
                    add(DenialButtonModel.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt().takeIf { it != 0 }?.let { PropositionModel.CREATOR.createFromParcel(parcel) }
    )

    /**
     * A nullable object or Double writes 1 and then its payload, or only 0 when it is null. For
     * example, an amountCashback of 2.5 writes int 1 followed by double 2.5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (accountAmount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            accountAmount.writeToParcel(parcel, flags)
        }
        if(amount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            amount.writeToParcel(parcel, flags)
        }
        if(amountCashback == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(amountCashback)
        }
        if(amountCashbox == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(amountCashbox)
        }
        if(amountOriginal == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            amountOriginal.writeToParcel(parcel, flags)
        }

        parcel.writeString(approval)
        parcel.writeString(archiveRef)

        if(balance == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            balance.writeToParcel(parcel, flags)
        }
        if(category == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
        if(country == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        }
        parcel.writeString(date)
        parcel.writeString(dateTime)

        if(fee == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            fee.writeToParcel(parcel, flags)
        }
        // this.flags is the FlagsModel field. Bare flags is the Int parameter that gets passed
        // down to the nested writes.
        if(this.flags == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            this.flags.writeToParcel(parcel, flags)
        }
        if(hintAttributes == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            hintAttributes.writeToParcel(parcel, flags)
        }
        parcel.writeString(hintEvent)
        // id is non-null, so the readString()!! in the Parcel constructor always finds a string at
        // this position.
        parcel.writeString(id)
        parcel.writeString(mcc)
        parcel.writeString(panMask)
        parcel.writeString(panToken)
        parcel.writeString(purpose)
        parcel.writeString(purposeDetail)
        parcel.writeString(purposeReject)
        if(rate == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(rate)
        }
        parcel.writeString(response)
        parcel.writeString(terminal)
        parcel.writeString(terminalAddress)
        parcel.writeString(time)
        parcel.writeString(type)
        if(logo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            logo.writeToParcel(parcel, flags)
        }
        if(communication == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            communication.writeToParcel(parcel, flags)
        }
        parcel.writeString(login)
        // cardNumber and dateTimeLong get no presence flag because they are non-null Longs. The
        // default cardNumber of 0 is written as 0.
        parcel.writeLong(cardNumber)
        parcel.writeString(exchangeRateText)
        parcel.writeString(event_reject)
        // For two buttons the parcel holds 1, then 2, then both button payloads in list order. A
        // null list writes only 0.
        if(buttons == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(buttons.size)
            buttons.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(hashPan)
        parcel.writeLong(dateTimeLong)
        if(proposition == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // proposition is a var, so Kotlin cannot smart-cast it after the null check, and !! is
            // needed to call writeToParcel on it.
            proposition!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that this parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Goes through the private Parcel constructor, which only code inside TransactionModel can
     * reach.
     */
    class Creator : Parcelable.Creator<TransactionModel> {
        override fun createFromParcel(parcel: Parcel): TransactionModel {
            return TransactionModel(parcel)
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<TransactionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        private const val CATEGORY_ICON_PATH = "https://cdn.bank.example/v24/icons/category_%s.png"
        private const val EVENT_ICON_PATH = "https://cdn.bank.example/v24/icons/event_%s.png"

        @JvmField
        val CREATOR: Parcelable.Creator<TransactionModel> = Creator()
    }
}
