/*
 * Wraps a list of application-form buttons with a validity flag and carries both across Android
 * parcels. The flag is either computed by createWithValidation from the buttons' selection and
 * additional-question state, or passed in directly and false by default. The parcel layout is the
 * flag as an int, then the button count, then each button written by its own writeToParcel, and
 * CREATOR reads them back in that same order.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class ButtonsContainer(
    override val valid: Boolean = false,
    val buttons: List<ApplicationFormButton>
) : Parcelable, ValidInvalidItem {
    companion object{
        // Valid when a selected button has either a valid additional question or none at all
        fun createWithValidation(buttons: List<ApplicationFormButton>): ButtonsContainer{
             val selectedWithInvisiblePath = buttons.any{
                it.selected && it.additionalQuestion?.valid == true
            }
            val selectedWithoutPath = buttons.any{
                it.selected && it.additionalQuestion == null
            }
            // For example, one selected button whose question has valid false gives false unless
            // another selected button qualifies, and a list with no selected buttons gives false,
            // including an empty list.
            val containerValid = selectedWithInvisiblePath || selectedWithoutPath
            return ButtonsContainer(valid = containerValid, buttons = buttons)

        }
        @JvmField
        val CREATOR = object : Parcelable.Creator<ButtonsContainer> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                ButtonsContainer(
                    valid = readInt() != 0,
                    buttons = (0 until readInt()).map {
                        ApplicationFormButton.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ButtonsContainer>(size)
        }
    }
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (valid) 1 else 0)
        buttons.let { list ->
            writeInt(list.size)
            list.forEach { item ->
                item.writeToParcel(this, flags)
            }
        }
    }
}
