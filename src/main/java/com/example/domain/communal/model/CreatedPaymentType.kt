/*
 * Declares seven constants that have no fields or behaviour of their own.
 */
package com.example.domain.communal.model

enum class CreatedPaymentType {
    VIEW_FORM, SETTINGS_RECEPIENT, PREV_SEARCH, DIVISION, SERVICE, GROUP, GROUPS
}
