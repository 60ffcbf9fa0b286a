/*
 * Gson model of client profile data: avatar, email, phone and names. Separate f_name, l_name and
 * m_name keys sit beside one name key, and every field is nullable.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class ClientDataResponse(
    @SerializedName("avatar")                   val avatar: String?,
    @SerializedName("email")                    val email: String?,
    @SerializedName("f_name")                   val fName: String?,
    @SerializedName("l_name")                   val lName: String?,
    @SerializedName("m_name")                   val mName: String?,
    @SerializedName("name")                     val name: String?,
    @SerializedName("phone")                    val phone: String?,
)
