/*
 * Backs the contract with LiveData that is filled by RxJava pipelines and one coroutine.
 * loadContacts reads the phone book off the main thread, drops name-is-number entries, sorts them
 * and stores them in contactsLiveData. filterContacts then reads that stored value, so it finds
 * nothing until loading has posted. checkPhoneValidation posts a boolean to validPhoneLiveData,
 * and sendPhone sends an invitation through the use case while driving the base class progress
 * signals.
 */
package ua.com.welnolor.core.modules.main.business.fopReferal

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.business.referral.usecase.FopReferralUseCase
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.tools.models.ToolsContact
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.main.refferal_program.ReferralViewModelImpl
import ua.com.welnolor.core.utils.phoneBook.PhoneBookUtils

class FopReferralViewModelImpl(
    private val fopReferralUseCase: FopReferralUseCase
) : FopReferralViewModel() {

    override val contactsLiveData = MutableLiveData<List<ToolsContact>>()
    override val contactLiveData: MutableLiveData<Pair<Bitmap, String>?> = MutableLiveData()
    override val filteredContactsLiveData = MutableLiveData<List<ToolsContact>>()
    override val checkPhoneLiveData: MutableLiveData<CheckPhoneModel> = MutableLiveData()
    override val validPhoneLiveData: MutableLiveData<Boolean> = MutableLiveData()

    override fun setContact(pair: Pair<Bitmap, String>) {
        contactLiveData.postValue(pair)
    }

    /**
     * With a null activity or no permission, an empty list is emitted instead of reading contacts.
     * Any error in the pipeline also ends in an empty list, so observers always receive a value.
     */
    override fun loadContacts(activity: FragmentActivity?, hasPermission: Boolean) {
        (if (activity != null && hasPermission) loadContacts(activity) else Observable.just(listOf<ToolsContact>()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                contactsLiveData.postValue(it)
            }, {
                contactsLiveData.postValue(listOf())
            })
    }

    override fun sendPhone(phone: String) {
        // Ends the progress state and passes the error to the base class network-error handlers.
        val onError: (Throwable) -> Unit = { error ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(error)
            onEndProgress.value = Unit
        }
        // The handler covers failures that escape the runCatching block, so both paths reach
        // onError.
        viewModelScope.launch(CoroutineExceptionHandler { _, error -> onError(error) }) {
            onStartProgress.value = Unit
            runCatching {
                fopReferralUseCase.sentInvitation(phone)
                // Progress ends here only on success; on failure, onError ends it.
                onEndProgress.value = Unit
            }.onFailure(onError)
        }
    }

    override fun checkPhoneValidation(phone: String) {
        // The phone must be non-empty, must not start with "0" and must start with the first
        // allowed prefix. Anything else posts false at once.
        if (!phone.startsWith("0") && phone.isNotEmpty() && phone.startsWith(
                ReferralViewModelImpl.validNumbersWith12symbolsOnlyUkr.first()
            )
        ) {
            ReferralViewModelImpl.validNumbersWith12symbolsOnlyUkr.firstOrNull { phone.startsWith(it) }
                ?.let {
                    // Only a string of exactly 12 digits passes. For example, the prefix followed
                    // by digits up to length 12 posts true, while 11 digits, or a leading '+',
                    // posts false.
                    checkPatternPhone(phone, "[0-9]{12}", 12..12)
                } ?: run { validPhoneLiveData.postValue(false) }
        } else {
            validPhoneLiveData.postValue(false)
        }
    }

    private fun checkPatternPhone(phone: String, pattern: String, intRange: IntRange) {
        if (Pattern.matches(pattern, phone) && (phone.length in intRange))
            validPhoneLiveData.postValue(true)
        else {
            validPhoneLiveData.postValue(false)
        }
    }

    /**
     * Both maps run on the io scheduler that the caller subscribes on.
     */
    private fun loadContacts(activity: FragmentActivity): Observable<List<ToolsContact>> {
        return Observable
            .just(activity)
            .map { PhoneBookUtils.getContacts(it) }
            .map { initialList ->
                // Contacts whose name starts with a letter come first, the rest follow
                val first = arrayListOf<ToolsContact>()
                val second = arrayListOf<ToolsContact>()
                // Drops contacts whose name, with spaces and hyphens removed, equals their phone,
                // which means the name is just the number.
                initialList.filter { it.fio.replace("\\s+".toRegex(), "").replace("-".toRegex(), "") != it.phone }
                    .sortedBy { it.fio.lowercase(Locale.ENGLISH) }.forEach {
                        val firstCapChar = it.fio.firstOrNull()
                        // The list is already sorted by lowercase name. Splitting it keeps that
                        // order in each group, so names starting with a Latin or Cyrillic letter
                        // come first and names starting with, say, a digit or '+' follow.
                        if (firstCapChar != null && firstCapChar in SYMBOLS.toCharArray()) {
                            first.add(it)
                        } else {
                            second.add(it)
                        }
                    }
                first.addAll(second)
                first.toList()
            }
    }

    override fun filterContacts(search: String) {
        Single.just(search)
            .flatMap {
                val list: List<ToolsContact> =
                    if (it.isNotBlank())
                        // Names match case-insensitively, but phones match as a plain substring. A
                        // null contact list gives an empty result.
                        contactsLiveData.value?.fold(arrayListOf()) { acc, toolsContact ->
                            if (toolsContact.fio.contains(
                                    it,
                                    true
                                ) || toolsContact.phone.contains(it)
                            ) {
                                acc.add(toolsContact)
                            }
                            acc
                        } ?: listOf()
                    else
                        contactsLiveData.value?.map {
                            // apply changes the same objects that contactsLiveData holds, so
                            // clearing the highlights also resets them in the stored list.
                            it.apply {
                                highlightName = null
                                highlightPhone = null
                            }
                        } ?: listOf()

                Single.just(list)
            }.consumeOn(filteredContactsLiveData)
    }

    companion object {
        /**
         * The alphabet that decides which contacts go in the first group. It holds Latin letters
         * plus Cyrillic letters, including the Ukrainian ones.
         */
        const val SYMBOLS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz" +
                    "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯҐЄІЇ" +
                    "абвгдеёжзийклмнопрстуфхцчшщъыьэюяґєії"
    }
}
