/*
 * Carries a hashPan with read-only main and isSuccess flags.
 */
package ua.com.welnolor.core.modules.main.transferToCard.model

class SetCardResult(val hashPan: String, val main: Boolean, val isSuccess: Boolean)
