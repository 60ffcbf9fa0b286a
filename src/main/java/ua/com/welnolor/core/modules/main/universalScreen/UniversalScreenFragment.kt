/*
 * Renders a screen described by a parcelled UniversalScreenModel: a header element chosen by its
 * type, a list of context items shown through one adapter view type, and a column of buttons
 * inflated at runtime. The view model is built from the same MODEL and REF arguments that the
 * fragment also reads lazily for itself. A button click, or the countdown timer running out, sends
 * a result with the ref to the view model, and its result live data then closes the screen. If the
 * result has a deeplink, the screen tries to open it; otherwise it closes after a delay, which
 * becomes five seconds once a network notification arrives. Timeout and confirmationEdsError
 * emissions close the screen at once.
 */
package ua.com.welnolor.core.modules.main.universalScreen

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.example.domain.universalScreen.model.ButtonsItemModel
import com.example.domain.universalScreen.model.ButtonsItemType
import com.example.domain.universalScreen.model.ContextItemModel
import com.example.domain.universalScreen.model.HeaderElementSize
import com.example.domain.universalScreen.model.HeaderElementType
import com.example.domain.universalScreen.model.UniversalScreenModel
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigator
import ua.com.welnolor.core.modules.main.universalScreen.adapter.ContainerHolder
import ua.com.welnolor.core.modules.main.universalScreen.extensions.getDimenRes
import ua.com.welnolor.databinding.FragmentUniversalScreenBinding
import ua.com.welnolor.utils.matchColor
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hapticFeedback
import ua.com.welnolor.utils.extensions.invisibleView
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.setTrimmedHtmlText
import ua.com.welnolor.utils.extensions.showView
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class UniversalScreenFragment : BaseConfirmFragment<FragmentUniversalScreenBinding>() {

    companion object {
        const val MODEL = "MODEL"
        const val REF = "REF"
    }

    override val layoutRes: Int = R.layout.fragment_universal_screen

    /**
     * The model is read as a plain Parcelable, and any exception while reading it is swallowed,
     * leaving null. REF is read through requireArguments, so a fragment with no arguments throws
     * here instead.
     */
    override val viewModel: UniversalScreenViewModel by viewModel {
        val arguments = arguments
        var model: Parcelable? = null

        try {
            model = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arguments?.getParcelable(
                    MODEL,
                    Parcelable::class.java
                )
                else -> arguments?.getParcelable<Parcelable>(MODEL)
            }
        } catch (ex: Exception) {
        }
        parametersOf(model, requireArguments().getString(REF))

    }

    override val navigator: BaseConfirmNavigator = getKoinScope().get()

    private val mainAdapter = BaseViewBindingAdapter()

    private val ref: String? by lazy {
        requireArguments().getString(REF)
    }
    /**
     * This is null when MODEL is absent, is not a UniversalScreenModel, or cannot be read. In that
     * case initViews skips all screen setup after the loader and haptic steps.
     */
    private val model: UniversalScreenModel? by lazy {
        val arguments = requireArguments()

        var model: UniversalScreenModel? = null

        try {
            model = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arguments.getParcelable(
                    MODEL,
                    UniversalScreenModel::class.java
                )
                else -> arguments.getParcelable<Parcelable>(MODEL) as? UniversalScreenModel
            }
        } catch (ex: Exception) {
        }

        model
    }

    /**
     * This is the time in milliseconds between a result without a deeplink and closing the screen.
     * It stays 0 until onResume's subscription receives a network notification.
     */
    private var delay = 0L

    init {

        val holder = ContainerHolder.ContainerUniversalHolder()

        // Registers the container holder as the view type for context items
        val viewType = mainAdapter.entities.size
        if (!mainAdapter.entities.containsKey(ContextItemModel::class.java)) {
            mainAdapter.entities[ContextItemModel::class.java] = viewType
        }
        mainAdapter.itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_universal_container, holder)
        mainAdapter.itemTypes.add(viewType)

    }

    /**
     * This returns true only when the model has exactly one button. A null model, null buttons or
     * any other count gives false.
     */
    override fun customOnBackPressed(): Boolean = model?.buttons?.size == 1

    override fun subscribeViewModel() {

        val viewModel = viewModel
        super.subscribeViewModel()

        bindDataTo(viewModel.contextItemsLiveData, mainAdapter::itemsLoaded)

        // When a deeplink is present, the screen navigates back first and then tries to open the
        // link. A non-null openLink result ends the handler there. In every other case, including
        // no deeplink or no activity, another back is posted after delay milliseconds.
        bindDataTo(viewModel.resultLiveData) {
            it.deeplink?.let { deepLink ->
                navigator.back()

                activity?.let { activity ->

                    if (activity.openLink(deepLink) != null) return@bindDataTo
                }
            }
            // If the observing thread has no Looper, no delayed back is posted.
            Looper.myLooper()?.let { it1 ->
                Handler(it1).postDelayed({ navigator.back() }, delay)
            }
        }

        bindDataTo(viewModel.resultTimeOutLiveData) {
            navigator.back()
        }

        bindDataTo(viewModel.confirmationEdsError) {
            navigator.back()
        }
    }

    override fun initViews() {

        super.initViews()
        removeLoader()
        binding.root.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        // The block runs with model and ref as non-null values. Without both, the screen keeps its
        // empty layout.
        safeLet(model, ref) { model, ref ->

            binding.tvBtnNext.gone()
            binding.tvBtnCancel.gone()

            binding.recyclerView.adapter = mainAdapter
            binding.buttonsContainer.visibleIfOrGone { model.buttons.isNotEmpty() }
            // This converts dp to pixels for the current density. At density 2.0, 8dp becomes 16px
            // and 16dp becomes 32px, and toInt drops any fraction.
            val marginDp8 =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    resources.displayMetrics
                ).toInt()

            val marginDp16 =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    resources.displayMetrics
                ).toInt()

            // The button is inflated without attaching it, so it gets layout params generated by
            // buttonsContainer. With three buttons, the first keeps its layout top margin, the
            // second and third get top 0, and the bottom margins are 8dp, 8dp and 16dp. A single
            // button keeps its top margin and gets a 16dp bottom margin.
            model.buttons.forEachIndexed { index, buttonModel ->
                (LayoutInflater.from(requireContext())
                    .inflate(
                        R.layout.item_green_button,
                        binding.buttonsContainer,
                        false
                    ) as AppCompatTextView).apply {


                    // This cast holds only while buttonsContainer generates LinearLayout params;
                    // any other container type throws ClassCastException here.
                    val params = layoutParams as LinearLayout.LayoutParams

                    params.apply {

                        bottomMargin = marginDp8

                        if (index > 0) {
                            this.topMargin = 0
                        }

                        if (index == model.buttons.lastIndex) {
                            bottomMargin = marginDp16
                        }

                    }
                    layoutParams = params
                    binding.buttonsContainer.addView(this)
                    setupButton(this, buttonModel, ref)
                }
            }

            // All header views are hidden first, and only the one matching the type is shown. A
            // null headerElement or an unlisted type leaves the header empty.
            binding.headerElementIcon.gone()
            binding.headerElementCountDownIndicator.gone()
            binding.headerElementText.gone()
            binding.headerElementImage.gone()
            val headerElement = model.headerElement

            when (headerElement?.type) {
                HeaderElementType.ICON -> {
                    binding.headerElementIcon.visible()
                    setImageResource(
                        headerElement.icon,
                        binding.headerElementIcon
                    )
                }
                HeaderElementType.TEXT -> {
                    binding.headerElementText.visible()
                    headerElement.text?.let {
                        binding.headerElementText.setTrimmedHtmlText(it)
                        binding.headerElementText.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
                HeaderElementType.TIMER -> {
                    binding.headerElementCountDownIndicator.visible()
                    // A null timer gives a maximum progress of 0.
                    binding.headerElementCountDownIndicator.indicatorMaxProgress = headerElement.timer ?: 0
                    // The callback runs when the countdown expires, possibly after the view is
                    // gone, so it uses bindingNullable. It swaps the indicator for the expired
                    // icon and reports a TIMEOUT result.
                    binding.headerElementCountDownIndicator.start {
                        bindingNullable?.ivCountdownExpired?.showView()
                        bindingNullable?.headerElementCountDownIndicator?.invisibleView()
                        viewModel.setResultTimeOut(ref, ButtonsItemType.TIMEOUT)
                    }
                }
                HeaderElementType.IMAGE -> {
                    // setHeaderElementSize also makes headerElementImage visible, which the later
                    // image load relies on.
                    setHeaderElementSize(headerElement.size)
                    setImageResource(
                        headerElement.image,
                        binding.headerElementImage
                    )
                }
                HeaderElementType.IMAGE_URL -> {
                    setHeaderElementSize(headerElement.size)
                    headerElement.imageUrl?.let {
                        binding.headerElementImage.loadImage(it, 0)
                    }
                }
                else -> {}
            }

            // Items come back through contextItemsLiveData into mainAdapter.itemsLoaded, as bound
            // in subscribeViewModel.
            viewModel.getContextItemsWithCards(model.context)

        }
    }

    private fun setupButton(
        button: AppCompatTextView,
        buttonsItemModel: ButtonsItemModel,
        ref: String
    ) {

        button.apply {
            visible()
            text = buttonsItemModel.text
            // Colours are applied only through matchColor. Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            buttonsItemModel.textColor.matchColor {
                setTextColor(Color.parseColor(it))
            }
            buttonsItemModel.buttonColor.matchColor {
                backgroundTintList = ColorStateList.valueOf(Color.parseColor(it))
            }
            // Stopping the countdown first keeps the timer callback from sending a TIMEOUT after
            // the user has already chosen a button.
            setOnClickListener {
                binding.headerElementCountDownIndicator.stop()
                viewModel.setResult(ref, buttonsItemModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // A new subscription is added on each resume. Any emission sets the delay to 5000 ms, and
        // nothing here sets it back to 0.
        addDisposable(
            viewModel.networkNotificationSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    delay = 5_000L
                }
        )
    }

    /**
     * The drawable is looked up by resource name in the app package. getIdentifier returns 0 when
     * no drawable has that name, and that 0 is passed on as is.
     */
    private fun setImageResource(value: String?, imageView: ImageView) {
        safeLet(context, value) { context, value ->
            context.resources?.let { resources ->
                imageView.setImageResource(
                    resources.getIdentifier(
                        value,
                        "drawable", context.packageName
                    )
                )
            }
        }
    }

    /**
     * Only the height changes, taken from the dimension resource for the size. A null size, a
     * missing dimen resource or a missing context leaves the height from the layout unchanged.
     */
    private fun setHeaderElementSize(headerElementSize: HeaderElementSize?) {

        binding.headerElementImage.apply {

            visible()

            layoutParams = layoutParams.apply {
                headerElementSize?.getDimenRes()?.let {
                    this@UniversalScreenFragment.context?.resources?.getDimensionPixelSize(it)?.let { dimen ->
                        height = dimen
                    }
                }
            }
        }
    }

}
