/*
 * Wraps each banner in a container, adding a description resource only for id "4"; a null list
 * yields an empty list.
 */
package ua.com.welnolor.core.modules.main.regularPayments.model

import com.example.domain.regularPayments.model.BannersModel
import ua.com.welnolor.R

fun List<BannersModel>?.obtainContainers(): List<BannersContainer> = this?.map {
    BannersContainer(
        it,
        if (it.id == "4") R.string.talk_back_regular_payments_reminder_ad
        else null
    )
}.orEmpty()
