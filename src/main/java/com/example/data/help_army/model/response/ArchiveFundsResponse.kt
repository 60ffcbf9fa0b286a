package com.example.data.help_army.model.response

import com.google.gson.annotations.SerializedName

/**
 * Responce about PersonalFunds.
 *
 * @property charityFounds            List of charityFounds.
 * @property personalFounds           List of personalFounds.
 * @property userCanOpenPersonalFound User can open personal fund or not.
 */
class ArchiveFundsResponse(

    @SerializedName("charity_founds")
    val charityFounds: List<FundsResponse>?,

    @SerializedName("personal_founds")
    val personalFounds: List<FundsResponse>?,

    @SerializedName("userCanOpenPersonalFound")
    val userCanOpenPersonalFound: Boolean?)
