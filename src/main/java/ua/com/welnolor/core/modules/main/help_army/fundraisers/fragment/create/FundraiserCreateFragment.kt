/*
 * Builds the screen for creating a personal fundraiser: a name field, an amount field and a bottom
 * sheet pager of emoji pages taken from the PreparePersonalFundModel in the arguments. Each text
 * change runs validateAmount, which checks the amount against MIN_AMOUNT and the model's maxSum
 * and checks that the name is not blank, then enables or disables the Compose button. Pressing the
 * button calls createFundraiser without a confirmRef. The view model answers through
 * confirmCreateFundLiveData, which starts confirmation, and successConfirmationLiveData then
 * triggers a second createFundraiser that carries the confirmRef.
 */
package ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.create

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.example.domain.help_army.model.CreatePersonalFundWithConfirmModel
import com.example.domain.help_army.model.PreparePersonalFundModel
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.help_army.fundraisers.FundraiserNavigator
import ua.com.welnolor.core.modules.main.help_army.fundraisers.FundraiserViewModel
import ua.com.welnolor.core.utils.amount.AmountFormatterTextWatcher
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentFundraiserCreateBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.base.BasePagerFragmentAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.onScrollListener
import ua.com.welnolor.utils.extensions.textObserver

class FundraiserCreateFragment : BaseConfirmFragment<FragmentFundraiserCreateBinding>() {

    override val layoutRes = R.layout.fragment_fundraiser_create

    /**
     * Scoped to the activity, so other fragments of the same activity see the same instance.
     */
    override val viewModel: FundraiserViewModel by activityViewModel()
    override val navigator: FundraiserNavigator = get()

    override val toolbarViewRes: Int = R.id.toolBar

    /**
     * Drives the emoji sheet (clEmojis), not the create button. It stays null until initViews, and
     * every state change uses a safe call, so listeners that fire earlier do nothing.
     */
    private var bottomBtn: BottomSheetBehavior<ConstraintLayout>? = null
    /**
     * When the name or amount field gains focus, the emoji sheet is hidden, so it is closed while
     * the user types.
     */
    private val focusListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            bottomBtn?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * скрытие ниженей вкладки с эмоджи при клике на поле
     * */
    private val clickToHideListener = View.OnClickListener { bottomBtn?.state = BottomSheetBehavior.STATE_HIDDEN }

    /**
     * Stays empty until onEmojiClick runs and is sent unchanged as the emoji of the create
     * request.
     */
    private var selectedEmoji: String = ""

    /**
     * A copy with its own text state. Its isEnabled value is written by initViews and
     * validateAmount, and the Compose button reads it.
     */
    private val button =
        ButtonViewConfigurator.GREEN_BUTTON.copy(buttonTextRes = mutableStateOf(R.string.fundraisers_create_btn))


    /**
     * Reads the arguments on every call instead of caching them. On API 33+ it uses the typed
     * getParcelable, and on older versions it casts. A missing key, a wrong type or any exception
     * gives null, and callers then fall back to the default title, no icons and a maxSum of 0.
     */
    private fun getPersonalData(): PreparePersonalFundModel? = arguments?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(PERSONAL_FUND_DATA, PreparePersonalFundModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(PERSONAL_FUND_DATA) as? PreparePersonalFundModel
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so it only informs the view model. The choice reaches the
        // UI through selectedEmojiLiveData once subscribeViewModel has bound it.
        setDefaultSelectedEmoji()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)
        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet {
                    BaseButton(
                        buttonData = button,
                        onClick = {
                            if (binding.etName.text.toString().isNotEmpty()) {
                                // The analytics event needs a non-empty name, but the create
                                // request below is sent either way, and the button's enabled state
                                // is what gates it.
                                abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OpenYourCollectionConfirm)
                            }
                            createFundraiser(isFinalStep = false)
                        }
                    )
                }
            }
        }
        return view
    }

    override fun initViews() {
        super.initViews()
        initListeners()
        bottomBtn = BottomSheetBehavior.from(binding.clEmojis)
        // Starts hidden and is expanded only by a click on ivEmoji.
        bottomBtn?.state = BottomSheetBehavior.STATE_HIDDEN
        initSlider()

        // Falls back to the default title when there is no personal data or it has no header.
        binding.tvTitle.text = getPersonalData()?.header ?: getString(R.string.fundraisers_create_title)
        binding.tvSymbols.text = "0/100"
        binding.etAmount.hint = "0 ${getString(R.string.small_uah)}"

        // Disabled until the first text change passes validation.
        button.isEnabled.value = false

        /**
         * прокрутка к низу экрана при изменении размеров контента
         * (например, при появлении клавиатуры)
         * */
        binding.mainContent?.addOnLayoutChangeListener { _, left, top, right, bottom, leftWas, topWas, rightWas, bottomWas ->
            val newRect: Rect = Rect(left, top, right, bottom)
            val oldRect: Rect = Rect(leftWas, topWas, rightWas, bottomWas)

            // Only a change in size scrolls, for example a height drop from 1920 to 1100 when the
            // keyboard opens. A pure move with the same size is ignored.
            if (newRect.width() != oldRect.width() || newRect.height() != oldRect.height()) {
                // Uses bindingNullable because this callback can run after the view binding is
                // gone.
                val y = bindingNullable?.scroll?.bottom.orZero()

                bindingNullable?.scroll?.smoothScrollTo(0, y)
            }
        }

    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // The first create call without a confirmRef ends here, and its confirm data starts the
        // confirmation step.
        bindDataTo(viewModel.confirmCreateFundLiveData, ::confirmCreateFund)
        bindDataTo(viewModel.createFundLiveData, navigator::goToSuccessCreatedFundraiser)
        bindDataTo(viewModel.selectedEmojiLiveData, ::onEmojiClick)

        bindDataTo(viewModel.successConfirmationLiveData) {
            // Confirmation passed, so the request is repeated with the confirmRef stored in
            // confirmCreateFundLiveData.
            createFundraiser(true)
        }

        bindDataTo(viewModel.errorConfirmationLiveData) { message ->
            removeLoader()
            InAppFragmentDialog.showError(message, requireActivity())
        }
    }

    private fun initListeners() {
        initClickListeners()
        initTextListeners()
        binding.etName.onFocusChangeListener = focusListener
        binding.scroll.onScrollListener(binding.toolBar::visibilityShadow)
        binding.etAmount.onFocusChangeListener = focusListener
        // The formatted amount text can contain whitespace, which createFundraiser and
        // validateAmount strip before they use it.
        binding.etAmount.addTextChangedListener(AmountFormatterTextWatcher()
            .getTextWatcher(binding.etAmount))
    }

    private fun initClickListeners() {
        binding.ivEmoji.setOnClickListener {
            bottomBtn?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.etName.setOnClickListener(clickToHideListener)
        binding.etAmount.setOnClickListener(clickToHideListener)
    }

    private fun initTextListeners() {
        // The subscriptions go to subscriptionDisposer so that they are released with the
        // fragment.
        subscriptionDisposer.add(binding.etName.textObserver().subscribe { name -> handleName(name) })
        subscriptionDisposer.add(binding.etAmount.textObserver().subscribe { amount ->
            validateAmount(amount)
        })
    }

    private fun initSlider() {
        binding.vpEmojis.adapter = BasePagerFragmentAdapter(
            childFragmentManager,
            lifecycle,
            getFragments()
        )
        // Tabs are left unconfigured and act only as page indicators for the emoji pager.
        TabLayoutMediator(binding.tlSlides, binding.vpEmojis) { _, _ -> }.attach()
    }

    /**
     * [isFinalStep] означает, что подтверждение пройдено
     * и запрос на создание будет отдан с confirmRef подтверждения
     * */
    private fun createFundraiser(isFinalStep: Boolean) {
        // Whitespace runs are removed, so "1 500" is sent as "1500". The confirmRef is read from
        // the last confirm response only when isFinalStep is true.
        viewModel.createFundraiser(
            emoji = selectedEmoji,
            amount = binding.etAmount.text?.toString().orEmpty().replace("\\s+".toRegex(), ""),
            name = binding.etName.text?.toString().orEmpty(),
            confirmRef = if (isFinalStep) viewModel.confirmCreateFundLiveData.value?.confirm?.confirmRef
            else null
        )
    }

    /**
     * Bound by function reference in subscribeViewModel. It passes the confirm part on to the view
     * model's confirmation flow.
     */
    fun confirmCreateFund(data: CreatePersonalFundWithConfirmModel) {
        viewModel.confirmationRequiredEds(data.confirm)
    }

    /**
     * Splits the icons into pages of MAX_COUNT_EMOJI_SLIDE. For example, 60 icons give pages of
     * 28, 28 and 4, and 56 icons give exactly two pages with no empty third one. No icons give no
     * pages.
     */
    private fun getFragments(): List<BasePagerFragmentAdapter.FragmentInfoContainer> {
        val icons = getPersonalData()?.icons.orEmpty()
        val resultList = mutableListOf<BasePagerFragmentAdapter.FragmentInfoContainer>()
        var emojis = mutableListOf<String>()
        var i = 0

        icons.forEachIndexed { index, emoji ->
            if (i == MAX_COUNT_EMOJI_SLIDE) {
                addEmojis(resultList, emojis)

                i = 0
                emojis = mutableListOf()
            }

            emojis.add(emoji)
            i++

            if (index == icons.size - 1) {
                addEmojis(resultList, emojis)
            }
        }

        return resultList
    }

    private fun addEmojis(
        list: MutableList<BasePagerFragmentAdapter.FragmentInfoContainer>,
        emojis: List<String>
    ) {
        list.add(
            BasePagerFragmentAdapter.FragmentInfoContainer(
                fragmentClass = FundraiserEmojisFragment::class.java,
                args = bundleOf("fundraiser_emojis" to emojis)
            )
        )
    }

    fun onEmojiClick(emoji: String) {
        // Replaces the default icon with the chosen emoji, which is loaded as an image source, and
        // then closes the sheet.
        binding.ivDefaultIcon.gone()
        selectedEmoji = emoji
        binding.ivEmoji.loadImage(selectedEmoji, null)
        bottomBtn?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun handleName(name: String) {
        // Updates the counter, for example "Help" shows "4/100", then revalidates so the button
        // reflects the new name.
        binding.tvSymbols.text = String.format("%d/100", name.length)
        validateAmount(binding.etAmount.text?.toString().orEmpty())
    }

    fun validateAmount(amount: String) {
        // For example, with maxSum 50000, "1 500" becomes 1500 and passes, while "" or "0" becomes
        // 0 and fails the minimum. Without personal data maxSum is 0, and no amount passes.
        val minSum = MIN_AMOUNT.toDoubleOrNull().orZero()
        val maxSum = getPersonalData()?.maxSum.orZero()
        // Text that cannot be parsed counts as 0, so it always fails the minimum of 1.
        val enterSum = amount.replace("\\s".toRegex(), "").toDoubleOrNull().orZero()

        binding.ilAmount.error = if (enterSum < minSum || enterSum > maxSum) {
            binding.ilAmount.isErrorEnabled = true

            getString(
                R.string.fundraisers_create_amount_error,
                MIN_AMOUNT,
                maxSum.getWithCurrency(null)
            )
        } else {
            binding.ilAmount.isErrorEnabled = false
            null
        }

        // The name is checked on every amount change too, so its error can appear while the user
        // is only editing the amount.
        val isNameEmpty = isNameEmptyAndShowError()
        val isError = isNameEmpty || binding.ilAmount.error != null

        button.isEnabled.value = !isError
    }

    private fun isNameEmptyAndShowError(): Boolean {
        // All whitespace is removed first, so a name like "   " counts as empty.
        val name = binding.etName.text?.replace("\\s".toRegex(), "").orEmpty()
        val isNameEmpty = name.isEmpty()

        binding.ilName.apply {
            isErrorEnabled = isNameEmpty
            error = if (isNameEmpty) getString(R.string.osago_required_field) else null
        }

        return isNameEmpty
    }

    private fun setDefaultSelectedEmoji() {
        // Preselects the first icon as the default emoji.
        getPersonalData()?.icons?.firstOrNull()?.let { emoji ->
            viewModel.selectEmoji(emoji)
        }
    }

    companion object {
        /**
         * Kept as a string so it can go into the error message unchanged and also be parsed for
         * the comparison.
         */
        private const val MIN_AMOUNT = "1"
        private const val MAX_COUNT_EMOJI_SLIDE = 28
        /**
         * The key under which callers must put the PreparePersonalFundModel in the arguments.
         */
        const val PERSONAL_FUND_DATA = "personal_fund_data"
    }
}
