/*
 * Runs the first mobile top-up screen, where the user types a phone number, taps a contact or
 * picks one of the recent top-ups, then moves on to the payment screen. Each choice first fills
 * the shared selection fields (currentPhone, name, bitmapAv, amountTxt and sharedElements) and
 * then calls viewModel.checkPhone. When the result arrives through LiveData, those fields are
 * passed to the navigator, and onResume clears them again. Contacts need READ_CONTACTS, which is
 * requested from initViews. As text is typed or cleared, the motion layout's progress is animated
 * between 0 and 1; it is saved on pause and restored when the view is rebuilt.
 */
package ua.com.welnolor.core.modules.main.mob_pay

import android.Manifest
import android.animation.ValueAnimator
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.RecyclerView
import com.example.core.api.Consts
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.info.model.InfoModel
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.mob_pay.RecentTopupModel
import com.example.domain.referral.ReferralLinkModel
import com.example.domain.tools.models.ToolsContact
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.mob_pay.holders.ContactPermissionMobPayDeniedHolder
import ua.com.welnolor.core.modules.main.mob_pay.holders.ContactsMobHolder
import ua.com.welnolor.core.modules.main.mob_pay.holders.TemplateHolder
import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction
import ua.com.welnolor.core.modules.main.new_referral.NewReferralViewModel
import ua.com.welnolor.core.modules.main.transferToCard.model.ContactModelTemplate
import ua.com.welnolor.core.modules.main.transferToCard.model.MobPayModel
import ua.com.welnolor.core.utils.analytics.models.MobilePaymentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.core.utils.phoneBook.PhoneBookUtils
import ua.com.welnolor.databinding.FragmentMobPayFirstBinding
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.goneView
import ua.com.welnolor.utils.extensions.openApplicationSettings
import ua.com.welnolor.utils.extensions.shareText
import ua.com.welnolor.utils.extensions.showView
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.getPrefs
import ua.com.welnolor.utils.sharedPrefs
import ua.com.welnolor.utils.setShared

/**
 * Keeps the selection state in fields rather than in the view model, so each path to navigation
 * has to set those fields before its checkPhone call returns a result.
 */
class MobPayFirstFragment : BaseViewBindingFragment<FragmentMobPayFirstBinding>() {

    companion object {
        /**
         * Length in milliseconds of both ValueAnimators that move the motion layout between its
         * collapsed and expanded states.
         */
        const val ANIMATION_DURATION = 500L

        const val TRANSFER_TO_TYPE = "transferto"

        /**
         * Request code for the first permission request; a denial here shows the permission-denied
         * list item instead of sending the user to settings.
         */
        const val CONTACT_REQUEST_CODE = 1

        /**
         * templateLoaded keeps only the last five recent top-ups: with 8 entries startIndex is 3,
         * so the first three are skipped and entries 4 to 8 are added.
         */
        const val MAX_CONTACTS_TEMPLATE_SIZE = 5

        const val ZERO_IGNORING_TEMPLATES = 0

        const val MOTION_STATE_START = 0.0f

        const val MOTION_STATE_END = 1.0f
    }

    override val viewModel: MobPayViewModel by viewModel()
    private val referralViewModel: NewReferralViewModel = getKoinScope().get()

    override val layoutRes = R.layout.fragment_mob_pay_first

    override val navigator: MobPayNavigator = getKoinScope().get()

    private val contactsAdapter = BaseViewBindingAdapter()
    private val templateAdapter = BaseViewBindingAdapter()

    /**
     * Full contact list with the user's own number at index 0, filled once; template building and
     * photo lookup match against it by phone.
     */
    private val contactList = ArrayList<ToolsContact>()
    /**
     * Built only on the first templateLoaded call, because later calls skip the build when this
     * list is not empty.
     */
    private val contactListTemplate = ArrayList<ContactModelTemplate>()
    private val sharedPreferencesProvider: SharedPreferencesProvider = getKoinScope().get()
    private val disposer = CompositeDisposable()

    /**
     * Resolved when the fragment is constructed, so the offset is zero if CoreManager.activity is
     * null at that moment; it is attached to the contact list only while the eSIM banner is shown.
     */
    private val offsetItemDecoration: OffsetItemDecoration = OffsetItemDecoration(
        endOffsetPx = CoreManager.activity?.resources?.getDimensionPixelSize(R.dimen._86sdp).orZero()
    )

    /**
     * View and transition-name pairs handed to the navigator; every selection path clears and
     * refills it, so only the latest choice animates.
     */
    private val sharedElements: ArrayList<Pair<View, String>> = ArrayList()
    /**
     * Stays "0" unless a template tap copies that template's last amount.
     */
    private var amountTxt = "0"
    /**
     * Last text seen by the text watcher, so that setting the same text again neither refilters
     * nor reanimates.
     */
    private var bufString = ""
    private var bitmapAv: Bitmap? = null
    private var currentPhone: String = ""
    private var name: String? = ""
    /**
     * Set by the text watcher and used up by contactsLoadedFilter, so filter results are shown
     * only after an edit the user made.
     */
    private var isTextChanged = false

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.clientContactsLiveData, ::contactsLoaded)
        bindDataTo(viewModel.recentTopupsLiveData, ::templateLoaded)
        bindDataTo(viewModel.filteredContactsLiveData, ::contactsLoadedFilter)
        bindDataTo(viewModel.checkPhoneLiveData, ::checkPhoneSuccess)
        bindDataTo(viewModel.checkPhoneOldLiveData, ::checkPhoneOldSuccess)
        bindDataTo(referralViewModel.referralLinkLiveData, ::shareLink)

        // An invalid number hides both next buttons; the clear-error event below shows them again
        // and records the typed phone.
        bindDataTo(viewModel.inputPhoneFailLiveData) {
            binding.nextLay.goneView()
            binding.viewBottom.tvNext.goneView()
        }
        bindDataTo(viewModel.clearErrorInputPhoneLiveData) {
            binding.nextLay.showView()
            binding.viewBottom.tvNext.showView()
            currentPhone = binding.mobCollapsingBar.phoneInput.text.toString()
            currentPhone = binding.mobCollapsingBar.phoneInput.text.toString()
        }
        bindDataTo(viewModel.infoLiveData, ::handleESimVisibility)
    }

    /**
     * Saves the motion progress so that initViews can restore the same collapsed or expanded state
     * when the view is recreated.
     */
    override fun onPause() {
        super.onPause()
        viewModel.setTransitionState(binding.mainContent.progress)
    }

    override fun onDestroyView() {
        // Clearing comes before super so that no debounced phone-input event reaches the callback
        // that uses binding after the view goes away.
        disposer.clear()
        super.onDestroyView()
    }

    /**
     * The pair holds the checked phone first and the server model second, which supplies the
     * payment id and cancel timer. The amount, name, avatar and shared elements come from
     * whichever click handler started the check.
     */
    private fun checkPhoneSuccess(checkPhoneModel: kotlin.Pair<String, CheckPhoneModel>) {
        CoreManager.hideKeyboard(requireActivity())

        currentPhone = checkPhoneModel.first

        navigator.goToMobPay(
            phone = checkPhoneModel.first,
            amount = amountTxt,
            name = name,
            bitmap = bitmapAv,
            sharedElements = sharedElements,
            checkPhoneModel = checkPhoneModel.second,
            paymentId = checkPhoneModel.second.payment_id,
            card = currentCard,
            timerTime = checkPhoneModel.second.cancelTimer
        )
    }

    /**
     * Handles the checkPhoneOldLiveData result in the same way as checkPhoneSuccess, navigating
     * with the same fields.
     */
    private fun checkPhoneOldSuccess(checkPhoneModel: kotlin.Pair<String, CheckPhoneModel>) {
        CoreManager.hideKeyboard(requireActivity())

        currentPhone = checkPhoneModel.first

        navigator.goToMobPay(
            phone = checkPhoneModel.first,
            amount = amountTxt,
            name = name,
            bitmap = bitmapAv,
            sharedElements = sharedElements,
            checkPhoneModel = checkPhoneModel.second,
            paymentId = checkPhoneModel.second.payment_id,
            card = currentCard,
            timerTime = checkPhoneModel.second.cancelTimer
        )
    }

    /**
     * Template names come from contactList as it stands when this runs; if contacts have not
     * loaded yet, every template is built with a null name and is not rebuilt later.
     */
    private fun templateLoaded(list: List<RecentTopupModel>) {
        if (contactListTemplate.isEmpty()) {
            var startIndex = if (list.size > MAX_CONTACTS_TEMPLATE_SIZE) {
                list.size - MAX_CONTACTS_TEMPLATE_SIZE
            } else {
                ZERO_IGNORING_TEMPLATES
            }
            for (contactTemplate in list) {
                if (startIndex == 0) {
                    addToContactsList(contactTemplate)
                } else {
                    startIndex--
                }
            }
        }

        // Reloads the adapter on every call, even when the template list was already built.
        templateAdapter.itemsLoaded(contactListTemplate)

        // The whole popular block is hidden when no recent top-ups exist.
        binding.popularContainer.visibleIfOrGone { contactListTemplate.isNotEmpty() }
    }

    /**
     * A top-up to a number found in contacts gets that contact's local id and name; any other
     * number keeps only the number and last amount, with a null id and name.
     */
    private fun addToContactsList(template: RecentTopupModel) {
        val contact = contactList.firstOrNull { contact ->
            contact.phone == template.number
        }
        if (contact != null) {
            contactListTemplate.add(
                ContactModelTemplate(
                    id = contact.localContactId,
                    name = contact.fio,
                    number = contact.phone,
                    sum = template.lastAmount
                )
            )
        } else {
            contactListTemplate.add(
                ContactModelTemplate(
                    id = null,
                    name = null,
                    number = template.number,
                    sum = template.lastAmount
                )
            )
        }
    }

    /**
     * Hides the progress even for an empty result. The guard fills contactList only once, from the
     * first non-empty emission, and puts the own-number entry first.
     */
    private fun contactsLoaded(items: List<ToolsContact>) {
        binding.progressContacts.gone()
        // An empty result leaves rvContacts in whatever visibility the layout gave it.
        if (items.isNotEmpty() && contactList.isEmpty()) {
            contactList.add(
                ToolsContact(
                    getString(R.string.my_nummber),
                    sharedPreferencesProvider.getPhone().orEmpty(),
                    null,
                    true,
                    null,
                    null,
                    null
                )
            )
            contactList.addAll(items)
            contactsAdapter.itemsLoaded(contactList)
            binding.rvContacts.visible()
        }
    }

    /**
     * Builds a fresh list for each search result and leaves contactList untouched, so template and
     * photo lookups still see every contact.
     */
    private fun contactsLoadedFilter(items: List<ToolsContact>) {
        if (isTextChanged) {
            isTextChanged = false
            val newContactList = ArrayList<ToolsContact>()
            newContactList.add(
                ToolsContact(
                    getString(R.string.my_nummber),
                    sharedPreferencesProvider.getPhone().orEmpty(),
                    null,
                    false,
                    null,
                    null,
                    null
                )
            )
            newContactList.addAll(items)
            contactsAdapter.itemsLoaded(newContactList)
        }
    }

    /**
     * Both adapters register their view types before the permission check, whose results can push
     * items into the contacts adapter.
     */
    override fun initViews() {
        super.initViews()

        viewModel.getInfo()

        viewModel.getRecentTopups()
        initContactsAdapter()
        initTemplateAdapter()
        checkContactPermission(CONTACT_REQUEST_CODE)

        binding.mobCollapsingBar.ivBack.setOnClickListener {
            CoreManager.coreBack()
        }

        binding.mobCollapsingBar.ivEnd.setOnClickListener {
            navigator.goArchive()
        }

        // Starts from the stored own phone number; typing, a click or a check result replaces it
        // later.
        currentPhone = sharedPreferencesProvider.getPhone().toString()

        // Debounced observer that collapses the header when the text is cleared and validates the
        // number stripped of formatting.
        val inputPhoneDisposable = binding.mobCollapsingBar.phoneInput
            .textObserver(Consts.SHORT_DEBOUNCE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ inputText ->
                if (inputText.isEmpty()) {
                    // Collapses only from the fully expanded state, so a clear during a running
                    // animation does not start a second one.
                    if (binding.mainContent.progress == 1f) {
                        val startProgress = ValueAnimator.ofFloat(1f, 0f)
                        startProgress.duration = ANIMATION_DURATION
                        startProgress.addUpdateListener { animation ->
                            bindingNullable?.mainContent?.progress = animation.animatedValue as Float
                        }
                        startProgress.start()
                    }
                }
                // Sends digits only: "+1 (555) 010-20-30" becomes "15550102030" after removing
                // plus signs, brackets, dashes and spaces.
                viewModel.checkPhoneValidation(
                    inputText
                        .replace("+", "")
                        .replace("(", "").replace(")", "")
                        .replace("-", "")
                        .replace(" ", "")
                )
            })

        disposer.add(inputPhoneDisposable)

        binding.viewBottom.tvNext.text = getString(R.string.button_next)

        // Navigation does not happen here; it waits for the checkPhone result, which reads the
        // shared element prepared below.
        binding.viewBottom.tvNext.setOnClickListener {
            abAnalytics.mobPayments.sendClientEvent(MobilePaymentsAnalytics.EventType.MOB_NUMBER_ENTERED)
            ViewCompat.setTransitionName(binding.mobCollapsingBar.phoneInput, "PhoneTransition")

            sharedElements.clear()
            sharedElements.add(Pair(binding.mobCollapsingBar.phoneInput, "PhoneTransition"))

            currentPhone = binding.mobCollapsingBar.phoneInput.text.toString()
            viewModel.checkPhone(binding.mobCollapsingBar.phoneInput.text.toString())
        }

        // Runs on every edit without debounce: it refilters contacts, expands the header and marks
        // the text as changed for contactsLoadedFilter.
        binding.mobCollapsingBar.phoneInput.afterTextWatcher {
            if (bufString != it.toString()) {
                viewModel.filterContacts(it.toString())
                bufString = it.toString()

                // Expands only from the fully collapsed state, which matches the collapse rule in
                // the debounced observer.
                if (binding.mainContent.progress == 0f) {
                    val startProgress = ValueAnimator.ofFloat(0f, 1f)
                    startProgress.duration = ANIMATION_DURATION
                    startProgress.addUpdateListener { animation ->
                        bindingNullable?.mainContent?.progress = animation.animatedValue as Float
                    }
                    startProgress.start()
                }

                isTextChanged = true
            }
        }

        binding.mobCollapsingBar.phoneInput.accessibilityDelegate = object : View.AccessibilityDelegate() {}

        // A contact chosen on another screen comes back under "contact_data" and is written into
        // the input, which sets off both the watcher and the debounced validation.
        setFragmentResultListener("contact_data") { _, bundle ->
            val result = bundle.getString("contact_data")
            binding.mobCollapsingBar.phoneInput.setText(result)
        }

        (viewModel.motionTransitionState.value)?.let {
            // Restores the progress saved in onPause; on the first creation the state is null and
            // the layout keeps its default.
            binding.mainContent.progress = it
        }

        binding.llESim.setOnClickListener {
            openESim()
        }
        binding.tvESimBuy.setOnClickListener {
            openESim()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the host window's enter transition for the activity that holds this fragment.
        requireActivity().window.enterTransition = null
    }

    /**
     * Requests the permission with the given code when it is missing; if it is already granted,
     * loads contacts only when none are loaded yet.
     */
    private fun checkContactPermission(requestCode: Int) {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), requestCode)
        } else {
            if (contactList.isEmpty()) {
                viewModel.loadContacts(isJustGrunted = false)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first result is checked, since each request here asks for READ_CONTACTS alone.
        val permissionGranted = grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED

        when (requestCode) {
            CONTACT_REQUEST_CODE -> {
                if (permissionGranted) {
                    viewModel.loadContacts(isJustGrunted = true)
                } else {
                    // Shows the single permission-denied item in place of the contacts.
                    loadMyNumberOfPhone()
                }
            }
            // Result of the retry started from the permission-denied item. If the system says no
            // rationale should be shown, as after a permanent denial, the user is sent to the app
            // settings.
            10101 -> {
                if (permissionGranted) {
                    viewModel.loadContacts(isJustGrunted = true)
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(), Manifest.permission.READ_CONTACTS
                        )
                    ) {
                        openApplicationSettings(10101)
                    }
                }
            }
        }
    }

    /**
     * The adapter maps MobPayModel to the permission-denied holder, so this shows only that prompt
     * item.
     */
    private fun loadMyNumberOfPhone() {
        contactsAdapter.itemLoaded(MobPayModel())
        bindingNullable?.rvContacts?.visible()
    }

    /**
     * View types come from the current entity count: on an empty adapter ToolsContact gets type 0
     * and MobPayModel gets type 1.
     */
    private fun initContactsAdapter() {
        if (binding.rvContacts.adapter == null) {
            // Each item class gets its own view type bound to its layout and holder
            val contactsHolder = ContactsMobHolder(
                ::goPaymentWithContact,
                ::onToInviteClick,
                viewModel.compositeDisposable
            )
            val contactsType = contactsAdapter.entities.size
            if (!contactsAdapter.entities.containsKey(ToolsContact::class.java)) {
                contactsAdapter.entities[ToolsContact::class.java] = contactsType
            }
            contactsAdapter.itemsTyped[contactsType] =
                BaseAdapterItemModel(R.layout.new_contacts_item, contactsHolder)
            contactsAdapter.itemTypes.add(contactsType)

            val permissionDeniedHolder = ContactPermissionMobPayDeniedHolder(::onPermissionDeniedClick)
            val permissionDeniedType = contactsAdapter.entities.size
            if (!contactsAdapter.entities.containsKey(MobPayModel::class.java)) {
                contactsAdapter.entities[MobPayModel::class.java] = permissionDeniedType
            }
            contactsAdapter.itemsTyped[permissionDeniedType] =
                BaseAdapterItemModel(R.layout.item_contact_permission_denied, permissionDeniedHolder)
            contactsAdapter.itemTypes.add(permissionDeniedType)
            binding.rvContacts.adapter = contactsAdapter
        }
    }

    /**
     * Invites are shared only when toolsLogin allows client contacts; otherwise the tap does
     * nothing.
     */
    private fun onToInviteClick(contact: ToolsContact) {
        if (viewModel.toolsLogin?.availableClientContacts == true) {
            val lastLinkSession =
                requireActivity().getPrefs()
                    .getString(
                        "LAST_LINK_REQUEST_SESSION",
                        ""
                    ).orEmpty()
            sharedPrefs?.registerOnSharedPreferenceChangeListener(
                object : SharedPreferences.OnSharedPreferenceChangeListener {
                    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) = Unit
                }
            )
            // The referral link is requested once per session. shareLink stores the session id once
            // the link arrives, so that later taps in the same session share the cached link from
            // preferences instead of calling the server again.
            if (lastLinkSession != SessionData.sid) {
                referralViewModel.getLink()
            } else {
                val referralLink =
                    requireActivity().getPrefs()
                        .getString(
                            "REFERRAL_LINK",
                            ""
                        ).orEmpty()

                sharedPrefs?.registerOnSharedPreferenceChangeListener(
                    object : SharedPreferences.OnSharedPreferenceChangeListener {
                        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) = Unit
                    }
                )
                // Shares the cached text, which is empty if no link text was ever stored.
                shareText(referralLink)
            }
        }
    }

    /**
     * Uses the other request code so that a second denial can lead to the app settings.
     */
    private fun onPermissionDeniedClick() {
        checkContactPermission(10101)
    }

    /**
     * Always stores the link text, using an empty string for null, but marks the session and
     * shares only when text exists, so a null text makes the next tap request the link again.
     */
    private fun shareLink(link: ReferralLinkModel) {
        requireActivity().setShared(
            "REFERRAL_LINK",
            link.textMessage.orEmpty()
        )
        link.textMessage?.let {
            requireActivity().setShared("LAST_LINK_REQUEST_SESSION", SessionData.sid)
            shareText(requisiteContent = it)
        }
    }

    /**
     * Templates have a single view type, registered only while the list has no adapter.
     */
    private fun initTemplateAdapter() {
        if (binding.rvTemplates.adapter == null) {
            val templateHolder = TemplateHolder { contact, view, anotherView ->
                templateClick(contact, view, anotherView)
            }
            val templateType = templateAdapter.entities.size
            if (!templateAdapter.entities.containsKey(ContactModelTemplate::class.java)) {
                templateAdapter.entities[ContactModelTemplate::class.java] = templateType
            }
            templateAdapter.itemsTyped[templateType] =
                BaseAdapterItemModel(R.layout.phone_template_layout, templateHolder)
            templateAdapter.itemTypes.add(templateType)
            binding.rvTemplates.adapter = templateAdapter
        }
    }

    /**
     * Resets the selection on every return to the screen and sets adjust-resize input mode only
     * when the window is not already using it.
     */
    override fun onResume() {
        super.onResume()
        clearData()
        if (activity?.window?.attributes?.softInputMode == WindowManager
            .LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        ) return
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * Revalidates the current input so the next buttons match its text, and drops the previous
     * choice; currentPhone is not reset here.
     */
    private fun clearData() {
        viewModel.checkPhoneValidation(
            binding.mobCollapsingBar.phoneInput.text.toString()
                .replace("+", "")
                .replace("(", "").replace(")", "")
                .replace("-", "")
                .replace(" ", "")
        )
        sharedElements.clear()
        amountTxt = "0"
        name = ""
        bitmapAv = null
    }

    /**
     * The avatar is looked up only when the template's number matches a contact; otherwise
     * bitmapAv keeps the null that clearData set.
     */
    private fun templateClick(template: ContactModelTemplate, sumView: View, nameView: View) {
        abAnalytics.mobPayments.sendClientEvent(MobilePaymentsAnalytics.EventType.TEMPLATE_MOBILE)
        currentPhone = template.number.toString()
        name = template.name

        val contact = contactList.firstOrNull { contact ->
            contact.phone == template.number
        }
        contact?.let {
            PhoneBookUtils.createToolsContactPhoto(
                context = binding.root.context,
                contact = contact
            ) {
                bitmapAv = it
            }
        }

        ViewCompat.setTransitionName(sumView, "AmountTransition")
        ViewCompat.setTransitionName(nameView, "PhoneTransition1")

        sharedElements.clear()
        sharedElements.add(Pair(sumView, "AmountTransition"))
        sharedElements.add(Pair(nameView, "PhoneTransition"))

        // Copies the template's last top-up amount as text so that the payment screen starts from
        // it.
        amountTxt = template.sum.toString()
        viewModel.checkPhone(currentPhone)
    }

    /**
     * The contact holder supplies the rendered avatar bitmap and the two views that act as shared
     * elements for the transition.
     */
    private fun goPaymentWithContact(
        contact: ToolsContact,
        view: TextView,
        bitmap: Bitmap,
        imageView: ImageView
    ) {
        abAnalytics.mobPayments.sendClientEvent(MobilePaymentsAnalytics.EventType.CONTACT_MOBILE)
        currentPhone = contact.phone
        name = contact.fio
        bitmapAv = bitmap
        viewModel.checkPhone(contact.phone)

        ViewCompat.setTransitionName(view, "PhoneTransition1")
        ViewCompat.setTransitionName(imageView, "ImageTransition1")

        sharedElements.clear()
        sharedElements.add(Pair(view, "PhoneTransition"))
        sharedElements.add(Pair(imageView, "ImageTransition"))
        val layoutManager = binding.rvContacts.layoutManager
        // Scrolls the contact list back to the top after the selection.
        layoutManager?.scrollToPosition(0)
    }

    private fun openESim() {
        abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.BuyESimFromMob)
        // Records the eSIM analytics event, then lets the view model handle the eSIM action; the
        // banner and its buy text both call this.
        viewModel.onClick(MoreButtonAction.ESim)
    }

    /**
     * Removing before adding keeps at most one copy of the offset decoration across repeated info
     * emissions, and leaves none while the banner is hidden.
     */
    private fun handleESimVisibility(info: InfoModel) {
        val isESimVisible = info.menus?.eSimPopMob == true
        binding.llESim.visibleIfOrGone { isESimVisible }
        binding.rvContacts.removeItemDecoration(offsetItemDecoration)
        if (isESimVisible) {
            binding.rvContacts.addItemDecoration(offsetItemDecoration)
        }
    }
}
