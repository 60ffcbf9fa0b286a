/*
 * Shows the settings screen for one personal fund card: the card skin, opening date, collected
 * percentage, a shareable link, a switcher between the user's funds and a list of action buttons.
 * The view model supplies three observed values. onViewCreated binds selectedFund to initFundInfo,
 * fundsList to initCardsSelector and buttons to the buttons adapter. Picks made in the draggable
 * list go back to the view model through selectedPositionUpdates and are highlighted by
 * setSelection. onStart and onStop switch the status bar appearance and the overlay windows for as
 * long as the screen is visible.
 */
package ua.com.welnolor.core.modules.main.wallet.personalFund.settings

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.data.convertions.toRegularFund
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.google.android.material.appbar.AppBarLayout

import kotlin.math.abs

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.wallet.cards.model.CardSelectModel
import ua.com.welnolor.core.modules.main.wallet.models.WalletButton
import ua.com.welnolor.core.modules.main.wallet.personalFund.PersonalFundCardNavigator
import ua.com.welnolor.core.utils.recycler.DragRecyclerAdapter
import ua.com.welnolor.core.utils.recycler.SimpleItemTouchHelperCallback
import ua.com.welnolor.databinding.FragmentPersonalFundCardSettingsBinding
import ua.com.welnolor.databinding.ItemSelectCardButtonBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.copyTextToClipboard
import ua.com.welnolor.utils.extensions.hapticFeedback
import ua.com.welnolor.utils.extensions.hideOverlayWindows
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.loadSkin
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.shareText
import ua.com.welnolor.utils.extensions.showOverlayWindows
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo

class PersonalFundCardSettingsFragment :
    BaseViewBindingFragment<FragmentPersonalFundCardSettingsBinding>() {

    /**
     * Assigned in onViewCreated; initCardsSelector removes it and then adds it again, so repeated
     * list updates never stack a second offset on the RecyclerView.
     */
    private lateinit var itemDecorator: OffsetItemDecoration
    /**
     * Rebuilt on every fundsList update; the old helper is detached before the new one is
     * attached.
     */
    private var mItemTouchHelper: ItemTouchHelper? = null

    override val layoutRes = R.layout.fragment_personal_fund_card_settings
    override val viewModel: PersonalFundCardSettingsViewModel by viewModel { parametersOf(requireArguments()) }
    override val navigator: PersonalFundCardNavigator = getKoinScope().get()
    override val toolbarViewRes = R.id.toolBarView
    override val rvButtonsRes = R.id.rvButtons
    /**
     * Stays false until the first setSelection call, so the initial highlight makes no vibration
     * and every later selection does.
     */
    private var setHapticFeedback: Boolean = false

    companion object{
        const val PERSONAL_FUND = "PERSONAL_FUND"
    }

    /**
     * The WalletButton view type id is the number of entities registered so far, so an empty
     * adapter gives type 0; the layout and holder are then stored under that id, and button clicks
     * forward their action to viewModel.onClick.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return BaseViewBindingAdapter().also {
            val buttonHolder = ButtonViewHolders.BaseButtonDataViewHolder<WalletButton>(onItemClicked = { wButton ->
                viewModel.onClick(wButton.action)
            })
            // register the WalletButton view type with its layout and holder
            val type = it.entities.size
            if (!it.entities.containsKey(WalletButton::class.java)) {
                it.entities[WalletButton::class.java] = type
            }
            it.itemsTyped[type] = BaseAdapterItemModel(R.layout.item_base_button, buttonHolder)
            it.itemTypes.add(type)
        }
    }

    override fun onStart() {
        super.onStart()
        // The status bar appearance is forced to non-light and overlay windows are hidden while
        // the screen is started; onStop restores both, choosing the appearance by night mode.
        setAppearanceLightStatusBars(false)
        activity?.hideOverlayWindows()
    }

    override fun onStop() {
        setAppearanceLightStatusBars(!isNightMode)
        activity?.showOverlayWindows()

        super.onStop()
    }

    override fun initViews() {
        super.initViews()
        // The label later holds the fund name inside a formatted string, so it is kept to one line
        // with a trailing ellipsis.
        binding.toolBarView.findViewById<TextView>(R.id.tvLabel).apply {
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        ViewCompat.setNestedScrollingEnabled(binding.rvButtons, false)
    }

    /**
     * The title starts empty and is filled in by initFundInfo once a fund arrives.
     */
    override fun initToolbar(): ToolbarInfo = ToolbarInfo(title = "", startIcon = R.drawable.ic_left_arrow_white)

    private fun initFundInfo(fund: PersonalFundCard) = with(binding) {
        setDesign(fund)
        // Reformats the start date from year-month-day with dashes to day.month.year with dots.
        tvOpenedDate.text = DatesHelper.formatToAnotherFormat(fund.dateStart, "yyyy-MM-dd", "dd.MM.yyyy")

        // Shows progress toward the goal, capped at 100: a balance of 750 toward a purpose of 1000
        // gives 75, and a balance of 1500 gives 150, which is shown as 100.
        val percent = ((fund.balance * 100)/fund.purpose).toInt().takeIf { it<=100 } ?: 100

        tvCollected.text = "$percent%"
        tvLink.text = fund.link

        toolBarView.findViewById<TextView>(R.id.tvLabel)?.text =
            getString(R.string.personal_fund_card_fundraising, fund.name)

        // Tapping shares a text built from the fund converted to a regular fund, together with the
        // client share URL string.
        binding.llLinkContainer.setOnClickListener {
            shareText(
            fund.toRegularFund().run {getShareText(getString(R.string.fundraisers_share_url_client)) })
        }

        // Long press vibrates, copies the raw link and shows a success dialog once the copy
        // callback runs; returning true consumes the press so the tap listener does not also fire.
        binding.llLinkContainer.setOnLongClickListener {
            root.hapticFeedback(6)
            requireActivity().copyTextToClipboard(fund.link) {
                InAppFragmentDialog.showSuccess(
                    title = getString(R.string.personal_fund_card_setting_copy),
                    text = " ",
                    activity = requireActivity()
                )
            }
            return@setOnLongClickListener true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindDataTo(viewModel.selectedFund, ::initFundInfo)
        bindDataTo(viewModel.fundsList, ::initCardsSelector)
        bindDataTo(viewModel.buttons, buttonsAdapter::itemsLoaded)

        // On Meizu devices below Android O the card keeps its layout margin; everywhere else it is
        // pulled up by the negative 14sdp top margin.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && Build.MANUFACTURER.equals("Meizu", ignoreCase = true)) {
        } else {
            val moveBy14 = resources.getDimensionPixelSize(R.dimen._minus14sdp)
            binding.cvCardSkin.layoutParams = (binding.cvCardSkin.layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.setMargins(0, moveBy14, 0, 0)
            }
        }
        binding.toolBarView.findViewById<TextView>(R.id.tvLabel).setTextColor(Color.WHITE)

        // verticalOffset is zero or negative while the app bar collapses, so abs moves the skin
        // down by the same amount and keeps it in place on screen; bindingNullable skips callbacks
        // after the view is gone.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            bindingNullable?.let {
                it.ivCardSkin?.translationY = abs(verticalOffset).toFloat()
            }
        })
        val offset = requireContext().resources.getDimensionPixelOffset(R.dimen._2sdp)
        itemDecorator = OffsetItemDecoration(offset, offset)

    }

    /**
     * Thumbnails are inflated in list order, so each child index in llSelectCards equals the
     * fund's index, which setSelection relies on. A single fund hides both rows with invisible and
     * returns early.
     */
    private fun initCardsSelector(fundsList: List<PersonalFundCard>) {
        binding.llSelectCards.removeAllViews()
        if (fundsList.size == 1) {
            binding.llSelectCards.invisible()
            binding.dragButton.invisible()
            return
        } else {
            binding.llSelectCards.visible()
            binding.dragButton.visible()
        }

        fundsList.onEach {
            ItemSelectCardButtonBinding
                .inflate(LayoutInflater.from(context), binding.llSelectCards, true)
                .run { it.design.loadMini(ivCard, 0) }
        }

        // Drag starts only when a touch helper exists. A selected position is reported to the view
        // model and highlighted at once.
        val dragAdapter = DragRecyclerAdapter(
            object : DragRecyclerAdapter.OnDragStartListener {
                override fun onDragStarted(viewHolder: RecyclerView.ViewHolder) {
                    safeLet(viewHolder, mItemTouchHelper) { holder, touchHelper ->
                        touchHelper.startDrag(holder)
                    }
                }
            },
            itemSelected = {
                viewModel.selectedPositionUpdates(it)
                setSelection(it)
            }
        )
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(dragAdapter)
        // Detaches the previous helper so it stops handling touches on the same RecyclerView
        // before it is replaced.
        mItemTouchHelper?.attachToRecyclerView(null)
        mItemTouchHelper = ItemTouchHelper(callback)

        binding.dragButton.setHasFixedSize(true)
        binding.dragButton.adapter = dragAdapter
        binding.dragButton.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.dragButton.apply {
            removeItemDecoration(itemDecorator)
            addItemDecoration(itemDecorator)
        }
        mItemTouchHelper?.attachToRecyclerView(binding.dragButton)

        // Marks the fund whose hashPan equals the selected fund's. selectedFund must already hold
        // a value here because of the !! read. If several funds match, the last one wins; if none
        // match, position 0 is highlighted.
        var chosenPosition = 0
        val cardsModels = fundsList.mapIndexed { index, card ->
            val isSelected = card.hashPan == viewModel.selectedFund.value!!.hashPan
            if (isSelected){ chosenPosition = index}
            CardSelectModel(card.hashPan, isSelected, card.name)
        }
        dragAdapter.itemsLoaded(cardsModels)
        setSelection(chosenPosition)
    }

    private fun setDesign(fund: PersonalFundCard) {
        fund.design.loadSkin(bindingNullable?.ivCardSkin, null)

        // Skins with a non-blank tone are enlarged to 1.26 on both axes; all others are shown at
        // 1.
        val isNeedScale = fund.design.tone.isNullOrBlank().not()
        val scaleValue = if (isNeedScale) 1.26f else 1f
        bindingNullable?.ivCardSkin?.scaleY = scaleValue
        bindingNullable?.ivCardSkin?.scaleX = scaleValue
    }

    /**
     * With three thumbnails and position 1, the middle one has no filter and full opacity, while
     * the other two get saturation 0.3 and alpha 0.6. A position outside the list dims every
     * thumbnail.
     */
    fun setSelection(position: Int) {
        val matrix = ColorMatrix().apply {
            setSaturation(0.3f)
        }
        val filter = ColorMatrixColorFilter(matrix)

        if (setHapticFeedback){
            binding.llSelectCards.hapticFeedback(6)
        }
        else{
            setHapticFeedback = true
        }


        binding.llSelectCards.children.forEachIndexed { i, v ->
            val iv = v.findViewById<ImageView>(R.id.ivCard)
            iv.colorFilter = if (i == position) null else filter
            iv.alpha = if (i == position) 1f else .6f
        }
    }
}
