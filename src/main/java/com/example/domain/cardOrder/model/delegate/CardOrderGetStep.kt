/*
 * Holds four optional QR strings and optional referral install data as read-only properties, any
 * of which may be null.
 */
package com.example.domain.cardOrder.model.delegate

class CardOrderGetStep(val qrSource: String?,
                       val qrManager: String?,
                       val qrContent: String?,
                       val qrString: String?,
                       val referralInstall: CardOrderReferralInstall?)
