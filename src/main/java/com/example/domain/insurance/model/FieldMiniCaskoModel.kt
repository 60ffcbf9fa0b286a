/*
 * A field description whose Parcelable code is generated by @Parcelize, so there is no
 * hand-written writer or reader.
 */
package com.example.domain.insurance.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldMiniCaskoModel(
    val alias: FieldMiniCaskoTypeEnum?,
    val name: String,
    val regex: String,
    val type: String?,
    val value: String
) : Parcelable
