package com.example.domain.commonwallet.model

/**
 * Answer to a change of the card's internet payment limit: the message to show the client.
 */
data class ChangeInternetLimitResult(
    val message: String
)
