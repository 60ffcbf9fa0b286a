package ua.com.welnolor.core.modules.main.refillMyCard.cash

import androidx.recyclerview.widget.RecyclerView
import com.example.domain.replenishment.model.BankPoint
import com.example.domain.replenishment.model.BankPointType
import com.example.domain.replenishment.model.BranchInfoBlock
import com.example.domain.replenishment.model.Coordinates
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.databinding.FragmentRefillInCashListBinding
import ua.com.welnolor.databinding.ItemBankPointBinding
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

/**
 * The list page of the cash refill screen: the bank points nearest to the user, page by page, and
 * a preview sheet for the tapped one.
 */
class RefillInCashListFragment : BaseViewBindingFragment<FragmentRefillInCashListBinding>(), BackPressed {

    override val layoutRes = R.layout.fragment_refill_in_cash_list
    override val viewModel: RefillInCashViewModel by activityViewModel()
    override val navigator: RefillInCashNavigator = getKoinScope().get()

    private var pageNumber = 1
    private var maxPageNumber = 1
    private var isLoading = false

    private val adapter = BaseViewBindingAdapter().map(R.layout.item_bank_point, BankPointHolder(::showPreview))

    override fun initViews() {
        super.initViews()
        binding.rvRequest.attachAdapter(adapter)
        // The next page is asked for once the list cannot scroll further down.
        binding.rvRequest.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1) && !isLoading && pageNumber < maxPageNumber) {
                    loadPage(pageNumber + 1)
                }
            }
        })
        binding.srRequest.setOnRefreshListener { loadPage(1) }
        binding.flTouchHandler.setOnClickListener { hidePreview() }
        hidePreview()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.locationLiveData) { loadPage(1) }
        bindDataTo(viewModel.bankPointTypeListLiveData) { loadPage(1) }
        bindDataTo(viewModel.bankPointsInitListLiveData) {
            onPageLoaded(it)
            adapter.itemsLoaded(it.bankPoints.orEmpty())
        }
        bindDataTo(viewModel.bankPointsRangeListLiveData) {
            onPageLoaded(it)
            adapter.itemsAdded(it.bankPoints.orEmpty())
        }
    }

    /**
     * Pages are asked for only once the user's position is known.
     */
    private fun loadPage(page: Int) {
        val location = viewModel.locationLiveData.value ?: run {
            binding.srRequest.isRefreshing = false
            return
        }
        isLoading = true
        pageNumber = page
        viewModel.getBankPointsList(Coordinates(location.latitude, location.longitude), page, PAGE_SIZE)
    }

    private fun onPageLoaded(data: BranchInfoBlock) {
        isLoading = false
        binding.srRequest.isRefreshing = false
        maxPageNumber = data.maxPageNumber ?: pageNumber
    }

    private fun showPreview(bankPoint: BankPoint) = with(binding) {
        bottomSheet.bottomSheetHeader.bind(bankPoint)
        bottomSheet.tvMonFriTime.text = getSchedule(bankPoint.schedule, "mon")
        bottomSheet.tvSaturdayTime.text = getSchedule(bankPoint.schedule, "sat")
        bottomSheet.tvSundayTime.text = getSchedule(bankPoint.schedule, "sun")
        bottomSheet.btnNext.setOnClickListener {
            // Directions need a known position, so the tap does nothing until a location has
            // arrived.
            val myPosition = viewModel.locationLiveData.value ?: return@setOnClickListener
            bankPoint.coordinates?.let { navigator.goToDirections(myPosition, it) }
        }
        bottomSheet.root.visible()
        flTouchHandler.visible()
    }

    private fun hidePreview() {
        binding.bottomSheet.root.gone()
        binding.flTouchHandler.gone()
    }

    override fun onBackPressed(): Boolean {
        // Back only closes an open preview; otherwise the caller handles it.
        return (isVisible && binding.flTouchHandler.visibility == android.view.View.VISIBLE)
            .also { if (it) hidePreview() }
    }

    /**
     * A null map, a missing key and a blank value all show the day-off text.
     */
    private fun getSchedule(schedule: HashMap<String, String>?, key: String): String {
        val daySchedule = schedule?.get(key)
        return if (daySchedule.isNullOrBlank()) {
            CoreManager.getString(R.string.refill_card_day_off)
        } else daySchedule
    }

    private class BankPointHolder(private val onClick: (BankPoint) -> Unit) : Holder<BankPoint, ItemBankPointBinding>() {
        override fun bind(binding: ItemBankPointBinding, item: BankPoint) {
            binding.bind(item)
            binding.root.setOnClickListener { onClick(item) }
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}

/**
 * Fills a bank point row: icon by type, then name, distance and address in the app's language
 * ("uk" is looked up as "ua").
 */
private fun ItemBankPointBinding.bind(bankPoint: BankPoint) {
    when (bankPoint.type) {
        BankPointType.BRANCH() -> ivIcon.setImageResource(R.drawable.ic_bank_color_on_background_variant3)
        BankPointType.TERMINAL() -> ivIcon.setImageResource(R.drawable.ic_terminal_color_on_background_variant3)
    }
    val language = CoreManager.getLanguage().replace("uk", "ua")
    tvName.text = bankPoint.name?.get(language)
    tvDistance.text = String.format(CoreManager.getString(R.string.refill_card_distance), bankPoint.distance)
    tvAddress.text = bankPoint.address?.get(language)
}
