/*
 * Maps button key strings to enum values by lowercase name; getByKey yields null for a null or
 * unmatched key.
 */
package com.example.domain.business.fop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class OpenFopButtonKey : Parcelable {
    ACTUALIZATION,
    SUPPORT;

    operator fun invoke(): String = name.lowercase()

    companion object {

        fun getByKey(key: String?) = values().firstOrNull { it.invoke() == key }
    }
}
