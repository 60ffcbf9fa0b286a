/*
 * Request body whose only field fixes the action to get_data_child_flyer.
 */
package com.example.data.greetingFlyer.model.request

import com.google.gson.annotations.SerializedName

data class GetDataChildFlyerRequest(
    @SerializedName("action")
    val action: String = "get_data_child_flyer",

    )
