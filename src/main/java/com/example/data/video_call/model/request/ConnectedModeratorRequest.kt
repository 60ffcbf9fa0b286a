/*
 * Gson body reporting a moderator connection: reference, time, volume, network type and download
 * and upload speeds. volume is nullable here, though the data store passes a non-null Int.
 */
package com.example.data.video_call.model.request

import com.google.gson.annotations.SerializedName

class ConnectedModeratorRequest(
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("time")
    val time: Long?,
    @SerializedName("volume")
    val volumePercent: Int?,
    @SerializedName("network")
    val network: String?,
    @SerializedName("download")
    val download: Long,
    @SerializedName("upload")
    val upload: Long
)
