/*
 * Bundles summary fields for one insurance deal alongside the full DealResponseModel; its type may
 * be null.
 */
package ua.com.welnolor.core.modules.main.insurance.model

import com.example.domain.insurance.model.DealResponseModel
import com.example.domain.insurance.model.DealsTypeEnum

data class ActiveInsurance(
    val amount: Double,
    val currency: Int,
    val logo: String,
    val name: String,
    val polisDates: String,
    val type: DealsTypeEnum?,
    val deal: DealResponseModel
)
