/*
 * Declares file-private length constants: sixteen for the card number and three for the CVV.
 */
package ua.com.welnolor.core.modules.main.card_reissue.card_activation.enter_number

private const val PAN_LENGTH = 16

private const val CVV_LENGTH = 3
