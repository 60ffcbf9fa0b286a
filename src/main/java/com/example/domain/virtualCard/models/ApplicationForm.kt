/*
 * Holds one question of an application form, which may be answered through a text input, a count
 * input, a set of buttons or a set of checkboxes, and turns whichever of these is present into one
 * answer string. copyWithValidation rebuilds the item with new sub-parts and recomputes valid from
 * them, so updating through it rather than through plain copy keeps valid in step with the parts.
 * The Parcelable code is written by hand, so the read order in the Parcel constructor must mirror
 * the write order in writeToParcel.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ApplicationForm(
    override val valid: Boolean = false,
    val key: String,
    val header: String?,
    val title: String?,
    val input: ApplicationFormInput?,
    val count: ApplicationFormInput?,
    val bulletList: List<String>?,
    val buttonsContainer: ButtonsContainer?,
    val checkboxContainer: CheckboxContainer?,
    val quantity: Boolean?
) : Parcelable, ValidInvalidItem {
    /**
     * When neither input nor count is set, the answer comes from the buttons if there are any,
     * otherwise from the checkboxes; when either is set, input is tried before count. In every
     * branch an empty string stands for no answer.
     */
    fun getAnswer(): String {
        if (input == null && count == null) {
            val buttons = buttonsContainer?.buttons
            if (!buttons.isNullOrEmpty()) {
                return buttons.firstOrNull { it.selected }?.value ?: ""
            }

            val options = checkboxContainer?.options
            if (!options.isNullOrEmpty()) {
                return if (quantity == true) {
                    // Multi-select gives the checked ids in Kotlin list format: with ids 2 and 5
                    // checked the result is "[2, 5]", and with none checked it is "[]".
                    options.filter { it.checked }.map { it.id }.toString()
                } else {
                    // Single-select gives only the first checked id, even if several options are
                    // checked.
                    options.firstOrNull { it.checked }?.id?.toString() ?: ""
                }
            }

            return ""
        }

        // If input is present but its value is null, the count value is used instead.
        return input?.value ?: count?.value ?: ""
    }


    fun copyWithValidation(
        input: ApplicationFormInput? = this.input,
        count: ApplicationFormInput? = this.count,
        buttonsContainer: ButtonsContainer? = this.buttonsContainer,
        checkboxContainer: CheckboxContainer? = this.checkboxContainer
    ): ApplicationForm {
        // A missing part counts as valid, so the result is false only when some present part is
        // invalid: for example, a valid input with an invalid checkboxContainer gives false.
        val valid = (input?.valid ?: true) &&
                (count?.valid ?: true) &&
                (buttonsContainer?.valid ?: true) &&
                (checkboxContainer?.valid ?: true)


        return this.copy(
            valid = valid,
            input = input,
            count = count,
            buttonsContainer = buttonsContainer,
            checkboxContainer = checkboxContainer
        )
    }

    /**
     * Each nullable nested object is preceded by an int flag, 0 meaning null, and the fields must
     * be read in exactly the order writeToParcel writes them. The !! on key throws if a null key
     * was written.
     */
    constructor(parcel: Parcel) : this(
        (parcel.readInt() != 0),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ApplicationFormInput.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ApplicationFormInput.createFromParcel(parcel),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcelableCreator<ButtonsContainer>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<CheckboxContainer>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (valid) 1 else 0)
        dest.writeString(key)
        dest.writeString(header)
        dest.writeString(title)
        if (input == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            input.writeToParcel(dest, flags)
        }
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            count.writeToParcel(dest, flags)
        }
        dest.writeStringList(bulletList)
        if (buttonsContainer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            buttonsContainer.writeToParcel(dest, flags)
        }

        if (checkboxContainer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            checkboxContainer.writeToParcel(dest, flags)
        }
        // A nullable Boolean takes two ints, a presence flag and then the value, so null, false
        // and true stay distinct on the way back.
        if (quantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (quantity) 1 else 0)

        }
    }

    companion object CREATOR : Parcelable.Creator<ApplicationForm> {
        override fun createFromParcel(parcel: Parcel): ApplicationForm {
            return ApplicationForm(parcel)
        }

        override fun newArray(size: Int): Array<ApplicationForm?> {
            return arrayOfNulls(size)
        }
    }

}
