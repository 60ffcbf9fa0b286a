/*
 * Lists the three statuses a TransferToken's status field may hold.
 */
package com.example.domain.replenishment.model

enum class TransferTokenStatuses {
    COMPLETE,
    VALIDATION_NEED,
    ERROR
}
