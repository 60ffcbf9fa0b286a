/*
 * Shows charity funds, bank projects and the user's personal fundraisers, with a Compose bottom
 * sheet button for opening a new fundraiser. initViews asks the view model for funds and attaches
 * three adapters. subscribeViewModel routes getFundsLiveData into setData, which fills the header
 * texts and loads each adapter. The other live data streams hand their results to the navigator.
 * The button's window position and size are written into the position and size states each time it
 * is laid out.
 */
package ua.com.welnolor.core.modules.main.help_army

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import com.example.domain.help_army.model.FundraiserModel
import com.example.domain.help_army.model.FundsModel
import com.example.domain.help_army.model.GetFundsModel
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.base.lifecycle.lazyWithLifecycle
import ua.com.welnolor.core.modules.main.help_army.adapter.HelpHolders
import ua.com.welnolor.core.modules.main.help_army.navigator.HelpArmyNavigator
import ua.com.welnolor.core.modules.main.help_army.view_model.HelpArmyViewModel
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.databinding.FragmentHelpNewBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.animateMargin
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.shareText
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class HelpArmyFragment : BaseViewBindingFragment<FragmentHelpNewBinding>() {

    override val layoutRes = R.layout.fragment_help_new
    override val viewModel: HelpArmyViewModel by viewModel()
    override val navigator: HelpArmyNavigator = getKoinScope().get()

    private val flag get() = arguments?.getString(FLAG_KEY)

    // Each holder is registered under the next free view type, keyed by its item class
    private val fundsAdapter by lazyWithLifecycle {
        val adapter = BaseViewBindingAdapter()
        val holder = HelpHolders.FundsHolder {
            navigator.goToPay(it)
        }
        // The type number is read before the class is registered, so the class entry and the
        // layout entry in itemsTyped get the same number.
        val type = adapter.entities.size
        if (!adapter.entities.containsKey(FundsModel::class.java)) {
            adapter.entities[FundsModel::class.java] = type
        }
        adapter.itemsTyped[type] = BaseAdapterItemModel(R.layout.item_fund, holder)
        adapter.itemTypes.add(type)
        adapter
    }
    private val fundraisersAdapter by lazyWithLifecycle {
        val adapter = BaseViewBindingAdapter()
        // Tapping a fundraiser calls viewModel.getPersonalFund, whose result comes back through
        // getPersonalFunLiveData to navigator.goToFundraiser; the second handler shares text from
        // the fragment.
        val holder = HelpHolders.FundraiserHolder(viewModel::getPersonalFund, this::shareText)
        val type = adapter.entities.size
        if (!adapter.entities.containsKey(FundraiserModel::class.java)) {
            adapter.entities[FundraiserModel::class.java] = type
        }
        adapter.itemsTyped[type] = BaseAdapterItemModel(R.layout.item_fundraiser, holder)
        adapter.itemTypes.add(type)
        val addHolder = HelpHolders.AddFundraiserHolder(viewModel::preparePersonalFund)
        // This number is read after the FundraiserModel entry is added, so the String "add" tile
        // gets its own view type in the same adapter as the fundraisers.
        val addType = adapter.entities.size
        if (!adapter.entities.containsKey(String::class.java)) {
            adapter.entities[String::class.java] = addType
        }
        adapter.itemsTyped[addType] = BaseAdapterItemModel(R.layout.item_add_new_address, addHolder)
        adapter.itemTypes.add(addType)
        adapter
    }
    private val bankProjectAdapter by lazyWithLifecycle {
        val adapter = BaseViewBindingAdapter()
        val holder = HelpHolders.FundsHolder { navigator.goToPay(it) }
        val type = adapter.entities.size
        if (!adapter.entities.containsKey(FundsModel::class.java)) {
            adapter.entities[FundsModel::class.java] = type
        }
        adapter.itemsTyped[type] = BaseAdapterItemModel(R.layout.item_fund, holder)
        adapter.itemTypes.add(type)
        adapter
    }

    /**
     * These states are updated from the bottom sheet button's onGloballyPositioned callback and
     * hold its offset in the window and its pixel size.
     */
    var position: MutableState<Offset> = mutableStateOf(Offset.Zero)
    var size: MutableState<IntSize> = mutableStateOf(IntSize.Zero)

    companion object {
        const val FLAG_KEY = "FLAG_KEY"
        const val SUM_KEY = "SUM_KEY"
        private const val FUNDRAISERS_BTN = "fundraisers_create_own_fundraiser_btn"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)

        binding.bottomConfirmation.setContent {
            MdcTheme {

                BottomSheet {
                    val s = stringResource(R.string.talk_back_charity_open_fund)
                    // Keying remember on the fragment keeps the same callback instance across
                    // recompositions, so the modifier chain does not change on each pass.
                    val onPositioned = remember(this@HelpArmyFragment) {
                        { coordinates: LayoutCoordinates ->
                            position.value = coordinates.positionInWindow()
                            size.value = coordinates.size
                        }
                    }
                    val modifier = Modifier
                    // The semantics block is rebuilt only when the localized description string
                    // changes.
                    val semantic = remember(s) {
                        val block: SemanticsPropertyReceiver.() -> Unit =
                            { contentDescription = s }
                        block
                    }
                    val title = stringResource(R.string.fundraisers_create_own_fundraiser_btn)

                    GradientButton(
                        modifier.onGloballyPositioned(onPositioned).semantics(properties = semantic),
                        title
                    ) {
                        // The pref entry uses the button key plus a fixed suffix, and initViews
                        // reads the same combined key. The prepared fund comes back through
                        // personalFundData.
                        sharedPrefsProvider.updateAlreadyOpenedCategoriesList(FUNDRAISERS_BTN + "3.6.7")
                        viewModel.preparePersonalFund()
                    }

                }
            }

        }
        return view
    }

    override fun initViews() {
        super.initViews()
        // The request is fired here, and the response reaches setData through getFundsLiveData.
        viewModel.getFunds()
        initAdapters()
        sharedPrefsProvider.getAlreadyOpenedCategoriesList().contains(FUNDRAISERS_BTN + "3.6.7")

        binding.ivCharity.setOnClickListener {
            abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.CharityArchive)
            // The archive result arrives through archiveLiveData and is opened with
            // navigator.goToArchive.
            viewModel.getArchive()
        }

        binding.ivBack.setOnClickListener {
            navigator.back()
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.getFundsLiveData, ::setData)
        // Null emissions are skipped, so only a non-null prepared fund opens the fundraiser
        // screen.
        bindDataTo(viewModel.personalFundData) { it?.let { data -> navigator.goToOpenFundraiser(data) } }
        bindDataTo(viewModel.getPersonalFunLiveData, navigator::goToFundraiser)
        bindDataTo(viewModel.archiveLiveData) { it?.let { archive -> navigator.goToArchive(archive) } }
    }


    /**
     * Each block is filled only from the fields present in the response. A null or empty list
     * leaves its adapter untouched.
     */
    fun setData(response: GetFundsModel) {
        binding.tvTitle.text = response.header

        // The bank projects block is only ever made visible here. When the list is empty, this
        // method leaves its visibility as it was.
        if (!response.bankFounds.isNullOrEmpty()) {
            binding.llBankProjects.visible()
            bankProjectAdapter.itemsLoaded(response.bankFounds)
        }

        // With no charity funds, the list and its title are hidden instead of showing an empty
        // section.
        if (!response.charityFounds.isNullOrEmpty()) {
            fundsAdapter.itemsLoaded(response.charityFounds)
        } else {
            binding.rvFunds.gone()
            binding.tvFundsTitle.gone()
        }

        // When contributionsSumAll is null, the safe call yields null and the text view is
        // cleared.
        binding.tvMoneyCount.text =
            response.contributionsSumAll?.getWithCurrencyWithoutZero(CardsUtils.getRuSymbolCcy("UAH") + " ")
        binding.tvSentToFundTitle.text = response.asOf
        // A null count becomes an empty string before formatting. The 0 argument is passed as the
        // formatter's second parameter.
        binding.tvPeopleCount.text =
            AmountFormatter.getSeparatorFormatedAmount(
                response.contributionsCountAll.orEmpty(), 0
            )
        binding.tvCounts.text = response.contributionsCountAllText
        binding.tvSentToFundTitle1.text = response.sentTo
        setFundraisers(response)
    }

    private fun setFundraisers(response: GetFundsModel) {
        // The empty check runs on the original list before it is copied.
        val isEmpty = response.personalFunds.isEmpty()

        val visible = response.userCanOpenPersonalFound
        // The list is widened to List<Any> because fundraisersAdapter also holds String items for
        // the add tile; only fundraiser models are passed here.
        val personalFunds: List<Any> = response.personalFunds.toMutableList()

        // The fundraisers block and its adapter are touched only when there is at least one
        // fundraiser.
        if (!isEmpty) {
            binding.llFundraisers.visible()
            fundraisersAdapter.itemsLoaded(personalFunds)
        }
        // userCanOpenPersonalFound alone decides whether the Compose button row is shown.
        binding.bottomConfirmation.visibleIfOrGone { visible }
        // When the button is hidden, the scroll's bottom margin is set to 0 at once (duration 0),
        // so no empty gap is left where the sheet would be.
        if(binding.bottomConfirmation.visibility == View.GONE){
            binding.scroll.animateMargin(bMargin = 0, duration = 0L)
        }
    }

    private fun initAdapters() {
        binding.rvFunds.attachAdapter(fundsAdapter)
        binding.rvFundraiser.attachAdapter(fundraisersAdapter)
        binding.rvBankProject.attachAdapter(bankProjectAdapter)
        // The item decoration needs resources, so it is added only while a context is attached.
        // Only the funds list gets the offset from R.dimen._12sdp.
        context?.let { context ->
            binding.rvFunds.addItemDecoration(
                OffsetItemDecoration(
                    0,
                    context.resources.getDimensionPixelOffset(R.dimen._12sdp)
                )
            )
        }
    }
}
