/*
 * A card statement entry is held as a Parcelable data class that can be turned into a
 * TransactionModel or passed through an Android Parcel. cardStatementToTransactionModel looks up
 * the entry's event in a caller-supplied map to pick a category id, and copies the remaining
 * fields across, leaving most others null. writeToParcel and the CREATOR companion must handle the
 * fields in exactly the same order, because a Parcel carries no field names. The buttons list is
 * sent as a count followed by each button's own parcel data.
 */
package com.example.domain.login.model

import android.os.Parcel
import android.os.Parcelable

import com.example.core.api.Consts
import com.example.domain.card_statement.model.AmountModel
import com.example.domain.card_statement.model.BalanceModel
import com.example.domain.card_statement.model.CategoryModel
import com.example.domain.card_statement.model.CountryModel
import com.example.domain.card_statement.model.DenialButtonModel
import com.example.domain.card_statement.model.TransactionModel

/**
 * Every property has a default, so StatmentUseCase() gives empty strings, zeros, false and an
 * empty button list.
 */
data class StatmentUseCase (
    val amount : Double = 0.0,
    val amountCurrency : String = "",
    val card : String = "",
    val cardName : String = "",
    val dateTime : String = "",
    val description : String = "",
    val discount : Int = 0,
    val discountCurrency : String = "",
    val event : String = "",
    val eventComission : String = "",
    val fee : Int = 0,
    val feeCurrency : String = "",
    val iconId : String = "",
    val key: String = "",
    val number: String = "",
    val original : String = "",
    val originalAmount : Double = 0.0,
    val originalAmountCurrency : String = "",
    val originalAmountCurrencyName : String = "",
    val rest : Double = 0.0,
    val restCurrency : String = "",
    val showHint : Boolean = false,
    val simpleDate : String = "",
    val time : String = "",
    val eventReject : String = "",
    val buttons: List<DenialButtonModel> = mutableListOf()
) : Parcelable{
    /**
     * The amount field fills accountAmount, amount and both balance values, and dateTimeLong is
     * fixed at 0L. panMask is the part of key after its first "|", so "abc|1234" gives "1234", and
     * a key with no "|" is used whole.
     */
    fun cardStatementToTransactionModel(categories: HashMap<String,String>): TransactionModel{
            // An event missing from the map gives a null frontId and category id 0.
            val categoryString = if(categories.containsKey(this.event)) categories[this.event]
            else null
        // A mapped value that is not a whole number, such as "food", also becomes null, so it is
        // treated like a missing event: "12" gives frontId 12 and id 12, and "food" gives frontId
        // null and id 0.
        val categoryLong = categoryString?.toLongOrNull()

        // Amounts are always reported in currency code 980 (ISO 4217 hryvnia)
        return TransactionModel(
                    accountAmount = AmountModel(Consts.UAH_CURRENCY_CODE, this.amount),
                    amount = AmountModel(Consts.UAH_CURRENCY_CODE,this.amount),
                    amountCashback = null,
                    amountCashbox = null,
                    amountOriginal = AmountModel(Consts.UAH_CURRENCY_CODE,this.originalAmount),
                    approval = null,
                    archiveRef = null,
                    balance = BalanceModel(available = this.amount, leger = this.amount),
                    category = CategoryModel(eventLogo = false,
                                            frontColor = null,
                                            frontId = categoryLong,
                                            frontName = "",
                                            id = categoryLong ?: 0L,
                                            name = ""
                    ),
                    country = CountryModel(null,null),
                    date = this.simpleDate,
                    dateTime = this.dateTime,
                    fee = null,
                    flags = null,
                    hintAttributes = null,
                    hintEvent = this.event,
                    id = this.key,
                    mcc = null,
                    panMask = this.key.substringAfter("|"),
                    panToken = null,
                    purpose = this.description,
                        purposeDetail = null,
                        purposeReject = null,
                        rate = null,
                        response = null,
                        terminal = null,
                        terminalAddress = null,
                        time = this.time,
                        type = null,
                        logo = null,
                        communication = null,
                        event_reject = this.eventReject,
                        buttons = this.buttons,
                        hashPan = null,
                        dateTimeLong = 0L,
                        proposition = null
        )
    }

    /**
     * Each write here must be matched by a read of the same type, in the same position, in
     * createFromParcel. Adding, removing or reordering a field on only one side shifts every later
     * value.
     */
    @Override
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(amountCurrency)
        parcel.writeString(card)
        parcel.writeString(cardName)
        parcel.writeString(dateTime)
        parcel.writeString(description)
        parcel.writeInt(discount)
        parcel.writeString(discountCurrency)
        parcel.writeString(event)
        parcel.writeString(eventComission)
        parcel.writeInt(fee)
        parcel.writeString(feeCurrency)
        parcel.writeString(iconId)
        parcel.writeString(key)
        parcel.writeString(number)
        parcel.writeString(original)
        parcel.writeDouble(originalAmount)
        parcel.writeString(originalAmountCurrency)
        parcel.writeString(originalAmountCurrencyName)
        parcel.writeDouble(rest)
        parcel.writeString(restCurrency)
        // Boolean is stored as an Int, 1 or 0, and read back as "not 0".
        parcel.writeInt(if (showHint) 1 else 0)
        parcel.writeString(simpleDate)
        parcel.writeString(time)
        parcel.writeString(eventReject)
        // The size is written first so the reader knows how many buttons follow. An empty list
        // writes just 0.
        parcel.writeInt(buttons.size)
        buttons.forEach(){
            it.writeToParcel(parcel,flags)
        }
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR. Naming the
     * companion object CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<StatmentUseCase> {
        @Override
        override fun createFromParcel(parcel: Parcel): StatmentUseCase {
            // The named arguments are evaluated top to bottom, so this list fixes the read order.
            // Each !! throws NullPointerException if a null string is read.
            return StatmentUseCase(
                amount = parcel.readDouble(),
                amountCurrency = parcel.readString()!!,
                card = parcel.readString()!!,
                cardName = parcel.readString()!!,
                dateTime = parcel.readString()!!,
                description = parcel.readString()!!,
                discount = parcel.readInt(),
                discountCurrency = parcel.readString()!!,
                event = parcel.readString()!!,
                eventComission = parcel.readString()!!,
                fee = parcel.readInt(),
                feeCurrency = parcel.readString()!!,
                iconId = parcel.readString()!!,
                key = parcel.readString()!!,
                number = parcel.readString()!!,
                original = parcel.readString()!!,
                originalAmount = parcel.readDouble(),
                originalAmountCurrency = parcel.readString()!!,
                originalAmountCurrencyName = parcel.readString()!!,
                rest = parcel.readDouble(),
                restCurrency = parcel.readString()!!,
                showHint = parcel.readInt() !=0 ,
                simpleDate = parcel.readString()!!,
                time = parcel.readString()!!,
                eventReject = parcel.readString()!!,
                buttons = mutableListOf<DenialButtonModel>().apply {
                    // parcel.readInt() is called once, when the range is built, before any button
                    // is read. Each createFromParcel call then consumes one button's data.
                    for (index in 0 until parcel.readInt()){
                        add(DenialButtonModel.CREATOR.createFromParcel(parcel))
                    }
                }
                )
        }

        /**
         * Returns an array of the requested size with every slot null, for the Parcel framework to
         * fill.
         */
        override fun newArray(size: Int): Array<StatmentUseCase?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 declares that the parcel contains no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0
}
