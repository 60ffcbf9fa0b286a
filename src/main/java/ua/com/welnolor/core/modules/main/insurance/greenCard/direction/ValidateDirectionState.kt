/*
 * Groups the Compose state holding error text for the name, surname and email fields with the
 * matching destination field models, any of which may be null.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.direction

import androidx.compose.runtime.State
import com.example.domain.insurance.model.DestinationFieldsModel

data class ValidateDirectionState(
    val validateNameErrorState: State<String?>,
    val validateSurnameErrorState: State<String?>,
    val validateEmailErrorState: State<String?>,
    val itemName: DestinationFieldsModel?,
    val itemSurName: DestinationFieldsModel?,
    val itemEmail: DestinationFieldsModel?,
)
