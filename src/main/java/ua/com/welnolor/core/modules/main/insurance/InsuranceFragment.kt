package ua.com.welnolor.core.modules.main.insurance

import com.example.domain.insurance.model.ButtonAliasEnum
import com.example.domain.insurance.model.DealResponseModel
import com.example.domain.insurance.model.DealsTypeEnum
import com.example.domain.insurance.model.OsagoButton
import com.example.domain.insurance.model.OsagoNewDealsResponseModel

import org.koin.android.ext.android.get

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.insurance.model.ActiveInsurance
import ua.com.welnolor.core.modules.main.insurance.model.InsuranceButtonNew
import ua.com.welnolor.core.modules.main.insurance.model.InsuranceButtonNewAction
import ua.com.welnolor.core.modules.main.insurance.osago.adapter.InsuranceViewHolders
import ua.com.welnolor.core.modules.main.insurance.osago.adapter.OnboardInsuranceAdapter
import ua.com.welnolor.databinding.FragmentInsuranceNewBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.motion.ToolbarInfo

/**
 * Main insurance screen: the banners, the client's policies and the buttons that start a new
 * policy (OSAGO, Mini-KASKO, safe limit, Green Card, travel insurance). Deals come from the cache
 * first and then from the server, both through newOsagoDealsLiveData.
 */
class InsuranceFragment : BaseViewBindingFragment<FragmentInsuranceNewBinding>() {

    override val layoutRes: Int = R.layout.fragment_insurance_new
    override val viewModel: InsuranceViewModel = get()
    override val navigator: InsuranceNavigator = get()

    /**
     * The last deals answer; its catalog gives the page titles and the buttons of each policy type.
     */
    private var deals: OsagoNewDealsResponseModel? = null

    private val buttonsNewAdapter = BaseViewBindingAdapter().apply {
        val holder = InsuranceViewHolders.InsuranceButtonViewHolder { onClickButton(it) }
        val size = entities.size
        if (!entities.containsKey(InsuranceButtonNew::class.java)) {
            entities[InsuranceButtonNew::class.java] = size
        }
        itemsTyped[size] = BaseAdapterItemModel(R.layout.item_base_button, holder)
        itemTypes.add(size)
    }

    private val insuranceAdapter = BaseViewBindingAdapter().apply {
        val holder = InsuranceViewHolders.InsuranceHolder { onClickDeal(it) }
        val size = entities.size
        if (!entities.containsKey(ActiveInsurance::class.java)) {
            entities[ActiveInsurance::class.java] = size
        }
        itemsTyped[size] = BaseAdapterItemModel(R.layout.item_active_insurance_new, holder)
        itemTypes.add(size)
    }

    override fun initViews() {
        super.initViews()
        binding.toolbarView.initToolbar(navigator, ToolbarInfo(getString(R.string.insurance)))
        binding.rvButtons.adapter = buttonsNewAdapter
        binding.rvInsurance.adapter = insuranceAdapter

        viewModel.checkOsagoData()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.newOsagoDealsLiveData, ::setDeals)
        bindDataTo(viewModel.buttonsNewLiveData) { buttonsNewAdapter.itemsLoaded(it) }
        bindDataTo(viewModel.createOsagoLiveData, navigator::goToCaskoNew)
        bindDataTo(viewModel.createSklLiveData, navigator::goToSkl)
        bindDataTo(viewModel.createGreenCardLiveData, navigator::goToGreenCard)
        bindDataTo(viewModel.createMiniCaskoLiveData) {
            navigator.goToMiniCasko(deals?.catalog?.page?.miniKasko?.headerPage.orEmpty(), it)
        }
        bindDataTo(viewModel.showErrorLiveData) {
            navigator.goToErrorScreen(getString(R.string.error_has_occurred), it)
        }
    }

    private fun setDeals(model: OsagoNewDealsResponseModel) {
        deals = model
        binding.tvHeader.text = model.catalog?.page?.main?.headerPage.orEmpty()

        val banners = model.banners.orEmpty().sortedBy { it.order }
        binding.vpInfo.adapter = OnboardInsuranceAdapter(banners) { banner ->
            activity?.openLink(banner.deepLink)
        }
        binding.tabs.setupWithViewPager(binding.vpInfo)
        binding.cvInfo.visibleIfOrGone { banners.isNotEmpty() }

        val policies = model.deals.orEmpty().map {
            ActiveInsurance(
                it.amount ?: 0.0,
                it.currency ?: 0,
                it.logo.orEmpty(),
                it.name.orEmpty(),
                it.polisDates.orEmpty(),
                it.type,
                it
            )
        }
        insuranceAdapter.itemsLoaded(policies)
        binding.rvInsurance.visibleIfOrGone { policies.isNotEmpty() }

        viewModel.initButtonsNew(model.catalog?.buttons?.main.orEmpty().sortedBy { it.index })
    }

    private fun onClickButton(button: InsuranceButtonNew) {
        when (button.action) {
            InsuranceButtonNewAction.Osago -> viewModel.createOsagoNew()
            InsuranceButtonNewAction.MiniCasko -> viewModel.createMiniCasko()
            InsuranceButtonNewAction.Skl -> viewModel.createSkl()
            InsuranceButtonNewAction.GreenCard -> viewModel.createGreenCard()
            InsuranceButtonNewAction.TravelInsurance -> activity?.openLink(button.osagoButton.action)
            else -> {}
        }
    }

    /**
     * A safe limit opens its own screen; every other policy opens the policy details, with the
     * page title and the buttons the catalog holds for its type.
     */
    private fun onClickDeal(deal: DealResponseModel) {
        val page = deals?.catalog?.page
        val buttons = deals?.catalog?.buttons
        when (deal.type) {
            DealsTypeEnum.skl -> navigator.goToSafeLimit(
                deal,
                page?.skl?.headerPage.orEmpty(),
                buttons?.skl.orEmpty().mapTo(ArrayList()) {
                    osagoButton(it.action, it.alias, it.index, it.name, it.visible)
                }
            )

            DealsTypeEnum.mini_kasko -> navigator.goToDetails(
                deal,
                page?.miniKasko?.headerPage.orEmpty(),
                buttons?.miniKasko.orEmpty().mapTo(ArrayList()) {
                    osagoButton(it.action, it.alias, it.index, it.name, it.visible)
                }
            )

            DealsTypeEnum.external -> navigator.goToDetails(
                deal,
                page?.external?.headerPage.orEmpty(),
                buttons?.external.orEmpty().mapTo(ArrayList()) {
                    osagoButton(it.action, it.alias, it.index, it.name, it.visible)
                }
            )

            DealsTypeEnum.green_card -> navigator.goToDetails(
                deal,
                page?.greenCard?.headerPage.orEmpty(),
                buttons?.greenCards.orEmpty().mapTo(ArrayList()) {
                    osagoButton(it.action, it.alias, it.index, it.name, it.visible)
                }
            )

            else -> navigator.goToDetails(
                deal,
                page?.osago?.headerPage.orEmpty(),
                buttons?.osago.orEmpty().mapTo(ArrayList()) {
                    osagoButton(it.action, it.alias, it.index, it.name, it.visible)
                }
            )
        }
    }

    private fun osagoButton(action: String?, alias: String?, index: Int?, name: String?, visible: Boolean?) =
        OsagoButton(
            action,
            index?.toString(),
            name,
            alias,
            visible ?: false,
            alias?.let { ButtonAliasEnum.getByAlias(it) }
        )
}
