/*
 * Abstract contract for an address step that edits two addresses on top of the shared add-address
 * logic. Every input and dialog method takes isRegistration to choose which of the two addresses
 * it changes. The UI observes each address as a flow of ActualizationAddressUIModel, plus flags
 * for the same-address switch and the button state. It collects goNextStep to learn the following
 * step.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.address

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel
import com.example.domain.more.usecase.MoreUseCase

import kotlinx.coroutines.flow.Flow

import ua.com.welnolor.core.modules.main.actualization.fragments.address.model.ActualizationAddressUIModel
import ua.com.welnolor.core.modules.main.common.addAddress.AddAddressViewModel

abstract class ActualizationAddressViewModel(moreUseCase: MoreUseCase) : AddAddressViewModel(moreUseCase) {

    abstract val residenceAddress: Flow<ActualizationAddressUIModel>

    abstract val registrationAddress: Flow<ActualizationAddressUIModel>

    abstract val sameAddressesFlow: Flow<Boolean>

    abstract val btnEnable: Flow<Boolean>

    abstract val goNextStep: Flow<ActualizationNextStepModel>

    /**
     * The typed text is applied to the address that isRegistration selects.
     */
    abstract fun enteredFlat(item: String, isRegistration: Boolean)

    abstract fun enteredBuilding(item: String, isRegistration: Boolean)

    abstract fun enteredBox(item: String, isRegistration: Boolean)

    abstract fun saveAddress()

    /**
     * Dialog pickers take the calling fragment's Context and child FragmentManager so they can be
     * shown from it.
     */
    abstract fun showRegionDialog(
            isRegistration: Boolean,
            context: Context,
            childFragmentManager: FragmentManager
    )

    abstract fun showCityDialog(
            isRegistration: Boolean,
            context: Context,
            childFragmentManager: FragmentManager
    )

    abstract fun sameAddressesChanged(isSame: Boolean)

    abstract fun showStreetDialog(
            isRegistration: Boolean,
            context: Context,
            childFragmentManager: FragmentManager
    )

}
