/*
 * Holds one form field's value with the pattern it must match, recomputes validity when the value
 * changes, and flattens itself into an Android Parcel. copyWithValidation returns a new instance
 * and leaves the current one unchanged. The Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, with booleans stored as 1 or 0.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class ApplicationFormInput(
    override val valid: Boolean = false,
    val regEx: String,
    val value: String? = null,
    val maxLength: Int = 0,
    val errorMessage: String?,
    val showError: Boolean = false
) : Parcelable, ValidInvalidItem {

    fun copyWithValidation(newValue: String): ApplicationFormInput {
        val regex = Regex(regEx)
        // matches requires the whole string to fit, so with regEx [0-9]{3} the value 123 is valid,
        // while 1234 is not and sets showError.
        val isValid = regex.matches(newValue)
        return this.copy(valid = isValid, value = newValue, showError = !isValid)
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (valid) 1 else 0)
        parcel.writeString(regEx)
        parcel.writeString(value)
        parcel.writeInt(maxLength)
        parcel.writeString(errorMessage)
        parcel.writeInt(if (showError) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApplicationFormInput> {
        override fun createFromParcel(parcel: Parcel): ApplicationFormInput {
            return ApplicationFormInput(parcel)
        }

        override fun newArray(size: Int): Array<ApplicationFormInput?> {
            return arrayOfNulls(size)
        }
    }
}
