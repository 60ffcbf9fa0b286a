package com.example.domain.confirm.model

/**
 * Base confirm types.
 */
enum class BaseConfirmType {

    /**
     * Confirm text and sign tickets.
     */
    SIGN_TICKETS,

    /**
     * Confirm text and store signature.
     */
    STORE_SIGNATURE
}
