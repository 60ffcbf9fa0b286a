/*
 * Plain data holder for one nullable url; it is not Parcelable.
 */
package com.example.domain.virtualCard.models

data class StateSupportCardDocument(
    val url: String?
)
