/*
 * One header element from the JSON: a type string plus image, icon, image URL, text, an integer
 * timer and size, every field nullable.
 */
package com.example.data.universalScreen.model.response

import com.google.gson.annotations.SerializedName

data class HeaderElementResponse(

	@field:SerializedName("type")
	val type: String?,

	@field:SerializedName("image")
	val image: String?,

	@field:SerializedName("icon")
	val icon: String?,

	@field:SerializedName("image_url")
	val imageUrl: String?,

	@field:SerializedName("text")
	val text: String?,

	@field:SerializedName("timer")
	val timer: Int?,

	@field:SerializedName("size")
	val size: String?

)
