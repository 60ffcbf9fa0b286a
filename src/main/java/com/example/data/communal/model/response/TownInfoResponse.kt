/*
 * Gson-mapped town record of four strings; @Parcelize generates its Parcelable code, so instances
 * can be passed in a Bundle or Intent.
 */
package com.example.data.communal.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class TownInfoResponse(
    @SerializedName("typename")
    val typename: String,
    @SerializedName("nodename")
    val nodename: String,
    @SerializedName("fullname")
    val fullname: String,
    @SerializedName("language")
    val language: String
) : Parcelable
