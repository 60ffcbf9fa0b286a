/*
 * Gson model for the hint_attributes object nested in each TransactionResponse, mapping each coded
 * JSON key (C, D and X groups) to its own nullable property by @SerializedName, with no logic of
 * its own.
 */
package com.example.data.card_statement.model.response

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its property null. Most properties are String?, and Gson's
 * default string reading also takes a JSON number or boolean as text. X33 and X38 are Int?, so
 * Gson only accepts a value there that parses as an integer; anything else makes the whole parse
 * fail. The X32 key is read into idRef rather than a property named after its code. As a plain
 * class, instances compare by reference.
 */
class HintAttributesResponse(
    @SerializedName("C14")
    val c14: String?,

    @SerializedName("C15")
    val c15: String?,

    @SerializedName("C17")
    val c17: String?,

    @SerializedName("C19")
    val c19: String?,

    @SerializedName("C35")
    val c35: String?,

    @SerializedName("C8")
    val c8: String?,

    @SerializedName("C2")
    val c2: String?,

    // Существующие поля D-атрибутов
    @SerializedName("D0")
    val d0: String?,

    @SerializedName("D1")
    val d1: String?,

    @SerializedName("D12")
    val d12: String?,

    @SerializedName("D13")
    val d13: String?,

    @SerializedName("D14")
    val d14: String?,

    @SerializedName("D15")
    val d15: String?,

    @SerializedName("D16")
    val d16: String?,

    @SerializedName("D19")
    val d19: String?,

    @SerializedName("D2")
    val d2: String?,

    @SerializedName("D3")
    val d3: String?,

    @SerializedName("D4")
    val d4: String?,

    @SerializedName("D5")
    val d5: String?,

    // Существующие поля X-атрибутов
    @SerializedName("X10")
    val x10: String?,

    @SerializedName("X11")
    val x11: String?,

    @SerializedName("X13")
    val x13: String?,

    @SerializedName("X17")
    val x17: String?,

    @SerializedName("X18")
    val x18: String?,

    @SerializedName("X20")
    val x20: String?,

    @SerializedName("X22")
    val x22: String?,

    @SerializedName("X23")
    val x23: String?,

    @SerializedName("X25")
    val x25: String?,

    @SerializedName("X31")
    val x31: String?,

    @SerializedName("X35")
    val x35: String?,

    @SerializedName("X29")
    val x29: String?,


    @SerializedName("X32")
    val idRef: String?,

    @SerializedName("X33")
    val x33: Int?,

    @SerializedName("X38")
    val x38: Int?,
    @SerializedName("X14")
    val x14: String?,
    @SerializedName("X40")
    val x40: String?
)
