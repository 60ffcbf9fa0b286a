/*
 * Pairs a banner model with an optional string resource used as its content description.
 */
package ua.com.welnolor.core.modules.main.regularPayments.model

import androidx.annotation.StringRes
import com.example.domain.regularPayments.model.BannersModel

data class BannersContainer(
    val data: BannersModel,
    @StringRes val contentDescription: Int?
)
