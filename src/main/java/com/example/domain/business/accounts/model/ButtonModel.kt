/*
 * Describes one button; the defaults give a hidden, unnamed button at index 0.
 */
package com.example.domain.business.accounts.model

data class ButtonModel (
    val index: Int = 0,
    val visibility: Boolean = false,
    val name: String = ""
)
