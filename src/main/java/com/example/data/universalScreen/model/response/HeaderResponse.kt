/*
 * Holds a context item's header text, which may be null.
 */
package com.example.data.universalScreen.model.response

import com.google.gson.annotations.SerializedName

data class HeaderResponse(

	@field:SerializedName("text")
	val text: String?

)
