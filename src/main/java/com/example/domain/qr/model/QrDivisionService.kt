/*
 * Scan result variant that pairs found-company content with communal company content; as a plain
 * class, its equality is by reference.
 */
package com.example.domain.qr.model

import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyContent

class QrDivisionService(
    val findCompanyContent: FindCompanyContent,
    val communalCompanyContent: CommunalCompanyContent
) : QrScanModel()
