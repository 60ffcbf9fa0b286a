/*
 * Registration form for acquiring, built on BaseFillAcquiringInfoFragment: it sets the title and
 * caps the name field at 30 characters. It also shows the address chosen in the view model and
 * navigates to the questionnaire when the view model emits. validateNecessaryData passes only when
 * an activity and an address are selected, the name has at least MIN_NAME_LENGTH characters and
 * the email passes its pattern check. setAddress calls validateData after every address change, so
 * that result is recomputed.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.fillInfo

import android.os.Bundle
import android.text.InputFilter
import android.util.Patterns
import android.view.View
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.business.acquiring.model.AcquiringSelectedAddress
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class AcquiringFillRegistrationInfoFragment : BaseFillAcquiringInfoFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCompanyName.text = getString(R.string.acquiring_registration_title)
        binding.etName.filters = arrayOf(InputFilter.LengthFilter(30))
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each emitted address goes through setAddress, which updates the icons and calls
        // validateData again.
        bindDataTo(viewModel.selectedAddressLiveData, ::setAddress)
        bindDataTo(viewModel.goToQuestionnaireLiveData, navigator::goToQuestionnaire)
    }

    override fun validateNecessaryData(): Boolean {
        val isActivitySelected = (viewModel.selectedActivityLiveData.value?.first ?: "").isNotEmpty()
        val isAddressSelected = (viewModel.selectedAddressLiveData.value?.address ?: "").isNotEmpty()
        val isNameValid = validateEditText(binding.inputLayout) {
            (binding.etName.text?.toString() ?: "").length >= MIN_NAME_LENGTH
        }
        // Stays false unless userInfoModel has validateEmail set to true, so in that case the
        // whole check fails.
        var isEmailValid = false
        if (viewModel.userInfoModelLiveData.value?.validateEmail == true) {
            isEmailValid = validateEditText(binding.inputEmail, binding.tvEmailError) {
                Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text?.toString() ?: "").matches()
            }
        }
        // The email delete icon is shown only while the email is valid.
        binding.ivDeleteEmail.visibleIfOrGone { isEmailValid }
        return isActivitySelected && isAddressSelected && isNameValid && isEmailValid
    }

    override fun contactInfoTexts(): Pair<String, String> {
        return Pair(
            getString(R.string.acquiring_registration_contacts_title),
            getString(R.string.acquiring_registration_contact_info_dialog)
        )
    }

    /**
     * With an empty address the map icon shows instead of the delete icon.
     */
    private fun setAddress(selectedAddress: AcquiringSelectedAddress) {
        val addressName = selectedAddress.address
        binding.tvAddress.text = addressName
        binding.ivDelete.visibleIfOrGone { addressName.isNotEmpty() }
        binding.ivMap.visibleIfOrGone { addressName.isEmpty() }
        validateData()
    }

    companion object {
        /**
         * Minimum length for the name check; for example "A" fails and "AB" passes.
         */
        const val MIN_NAME_LENGTH = 2
        const val SELECTED_ADDRESS = "selected_address"
        const val SELECTED_PAYMENTS = "selected_payments"
    }
}
