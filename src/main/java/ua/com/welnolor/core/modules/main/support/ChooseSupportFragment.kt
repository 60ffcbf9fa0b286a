/*
 * Shows the support screen, where the user picks a messenger channel or calls a phone number.
 * Context comes from the arguments bundle: channels, message text and an optional transaction,
 * archive entry or SWIFT model. Tapping a channel in the list stores it as selectedChannel and
 * styles tvOpenMessenger. Tapping that button passes the channel and transaction details to the
 * view model. The resulting URL comes back through urlStartChatLiveData, and the navigator opens
 * it. When a Telegram or Viber default channel has a start URL and the screen was not opened for
 * choosing, onCreateView skips the UI and starts this flow at once.
 */
package ua.com.welnolor.core.modules.main.support

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.content.ContextCompat
import kotlin.math.abs
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.more.model.AdditionalButton
import ua.com.welnolor.core.modules.main.more.model.AdditionalButtonAction
import ua.com.welnolor.core.modules.main.support.adapter.SupportViewHolders
import ua.com.welnolor.core.modules.main.support.models.SupportButtons
import ua.com.welnolor.core.utils.analytics.models.SupportAnalytics
import ua.com.welnolor.core.utils.extensions.orTrue
import ua.com.welnolor.databinding.FragmentChooseSupportBinding
import ua.com.welnolor.utils.extensions.visibleWithAnimation
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.setColorFilterSrcIn
import ua.com.welnolor.utils.extensions.resolveIconModel
import ua.com.welnolor.utils.extensions.openCallScreen
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.hapticFeedback
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.paymentsArchive.model.ArchiveTransactionsModel
import com.example.domain.profile.model.ChannelButton
import com.example.domain.profile.model.ChannelsData
import com.example.domain.transfers.model.SwiftMessageModel

class ChooseSupportFragment : BaseViewBindingFragment<FragmentChooseSupportBinding>() {

    override val layoutRes: Int = R.layout.fragment_choose_support

    override val viewModel: ChooseSupportViewModel by viewModel()
    override val navigator: ChooseSupportNavigator = getKoinScope().get()

    /**
     * These getters read the bundle again on every access and cache nothing. A missing bundle or
     * key gives null.
     */
    private val channelsData: ChannelsData? get() = arguments?.parcelable("CHANNELS_DATA")
    private val message: String? get() = arguments?.getString("TEXT_MESSAGE")
    private val transactionModel: TransactionModel? get() = arguments?.parcelable("TRANSACTION")
    private val swiftModel: SwiftMessageModel? get() = arguments?.parcelable("SWIFT")
    private val transactionArchive: ArchiveTransactionsModel?
        get() = arguments?.parcelable("TRANSACTION_ARCHIVE")
    /**
     * Defaults to false without arguments. This allows the direct-open shortcut in onCreateView,
     * and its inverse is passed to the navigator.
     */
    private val isChooseSupport: Boolean get() = arguments?.getBoolean("CHOOSE_SUPPORT") ?: false
    /**
     * getBoolean with a default of true means a missing key keeps analytics on. Only an explicit
     * false turns them off.
     */
    private val needToSendAnalytics: Boolean get() = arguments?.getBoolean("NEED_TO_SEND_ANALYTICS", true).orTrue()

    /**
     * Stays null until onClick sees a button with ChannelData. While it is null, tapping
     * tvOpenMessenger does nothing.
     */
    private var selectedChannel: AdditionalButton? = null

    // Reads a parcelable argument, returning null if it is missing, of another type or unreadable.
    @Suppress("DEPRECATION")
    private inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = try {
        // API 33 and later use the typed getParcelable. Older versions use the untyped call plus a
        // safe cast, so a wrong type yields null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(key, T::class.java) else getParcelable(key) as? T
    } catch (e: Exception) {
        null
    }

    /**
     * The shortcut needs all three: not choose mode, a non-empty urlStartChat, and a default alias
     * of Telegram or Viber. Returning null leaves the fragment with no view, and the chat request
     * goes straight to the view model.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a Telegram or Viber default channel the chat opens right away, without showing the screen
        if (!isChooseSupport
            && !channelsData?.defaultMessageData?.urlStartChat.isNullOrEmpty()
            && (SupportButtons.getByAlias(channelsData?.defaultMessageData?.alias) == SupportButtons.TELEGRAM
                    || SupportButtons.getByAlias(channelsData?.defaultMessageData?.alias) == SupportButtons.VIBER)
        ) {
            // Archive takes priority over SWIFT, which takes priority over the plain path. If both
            // archive and SWIFT arguments are present, the archive variant runs.
            when {
                transactionArchive != null -> goToMessengerFromArchive(channelsData?.defaultMessageData)
                swiftModel != null -> goToMessengerFromSwift(channelsData?.defaultMessageData)
                else -> goToMessenger(channelsData?.defaultMessageData)
            }
            return null
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Every URL the view model emits is forwarded. The second argument is true only when the
        // screen was not opened in choose mode.
        bindDataTo(viewModel.urlStartChatLiveData) { navigator.goToMessenger(it, !isChooseSupport) }
    }

    override fun initViews() {
        super.initViews()
        binding.ivBack.setOnClickListener { CoreManager.coreBack() }
        binding.ivSupport.resolveIconModel(IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl()))
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                setStateAppBar(VISIBLE)
            } else {
                setStateAppBar(GONE)
            }
        })

        binding.rvMessengers.isNestedScrollingEnabled = false
        val adapter = BaseViewBindingAdapter()
        val holder = SupportViewHolders.SupportViewHolder {
            binding.root.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            onClick(it)
        }
        // Registers the view type for AdditionalButton items
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(AdditionalButton::class.java)) {
            adapter.entities[AdditionalButton::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_additional_button, holder)
        adapter.itemTypes.add(size)
        binding.rvMessengers.adapter = adapter

        // Nothing is loaded without channelsData. The default channel's alias is passed along with
        // the button list.
        channelsData?.run {
            adapter.itemsLoaded(SupportButtons.toAdditionalButton(buttons, true, defaultMessageData.alias))
        }

        binding.tvOpenMessenger.setOnClickListener {
            sendClientEvent(SupportAnalytics.EventType.SUPPORT_MESSENGER)
            // Uses the same archive, SWIFT, plain priority as the shortcut. A selected button
            // whose action is not ChannelData passes a null channel.
            selectedChannel?.let {
                when {
                    transactionArchive != null -> goToMessengerFromArchive((it.action as? AdditionalButtonAction.ChannelData)?.button)
                    swiftModel != null -> goToMessengerFromSwift((it.action as? AdditionalButtonAction.ChannelData)?.button)
                    else -> goToMessenger((it.action as? AdditionalButtonAction.ChannelData)?.button)
                }
            }
        }
        binding.tvPhoneUkraine.setOnClickListener {
            sendClientEvent(SupportAnalytics.EventType.SUPPORT_CALL_UKRAINE)
            // Dials whatever text the view shows, so that text must be a dialable number.
            requireActivity().openCallScreen(binding.tvPhoneUkraine.text.toString())
        }
        binding.tvPhoneAbroad.setOnClickListener {
            sendClientEvent(SupportAnalytics.EventType.SUPPORT_CALL_ABROAD)
            requireActivity().openCallScreen(binding.tvPhoneAbroad.text.toString())
        }

        // Posting defers removing the loader until the view's message queue runs, after the setup
        // above.
        binding.root.post {
            removeLoader()
        }
    }

    /**
     * Only buttons whose action is ChannelData with a non-null button react. selectedChannel is
     * set before the alias check, so an unrecognised alias still becomes the selection but leaves
     * the button's style unchanged.
     */
    private fun onClick(additionalButton: AdditionalButton) {
        (additionalButton.action as? AdditionalButtonAction.ChannelData)?.button?.let {
            selectedChannel = additionalButton
            when (SupportButtons.getByAlias(it.alias)) {
                SupportButtons.TELEGRAM -> {
                    sendClientEvent(SupportAnalytics.EventType.SUPPORT_TELEGRAM)
                    setStyleBtn(R.string.go_to_telegram, R.color.support_telegram_color)
                }
                SupportButtons.VIBER -> {
                    sendClientEvent(SupportAnalytics.EventType.SUPPORT_VIBER)
                    setStyleBtn(R.string.go_to_viber, R.color.support_viber_color)
                }
                SupportButtons.MESSENGER -> {
                    // Messenger replaces the background with a left-to-right gradient with rounded
                    // corners. Telegram and Viber instead tint the existing background.
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            ContextCompat.getColor(requireContext(), R.color.start_messenger),
                            ContextCompat.getColor(requireContext(), R.color.end_messenger)
                        )
                    )
                    gradientDrawable.cornerRadius = resources.getDimension(R.dimen._20sdp)
                    binding.tvOpenMessenger.background = gradientDrawable
                    binding.tvOpenMessenger.text = getString(R.string.go_to_messenger)
                    binding.tvOpenMessenger.setTextColor(binding.tvOpenMessenger.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant5))
                    binding.tvOpenMessenger.visibleWithAnimation(200)
                }
                else -> Unit
            }
        }
    }

    /**
     * Calling toString on a null value gives the text "null". So without transactionModel, the
     * amount and currency arguments are "null", while purpose and dateTime stay null.
     */
    private fun goToMessenger(newChannel: ChannelButton?) {
        viewModel.goToMessenger(
            newChannel,
            message,
            transactionModel?.accountAmount?.value.toString(),
            transactionModel?.purpose,
            transactionModel?.dateTime,
            transactionModel?.accountAmount?.currency.toString(),
        )
    }

    /**
     * Missing archive fields become empty strings. Purpose still comes from transactionModel, and
     * categoryName fills the position where the plain path passes dateTime.
     */
    private fun goToMessengerFromArchive(newChannel: ChannelButton?) {
        viewModel.goToMessenger(
            newChannel,
            message,
            transactionArchive?.amount ?: "",
            transactionModel?.purpose,
            transactionArchive?.categoryName ?: "",
            transactionArchive?.currency ?: "",
        )
    }

    /**
     * Only the channel and message text are sent. All four transaction arguments are null.
     */
    private fun goToMessengerFromSwift(newChannel: ChannelButton?) {
        viewModel.goToMessenger(
            newChannel,
            message,
            null,
            null,
            null,
            null,
        )
    }

    /**
     * The SRC_IN filter tints whatever background tvOpenMessenger currently has. After a Messenger
     * selection, that is the gradient drawable.
     */
    private fun setStyleBtn(res: Int, color: Int) {
        binding.tvOpenMessenger.text = getString(res)
        binding.tvOpenMessenger.setTextColor(binding.tvOpenMessenger.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant5))
        binding.tvOpenMessenger.background.setColorFilterSrcIn(ContextCompat.getColor(requireContext(), color))
        binding.tvOpenMessenger.visibleWithAnimation(200)
    }

    /**
     * Uses bindingNullable because the offset listener can fire when the view binding is no longer
     * available. In that case the calls simply do nothing.
     */
    private fun setStateAppBar(state: Float) {
        bindingNullable?.viewTopShadow?.alpha = state
        bindingNullable?.viewBg?.alpha = state
        bindingNullable?.tvToolbarTitle?.alpha = state
    }

    /**
     * Every analytics event on this screen passes through here, so a single argument turns them
     * all off.
     */
    private fun sendClientEvent(event: SupportAnalytics.EventType) {
        if (needToSendAnalytics) {
            abAnalytics.support.sendClientEvent(event)
        }
    }

    companion object {
        /**
         * These are alpha values for the collapsing toolbar overlay, not View visibility
         * constants.
         */
        private const val GONE = 0f
        private const val VISIBLE = 1f
    }
}
