package com.example.domain.signing_screen

/**
 * These identifiers are plain strings, so any copy of them must match these values exactly.
 */
val PAYMENT_CONTENT = "payment_content"
val MERCHANT_TIMER_CONTENT = "merchant_timer_content"
val CARD_INFO_CONTENT = "card_info_content"

val TEXT_ATTENTION_ERROR = "text_attention_error"
val TEXT_ATTENTION_INFO = "text_attention_info"
val TEXT_ATTENTION_SUCCESS = "text_attention_success"

val LOCK_CARD = "lock_card"
