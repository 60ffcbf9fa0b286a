/*
 * Scan result variant that holds the same two contents as QrDivisionService; as a plain class, its
 * equality is by reference.
 */
package com.example.domain.qr.model

import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyContent

class QrViewForm(
    val findCompanyContent: FindCompanyContent,
    val communalCompanyContent: CommunalCompanyContent
) : QrScanModel()
