/*
 * Runs the referral screen: it shows the client's referral link and cashback limits, lists phone
 * contacts, lets the user pick numbers to invite by SMS, and then reports the invite to the view
 * model. Link and limit data arrive through view-model LiveData bound in subscribeViewModel. Both
 * are cached in shared preferences keyed by the session id and reused from that cache within the
 * same session. The selected numbers live in phones; sendSMS sets isRedirect, so the next onResume
 * posts phones through inviteReferral, and the reply runs goToSucces, which clears the selection
 * and reloads data after a delay. Contacts are loaded only once READ_CONTACTS is granted;
 * otherwise the adapter shows a permission placeholder whose tap asks again and may open the app
 * settings.
 */
package ua.com.welnolor.core.modules.main.new_referral

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Parcelable
import android.text.Html
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.core.utils.LogUtils
import com.example.domain.referral.ReferralLimitModel
import com.example.domain.referral.ReferralLinkModel
import com.example.domain.tools.models.ToolsContact
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.transferToCard.model.ContactPermissionDeniedModel
import ua.com.welnolor.core.utils.analytics.models.BaseAnalytics
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.databinding.FragmentNewReferralBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.getShared
import ua.com.welnolor.utils.setShared
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.copyTextToClipboard
import ua.com.welnolor.utils.extensions.goneView
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.openApplicationSettings
import ua.com.welnolor.utils.extensions.shareText
import ua.com.welnolor.utils.extensions.showView
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleWithAnimation
import java.util.ArrayList

class NewReferralFragment :
    BaseViewBindingFragment<FragmentNewReferralBinding>() {
    override val layoutRes = R.layout.fragment_new_referral

    /**
     * Resolved from the Koin scope as a property initializer, so at construction, before any view
     * exists; the navigator below is resolved the same way.
     */
    override val viewModel: NewReferralViewModel =
        getKoinScope().get(NewReferralViewModel::class, null, null)

    override val navigator: NewReferralNavigator =
        getKoinScope().get(NewReferralNavigator::class, null, null)

    /**
     * Set to "all" or "invited" by the two list tabs in initViews.
     */
    private var stateContacts = "all"

    /**
     * Full contact list from the last contactsLoaded; onActivityResult may append to it, and the
     * "all" tab reloads the adapter from it.
     */
    var contacts = ArrayList<ToolsContact>()
    /**
     * Subset of contacts whose greenCard equals PROPOSITION_STATE, rebuilt on every contactsLoaded
     * and shown by the "invited" tab.
     */
    private var invitedList = ArrayList<ToolsContact>()
    var tempList = ArrayList<ToolsContact>()

    private var newContact: ToolsContact? = null

    /**
     * Numbers picked for invitation. They are toggled by onContactClick and only added by
     * onContactLongClick and the add-number dialog, then sent to inviteReferral in onResume and
     * cleared in goToSucces.
     */
    private val phones = arrayListOf<String>()

    /**
     * Last search text passed to filterContacts, so a watcher event with unchanged text does not
     * filter again.
     */
    private var bufString: String = ""

    /**
     * Countdown for the promotion block; cancelled in onPause, onStop and onDestroy and started
     * again only through dataLoaded.
     */
    private var cdt: CountDownTimer? = null

    /**
     * Filled from the cached preferences when this session already has a link; referralLinkMessage
     * is the share text used whenever referralLinkData has no textMessage.
     */
    private var referralLink: String = ""
    private var referralLinkMessage: String = ""

    /**
     * Runs when the invite reply arrives. The loader added here is removed by contactsLoaded, so
     * it stays up until a contacts list comes back.
     */
    internal fun goToSucces(referralLimitModel: ReferralLimitModel) {
        addLoader()
        // Clearing the flag keeps the next onResume from sending the same invite again.
        isRedirect = false

        binding.nextLay.goneView()

        // The task runs after DELAY (3000 ms) and continues on the main thread. It clears the selection
        // and reloads contacts and limits, and any exception from showing the success dialog is
        // only logged.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                // If the fragment is no longer attached to an activity by then, the whole block is
                // skipped.
                activity?.runOnUiThread {
                    phones.clear()
                    viewModel.loadContactsFromWeb()
                    viewModel.getLimit()
                    try {
                        ReferralSuccessBottomDialog.show(childFragmentManager)
                    } catch (e: java.lang.Exception) {
                        LogUtils.log(e)
                    }
                }
            }
        }, DELAY)
    }


    /**
     * Last limit model shown; the cashback totals in the contact handlers read sumCashback from it
     * and count 0 while it is null.
     */
    private var limitData: ReferralLimitModel? = null

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.clientContactsLiveData) {
            contactsLoaded(it)
        }

        // The JSON written here is what checkLimit reads back later in the same session.
        bindDataTo(viewModel.limitData) {
            requireActivity().setShared(
                LIMIT_DATA_JSON,
                Gson().toJson(it),
            )
            dataLoaded(it)
        }

        // Result of the inviteReferral call made in onResume.
        bindDataTo(viewModel.inviteData) {
            goToSucces(it)
        }

        // Search results; applied only when the search text changed, see contactsLoadedFilter.
        bindDataTo(viewModel.filteredContactsLiveData) {
            contactsLoadedFilter(it)
        }
        // These three keys and the session stamp are read back by initViews, which then skips
        // getLink for the rest of the session.
        bindDataTo(viewModel.referralLinkLiveData) {
            referralLinkData = it
            requireActivity().setShared(REFERRAL_LINK, it.shortLink.orEmpty())
            requireActivity().setShared(REFERRAL_TEXT, it.textMessage.orEmpty())
            requireActivity().setShared(REFERRAL_TEXT_TO_SHOW, it.text.orEmpty())
            // The session counts as served only once its link has arrived.
            requireActivity().setShared(LAST_LINK_REQUEST_SESSION, SessionData.sid)

            binding.tvReferalUrl.text = referralLinkData?.shortLink
            binding.appCompatTextView21.text = referralLinkData?.text
        }
        // Shows the single permission placeholder item instead of contacts.
        bindDataTo(viewModel.contactPermissionDeniedLiveData) {
            contactsAdapter.itemLoaded(it)
        }
    }

    /**
     * Fills the header, promotion block and click handlers from a limit model, then checks the
     * contacts permission, so each call also loads contacts or asks for READ_CONTACTS with request
     * code 1.
     */
    private fun dataLoaded(limit: ReferralLimitModel) {
        limitData = limit

        binding.cashbackValue.text =
            "${limitData?.earnedCashback} ${
                CardsUtils.getRuSymbolCcy(
                    "980"
                )
            }"
        binding.friendValue.text = limitData?.allAvailableLength
        binding.friendValueDone.text = limitData?.clientTakeCard
        binding.friendValueAllDone.text = "/ ${limitData?.allAvailableLength}"

        binding.earnCashback.paint.isUnderlineText = true

        // The underlined label is set only when clientsArray has entries, matching the click guard
        // below.
        if (!limitData?.clientsArray.isNullOrEmpty()) {

            // The two-argument fromHtml with a flag exists from API 24; older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.earnCashback.text =
                    Html.fromHtml(
                        "<p><u>" + getString(R.string.earn_to_cashb) + "</u></p>",
                        Html.FROM_HTML_MODE_LEGACY
                    )
            } else {
                binding.earnCashback.text =
                    Html.fromHtml(
                        "<p><u>" + getString(R.string.earn_to_cashb) + "</u></p>"
                    )
            }
        }

        // A null promotionCashback shows the block like true; only an explicit false hides it.
        if (limitData?.promotionCashback == false) {
            binding.constraintLayout22.goneView()
        } else {
            binding.constraintLayout22.showView()

            val curTime = Calendar.getInstance().timeInMillis
            // availableDate comes in seconds
            limitData?.availableDate?.let { availableDate ->
                val outTime = availableDate.toLong() * 1000

                // Example: availableDate 100 gives outTime 100000 ms; with curTime 40000 the
                // countdown gets 60000 ms, and with curTime 120000 the block is hidden. A null
                // availableDate leaves the block shown with no countdown.
                if (curTime > outTime) {
                    binding.constraintLayout22.goneView()
                } else {
                    setTimerBonus(outTime - curTime)
                }
            }

            binding.tvSum.text = "${limitData?.sumCashback} ${
                CardsUtils.getRuSymbolCcy(
                    "980"
                )
            }"
        }

        // Navigation needs a non-empty clientsArray, which also means limitData is non-null at the
        // !! below.
        binding.earnCashback.setOnClickListener {
            if (!limitData?.clientsArray.isNullOrEmpty()) {
                navigator.goToReferralBonus(limitData!!)
            }
        }

        binding.tvReferalUrl.setOnLongClickListener {
            copyInvitation()
        }

        // Request code 1 routes a denial to the placeholder in onRequestPermissionsResult.
        checkContactPermission(1)
    }

    /**
     * Copies the text currently shown in tvReferalUrl, whether it came from the cache or from the
     * link LiveData, and shows a confirmation in the clipboard callback. Returns true so the long
     * press is consumed.
     */
    private fun copyInvitation(): Boolean {
        (abAnalytics.other as BaseAnalytics).sendClientEvent(OtherAnalytics.EventType.ReferralCopyLink)
        requireActivity().copyTextToClipboard(binding.tvReferalUrl.text.toString()) {
            InAppFragmentDialog.showSuccess(
                CoreManager.getString(R.string.invitation_copied),
                requireActivity(),
            )
        }
        return true
    }

    companion object {
        const val DEF_SUM = 50
        /**
         * Delay in ms before goToSucces reloads data and shows the success dialog.
         */
        const val DELAY = 3000L

        const val CONTACTS_LIST = "CONTACTS_LIST"
        /**
         * Argument key for a ReferralLimitModel passed to this fragment; see getLimitModel.
         */
        const val LIMIT_MODEL = "limit_model"
        const val LIMIT_DATA_JSON = "LIMIT_DATA_JSON"
        /**
         * Shared-preference keys; the ones ending in _SESSION hold the session id of the last
         * limit or link request.
         */
        const val LAST_REQUEST_SESSION = "LAST_REQUEST_SESSION"
        const val REFERRAL_LINK = "REFERRAL_LINK"
        const val REFERRAL_TEXT = "REFERRAL_TEXT"
        const val REFERRAL_TEXT_TO_SHOW = "REFERRAL_TEXT_TO_SHOW"
        const val LAST_LINK_REQUEST_SESSION = "LAST_LINK_REQUEST_SESSION"

        /**
         * Value of ToolsContact.greenCard that puts a contact into invitedList.
         */
        const val PROPOSITION_STATE = "proposition"
        const val EMPTY_STATE = "empty"
        const val PRESENT_REFERRAL_STATE = "present_referal"

        const val REFERRAL_SHARE_MESSAGE = "REFERRAL_SHARE_MESSAGE"

        const val SMS_SENT_ACTION = "SMS_SENT"
        const val SMS_DELIVERED_ACTION = "SMS_DELIVERED"
    }

    private var isSent = false
    /**
     * Joins the numbers with commas into one smsto: URI, for example ["111", "222"] gives
     * smsto:111,222, and puts the referral text in sms_body.
     */
    private fun sendSMS(phone: ArrayList<String>) {
        val strBuf = StringBuilder()
        phone.forEachIndexed { index, s ->
            strBuf.append(s)
            if (index < phone.lastIndex)
                strBuf.append(",")
        }
        val smsIntent =
            Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$strBuf"))
        val message = referralLinkData?.textMessage ?: referralLinkMessage
        smsIntent.putExtra("sms_body", message)

        // Marks that the SMS app was opened; onResume then posts the whole phones field, not only
        // the list passed here.
        isRedirect = true
        startActivity(smsIntent)
        binding.nextLay.goneView()
    }

    /**
     * Toggles a number in the selection and refreshes the bottom bar: count, plural label and
     * cashback total. The total is the count times sumCashback, truncated, e.g. 3 × 33.3 = 99.9
     * shows 99. Removing the last number hides the bar.
     */
    internal fun onContactClick(contact: ToolsContact) {
        if (!phones.contains(contact.phone))
            phones.add(contact.phone)
        else {
            phones.remove(contact.phone)
            if (phones.isEmpty())
                binding.nextLay.goneView()
        }
        binding.contactCountTv.text = phones.size.toString()
        binding.contactsTv.text = getStringContStr()
        binding.contactsAmountTv.text = "${(phones.size * (limitData?.sumCashback?.toFloatOrNull() ?: 0f)).toInt()} ${
            CardsUtils.getRuSymbolCcy("980")
        }"
        if (phones.isNotEmpty()) {
            binding.nextLay.showView()
            binding.nextBtn.visible()
        }

    }

    /**
     * Opens the reminder dialog for a listed contact; its callback shares referralLinkData's
     * textMessage or, if that is null, the cached referralLinkMessage.
     */
    internal fun onToInviteClick(contact: ToolsContact) {
        RemindReferralBottomDialog.show(childFragmentManager, contact) {
            if (referralLinkData?.textMessage != null) {
                shareText(referralLinkData?.textMessage!!)
            } else {
                shareText(referralLinkMessage)
            }
        }
    }

    /**
     * A long press only adds and never removes, so a number already selected stays selected. The
     * total here parses sumCashback as an integer: 3 × 50 shows 150, and a value such as 50.5
     * counts as 0.
     */
    internal fun onContactLongClick(contact: ToolsContact) {
        if (!phones.contains(contact.phone))
            phones.add(contact.phone)

        binding.contactCountTv.text = phones.size.toString()
        binding.contactsTv.text = getStringContStr()
        binding.contactsAmountTv.text = "${phones.size * (limitData?.sumCashback?.toIntOrNull() ?: 0)} ${
            CardsUtils.getRuSymbolCcy("980")
        }"
        if (phones.size > 0) {
            binding.nextLay.showView()
        }
    }

    /**
     * isRedirect is set by sendSMS and cleared by goToSucces; isTextChanged is set by the search
     * watcher and cleared by contactsLoadedFilter.
     */
    private var isRedirect = false
    private var isTextChanged = false

    // Registers an item type per entity class: contacts and the "permission denied" placeholder
    private val contactsAdapter = BaseViewBindingAdapter().apply {
        val contactsHolder = ContactsReferralHolder(
            onItemClick = {
                this@NewReferralFragment.onContactClick(it)
            },
            onToInviteClick = {
                this@NewReferralFragment.onToInviteClick(it)
            },
            onItemLongClick = {
                this@NewReferralFragment.onContactLongClick(it)
            },
            compositeDisposable = CompositeDisposable()
        )
        // The view type is the current size of entities, so each registered class takes the next
        // index; with an empty map contacts get 0 and the placeholder 1. itemsTyped and itemTypes
        // use the same index.
        val contactsType = entities.size
        if (!entities.containsKey(ToolsContact::class.java)) {
            entities[ToolsContact::class.java] = contactsType
        }
        itemsTyped[contactsType] = BaseAdapterItemModel(R.layout.item_contact_referral, contactsHolder)
        itemTypes.add(contactsType)

        val permissionDeniedHolder = ContactPermissionReferralDeniedHolder(
            onItemClick = {
                this@NewReferralFragment.onPermissionDeniedClick()
            }
        )
        val permissionDeniedType = entities.size
        if (!entities.containsKey(ContactPermissionDeniedModel::class.java)) {
            entities[ContactPermissionDeniedModel::class.java] = permissionDeniedType
        }
        itemsTyped[permissionDeniedType] =
            BaseAdapterItemModel(R.layout.item_contact_permission_denied, permissionDeniedHolder)
        itemTypes.add(permissionDeniedType)
    }

    /**
     * Replaces the full and invited lists with a fresh result and updates the counters. If search
     * is open, clicking constraintLayo4 first closes it and clears the query, so the adapter then
     * shows the unfiltered list.
     */
    internal fun contactsLoaded(list: List<ToolsContact>) {
        isSent = false
        removeLoader()
        contacts.clear()
        invitedList.clear()
        if (binding.searchEd.visibility == View.VISIBLE) {
            binding.constraintLayo4.callOnClick()
        }
        contacts.addAll(list)
        contactsAdapter.itemsLoaded(list)
        // The total is the count times sumCashback, truncated to an integer. For example, 7 × 50.5
        // = 353.5 shows 353. A missing or non-numeric sumCashback counts as 0; on the dataLoaded
        // path limitData is set before checkContactPermission loads contacts.
        binding.earnValue.text = ((list.size) * (limitData?.sumCashback?.toFloatOrNull() ?: 0f)).toInt()
            .toString() + " " + CardsUtils.getRuSymbolCcy("980")
        binding.friendValueAll.text = "/ ${list.size}"
        invitedList.addAll(list.filter { it.greenCard == PROPOSITION_STATE })
        binding.rvContacts.visibleWithAnimation(300L)
        binding.allContactsCount.text = list.size.toString()
        binding.invContactsCount.text = invitedList.size.toString()
        binding.cashbackValue.text = "${limitData?.earnedCashback} ${
            CardsUtils.getRuSymbolCcy(
                "980"
            )
        }"


    }

    /**
     * Applies filter results only once per search text change and clears the flag, so other filter
     * emissions leave the adapter unchanged.
     */
    internal fun contactsLoadedFilter(list: List<ToolsContact>) {
        if (isTextChanged) {
            isTextChanged = false
            contactsAdapter.itemsLoaded(list)
        }
    }

    /**
     * Picks the label form by selection size: 1 uses new_cont_ref_one, 2 to 4 use
     * new_cont_ref_two, and 0 or 5 and more (e.g. 11 or 22) use new_cont_ref.
     */
    fun getStringContStr(): String {
        return when (phones.count()) {
            1 -> {
                getString(R.string.new_cont_ref_one)
            }
            in 2..4 -> {
                getString(R.string.new_cont_ref_two)
            }
            else -> {
                getString(R.string.new_cont_ref)
            }
        }
    }

    /**
     * Set only by referralLinkLiveData; while it is null, sharing and SMS fall back to
     * referralLinkMessage.
     */
    private var referralLinkData: ReferralLinkModel? = null

    private fun setTimerBonus(time: Long) {
        // The countdown ticks every 1000 ms and fills the days, hours, minutes and seconds views;
        // when time runs out the block is hidden.
        cdt = BonusCountDownTimer(time, this)
        cdt?.start()
    }


    override fun onStop() {
        super.onStop()
        cdt?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        cdt?.cancel()
    }

    /**
     * Reads an optional limit model from arguments: from API 33 with the typed getParcelable,
     * before that untyped with a safe cast. Any exception or a wrong type gives null, and
     * initViews then falls back to checkLimit.
     */
    private fun getLimitModel(): ReferralLimitModel? = arguments?.run {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(LIMIT_MODEL, ReferralLimitModel::class.java)
            } else getParcelable<Parcelable>(LIMIT_MODEL) as? ReferralLimitModel
        } catch (e: Exception) {
            null
        }
    }

    override fun onResume() {
        super.onResume()

        // Set by sendSMS, so returning from the SMS app reports the selected numbers; the reply
        // reaches goToSucces through inviteData.
        if (isRedirect) {
            viewModel.inviteReferral(phones)
        }
    }

    override fun initViews() {
        super.initViews()
        initContactsAdapter()
        setRecyclerViewScrollListener()

        // The referral link is requested once per session, otherwise the cached one is shown
        if (requireActivity().getShared(LAST_LINK_REQUEST_SESSION, "") == SessionData.sid) {
            referralLink = requireActivity().getShared(REFERRAL_LINK, "")

            referralLinkMessage = requireActivity().getShared(REFERRAL_TEXT, "")

            val textToShow = requireActivity().getShared(REFERRAL_TEXT_TO_SHOW, "")

            binding.tvReferalUrl.text = referralLink
            binding.appCompatTextView21.text = textToShow
        } else {
            viewModel.getLink()
        }

        // A limit model from arguments is shown directly; without one, checkLimit uses the session
        // cache or requests it.
        if (getLimitModel() == null) {
            checkLimit()
        } else {
            getLimitModel()?.let {
                dataLoaded(it)
            }
        }



        // The bottom invite bar stays hidden until a contact is selected.
        binding.nextLay.goneView()

        binding.nextBtn.setOnClickListener {
            (abAnalytics.other as BaseAnalytics).sendClientEvent(OtherAnalytics.EventType.ReferralInviteFromPhoneBook)
            sendSMS((phones))
        }

        binding.ivInfo.setOnClickListener {
            (abAnalytics.other as BaseAnalytics).sendClientEvent(OtherAnalytics.EventType.ReferralInfo)
            navigator.goToReferralInfo()
        }

        binding.addNumber.setOnClickListener {
            AddContactBottomDialog.show(childFragmentManager) { phone ->
                val arrList = arrayListOf<String>()
                arrList.add(phone)
                phones.add(phone)
                (abAnalytics.other as BaseAnalytics).sendClientEvent(OtherAnalytics.EventType.ReferralInviteNewPhone)
                sendSMS(arrList)
            }
        }

        // Shows contacts without asking for the permission; if it is missing, the placeholder is
        // shown instead. frameLayout3 is shown for this tab and frameLayout4 for the invited one.
        binding.allContacts.setOnClickListener {
            checkIsPermissionGrandedWithoutRequest(false)
            stateContacts = "all"
            binding.frameLayout4.goneView()
            binding.frameLayout3.showView()
        }

        binding.ivBack.setOnClickListener {
            CoreManager.coreBack()
        }

        binding.searchEd.afterTextWatcher {
            if (bufString != it.toString()) {
                bufString = it.toString()
                viewModel.filterContacts(it.toString())
                isTextChanged = true
            }
        }

        binding.ivnContacts.setOnClickListener {
            stateContacts = "invited"
            checkIsPermissionGrandedWithoutRequest(true)
            binding.frameLayout3.goneView()
            binding.frameLayout4.showView()
        }

        // Toggles search mode. Closing hides the field, animates mainContent progress from 1 to 0,
        // clears the text, reloads the unfiltered list and enables the swipe transition again;
        // opening does the reverse and disables the swipe transition while searching.
        binding.constraintLayo4.setOnClickListener {
            if (binding.searchEd.visibility == View.VISIBLE) {
                binding.searchEd.goneView()
                binding.searchEd.clearFocus()
                animToStart()
                // setText("") also fires the text watcher, which filters with "" and sets
                // isTextChanged if the previous text was not empty.
                binding.searchEd.setText("")
                binding.frameLayout3.showView()
                viewModel.filterContacts("")
                activity?.hideKeyboard()
                binding.mainContent.enableTransition(R.id.swipe, true)

            } else {
                binding.searchEd.showView()
                animToEnd()
                binding.frameLayout4.goneView()
                binding.frameLayout3.goneView()
                binding.searchEd.requestFocus()
                Tool.showKeyboard(binding.searchEd)
                binding.mainContent.enableTransition(R.id.swipe, false)


            }
        }

        // Both share buttons send the same text with the same fallback as onToInviteClick.
        binding.ivShareMain.setOnClickListener {
            (abAnalytics.other as BaseAnalytics).sendClientEvent(OtherAnalytics.EventType.ReferralShareLink)
            if (referralLinkData?.textMessage != null) {
                shareText(referralLinkData?.textMessage ?: "")
            } else {
                shareText(referralLinkMessage)
            }
        }

        binding.ivShare.setOnClickListener {
            (abAnalytics.other as BaseAnalytics).sendClientEvent(OtherAnalytics.EventType.ReferralShareLink)
            if (referralLinkData?.textMessage != null) {
                shareText(referralLinkData?.textMessage ?: "")
            } else {
                shareText(referralLinkMessage)
            }
        }


        // Restores the progress saved by onPause through setTransitionState, so mainContent's
        // progress survives view recreation.
        val progress = viewModel.motionTransitionState.value
        progress?.let { binding.mainContent.progress = it.toFloat() }
    }

    // Limits are requested once per session, otherwise the cached JSON is used
    private fun checkLimit() {
        // The session is stamped before the reply arrives, unlike the link, which is stamped when
        // it arrives.
        val lastRequestSession = requireActivity().getShared(LAST_REQUEST_SESSION, "")
        if (lastRequestSession != SessionData.sid) {
            viewModel.getLimit()
            requireActivity().setShared(LAST_REQUEST_SESSION, SessionData.sid)
        } else {
            val limit = requireActivity().getShared(LIMIT_DATA_JSON, "")
            if (limit.isNotEmpty()) {
                dataLoaded(
                    Gson().fromJson(
                        limit,
                        ReferralLimitModel::class.java
                    )
                )
            } else {
                // Same session but no cached JSON, as when an earlier request brought no data:
                // stamp and request again.
                requireActivity().setShared(LAST_REQUEST_SESSION, SessionData.sid)
                viewModel.getLimit()
            }
        }
    }

    private fun initContactsAdapter() {
        // The adapter and decoration are attached once per RecyclerView; a view that already has
        // an adapter is left as it is.
        if (binding.rvContacts.adapter == null) {
            binding.rvContacts.adapter = contactsAdapter
            binding.rvContacts.addItemDecoration(
                OffsetItemDecoration(
                    binding.root.context.resources.getDimensionPixelSize(R.dimen._8sdp),
                    binding.root.context.resources.getDimensionPixelSize(R.dimen._34sdp)
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1 with RESULT_OK appends newContact, if set, and reloads the full list.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                newContact?.let {
                    contacts.add(it)
                }
                contactsAdapter.itemsLoaded(contacts)

            }
        }
    }

    /**
     * Animates mainContent progress from 1 to 0 over 500 ms; animToEnd runs from 0 to 1.
     */
    private fun animToStart() {
        val Anim = ValueAnimator.ofFloat(1f, 0f)
        Anim.setDuration(500)
        Anim.addUpdateListener {
            binding.mainContent.progress = it.animatedValue as Float
        }
        Anim.start()
    }

    private fun animToEnd() {
        val Anim = ValueAnimator.ofFloat(0f, 1f)
        Anim.setDuration(500)
        Anim.addUpdateListener {
            binding.mainContent.progress = it.animatedValue as Float
        }
        Anim.start()
    }


    /**
     * Hides the soft keyboard on every scroll state change, including the return to idle.
     */
    private fun setRecyclerViewScrollListener() {
        val onScrollListener: RecyclerView.OnScrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    Tool.hideSoftKeyboard(requireActivity())
                }
            }
        binding.rvContacts.addOnScrollListener(onScrollListener)
    }


    override fun onPause() {
        super.onPause()

        cdt?.cancel()
        // Saves the progress for initViews to restore.
        viewModel.setTransitionState(binding.mainContent.progress)
    }

    /**
     * Loads contacts at once when READ_CONTACTS is granted; otherwise asks for it, and the result
     * arrives in onRequestPermissionsResult with the given request code.
     */
    private fun checkContactPermission(requestCode: Int) {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS), requestCode
            )
        } else {
            viewModel.loadContacts(false)
        }
    }

    /**
     * Like checkContactPermission but never shows a dialog: without the permission it posts the
     * placeholder; with it, it reloads the adapter from invitedList or contacts already held,
     * without a new load.
     */
    private fun checkIsPermissionGrandedWithoutRequest(isInvited: Boolean) {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.contactsPermissionDenied()
        } else {
            if (isInvited){
                contactsAdapter.itemsLoaded(invitedList)
            }else{
                contactsAdapter.itemsLoaded(contacts)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty grantResults, as when the request is cancelled, counts as denied.
        val isGranted = grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
        when (requestCode) {
            // Request from dataLoaded: a grant loads contacts, and a denial shows the placeholder
            // whether or not a rationale applies.
            1 -> {
                if (isGranted) {
                    viewModel.loadContacts(true)
                } else {
                    val shouldShowRequestPermissionRationale =
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            Manifest.permission.READ_CONTACTS
                        )
                    if (!shouldShowRequestPermissionRationale) {
                        viewModel.contactsPermissionDenied()
                    } else {
                        viewModel.contactsPermissionDenied()
                    }
                }
            }
            // Request from the placeholder tap: a denial with no rationale to show opens the app
            // settings; with a rationale nothing changes.
            10101 -> {
                if (isGranted) {
                    viewModel.loadContacts(true)
                } else {
                    val shouldShowRequestPermissionRationale =
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            Manifest.permission.READ_CONTACTS
                        )
                    if (!shouldShowRequestPermissionRationale) {
                        this.openApplicationSettings(10101)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Tapping the placeholder asks again with request code 10101.
     */
    internal fun onPermissionDeniedClick() {
        checkContactPermission(10101)
    }
}
