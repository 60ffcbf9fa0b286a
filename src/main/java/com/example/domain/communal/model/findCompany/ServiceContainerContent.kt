package com.example.domain.communal.model.findCompany

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель списка услуг компании.
 */
@Parcelize
data class ServiceContainerContent(
    val service: List<ServiceContent>?
) : Parcelable
