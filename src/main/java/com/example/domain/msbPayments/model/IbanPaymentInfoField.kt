/*
 * Holds one IBAN payment form field: its key, message, name, validation regex, optional toast
 * error and character settings, plus the entered value and error state. It implements Parcelable
 * by hand. The Parcel constructor reads values in exactly the order writeToParcel writes them, so
 * both must change together. Each nullable nested object is preceded by an int flag, 0 for null
 * and 1 for present.
 */
package com.example.domain.msbPayments.model

import android.os.Parcel
import android.os.Parcelable

data class IbanPaymentInfoField(
    val index: Int,
    val key: IbanPaymentFieldKey,
    val message: String,
    val name: String,
    val regex: String,
    val toastError: IbanPaymentToastError?,
    val characters: IbanPaymentCharacters?,
    val value: String? = null,
    val showError: Boolean = false,
    val customErrorMessage: String? = null
) : Parcelable {
    /**
     * Rebuilds the field by reading the parcel in write order; each !! throws if a required value
     * comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readParcelable(IbanPaymentInfoField::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.run {
            // A 0 flag means null; any other flag reads the nested object inline through its
            // CREATOR, matching the flag-then-body layout written below.
            if (readInt() == 0) null else IbanPaymentToastError.createFromParcel(this)
        },
        parcel.run {
            if (readInt() == 0) null else IbanPaymentCharacters.createFromParcel(this)
        },
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        // The key goes through writeParcelable, which stores its class name, so the read side uses
        // readParcelable with this class's loader.
        parcel.writeParcelable(key, flags)
        parcel.writeString(message)
        parcel.writeString(name)
        parcel.writeString(regex)
        if (toastError == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            toastError.writeToParcel(parcel, flags)
        }
        if (characters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            characters.writeToParcel(parcel, flags)
        }
        parcel.writeString(value)
        // The Boolean is stored as 1 or 0, and the read side treats any non-zero int as true.
        parcel.writeInt(if (showError) 1 else 0)
        parcel.writeString(customErrorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IbanPaymentInfoField> {
        override fun createFromParcel(parcel: Parcel): IbanPaymentInfoField {
            return IbanPaymentInfoField(parcel)
        }

        override fun newArray(size: Int): Array<IbanPaymentInfoField?> {
            return arrayOfNulls(size)
        }
    }
}
