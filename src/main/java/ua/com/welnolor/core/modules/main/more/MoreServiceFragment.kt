package ua.com.welnolor.core.modules.main.more

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.ContextCompat
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.base.navigator.OnlyNavigation
import ua.com.welnolor.core.modules.main.more.adapter.MoreButtonViewHolder
import ua.com.welnolor.core.modules.main.more.model.MoreButton
import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction
import ua.com.welnolor.core.utils.extensions.isSmallScreen
import ua.com.welnolor.databinding.FragmentMoreServicesBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone

/**
 * The "More" tab: every service that has no place on the wallet screen. The buttons come from
 * the view model (client or kid set); the actions that need data first (limits, referrals, the
 * St Nicholas postcard, A-Business) load it here and then navigate, every other action goes
 * through the common button navigation.
 */
class MoreServiceFragment : BaseViewBindingFragment<FragmentMoreServicesBinding>() {

    override val layoutRes: Int get() = R.layout.fragment_more_services
    override val viewModel by viewModel<MoreServiceViewModel>()
    override val navigator: MoreServicesNavigator = get()
    override val rvButtonsRes: Int? get() = R.id.rvButtons

    /**
     * Contacts are read only with the permission; without it the invitation button keeps its
     * plain title.
     */
    private val isContactsPermissionGranted: Boolean
        get() = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        val holder = MoreButtonViewHolder(sharedPrefsProvider) { onClick(it) }

        // The MoreButton holder takes the next index after the existing view types.
        val holderIndex = adapter.entities.size

        if (!adapter.entities.containsKey(MoreButton::class.java)) {
            adapter.entities[MoreButton::class.java] = holderIndex
        }

        adapter.itemsTyped[holderIndex] = BaseAdapterItemModel(R.layout.item_base_button, holder)
        adapter.itemTypes += holderIndex

        return adapter
    }

    /**
     * The screen has its own header: the title, no back arrow (it is a root tab) and the search
     * icon at the end.
     */
    override fun initViews() {
        super.initViews()
        binding.tvCardSettingsTitle.text = getString(R.string.ms_title)
        binding.ivBack.gone()
        binding.ivEnd.setImageResource(R.drawable.ic_new_search_circle)
        binding.ivEnd.setOnClickListener { navigator.goToSearch(null, true) }
        binding.llCurrencyExchangeContainer.setOnClickListener {
            navigator.handler(OnlyNavigation.GoToCurrencyExchange)
        }
        addItemDecorationToButtons(
            OffsetItemDecoration(
                requireContext().resources.getDimensionPixelSize(R.dimen._34sdp),
                requireContext().resources.getDimensionPixelSize(R.dimen._16sdp)
            )
        )
    }

    override fun subscribeViewModel() = with(viewModel) {
        super.subscribeViewModel()

        bindDataTo(moreButtonsLD) { buttonsAdapter.itemsLoaded(it) }
        // The referral limit only changes the invitation button's title, so it replaces that one
        // button.
        bindDataTo(limitData) {
            updateInvitation(isContactsPermissionGranted, requireContext().isSmallScreen, it)
        }
        bindDataTo(updateInvitation, ::replaceInvitationButton)
        bindDataTo(limitsRestrictions) { navigator.goToLimits(null, it) }
        bindDataTo(fopReferralInfoLiveData, navigator::goToFopReferral)
        bindDataTo(dataChildFlyerLiveData) { data ->
            data?.let(navigator::goToStNicholas)
        }
        bindDataTo(aBusinessLinkLiveData, ::openLink)

        initData(isContactsPermissionGranted, requireContext().isSmallScreen, null)
        getLimit()
    }

    override fun onClickButtonAction(action: ButtonAction) {
        handleAction(action)
    }

    private fun onClick(item: MoreButton) {
        if (!handleAction(item.action)) viewModel.onClick(item.action)
    }

    /**
     * The actions this screen handles itself; false for those left to the common navigation.
     */
    private fun handleAction(action: ButtonAction): Boolean {
        when (action) {
            MoreButtonAction.Invitation -> navigator.goToInvite(viewModel.limitData.value)
            MoreButtonAction.LimitsAndRestrictions -> viewModel.getBankLimits()
            MoreButtonAction.FopReferral -> viewModel.getFopReferral()
            MoreButtonAction.PostcardStNicholas -> viewModel.getDataChildFlyerCards()
            MoreButtonAction.ABusiness -> viewModel.getABusinessLink()
            MoreButtonAction.Insurance -> navigator.goToInsurance()
            else -> return false
        }
        return true
    }

    private fun replaceInvitationButton(button: MoreButton) {
        val items = buttonsAdapter.items.map {
            if ((it as? MoreButton)?.action == MoreButtonAction.Invitation) button else it
        }
        buttonsAdapter.itemsLoaded(items)
    }

    private fun openLink(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
