/*
 * Maps order status strings to enum constants, where each constant's status string equals its own
 * name.
 */
package com.example.domain.order_cash.models

enum class OrderCashEnum(val status: String) {
    NEW("NEW"),
    CLOSED("CLOSED"),
    CANCEL_INS("CANCEL_INS"),
    SUCCESS_DELIVERED("SUCCESS_DELIVERED"),
    DELETED("DELETED"),
    SUCCESS_PAID("SUCCESS_PAID");

    companion object {
        /**
         * Matches by exact, case-sensitive comparison, so an unknown status such as "new" returns
         * null.
         */
        fun getByStatus(status: String) : OrderCashEnum? {
            for (value in values()) {
                if (status == value.status) return value
            }
            return null
        }
    }
}
