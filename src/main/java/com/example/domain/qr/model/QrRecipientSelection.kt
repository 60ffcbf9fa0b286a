/*
 * Scan result variant that offers recipients to choose from; every field, the list included, may
 * be null.
 */
package com.example.domain.qr.model

import com.example.domain.communal.model.CommunalCompanyContent

class QrRecipientSelection(
    val step: String?,
    val taskReference: String?,
    val companyOwner: String?,
    val recipients: List<CommunalCompanyContent>?
) : QrScanModel()
