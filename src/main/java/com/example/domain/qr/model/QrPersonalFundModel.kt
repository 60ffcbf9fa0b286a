/*
 * Scan result variant that wraps a PersonalFundModel from the help_army domain.
 */
package com.example.domain.qr.model

import com.example.domain.help_army.model.PersonalFundModel

data class QrPersonalFundModel(val fundModel: PersonalFundModel) : QrScanModel()
