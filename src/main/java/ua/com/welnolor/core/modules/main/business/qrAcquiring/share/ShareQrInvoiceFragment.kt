/*
 * Shows a QR invoice's payment link and lets the user share it through the system share sheet, one
 * of three messenger apps, or a phone number. The invoice is read again from the fragment
 * arguments each time it is needed. Typed numbers and contacts picked on another screen both go to
 * ReferralViewModel.checkPhoneValidation, whose fail and clear live data slide the send button
 * container away and back. The send button passes the invoice and the current input to
 * QrAcquiringViewModel.sendInvoiceByPhone. A messenger launch falls back to the app's market page
 * when no activity accepts the intent.
 */
package ua.com.welnolor.core.modules.main.business.qrAcquiring.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.business.qrAcquiring.QrAcquiringNavigator
import ua.com.welnolor.core.modules.main.business.qrAcquiring.QrAcquiringViewModel
import ua.com.welnolor.core.modules.main.refferal_program.MessangerItem
import ua.com.welnolor.core.modules.main.refferal_program.ReferralViewModel
import ua.com.welnolor.core.modules.main.refferal_program.holders.MessengerHolder
import ua.com.welnolor.core.utils.extensions.getRandomColor
import ua.com.welnolor.databinding.FragmentShareQrInvoiceBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.animateDown
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.shareText
import ua.com.welnolor.utils.extensions.textObserver
import com.example.core.api.Consts
import com.example.domain.qr_acquiring.model.InvoiceModel
import kotlin.Pair

class ShareQrInvoiceFragment :
    BaseViewBindingFragment<FragmentShareQrInvoiceBinding>() {

    override val layoutRes = R.layout.fragment_share_qr_invoice

    override val viewModel: QrAcquiringViewModel by viewModel()

    override val navigator: QrAcquiringNavigator = getKoinScope().get()

    override val toolbarViewRes: Int? = R.id.toolBarView

    private val referalViewModel by viewModel<ReferralViewModel>()

    /**
     * Passed as the request code with every messenger intent launched from this screen.
     */
    private val requestCode = 2525

    /**
     * Returns null when there are no arguments, when the "qr_merchant_invoice" entry is missing or
     * of another type (the pre-API-33 branch uses a safe cast), or when reading it throws.
     */
    private fun getInvoiceModel() = arguments?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                (it.getParcelable(
                    "qr_merchant_invoice",
                    InvoiceModel::class.java
                ))
            } else {
                (it.getParcelable<Parcelable>("qr_merchant_invoice") as? InvoiceModel)
            }
        } catch (e: Exception) {
            null
        }
    }

    // Registers MessengerHolder as the view type for MessangerItem entries
    private val messengerAdapter = BaseViewBindingAdapter().apply {
        // Tapping a messenger row shares the invoice URL through that messenger's package.
        val holder = MessengerHolder { goToMessenger(it) }
        // The size is read before insertion, so on an empty map MessangerItem gets view type 0,
        // and that same number keys itemsTyped and itemTypes.
        val size = entities.size
        if (!entities.containsKey(MessangerItem::class.java)) {
            entities[MessangerItem::class.java] = size
        }
        itemsTyped[size] = BaseAdapterItemModel(R.layout.item_messanger, holder)
        itemTypes.add(size)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tool.setSoftInputPanMode(requireActivity())
        // The contacts screen returns its result under REQUEST_KEY as a serializable Pair of
        // avatar bitmap and phone string; the cast is unchecked.
        setFragmentResultListener(REQUEST_KEY) { _, result ->
            setContactFromSearch(
                result.getSerializable(RESULT_KEY) as Pair<Bitmap?, String?>
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cursor stays hidden until the field gains focus, as handled by the focus listener
        // set in initViews.
        binding.phoneInput.isCursorVisible = false
        initLargeToolbar()
        initClickListeners()
    }

    override fun initViews() {
        super.initViews()
        binding.rvMessengers.adapter = messengerAdapter
        messengerAdapter.itemsLoaded(initRow())

        binding.phoneInput.setOnFocusChangeListener { _, focus ->
            binding.phoneInput.isCursorVisible = focus
        }
        // Every emitted text resets the avatar to the contacts-book icon and validates the number
        // with plus signs removed, so "+380501234567" is checked as "380501234567"; the disposable
        // joins subscriptionDisposer with the fragment's other subscriptions.
        binding.phoneInput.textObserver(500L, false, "+380")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.ivAvatarContact.setImageResource(R.drawable.ic_contacts_book)
                referalViewModel.checkPhoneValidation(it.replace("+", ""))
            }?.let { subscriptionDisposer.add(it) }

        // Leaves the URL text empty when no invoice could be read.
        binding.tvUrl.text = getInvoiceModel()?.invoiceUrl
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // A failed phone check hides the send button, and clearing the error shows it again.
        bindDataTo(referalViewModel.inputPhoneFailLiveData) { hideButton() }
        bindDataTo(referalViewModel.clearErrorInputPhoneLiveData) { showButton() }
    }

    private fun hideButton() {
        // Shifts the container by the _80sdp dimension; showButton passes 0 to bring it back.
        binding.llNextContainer.animateDown(0, 0, resources.getDimension(R.dimen._80sdp))
    }

    private fun showButton() {
        binding.llNextContainer.animateDown(0, 0, 0.0f)
    }

    private fun initClickListeners() {
        binding.ivShare.clickWithDebounce {
            // Shares an empty string when no invoice is available.
            shareText(getInvoiceModel()?.invoiceUrl ?: "")
        }

        binding.btnNextGreen.setOnClickListener{
            // The invoice may be null here and is passed on unchanged, with the raw field text.
            viewModel.sendInvoiceByPhone(getInvoiceModel(), binding.phoneInput.text.toString())
        }

        binding.ivAvatarContact.setOnClickListener {
            // Drops focus from the phone field before opening contacts; the picked contact arrives
            // through the listener set in onCreate.
            binding.phoneInput.isFocusable = false
            binding.phoneInput.clearFocus()
            navigator.goToContacts()
        }
    }

    private fun initLargeToolbar() {
        getInvoiceModel()?.let {
            // Uses the invoice's merchant color, or a random color when that is null.
            binding.ivMerchant.imageTintList = ColorStateList.valueOf(it.merchantImageColor ?: requireContext().getRandomColor())
        }
    }

    private fun goToMessenger(item: MessangerItem) {
        goToMessenger(item, getInvoiceModel()?.invoiceUrl ?: "", activity, requestCode)
    }

    /**
     * List order is display order: Telegram, Viber, then Facebook Messenger.
     */
    private fun initRow(): List<MessangerItem> {
        return listOf(
            MessangerItem(
                Consts.Messenger.TELEGRAM.packageName,
                R.drawable.ic_telegramm,
                Consts.Messenger.TELEGRAM.messengerName
            ),
            MessangerItem(
                Consts.Messenger.VIBER.packageName,
                R.drawable.ic_viber,
                Consts.Messenger.VIBER.messengerName
            ),
            MessangerItem(
                Consts.Messenger.FACEBOOK_MESSENGER.packageName,
                R.drawable.fb_share_ic,
                Consts.Messenger.FACEBOOK_MESSENGER.messengerName
            )
        )
    }

    private fun setContactFromSearch(pair: Pair<Bitmap?, String?>?) {
        binding.phoneInput.isCursorVisible = false
        val second = pair?.second
        // Normalizes to international form: "0501234567" becomes "+380501234567", "380501234567"
        // becomes "+380501234567"; text already containing "+" or null is set as is.
        when {
            second != null && second.startsWith("0") -> binding.phoneInput.setText("+38${second}")
            second != null && !second.contains("+") -> binding.phoneInput.setText("+$second")
            else -> binding.phoneInput.setText(pair?.second)
        }
        // A null pair or bitmap clears the avatar image.
        binding.ivAvatarContact.setImageBitmap(
            pair?.first
        )
        // Validates the normalized text with plus signs removed, the same way typed input is
        // validated.
        referalViewModel.checkPhoneValidation(binding.phoneInput.text.toString().replace("+", ""))
    }

    companion object {
        const val REQUEST_KEY = "11111"
        const val RESULT_KEY = "data"
        /**
         * Sends the URL as plain text restricted to the messenger's package, so an app that is not
         * installed makes the launch throw ActivityNotFoundException.
         */
        fun goToMessenger(item: MessangerItem, url: String, activity: Activity?, requestCode: Int) {
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, url)
                setPackage(item.packageMess)
                startActivity(this, item.packageMess, activity, requestCode)
            }
        }

        fun startActivity(
            intent: Intent,
            actPackage: String,
            activity: Activity?,
            requestCode: Int
        ) {
            // With a null activity nothing is launched.
            activity?.let {
                try {
                    it.startActivityForResult(intent, requestCode)
                } catch (ex: ActivityNotFoundException) {
                    goToMarket(actPackage, it)
                }
            }
        }

        fun goToMarket(packageName: String, activity: Activity?) {
            // The market page opens only if some installed activity resolves the URI; otherwise
            // nothing happens.
            val uri = Uri.parse("market://details?id=" + packageName)
            val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
            activity?.let {
                if (myAppLinkToMarket.resolveActivity(it.packageManager) != null)
                    it.startActivity(myAppLinkToMarket)
            }
        }
    }
}
