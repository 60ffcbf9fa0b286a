/*
 * A sealed type for items that expose a valid flag; its implementers must stay in this module and
 * package.
 */
package com.example.domain.virtualCard.models

sealed interface ValidInvalidItem {
    val valid: Boolean
}
