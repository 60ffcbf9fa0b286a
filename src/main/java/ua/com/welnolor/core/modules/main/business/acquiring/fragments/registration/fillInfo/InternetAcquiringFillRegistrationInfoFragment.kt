/*
 * Variant of the acquiring form for internet acquiring, where the name field takes a website link.
 * It hides the address group and relabels the name, email, activity and contact fields. Link input
 * has two filters: a 40 character length cap and a filter that drops Cyrillic characters.
 * validateNecessaryData accepts the form only with a selected activity, a link matching the web
 * URL pattern and a matching email. The name and email checks run only when userInfoModel enables
 * them. When the view model emits a create model, the fragment navigates to creating the
 * application.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.fillInfo

import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.util.Patterns
import android.view.View
import ua.com.welnolor.R
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

/**
 * Экран для ввода данных по внутернет эквайрингу
 */
class InternetAcquiringFillRegistrationInfoFragment : BaseFillAcquiringInfoFragment() {

    /**
     * Unicode blocks treated as Cyrillic by the filter. Cyrillic Extended-C is added only on API
     * 34 and above, and toList makes the list read-only.
     */
    private val cyrillicUnicodeList = mutableListOf(
        Character.UnicodeBlock.CYRILLIC,
        Character.UnicodeBlock.CYRILLIC_SUPPLEMENTARY,
        Character.UnicodeBlock.CYRILLIC_EXTENDED_A,
        Character.UnicodeBlock.CYRILLIC_EXTENDED_B
    ).apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            add(Character.UnicodeBlock.CYRILLIC_EXTENDED_C)
        }
    }.toList()

    /**
     * The filter looks only at the inserted range start until end of source and never at the
     * existing text. If nothing was removed it returns null, which keeps the input unchanged.
     * Otherwise it returns the kept characters. Example: pasting "abcд" (end - start = 4) builds
     * "abc" (length 3), so "abc" is inserted instead.
     */
    private val noCyrillicFilter = InputFilter { source, start, end, _, _, _ ->
        val builder = StringBuilder()
        for (i in start until end) {
            val char = source[i]
            // Проверяем тип вводимого символа, не затрагивая уже введенный текст
            val isNotCyrillic = !cyrillicUnicodeList.contains(Character.UnicodeBlock.of(char))
            if (isNotCyrillic) {
                builder.append(char)
            }
        }
        // Если все заданные символы содержат только допустимые символы,
        // возвращаем null, чтобы разрешить ввод без замены.
        // если нет, возвращаем построенную строку
        if (builder.length == end - start) {
            null
        } else {
            builder.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This subscription is made in onCreate, not in onViewCreated like the field setup.
        bindDataTo(viewModel.acquiringCreateModelLiveData, navigator::goToCreateApplication)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigning replaces any filters set earlier on the field. The length filter comes first,
        // then Cyrillic characters are removed.
        binding.etName.filters = arrayOf(InputFilter.LengthFilter(MAX_WEBLINK_LENGTH), noCyrillicFilter)
        // The address fields are hidden and are not part of this fragment's validation.
        binding.addressGroup.gone()
        binding.tvCompanyName.text = getString(R.string.acquiring_internet_acquiring_title)
        binding.tvNameTitle.text = getString(R.string.acquiring_internet_acquiring_website_link)
        binding.tvNameDesc.text =
            getString(R.string.acquiring_internet_acquiring_website_link_info)
        binding.tvNameError.text = getString(R.string.acquiring_internet_acquiring_weblink_error)
        binding.tvEmailTitle.text = getString(R.string.acquiring_internet_acquiring_email)
        binding.tvEmailDesc.text = getString(R.string.acquiring_internet_acquiring_email_info)
        binding.tvEmailError.text = getString(R.string.acquiring_internet_acquiring_email_error)
        binding.tvActivityTitle.text =
            getString(R.string.acquiring_internet_acquiring_active_type)
        binding.tvActivityDesc.text =
            getString(R.string.acquiring_internet_acquiring_active_type_info)
        binding.tvActivityDesc.visible()
        binding.tvContactTitle.text =
            getString(R.string.acquiring_internet_acquiring_contact_person)
        binding.tvContactNameTitle.text =
            getString(R.string.acquiring_internet_acquiring_contact_person_name) + ":"
    }

    /**
     * Unlike the plain registration form, no address is required.
     */
    override fun validateNecessaryData(): Boolean {
        val isActivitySelected = (viewModel.selectedActivityLiveData.value?.first ?: "").isNotEmpty()
        val isNameValid =
            if (viewModel.userInfoModelLiveData.value?.validateName == true) {
                validateEditText(binding.inputLayout, binding.tvNameError) {
                    val currentText = binding.etName.text?.toString() ?: ""
                    // An empty text passes this length check, but WEB_URL does not match an empty
                    // string, so the combined result is still false.
                    val isValidInput = currentText.isEmpty() || currentText.length <= MAX_WEBLINK_LENGTH
                    val webUrlMatches = Patterns.WEB_URL.matcher(currentText).matches()
                    isValidInput && webUrlMatches
                }
            } else {
                false
            }
        var isEmailValid = false
        if (viewModel.userInfoModelLiveData.value?.validateEmail == true) {
            isEmailValid = validateEditText(binding.inputEmail, binding.tvEmailError) {
                Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text?.toString() ?: "").matches()
            }
        }
        binding.ivDeleteEmail.visibleIfOrGone { isEmailValid }
        // All three checks must pass for the form to be accepted.
        return isActivitySelected && isNameValid && isEmailValid
    }

    override fun contactInfoTexts(): Pair<String, String> {
        // First value is the contact section title, second the detail text for it.
        return Pair(
            getString(R.string.acquiring_internet_acquiring_contact_person),
            getString(R.string.acquiring_internet_acquiring_contact_person_details)
        )
    }

    companion object {
        /**
         * Used both by the length filter and by the validation check, so the two limits stay the
         * same.
         */
        private const val MAX_WEBLINK_LENGTH = 40
    }
}
