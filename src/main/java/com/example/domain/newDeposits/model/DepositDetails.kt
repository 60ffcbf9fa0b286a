/*
 * Holds one deposit contract's details and passes them between Android components through a
 * Parcel. The private Parcel constructor reads values in exactly the order writeToParcel writes
 * them, and CREATOR calls that constructor. Nullable strings are written directly. The optional
 * linked client gets an int presence flag before its own data. isSelected comes from
 * SelectableItem and is written last, so a selection survives the round trip.
 */
package com.example.domain.newDeposits.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.certificates.model.SelectableItem
import kotlinx.parcelize.parcelableCreator

data class DepositDetails(
    val proxy: Boolean,
    // Номер договору за рахунком
    val contractRef: String,
    // Code of product
    val productCode: String,
    // Date of open
    val dateStart: String,
    // Date end
    val dateEnd: String,
    // Term of deposit
    val termMonth: Int,
    // Title of product
    val title: String,
    // Interest rate of deposit
    val rateInterestBase: Double,
    // Total sum at the moment
    val balance: Double,
    // Количество начисленных процентов
    val amountInterest: Double,
    // Канал открытия вклада
    val channel: String,
    // Статус договора
    val status: String,
    val titleClient: String,
    // Currency
    val currency: Int,
    // Номер счета вклада
    val account: String,
    // Старый номер счета
    val accountPrevious: String,
    // IBAN
    val iban: String,
    val dateClose: String,
    // Дата начала возможности снятия
    val dateStartWithdraw: String?,
    // Дата окончания возможности снятия
    val dateEndWithdraw: String?,
    val linkedClient: DepositLinkedClient?,
    override var isSelected: Boolean = false,
) : SelectableItem, Parcelable {
    /**
     * Argument order must match writeToParcel step for step. If one field is added or moved on
     * only one side, every later read shifts and the values come back wrong. The !! reads throw if
     * a null arrives where a non-null string is expected.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<DepositLinkedClient>().createFromParcel(parcel),
        parcel.readInt() != 0
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which the Android framework looks up by
        // name when it rebuilds a DepositDetails from a Parcel.
        @JvmField
        val CREATOR = object : Parcelable.Creator<DepositDetails> {
            override fun createFromParcel(parcel: Parcel) = DepositDetails(parcel)
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<DepositDetails?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (proxy) 1 else 0)
        parcel.writeString(contractRef)
        parcel.writeString(productCode)
        parcel.writeString(dateStart)
        parcel.writeString(dateEnd)
        parcel.writeInt(termMonth)
        parcel.writeString(title)
        parcel.writeDouble(rateInterestBase)
        parcel.writeDouble(balance)
        parcel.writeDouble(amountInterest)
        parcel.writeString(channel)
        parcel.writeString(status)
        parcel.writeString(titleClient)
        parcel.writeInt(currency)
        parcel.writeString(account)
        parcel.writeString(accountPrevious)
        parcel.writeString(iban)
        parcel.writeString(dateClose)
        parcel.writeString(dateStartWithdraw)
        parcel.writeString(dateEndWithdraw)
        // The 0/1 flag tells the reader whether to call DepositLinkedClient's creator. The
        // client's fields then follow inline in this same parcel, not as a separately tagged
        // Parcelable.
        if (linkedClient == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            linkedClient.writeToParcel(parcel, flags)
        }
        // Written last to match the final constructor argument. Reading it back keeps a selected
        // item selected, so it does not fall back to the false default.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * 0 means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }
}
