/*
 * Gson reads an address node's code and nodeOrder from JSON; Parcelize generates the Parcelable
 * code so instances can travel between Android components in a Parcel.
 */
package com.example.data.communal.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NodeAddressResponse(
    @SerializedName("code") val code: String,
    @SerializedName("nodeOrder") val nodeOrder: String?
) : Parcelable
