package com.example.domain.virtualCard.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckboxContainer(
    override val valid: Boolean = false,
    val options: List<CheckboxOption>
) : Parcelable, ValidInvalidItem {
    companion object {
        // Valid when at least one option is checked
        fun createWithValidation(options: List<CheckboxOption>): CheckboxContainer {
            return CheckboxContainer(valid = options.any { it.checked }, options = options)
        }
    }
}

@Parcelize
data class CheckboxOption(
    val id: Int?,
    val text: String?,
    val checked: Boolean = false
) : Parcelable
