/*
 * Holds a result string and a message, mapped from the JSON keys "result" and "message", and is
 * parcelable so it can travel in Android bundles.
 */
package ua.com.welnolor.core.modules.main.business.authClientBank.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ResultSign(
    @SerializedName("result")
    val result:String,
    @SerializedName("message")
    val message:String,
):Parcelable
