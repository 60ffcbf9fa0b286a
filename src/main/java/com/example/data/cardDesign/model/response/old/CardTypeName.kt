/*
 * Card type name keyed by the language codes uk, ru and en; any of them may be null.
 */
package com.example.data.cardDesign.model.response.old

import com.google.gson.annotations.SerializedName

data class CardTypeName(

	@SerializedName("uk")
	val uk: String?,

	@SerializedName("ru")
	val ru: String?,

	@SerializedName("en")
	val en: String?
)
