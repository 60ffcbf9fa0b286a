/*
 * Feeds a referral screen with a contact list, search results and phone-number checks, all
 * delivered through LiveData fields that the screen observes. loadContacts gets contacts through
 * the inherited loadToolsContacts, drops entries whose name is just their number, sorts them and
 * posts them to contactsLiveData through getInfo. filterContacts reads the current value of
 * contactsLiveData, so it finds nothing until a loaded list has been applied, and it posts to
 * filteredContactsLiveData through consumeOn. checkPhoneValidation picks a digit pattern and
 * length range from the number's leading prefix and signals either inputPhoneFailLiveData or
 * clearErrorInputPhoneLiveData.
 */
package ua.com.welnolor.core.modules.main.refferal_program

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.tools.models.ToolsContact
import io.reactivex.Single
import java.util.regex.Pattern

class ReferralViewModelImpl(
    moreUseCase: MoreUseCase
) : ReferralViewModel(moreUseCase) {
    override val contactsLiveData = MutableLiveData<List<ToolsContact>>()
    override val contactLiveData = MutableLiveData<Pair<Bitmap?, String?>>()
    override val filteredContactsLiveData = MutableLiveData<List<ToolsContact>>()

    override val checkPhoneLiveData = MutableLiveData<CheckPhoneModel>()
    override val inputPhoneFailLiveData = MutableLiveData<Unit>()
    override val clearErrorInputPhoneLiveData = MutableLiveData<Unit>()

    override val referralLinkLiveData = MutableLiveData<String>()
    override val referralUrlLiveData = MutableLiveData<String>()

    /**
     * Passes the pair on unchanged; postValue lets this be called from any thread.
     */
    override fun setContact(pair: Pair<Bitmap?, String?>) {
        contactLiveData.postValue(pair)
    }

    /**
     * Without an activity or without permission, an empty list is still posted, so observers
     * always receive a value.
     */
    override fun loadContacts(activity: FragmentActivity?, hasPermission: Boolean) {
        if (activity != null && hasPermission) {
            val contactsSingle = loadToolsContacts(needLoadPhotos = true)
                .map { list ->
                    val startWithLetter = mutableListOf<ToolsContact>()
                    val startWithNumberOrSymbol = mutableListOf<ToolsContact>()

                    // skip contacts whose name is just their phone number
                    list.filter { it.fio.replace("\\s+".toRegex(),"").replace("-","") != it.phone }
                        .sortedBy { it.fio.lowercase() }.forEach { item ->
                            val firstChar = item.fio.firstOrNull()
                            // The list is sorted before the split, so each group keeps its
                            // alphabetical order. For example, "anna" and "Boris" go to the first
                            // group and "+380..." or "1st shop" to the second. A letter that is
                            // not in this string, such as "é", also lands in the second group.
                            if (firstChar != null && firstChar in "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyzАБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя") {
                                startWithLetter.add(item)
                            } else {
                                startWithNumberOrSymbol.add(item)
                            }
                        }

                    // contacts starting with a Latin or Cyrillic letter go first
                    startWithLetter.addAll(startWithNumberOrSymbol)

                    return@map startWithLetter.toList()
                }

            // Errors are not shown to the user, and the error callback posts an empty list, so a
            // failed load looks like an empty contact book.
            getInfo(contactsSingle,
                { contactsLiveData.postValue(it) },
                { contactsLiveData.postValue(emptyList()) },
                showProgress = true,
                showError = false)
        } else {
            contactsLiveData.postValue(emptyList())
        }
    }

    /**
     * Expects only digits with the country code and no leading plus. The first matching branch
     * wins, so order matters: any number starting with "1" or "7" is held to exactly 11 digits.
     * For example, "4915112345678" matches prefix "49", which allows 8 to 12 digits, and its
     * length of 13 fails.
     */
    override fun checkPhoneValidation(phone: String) {
        // An empty input or a number that starts with a trunk zero is rejected before any prefix
        // lookup.
        if (phone.startsWith("0") || phone.isEmpty()) {
            inputPhoneFailLiveData.postValue(Unit)
        } else {
            when {
                validNumbersWith11symbolsOnly.any { phone.startsWith(it) } ->
                    checkPatternPhone(phone, PATTERN_NUMBER_11, 11..11)
                validNumbersFrom11to13symbols.any { phone.startsWith(it) } ->
                    checkPatternPhone(phone, PATTERN_NUMBER_11_13, 11..13)
                validNumbersFrom8to12symbols.any { phone.startsWith(it) } ->
                    checkPatternPhone(phone, PATTERN_NUMBER_8_12, 8..12)
                validNumbersFrom10to12symbols.any { phone.startsWith(it) } ->
                    checkPatternPhone(phone, PATTERN_NUMBER_10_12, 10..12)
                validNumbersFrom9to10symbols.any { phone.startsWith(it) } ->
                    checkPatternPhone(phone, PATTERN_NUMBER_9_10, 9..10)
                validNumbersFrom10to11symbols.any { phone.startsWith(it) } ->
                    checkPatternPhone(phone, PATTERN_NUMBER_10_11, 10..11)
                validNumbersFrom8to10symbols.any { phone.startsWith(it) } ->
                    checkPatternPhone(phone, PATTERN_NUMBER_8_10, 8..10)
                validNumbersFrom8to11symbols.any { phone.startsWith(it) } ->
                    checkPatternPhone(phone, PATTERN_NUMBER_8_11, 8..11)
                validNumbersFrom6to13symbols.any { phone.startsWith(it) } ->
                    checkPatternPhone(phone, PATTERN_NUMBER_6_13, 6..13)
                // "380501234567" passes every earlier branch because "38" matches none of their
                // prefixes. It lands here, has exactly 12 digits and clears the error.
                validNumbersWith12symbolsOnly.any { phone.startsWith(it) } ->
                    checkPatternPhone(phone, PATTERN_NUMBER_12, 12..12)
                else -> inputPhoneFailLiveData.postValue(Unit)
            }
        }
    }

    /**
     * A non-blank search matches the name ignoring case, or the phone with brackets, spaces and
     * dashes removed. For example, "+38 (050) 123-45-67" becomes "+380501234567", so the search
     * "050123" finds it. If contacts are not loaded yet, both branches yield an empty list.
     */
    override fun filterContacts(search: String) {
        val searchSingle = Single.just(search)
            .flatMap {
                val list = when {
                    it.isNotBlank() -> {
                        mutableListOf<ToolsContact>().apply {
                            contactsLiveData.value?.forEach { item ->
                                // clean phone number
                                val cleanPhone = item.phone
                                    .replace("(", "")
                                    .replace(")", "")
                                    .replace(" ", "")
                                    .replace("-", "")

                                // add item to list if the search is contained in the contact name or
                                // in the contact clean phone
                                if (item.fio.contains(it, true) ||
                                    cleanPhone.contains(it)
                                ) add(item)
                            }
                        }
                    }
                    else -> {
                        // apply changes the very contact objects held in contactsLiveData, so
                        // clearing highlights here also clears them in the full list.
                        val listIfEmptySearch =
                        contactsLiveData.value?.map { item ->
                                item.apply {
                                    highlightName = null
                                    highlightPhone = null
                                }
                            } ?: listOf()

                        listIfEmptySearch
                    }
                }

                // Wrapping the result in a Single lets consumeOn deliver it to
                // filteredContactsLiveData.
                return@flatMap Single.just(list)
            }

        consumeOn(searchSingle, filteredContactsLiveData)
    }

    /**
     * Pattern.matches needs the whole string to match, so any plus sign, space or letter makes the
     * check fail.
     */
    private fun checkPatternPhone(phone: String, patternValue: String, range: IntRange) {
        when {
            Pattern.matches(patternValue, phone) && phone.length in range ->
                clearErrorInputPhoneLiveData.postValue(Unit)
            else -> inputPhoneFailLiveData.postValue(Unit)
        }
    }

    companion object {
        const val PATTERN_NUMBER_11 = "[0-9]{11}"
        const val PATTERN_NUMBER_11_13 = "[0-9]{11,13}"
        const val PATTERN_NUMBER_8_12 = "[0-9]{8,12}"
        const val PATTERN_NUMBER_10_12 = "[0-9]{10,12}"
        const val PATTERN_NUMBER_9_10 = "[0-9]{9,10}"
        const val PATTERN_NUMBER_10_11 = "[0-9]{10,11}"
        const val PATTERN_NUMBER_8_10 = "[0-9]{8,10}"
        const val PATTERN_NUMBER_8_11 = "[0-9]{8,11}"
        const val PATTERN_NUMBER_6_13 = "[0-9]{6,13}"
        const val PATTERN_NUMBER_12 = "[0-9]{12}"
        const val PATTERN_NUMBER_10 = "[0-9]{10}"

        /**
         * These arrays are checked with startsWith in the order of the branches in
         * checkPhoneValidation. A prefix in an earlier array therefore wins over a longer or
         * overlapping prefix checked later.
         */
        val validNumbersWith11symbolsOnly = arrayOf(
            "7", "371", "357", "1", "31", "27", "33", "41", "48", "61"
        )
        val validNumbersFrom11to13symbols = arrayOf(
            "995"
        )
        val validNumbersFrom8to12symbols = arrayOf(
            "49", "353", "358"
        )
        val validNumbersFrom10to12symbols = arrayOf(
            "44"
        )
        val validNumbersFrom9to10symbols = arrayOf(
            "32", "36", "372"
        )
        val validNumbersFrom10to11symbols = arrayOf(
            "39"
        )
        val validNumbersFrom8to10symbols = arrayOf(
            "961"
        )
        val validNumbersFrom8to11symbols = arrayOf(
            "971"
        )
        val validNumbersFrom6to13symbols = arrayOf(
            "43"
        )
        val validNumbersWith12symbolsOnly = arrayOf(
            "380",
            "351", "30", "966", "420", "375"
        )
        val validNumbersWith12symbolsOnlyUkr = arrayOf(
            "380"
        )
        val validNumbersWith10symbolsOnly = arrayOf(
            "0"
        )
    }
}
