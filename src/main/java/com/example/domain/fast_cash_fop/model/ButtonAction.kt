/*
 * Invoking a constant yields its lowercase name; SUCCESS() gives "success".
 */
package com.example.domain.fast_cash_fop.model

enum class ButtonAction {
    SUCCESS, CANCEL;

    operator fun invoke() = this.name.lowercase()
}
