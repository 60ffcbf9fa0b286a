package com.example.domain.card_statement.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Extra attributes of a transaction, named by their keys in the bank's answer. Any of them may be
 * absent; x33 and x38 are numbers, the rest text.
 */
@Parcelize
data class HintAttributesModel(
    val c14: String?,
    val c15: String?,
    val c17: String?,
    val c19: String?,
    val c35: String?,
    val c8: String?,
    val c2: String?,
    val d0: String?,
    val d1: String?,
    val d12: String?,
    val d13: String?,
    val d14: String?,
    val d15: String?,
    val d16: String?,
    val d19: String?,
    val d2: String?,
    val d3: String?,
    val d4: String?,
    val d5: String?,
    val x10: String?,
    val x11: String?,
    val x13: String?,
    val x17: String?,
    val x18: String?,
    val x20: String?,
    val x22: String?,
    val x23: String?,
    val x25: String?,
    val x31: String?,
    val x35: String?,
    val x29: String?,
    val idRef: String?,
    val x33: Int?,
    val x38: Int?,
    val x14: String?,
    val x40: String?,
) : Parcelable
