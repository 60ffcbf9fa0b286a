/*
 * Holds the card settings that Gson maps from five JSON keys, each a list of MagneticTapeItem; any
 * list is null when its key is missing.
 */
package com.example.data.security.model

import com.google.gson.annotations.SerializedName

data class CardSettings(
    @SerializedName("magnetic_tape")
    val magneticTapes: List<MagneticTapeItem>?,

    @SerializedName("cardless")
    val cardless: List<MagneticTapeItem>?,

    @SerializedName("atm")
    val atm: List<MagneticTapeItem>?,

    @SerializedName("safe")
    val safe: List<MagneticTapeItem>?,

    @SerializedName("internet")
    val internet: List<MagneticTapeItem>?
)
