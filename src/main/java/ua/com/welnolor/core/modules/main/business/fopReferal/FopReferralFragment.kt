/*
 * Shows a referral header and link taken from a ReferralInfo argument, and lets the user invite a
 * phone number or share the referral message through messenger apps. Phone text comes from typing,
 * through a debounced observer, or from a picked contact, through a fragment result listener.
 * Either way it goes to viewModel.checkPhoneValidation with "+" removed. The validPhoneLiveData
 * result then switches the input style and the invite button. Messenger taps send a plain-text
 * intent pinned to one package and fall back to its store page if no app handles it.
 */
package ua.com.welnolor.core.modules.main.business.fopReferal

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcelable
import androidx.fragment.app.setFragmentResultListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import com.example.domain.business.referral.model.ReferralInfo
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.refferal_program.MessangerItem
import ua.com.welnolor.core.modules.main.refferal_program.holders.MessengerHolder
import ua.com.welnolor.core.utils.analytics.models.FopAnalytics
import ua.com.welnolor.databinding.FragmentFopReferralBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.shareText
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible

class FopReferralFragment :
    BaseViewBindingFragment<FragmentFopReferralBinding>() {

    override val layoutRes: Int = R.layout.fragment_fop_referral
    override val toolbarViewRes: Int? = R.id.toolBar
    override val viewModel: FopReferralViewModel by viewModel()
    override val navigator: FopReferralNavigator = getKoinScope().get()
    private val messengerAdapter = BaseViewBindingAdapter()
    /**
     * Holds the phone text subscription and is cleared in onDestroyView, so each new view's
     * initListeners adds a fresh one.
     */
    private val disposer: CompositeDisposable = CompositeDisposable()

    companion object {
        const val REFERRAL_INFO = "msb_referral_info"
        const val FACEBOOK = "Facebook"
        const val TELEGRAM = "Telegram"
        const val VIBER = "Viber"
        const val telegramPackage = "org.telegram.messenger"
        const val viberPackage = "com.viber.voip"
        const val fbPackage = "com.facebook.orca"
        // The contact result is listened for under REQUEST_KEY in onAttach, and RESULT_KEY names
        // the bundle entry that holds the Pair.
        const val REQUEST_KEY = "11111"
        const val RESULT_KEY = "data"
        const val DEFAULT_PREFIX_REQUEST = "+"
        // Passed to textObserver as the part of the phone input the user cannot delete.
        const val DEFAULT_PREFIX = "+380"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reads the picked contact as a Pair of avatar bitmap and phone text and hands it to
        // setContactFromSearch.
        setFragmentResultListener(REQUEST_KEY) { _, bundle ->
            val result =
                bundle.getSerializable(RESULT_KEY) as Pair<Bitmap?, String?>
            setContactFromSearch(result)
        }
    }


    private var requestCode = 2525
    /**
     * Lazy, so the arguments are read once on first access. A missing entry, a value of another
     * type or any exception gives null, which leaves the texts null and makes the shared message
     * "".
     */
    private val referralInfo by lazy {
        try {
            var tariffInfo: ReferralInfo? = null
            arguments?.let {
                tariffInfo =
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(
                            REFERRAL_INFO,
                            ReferralInfo::class.java
                        )
                    } else {
                        it.getParcelable<Parcelable>(REFERRAL_INFO) as? ReferralInfo
                    }
            }
            tariffInfo
        } catch (e: Exception) {
            null
        }
    }

    override fun initViews() {
        super.initViews()

        initMessengersAdapter()
        initListeners()

        binding.tvHeader.text = referralInfo?.info
        binding.tvReferralUrl.text = referralInfo?.referralLinkAos
    }

    override fun onDestroyView() {
        disposer.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        subscribeViewModel()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        this.bindDataTo(viewModel.validPhoneLiveData, ::handlePhoneValidation)
    }

    /**
     * When the phone is valid, the input gets its normal background, the invite button shows and
     * the motion layout runs to its end state. When it is invalid, the input gets the error
     * background and the button is hidden, but the motion layout is not reversed.
     */
    fun handlePhoneValidation(isValid: Boolean) {
        if (isValid) {
            binding.phoneInput.setBackgroundResource(R.drawable.selector_bg_edittext)
            binding.inviteBtn.visible()
            binding.motionLayout.transitionToEnd()
        } else {
            binding.phoneInput.setBackgroundResource(R.drawable.shape_bg_error_10)
            binding.inviteBtn.gone()
        }
    }

    private fun setContactFromSearch(result: Pair<Bitmap?, String?>?) {
        // A number starting with "0" gets "+38" in front, so "0671234567" becomes "+380671234567".
        // A number with no "+" gets "+" in front, and one that already has it is kept. A null
        // phone fails both checks and sets null text.
        if (result?.second?.startsWith("0") == true) {
            binding.phoneInput.setText("+38" + result?.second)
        } else if (result?.second?.contains(DEFAULT_PREFIX_REQUEST) == false) {
            binding.phoneInput.setText(DEFAULT_PREFIX_REQUEST + result?.second)
        } else binding.phoneInput.setText(result?.second)

        binding.ivAvatarContact.setImageBitmap(result?.first)

        // Validates what the input now holds with every "+" removed, so "+380671234567" is checked
        // as "380671234567".
        viewModel.checkPhoneValidation(binding.phoneInput.text.toString().replace("+", ""))
    }

    private fun initMessengersAdapter() {
        // The view type id is the number of entities before registration, so with an empty adapter
        // MessangerItem maps to type 0 and its layout and holder are stored under 0.
        if (binding.rvMessengers.adapter == null) {
            val mh = MessengerHolder { messenger ->
                goToMessenger(messenger)
            }
            // register the messenger view type in the adapter
            val size = messengerAdapter.entities.size
            if (!messengerAdapter.entities.containsKey(MessangerItem::class.java)) {
                messengerAdapter.entities[MessangerItem::class.java] = size
            }
            messengerAdapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_messanger, mh)
            messengerAdapter.itemTypes.add(size)
            binding.rvMessengers.adapter = messengerAdapter
        }
        // The rows are loaded each time the views are initialised, even when the adapter was
        // already set.
        val data = initRow()
        messengerAdapter.itemsLoaded(data)
    }

    private fun initListeners() {
        initClickListeners()


        // Emissions come at most every 500 ms. Each one has "+" removed before validation, and a
        // null observer means nothing is subscribed.
        binding.phoneInput.textObserver(millisecond = 500, unDeletable = DEFAULT_PREFIX)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { textValue ->
                viewModel.checkPhoneValidation(textValue.replace("+", ""))
            }?.let { disposer.add(it) }
    }

    private fun initClickListeners() {

        binding.inviteBtn.clickWithDebounce {
            // Makes sure the number sent has a "+": text with "+" anywhere is sent as it is, and
            // "380671234567" becomes "+380671234567".
            if (binding.phoneInput.text.toString().contains("+")) {
                sendPhone(binding.phoneInput.text.toString())
            } else {
                sendPhone("+" + binding.phoneInput.text)
            }
            abAnalytics.fop.sendClientEvent(FopAnalytics.EventType.ReferralSendSms, "fop_events")
        }
        binding.ivAvatarContact.clickWithDebounce {
            navigator.goToContacts()
        }
        binding.ivShare.clickWithDebounce {
            abAnalytics.fop.sendClientEvent(FopAnalytics.EventType.ReferralSendMessenger, "fop_events")
            shareText(referralInfo?.textMessage ?: "")
        }
    }

    /**
     * Logs the analytics event, then builds a plain-text ACTION_SEND pinned to the item's package
     * so only that messenger is targeted.
     */
    fun goToMessenger(messenger: MessangerItem) {
        abAnalytics.fop.sendClientEvent(FopAnalytics.EventType.ReferralSendMessenger, "fop_events")
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        val shareBody = referralInfo?.textMessage ?: ""
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        sharingIntent.setPackage(messenger.packageMess)
        startActivity(sharingIntent, messenger.packageMess)
    }

    // Method to start activity and handle ActivityNotFoundException
    // and open app at google play
    private fun startActivity(intent: Intent, actPackage: String) {
        // Started through the host activity with requestCode, so any result goes to the activity
        // rather than this fragment. Without an activity nothing happens.
        if (activity != null) {
            try {
                activity?.startActivityForResult(intent, requestCode)
            } catch (e: ActivityNotFoundException) {
                goToMarket(actPackage)
            }
        }
    }

    private fun goToMarket(packageName: String) {
        val uri: Uri = Uri.parse("market://details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)

        // open only if some application can handle the market intent
        activity?.let {
            if (goToMarket.resolveActivity(it.packageManager) != null) {
                it.startActivity(goToMarket)
            }
        }
    }

    private fun sendPhone(phone: String) {
        viewModel.sendPhone(phone)
    }


    /**
     * The list order is the display order: Telegram, Viber, Facebook. Each row pairs the package
     * used by goToMessenger with an icon and a label.
     */
    private fun initRow(): List<MessangerItem> {
        val temp = arrayListOf<MessangerItem>()
        temp.add(MessangerItem(telegramPackage, R.drawable.ic_telegramm, TELEGRAM))
        temp.add(MessangerItem(viberPackage, R.drawable.ic_viber, VIBER))
        temp.add(MessangerItem(fbPackage, R.drawable.fb_share_ic, FACEBOOK))

        return temp
    }



}
