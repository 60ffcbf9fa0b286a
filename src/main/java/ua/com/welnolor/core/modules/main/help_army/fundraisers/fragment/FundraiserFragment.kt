/*
 * Shows one personal fundraiser passed in the fragment arguments: its name, icon, collected and
 * target sums, and an animated arc and balance counter. It also lists action buttons loaded by the
 * view model. initViews fills the progress block and asks the view model for buttons.
 * subscribeViewModel feeds those buttons into the adapter that initButtonsAdapter set up for
 * FundraiserButton items. Taps on these buttons go to onFundraiserActionClick, which hands the
 * fundraiser model to the navigator or shares its text.
 */
package ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment

import android.animation.ValueAnimator
import android.os.Build
import android.widget.TextView
import com.example.domain.help_army.model.PersonalFundModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.main.help_army.HelpArmyFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.FundraiserNavigator
import ua.com.welnolor.core.modules.main.help_army.fundraisers.FundraiserViewModel
import ua.com.welnolor.core.modules.main.help_army.fundraisers.model.FundraiserButton
import ua.com.welnolor.core.modules.main.help_army.fundraisers.model.FundraiserButtonAction
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentFundraiserBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.shareText
import ua.com.welnolor.views.motion.ToolbarInfo

class FundraiserFragment : BaseViewBindingFragment<FragmentFundraiserBinding>() {

	companion object {

		const val PERSONAL_FUNDRAISER_MODEL = "personal_fundraiser_model"

		private const val SHORT_DURATION = 1000L
		private const val MIDDLE_DURATION = 2000L
		private const val LONG_DURATION = 3000L

		private const val SHORT_RANGE = 99
		private const val MIDDLE_RANGE = 999

		/**
		 * Counts the text up from 0 to newBalance, rewriting it on every animation frame; a null
		 * view makes the updates do nothing.
		 */
		fun animateBalance(balanceTextView: TextView?, newBalance: Float, duration: Long) {
			val animator = ValueAnimator.ofFloat(0f, newBalance)
			animator.duration = duration
			animator.addUpdateListener { animation ->
				val animatedValue = animation.animatedValue as Float
				balanceTextView?.text = animatedValue.toDouble().getWithCurrency("980")
			}
			animator.start()
		}

		/**
		 * Thresholds are inclusive at 99 and exclusive at 999: 99 gives 1000 ms, 500 gives 2000
		 * ms, 999 gives 3000 ms.
		 */
		fun getAnimateBalanceDuration(range: Float): Long {
			return when {
				range <= SHORT_RANGE -> SHORT_DURATION
				range < MIDDLE_RANGE -> MIDDLE_DURATION
				else -> LONG_DURATION
			}
		}
	}

	override val layoutRes = R.layout.fragment_fundraiser

	override val viewModel: FundraiserViewModel by viewModel()

	override val navigator: FundraiserNavigator = getKoinScope().get()

	override val toolbarViewRes: Int? = R.id.toolbarView

	override val rvButtonsRes: Int? = R.id.rvButtons

	/**
	 * Read again from the arguments on every access; any failure while unpacking yields null
	 * instead of throwing.
	 */
	private val fundModel: PersonalFundModel?
		get() {
			var model: PersonalFundModel? = null
			try {
				model = arguments?.let {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
						it.getParcelable(PERSONAL_FUNDRAISER_MODEL, PersonalFundModel::class.java)
					else it.getParcelable(PERSONAL_FUNDRAISER_MODEL) as? PersonalFundModel
				}
			} catch (_: Exception) {}
			return model
		}

	/**
	 * Registers FundraiserButton as an extra view type on top of the base button adapter so those
	 * items bind through onFundraiserActionClick.
	 */
	override fun initButtonsAdapter(): BaseViewBindingAdapter {
		val adapter = super.initButtonsAdapter()
		val holder = ButtonViewHolders.BaseButtonDataViewHolder<FundraiserButton>(::onFundraiserActionClick)
		// The next free view type is the current number of registered entities
		val type = adapter.entities.size
		if (!adapter.entities.containsKey(FundraiserButton::class.java)) {
			adapter.entities[FundraiserButton::class.java] = type
		}
		adapter.itemsTyped[type] = BaseAdapterItemModel(R.layout.item_base_button, holder)
		adapter.itemTypes.add(type)
		return adapter
	}

	override fun initToolbar(): ToolbarInfo {
		return ToolbarInfo("", onStartClick = ::customOnBackPressed)
	}

	override fun initViews() {
		super.initViews()
		initProgressInfo()
		viewModel.getFundraiserButtons(requireContext())
	}

	override fun subscribeViewModel() {
		super.subscribeViewModel()
		bindDataTo(viewModel.fundraiserButtonsLiveData, buttonsAdapter::itemsLoaded)
	}

	/**
	 * Always consumes the back press. If a HelpArmyFragment is still in the activity's fragment
	 * list, everything above it is dropped; otherwise the navigator goes back one step.
	 */
	override fun customOnBackPressed(): Boolean {
		val fragments = navigator.activity.get()?.supportFragmentManager?.fragments
		val helpArmyFragmentFound = fragments?.any { it is HelpArmyFragment } == true

		if (helpArmyFragmentFound) {
			navigator.activity.get()?.let { CoreManager.exitToFragment(it, HelpArmyFragment::class.java) }
		} else navigator.back()
		return true
	}

	private fun initProgressInfo() {
		// With no model, the collected sum is 0, and the divisor falls back to 1.0 when purpose is
		// missing.
		val collected = fundModel?.contributionsSum.orZero()
		// Capped at 100 so overfunding fills the arc, for example 1500 collected of 1000 gives
		// 150, shown as 100.
		val percent =
			(collected * 100 / (fundModel?.purpose ?: 1.0)).toFloat().let { if (it > 100f) 100f else it }
		binding.ivEmoji.loadImage(fundModel?.icon.orEmpty(), R.drawable.ic_apple_result)
		binding.tvFundraiserName.text = fundModel?.name
		binding.tvCollectedAmount.text = collected.getWithCurrency("UAH")
		binding.tvPlanAmount.text = fundModel?.purpose.orZero().getWithCurrency("UAH", 0)

		// Arc and counter share one duration so they finish together.
		val duration = getAnimateBalanceDuration(collected.toFloat())
		binding.arcProgress.setProgress(percent)
		binding.arcProgress.startAnim(duration)
		// Overwrites the static text set above with a count-up from 0; bindingNullable lets
		// updates stop if the view is gone.
		animateBalance(bindingNullable?.tvCollectedAmount, collected.toFloat(), duration)
	}

	/**
	 * Each action passes the possibly null model, or its pan, to the navigator; sharing sends an
	 * empty string when there is no model.
	 */
	internal fun onFundraiserActionClick(button: FundraiserButton) {
		when (button.action) {
			is FundraiserButtonAction.Close -> navigator.goToCloseFundraiser(fundModel)
			is FundraiserButtonAction.Refill -> navigator.goToRefillFundraiser(fundModel)
			is FundraiserButtonAction.Share -> shareText(fundModel?.getShareText(getString(R.string.fundraisers_share_url_client)).orEmpty())
			is FundraiserButtonAction.Statement -> navigator.goToFundraiserStatement(fundModel?.pan)
		}
	}
}
