/*
 * Implements the referral view model by forwarding each request to ReferralUseCase or to helpers
 * inherited from BaseViewModel, then publishing results into the LiveData fields declared by
 * NewReferralViewModel. Contact search takes two steps. First, loadContactsFromWeb stores eligible
 * non-client contacts in clientContactsLiveData. Later, filterContacts reads that stored list to
 * fill filteredContactsLiveData. If clientContactsLiveData holds no value, filtering yields an
 * empty list. The referral link is fetched in a coroutine that raises progress events around the
 * call.
 */
package ua.com.welnolor.core.modules.main.new_referral

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.referral.ReferralLimitModel
import com.example.domain.referral.ReferralLinkModel
import com.example.domain.referral.ReferralUseCase
import com.example.domain.tools.models.ToolsContact
import com.example.domain.tools.models.ToolsInfoType
import com.example.domain.tools.models.ToolsInfoUrls
import io.reactivex.Single
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.main.transferToCard.model.ContactPermissionDeniedModel

/**
 * Only ReferralUseCase is passed in. toolsUseCase, clientContactsLiveData, the progress events and
 * the contact-loading helpers are not declared here and come from the supertypes.
 */
class NewReferralViewModelImpl constructor(private val useCase: ReferralUseCase) :
    NewReferralViewModel() {

    override val limitData: MutableLiveData<ReferralLimitModel> = MutableLiveData()
    override val inviteData: MutableLiveData<ReferralLimitModel> = MutableLiveData()
    override val contactsLiveData: MutableLiveData<ArrayList<ToolsContact>> = MutableLiveData()
    override val contactPermissionDeniedLiveData: MutableLiveData<ContactPermissionDeniedModel> =
        MutableLiveData()
    override val filteredContactsLiveData: MutableLiveData<List<ToolsContact>> = MutableLiveData()
    override val referralLinkLiveData: MutableLiveData<ReferralLinkModel> = MutableLiveData()
    override val motionTransitionState: MutableLiveData<Float> = MutableLiveData()
    override val infoLD: MutableLiveData<ToolsInfoUrls> = MutableLiveData()


    /**
     * The literal "getLimit" is sent as the action, and the result lands in limitData.
     */
    override fun getLimit() {
        useCase.getLimitReferral(action = "getLimit").consumeOn(
            liveData = limitData
        )
    }

    /**
     * The phone list goes to the use case unchanged. The invite response uses the same
     * ReferralLimitModel type as limitData but has its own LiveData.
     */
    override fun inviteReferral(phones: List<String>) {
        useCase.inviteReferral(
            phones = phones
        ).consumeOn(
            liveData = inviteData
        )
    }

    override fun contactsPermissionDenied() {
        // Only the first denial publishes a model. Later calls return early while a value is held,
        // so observers are not triggered again.
        if (contactPermissionDeniedLiveData.value != null) return
        contactPermissionDeniedLiveData.value = ContactPermissionDeniedModel()
    }


    override fun getLink() {
        // Errors escaping the request are reported the same way as a failed result.
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            // Progress is ended inside the block, so on success it stops before the link is
            // posted, and the failure branch ends it separately.
            runCatching {
                val link = useCase.getLink()
                onEndProgress.value = Unit
                link
            }.onSuccess {
                // postValue hands the link to the main thread asynchronously instead of setting it
                // immediately.
                referralLinkLiveData.postValue(it)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * A fresh grant goes through updatePhoneBook. Otherwise loadPhoneBook receives true as its
     * first argument, which is the only difference from loadContactsRegular.
     */
    override fun loadContacts(isJustGrunted: Boolean) {
        if (isJustGrunted) {
            updatePhoneBook()
        } else {
            loadPhoneBook(true, true, false)
        }
    }

    override fun loadContactsRegular(isJustGrunted: Boolean) {
        if (isJustGrunted) {
            updatePhoneBook()
        } else {
            loadPhoneBook(false, true, false)
        }
    }

    override fun filterContacts(search: String) {
        Single.just(search)
            .flatMap {
                if (it.isBlank()) {
                    // A blank query, whether empty or whitespace only, returns the whole stored
                    // list unfiltered.
                    Single.just(clientContactsLiveData.value ?: emptyList())
                } else {
                    val filteredList: MutableList<ToolsContact> = arrayListOf()
                    // Name matching uses the query as typed, but phone matching first strips all
                    // whitespace. For example, "067 12" matches phone "0671234567", while the name
                    // check still looks for "067 12".
                    val phoneSearch: String = it.replace(Regex("\\s+"), "")
                    clientContactsLiveData.value?.forEach { contact ->
                        if (contact.fio.contains(
                                it,
                                ignoreCase = true
                            ) || contact.phone.contains(phoneSearch)
                        ) filteredList.add(contact)
                    }
                    Single.just(filteredList)
                }
            }
            .getInfo(
                onSuccess = { filteredContactsLiveData.value = it },
                showProgress = false
            )
    }

    override fun setTransitionState(progressState: Float) {
        motionTransitionState.value = progressState
    }

    private fun extractURL(s: String): String {

        val stringList: MutableList<String> = ArrayList()

        val pattern = Pattern.compile(
            "\\b((?:https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:, .;]*[-a-zA-Z0-9+&@#/%=~_|])",
            Pattern.CASE_INSENSITIVE
        )
        val m = pattern.matcher(s)

        while (m.find()) {
            stringList.add(String(s.toCharArray(), m.start(0), m.end(0) - m.start(0)))
        }

        var result = stringList.toString()
        result = result.replace("[", "")
        result = result.replace("]", "")
        return result
    }

    override fun loadContactsFromWeb() {
        // isCache = true is passed to loadToolsContacts. On error the stored list is replaced with
        // an empty one, so later filtering returns nothing rather than an earlier list.
        loadToolsContacts(isCache = true).getInfo(
            onSuccess = { result ->
                val filteredList: MutableList<ToolsContact> = arrayListOf()
                for (contact in result) {
                    // A contact is kept only when greenCard is "empty" or "proposition" and
                    // isClient equals false. For example, greenCard "proposition" with isClient
                    // true is dropped.
                    if ((contact.greenCard == "empty" || contact.greenCard == "proposition") && contact.isClient == false) {
                        filteredList.add(contact)
                    }
                }
                clientContactsLiveData.value = filteredList
            },
            onError = { clientContactsLiveData.value = emptyList() },
            showProgress = false
        )
    }

    override fun getToolsInfo() {
        // ToolsInfoType.REFERRAL selects the referral entry, and the result is posted to infoLD.
        // No error callback is supplied here.
        toolsUseCase.getInfo(ToolsInfoType.REFERRAL).getInfo(
            onSuccess = {
                infoLD.postValue(it)
            }
        )
    }
}
