/*
 * Lists the two logo kinds: avatar and image.
 */
package com.example.domain.card_statement.model

enum class LogoType {
    AVATAR,
    IMAGE
}
