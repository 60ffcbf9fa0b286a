/*
 * Gson model of one application form step, combining text, input rules, buttons and checkbox
 * options in one object. Each button may carry its own ApplicationFormResponse, so forms can form
 * a tree.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

/**
 * input and count share the ApplicationFormInputResponse shape; list fields stay null, not empty,
 * when their keys are missing.
 */
data class ApplicationFormResponse(
    @SerializedName("key")
    val key: String?,

    @SerializedName("header")
    val header: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("input")
    val input: ApplicationFormInputResponse?,

    @SerializedName("count")
    val count: ApplicationFormInputResponse?,

    @SerializedName("bullet_list")
    val bulletList: List<String>?,

    @SerializedName("buttons")
    val buttons: List<ApplicationFormButtonResponse>?,

    @SerializedName("options")
    val options: List<CheckboxOptionResponse>?,

    @SerializedName("quantity")
    val quantity: Boolean?
)
