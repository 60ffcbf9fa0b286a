/*
 * Lists the two values a TransferToken's type field may hold.
 */
package com.example.domain.replenishment.model

enum class TransferValidationType {
    TDS,
    LOOKUP
}
