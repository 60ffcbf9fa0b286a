/*
 * Holds a registration address and a residence address as state flows, fills both from a bundle
 * argument at construction, and lets the user edit them through search dialogs and text entry.
 * Picking a region, city or street opens FindAddressDialog, whose callback clears every lower
 * level of that address, so the levels are meant to be chosen top-down. Edits rerun validate,
 * which drives btnEnable, and checkIsSameAddresses, which reports over sameAddressesFlow whether
 * the two addresses match. saveAddress sends both street ids and house fields to the repository
 * and emits the returned next step on goNextStep.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.address

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.example.domain.actualizationDocuments.model.ActualizationSaveAddressModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepAddressModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel
import com.example.domain.actualizationDocuments.repository.ActualizationDocumentsRepository
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.tools.models.ToolsAddressModel
import com.example.domain.tools.models.ToolsAddressType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.actualization.fragments.address.model.ActualizationAddressUIModel
import ua.com.welnolor.core.modules.main.actualization.mappers.toAddressUI
import ua.com.welnolor.core.modules.main.common.addAddress.FindAddressDialog
import ua.com.welnolor.core.utils.extensions.orFalse

class ActualizationAddressViewModelImpl(
    private val args: Bundle,
    moreUseCase: MoreUseCase,
    private val repository: ActualizationDocumentsRepository,
) : ActualizationAddressViewModel(moreUseCase = moreUseCase) {

    /**
     * Created with no replay, so a value emitted while nothing collects is dropped rather than
     * kept for a later collector.
     */
    override val sameAddressesFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()

    override val registrationAddress: MutableStateFlow<ActualizationAddressUIModel> =
        MutableStateFlow(ActualizationAddressUIModel())

    override val residenceAddress: MutableStateFlow<ActualizationAddressUIModel> =
        MutableStateFlow(ActualizationAddressUIModel())

    override val btnEnable: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Also has no replay; the next-step result reaches only collectors active when saveAddress
     * finishes.
     */
    override val goNextStep: MutableSharedFlow<ActualizationNextStepModel> = MutableSharedFlow()

    /**
     * The region search is always scoped by the fixed id passed here, whichever address is being
     * edited.
     */
    override fun showRegionDialog(registration: Boolean, context: Context, fragmentManager: FragmentManager) {
        val dialogTitle = context.getString(R.string.actualization_address_region)
        FindAddressDialog.showDialog(
            fragmentManager,
            this,
            { saveModel, _ ->
                updateRegion(addressModel = saveModel, registration)
            }, dialogTitle, ToolsAddressType.REGION, "UA40773"
        )
    }

    override fun showCityDialog(registration: Boolean, context: Context, fragmentManager: FragmentManager) {
        // The city search is scoped by the chosen region's outerId, and falls back to the same
        // fixed id as the region dialog when no region is set yet.
        val countryId = if (registration) {
            registrationAddress.value.region?.outerId
        } else {
            residenceAddress.value.region?.outerId
        }

        val dialogTitle = context.getString(R.string.actualization_address_city)

        FindAddressDialog.showDialog(
            fragmentManager,
            this,
            { saveModel, _ ->
                updateCity(saveModel, registration)
            }, dialogTitle, ToolsAddressType.CITY, countryId ?: "UA40773"
        )
    }

    override fun showStreetDialog(registration: Boolean, context: Context, fragmentManager: FragmentManager) {
        // With no city chosen, the method returns without showing a dialog, because the street
        // search needs the city's outerId as its scope.
        val city = if (registration) {
            registrationAddress.value.city
        } else {
            residenceAddress.value.city
        } ?: return

        val dialogTitle = context.getString(R.string.actualization_address_street)

        FindAddressDialog.showDialog(
            fragmentManager,
            this,
            { saveModel, _ ->
                updateStreet(saveModel, registration)
            }, dialogTitle, ToolsAddressType.STREET, city.outerId
        )
    }

    /**
     * Only the building field triggers validate, since validate looks at street and building
     * alone; box and flat edits just recheck whether the addresses match.
     */
    override fun enteredBuilding(value: String, registration: Boolean) {
        if (registration) {
            registrationAddress.update { it.copy(building = value) }
        } else {
            residenceAddress.update { it.copy(building = value) }
        }

        validate()

        checkIsSameAddresses()
    }

    override fun enteredBox(value: String, registration: Boolean) {
        if (registration) {
            registrationAddress.update { it.copy(box = value) }
        } else {
            residenceAddress.update { it.copy(box = value) }
        }

        checkIsSameAddresses()
    }

    override fun enteredFlat(value: String, registration: Boolean) {
        if (registration) {
            registrationAddress.update { it.copy(flat = value) }
        } else {
            residenceAddress.update { it.copy(flat = value) }
        }

        checkIsSameAddresses()
    }

    /**
     * The two addresses are read before the coroutine starts, so the request uses the values
     * present at the moment of the call.
     */
    override fun saveAddress() {
        val registration = registrationAddress.value
        val residence = residenceAddress.value

        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            checkNetworkError()
            parseNetworkError(exception)
            // the error callback and the request wrapper each end the progress
            onEndProgress.value = Unit
            onEndProgress.value = Unit
        }

        viewModelScope.launch(exceptionHandler) {
            runCatching {
                onStartProgress.value = Unit

                val registrationSaveModel = ActualizationSaveAddressModel(
                    id = registration.street?.outerId.orEmpty(),
                    building = registration.building,
                    box = registration.box,
                    flat = registration.flat
                )

                val factSaveModel = ActualizationSaveAddressModel(
                    id = residence.street?.outerId.orEmpty(),
                    building = residence.building,
                    box = residence.box,
                    flat = residence.flat
                )
                // A missing FROM_PROFILE key reads as false through getBoolean.
                val fromProfile = args.getBoolean(FROM_PROFILE).orFalse()

                repository.saveAddress(registrationSaveModel, factSaveModel, fromProfile)
            }.onSuccess {
                onEndProgress.value = Unit
                goNextStep.emit(it)
            }.onFailure {
                checkNetworkError()
                parseNetworkError(it)
                // the error callback and the request wrapper each end the progress
                onEndProgress.value = Unit
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Unchecking does nothing, so residence keeps whatever it held. Checking with an incomplete
     * registration (no street or empty building) emits false so the checkbox can be turned back
     * off; otherwise the whole registration model, including box and flat, is copied into
     * residence.
     */
    override fun sameAddressesChanged(isChecked: Boolean) {
        if (!isChecked) return

        val registration = registrationAddress.value

        if (registration.street == null || registration.building.isEmpty()) {
            viewModelScope.launch { sameAddressesFlow.emit(false) }
        } else {
            residenceAddress.update { registrationAddress.value }
        }
    }

    /**
     * Example: registration has street S and building "5", residence has street S but building ""
     * gives false; once residence building becomes "5" it gives true.
     */
    private fun validate() {
        val registration = registrationAddress.value
        val fact = residenceAddress.value

        btnEnable.update {
            when {
                // Each address needs its own street and a non-empty building.
                registration.street == null || registration.building.isEmpty() -> false

                fact.street == null || fact.building.isEmpty() -> false

                else -> true
            }
        }
    }

    /**
     * Runs in a coroutine because emit suspends. Street and building count as equal only when set,
     * so two empty addresses are not reported as the same, while box and flat compare plainly.
     * Example: both with street S, building "12", box "" and flat "" gives true; changing one flat
     * to "3" gives false.
     */
    private fun checkIsSameAddresses() = viewModelScope.launch {
        val registration = registrationAddress.value
        val fact = residenceAddress.value

        val isSameStreet = fact.street == registration.street && registration.street != null
        val isSameBuilding =
            fact.building == registration.building && registration.building.isNotEmpty()
        val isSameBox = fact.box == registration.box
        val isSameFlat = fact.flat == registration.flat

        val result = isSameStreet && isSameBuilding && isSameBox && isSameFlat

        sameAddressesFlow.emit(result)
    }

    /**
     * Setting a region clears city, street and the house fields, because those were found within
     * the previous region. Example: a residence with city C, street S and building "7" becomes
     * region R with every other field empty, so validate turns the button off.
     */
    private fun updateRegion(addressModel: ToolsAddressModel, registration: Boolean) = viewModelScope.launch {
        val address = if (registration) registrationAddress else residenceAddress
        address.update {
            it.copy(
                region = addressModel,
                city = null,
                street = null,
                building = "",
                box = "",
                flat = ""
            )
        }

        validate()
    }

    /**
     * Keeps the region and clears street and the house fields, which belonged to the previous
     * city.
     */
    private fun updateCity(addressModel: ToolsAddressModel, registration: Boolean) = viewModelScope.launch {
        val address = if (registration) registrationAddress else residenceAddress
        address.update {
            it.copy(
                city = addressModel,
                street = null,
                building = "",
                box = "",
                flat = ""
            )
        }

        validate()
    }

    /**
     * Keeps region and city, clears the house fields, and rechecks matching because the street is
     * part of the comparison.
     */
    private fun updateStreet(addressModel: ToolsAddressModel, registration: Boolean) = viewModelScope.launch {
        val address = if (registration) registrationAddress else residenceAddress
        address.update {
            it.copy(
                street = addressModel,
                building = "",
                box = "",
                flat = ""
            )
        }

        validate()

        checkIsSameAddresses()
    }

    init {
        // From API 33 the typed getParcelable overload is used; older versions use the deprecated
        // untyped call with a safe cast. A thrown error, a missing key or a different type all
        // give null, and the !! then throws during construction, so the argument must be supplied.
        val address = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("received_address", ActualizationNextStepAddressModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("received_address") as? ActualizationNextStepAddressModel
            }
        } catch (e: Exception) {
            null
        }!!

        registrationAddress.update { address.addressRegistration.toAddressUI() }
        residenceAddress.update { address.addressFact.toAddressUI() }

        // Sets the initial match state for the loaded addresses; btnEnable is not recalculated
        // here and keeps its false start value until an edit runs validate.
        checkIsSameAddresses()
    }

    companion object {
        private const val FROM_PROFILE = "FROM_PROFILE"
    }
}
