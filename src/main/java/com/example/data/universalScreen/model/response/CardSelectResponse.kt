/*
 * Wraps the cards_hash string found in a context item's card_select object.
 */
package com.example.data.universalScreen.model.response

import com.google.gson.annotations.SerializedName

data class CardSelectResponse(

	@field:SerializedName("cards_hash")
	val cardsHash: String?

)
