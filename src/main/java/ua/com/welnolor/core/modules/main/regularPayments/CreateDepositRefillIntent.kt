/*
 * Lists the user actions the deposit refill screen reports, as a sealed interface so that a when
 * over them can be checked for exhaustiveness.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import com.example.domain.cardList.model.Card

public sealed interface CreateDepositRefillIntent {
  public data class CardSelected(
    public val card: Card,
  ) : CreateDepositRefillIntent

  public data object RegularityClick : CreateDepositRefillIntent

  public data object ResetRegularityClick : CreateDepositRefillIntent

  /**
   * Carries the amount as the raw String entered, not as a parsed number.
   */
  public data class AmountEntered(
    public val value: String,
  ) : CreateDepositRefillIntent

  public data object CreateClick : CreateDepositRefillIntent

  public data object BackClick : CreateDepositRefillIntent
}
