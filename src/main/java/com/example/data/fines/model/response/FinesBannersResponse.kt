/*
 * Banner entry with all fields nullable; buttonAction and screenName are read from the keys url
 * and name.
 */
package com.example.data.fines.model.response

import com.google.gson.annotations.SerializedName

class FinesBannersResponse(
    @SerializedName("banner_url") val bannerUrl: String?,
    @SerializedName("url") val buttonAction: String?,
    @SerializedName("mini_icon_url") val miniIconUrl: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("name") val screenName: String?,
)
