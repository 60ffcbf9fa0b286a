/*
 * Names two thanks-message parts, each paired with its raw string key.
 */
package com.example.domain.quickcash.model

enum class QuickCashThanksType(val raw: String) {
    HEADER("header"),
    BODY("body")
}
