/*
 * Pairs ButtonData's title, image and action with a nullable IconModel and a
 * NewMainOsagoResponseModel payload.
 */
package ua.com.welnolor.core.modules.main.insurance.model

import com.example.domain.icons.model.IconModel
import com.example.domain.insurance.model.NewMainOsagoResponseModel
import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.models.ButtonData

/**
 * Being a data class, its equality and copy also cover osagoButton.
 */
data class InsuranceButtonNew(
    override val title: String,
    override val image: Int,
    override val action: ButtonAction,
    override val icon: IconModel?,
    val osagoButton: NewMainOsagoResponseModel
) : ButtonData()
