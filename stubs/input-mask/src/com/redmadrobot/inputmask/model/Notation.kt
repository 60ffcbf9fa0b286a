/*
 * Stand-in for redmadrobot input-mask-android (com.redmadrobot:input-mask-android), which no
 * registry here serves.
 * A custom mask character: inside [] it accepts any character of characterSet; isOptional lets it
 * stay empty.
 */
package com.redmadrobot.inputmask.model

data class Notation(
    val character: Char,
    val characterSet: String,
    val isOptional: Boolean
)
