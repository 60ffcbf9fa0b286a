/*
 * Matches lowercase type names to values; null or unknown strings fall back to ITEM, so "header"
 * gives HEADER.
 */
package com.example.domain.business.fop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class OpenFopTextBlockType : Parcelable {
    HEADER,
    ITEM;

    operator fun invoke() = name.lowercase()

    companion object {

        fun getByType(type: String?): OpenFopTextBlockType {
            return values().find { it() == type } ?: ITEM
        }
    }
}
