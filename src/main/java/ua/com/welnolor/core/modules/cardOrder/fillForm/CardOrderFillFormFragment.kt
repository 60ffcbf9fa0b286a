/*
 * Builds a card-order form at runtime from the entries in cardOrder.dict, inflating a title plus
 * an input view for each entry and adding them to binding.container in order. Text inputs,
 * spinners and multi-select rows each call viewModel.validateField with the container and their
 * own child index when they change. The result comes back through validationLiveData and enables
 * or disables the Next button. Next hands the whole container to prepareSubmitModel, and the
 * resulting fillFormLiveData events go to the delegate. Spinner choices can hide or show other
 * blocks by matching child view tags, which hold each entry's id, against block ids carried on the
 * chosen row.
 */
package ua.com.welnolor.core.modules.cardOrder.fillForm

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import com.example.core.api.Consts
import com.example.domain.cardOrder.model.CardOrderDict
import com.example.domain.cardOrder.model.CardOrderVars
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel.BackButton
import com.google.android.material.textfield.TextInputEditText
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.modules.views.CardOrderStepView
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentFillFormBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.views.listeners.SimpleTextWatcher
import ua.com.welnolor.views.motion.ToolbarInfo

class CardOrderFillFormFragment : BaseCardOrderFragment<FragmentFillFormBinding>() {

    override val layoutRes = R.layout.fragment_fill_form
    /**
     * Scoped to the host activity, so the same view model instance is shared with other fragments
     * of that activity.
     */
    override val viewModel: CardOrderFillFormViewModel by activityViewModel()
    override val toolbarViewRes: Int = R.id.toolBarView
    override val navigator: StubNavigator = getKoinScope().get()
    /**
     * Set to false by the first "select" entry during fillFormData. While it is true, text fields
     * stay visible; once it is false, later selects are hidden.
     */
    private var firstSelector = true

    override fun initViews() {
        super.initViews()
        binding.btnNext.let {
            // Stays disabled until validationLiveData emits true through setupValidation.
            it.disable()
            it.clickWithDebounce {
                // The container may be null if the binding is already gone; prepareSubmitModel
                // receives it as it is.
                viewModel.prepareSubmitModel(cardOrder.cmd, bindingNullable?.container)
            }
        }

        fillFormData()

    }

    override fun initToolbar(): ToolbarInfo = ToolbarInfo(
        title = getString(R.string.co_card_order),
        startIsVisible = cardOrder.backButton,
        onStartClick = {
            delegate.onAuthEvent(BackButton(cardOrder.cmd))
        }
    )

    override fun customOnBackPressed(): Boolean {
        if (cardOrder.backButton) {
            delegate.onAuthEvent(BackButton(cardOrder.cmd))
        }
        // Returns true whether or not a BackButton event was sent, so the press is consumed even
        // when backButton is false.
        return true
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.validationLiveData, ::setupValidation)
        // Events from the view model are forwarded unchanged to the delegate, the same path that
        // toolbar and back presses use.
        bindDataTo(viewModel.fillFormLiveData, delegate::onAuthEvent)
    }

    override fun onResume() {
        super.onResume()
        binding.stepView.setStateWithDescription(CardOrderStepView.ViewState.SECOND)
        activity?.window?.let {
            // Kotlin gives the infix `or` higher precedence than `!=`, so the current mode is
            // compared against the combined STATE_HIDDEN | ADJUST_PAN flags, and the mode is only
            // reset when it differs.
            if (it.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            ) {
                it.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.window?.let {
            // Undoes the mode set in onResume, so other screens get ADJUST_RESIZE again once this
            // fragment is paused.
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    fun setupValidation(isValid: Boolean) {
        bindingNullable?.btnNext?.enableIfOrDisable {
            isValid
        }
    }

    private fun fillFormData() {
        // Clearing first means a repeated call rebuilds the form rather than appending duplicates.
        // Entry types other than the four handled below add nothing.
        binding.container.removeAllViews()
        firstSelector = true
        cardOrder.dict?.forEachIndexed { index, dict ->
            when (dict.type) {
                "string", "number" -> {
                    val tvTitle = createTitleTv(dict)
                    val view = createTextInputLayout(dict, dict.type ?: "")
                    val etInput = view.findViewById<TextInputEditText>(R.id.etTextInput)
                    // Text fields are shown only until the first "select" entry is reached;
                    // firstSelector is reset to true at the start of each fillFormData call.
                    view.visibleIfOrGone { firstSelector }
                    tvTitle.visibleIfOrGone { firstSelector }
                    // The field's regexp rides on the EditText tag, where validation code that
                    // walks the container can read it.
                    etInput.tag = dict.regexp
                    etInput.setOnFocusChangeListener { v, hasFocus ->
                        if (hasFocus && index > 2) {
                            binding.appBarLayout.setExpanded(false, true)
                            val addTopContainer = v.resources.getDimensionPixelSize(R.dimen._24sdp)
                            // The scroll is delayed by SHORT_DEBOUNCE so the app bar collapse
                            // animation can start first. It then scrolls by the field's bottom
                            // plus 24sdp of extra space.
                            binding.appBarLayout.postDelayed({
                                bindingNullable?.nsvContainer?.smoothScrollBy(
                                    0,
                                    v.bottom.orZero() + addTopContainer
                                )
                            }, Consts.SHORT_DEBOUNCE)
                        }
                    }
                    etInput.addTextChangedListener(object : SimpleTextWatcher() {
                        override fun afterTextChanged(s: Editable) {
                            tvTitle.setTextColor(
                                tvTitle.context.resolveColorFromAttr(R.attr.colorOnSurface)
                            )
                            // Every keystroke revalidates this field. If the binding is gone,
                            // orZero turns the null index into 0.
                            viewModel.validateField(
                                bindingNullable?.container,
                                bindingNullable?.container?.indexOfChild(view).orZero()
                            )
                        }
                    })
                    binding.container.addView(tvTitle)
                    binding.container.addView(view)
                }
                "select" -> {
                    val title = createTitleTv(dict)
                    val spinner = createSpinner(dict, title)
                    // Only the first select of the form stays visible; every later select and its
                    // title are hidden until a spinner choice makes them visible again.
                    if (firstSelector) firstSelector = false else {
                        spinner.gone()
                        title.gone()
                    }

                    binding.container.addView(title)
                    binding.container.addView(spinner)
                }
                "multiple_select" -> {
                    val title = createTitleTv(dict)
                    val spinnerMulti = createMultipleSelect(dict, title)
                    binding.container.addView(title)
                    binding.container.addView(spinnerMulti)
                }
                "bool" -> {
                    val view = createSwitchCompatButton(dict)
                    binding.container.addView(view)
                }
            }
        }
    }

    private fun createMultipleSelect(bean: CardOrderDict, tvTileSelect: TextView): View {
        return LayoutInflater.from(activity).inflate(
            R.layout.item_document_data_multiple_select, binding.container, false
        ).apply {
            val tvTitle: AppCompatTextView = findViewById(R.id.tvTitle)
            tag = bean.id
            clickWithDebounce {
                DictMultipleSelectDialog.show(childFragmentManager, bean) {
                    tvTileSelect.setTextColor(tvTileSelect.context.resolveColorFromAttr(R.attr.colorOnSurface))
                    val builder = StringBuilder()
                    // The inner title's tag holds the selected vars' ids as strings, while the
                    // displayed text joins their titles. For example, selected vars "A" and "B"
                    // give text "A, B".
                    tvTitle.tag = bean.vars?.filter { it.isSelected }?.map {
                        it.id.toString()
                    }

                    bean.vars?.filter { it.isSelected }?.forEachIndexed { index, i ->
                        if (index != 0) builder.append(", ")
                        builder.append(i.title)
                    }
                    tvTitle.text = builder

                    viewModel.validateField(
                        bindingNullable?.container,
                        bindingNullable?.container?.indexOfChild(this).orZero()
                    )
                }

            }
        }
    }

    private fun createSwitchCompatButton(bean: CardOrderDict): View {
        return LayoutInflater.from(activity).inflate(
            R.layout.item_document_data_switch, binding.container, false
        ).apply {
            // The root is tagged with the entry id, like every other input, so block hiding by id
            // also applies to switches.
            tag = bean.id
            findViewById<TextView>(R.id.switchText).apply {
                text = bean.title
            }
        }
    }

    private fun createSpinner(bean: CardOrderDict, tvTileSelect: TextView): View {
        val mLayoutView = LayoutInflater.from(activity).inflate(
            R.layout.item_document_data_select, binding.container, false
        )

        val spinner = mLayoutView.findViewById<AppCompatSpinner>(R.id.spAdditional)

        mLayoutView.tag = bean.id

        // Offsets the dropdown by 48sdp so it opens below the field instead of over it.
        spinner.dropDownVerticalOffset = resources.getDimension(R.dimen._48sdp).toInt()

        spinner.adapter = ItemDataAdapter(
            requireActivity(), bean.vars as ArrayList<CardOrderVars>?
        )

        // Returning false lets the spinner still handle the touch and open its dropdown. On
        // finger-up the keyboard is hidden first.
        spinner.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                v.performClick()
                Tool.hideSoftKeyboard(requireActivity())
            }
            false
        })

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Spinner reports its initial selection at position 0, the empty placeholder, when
                // the adapter is set. This check ignores it and any later return to the
                // placeholder.
                if (position != 0) {
                    tvTileSelect.setTextColor(tvTileSelect.context.resolveColorFromAttr(R.attr.colorOnSurface))
                    // The selected item's tag lists the ids of blocks to hide
                    (view?.tag as? ArrayList<*>)?.let { blocks ->
                        if (blocks.isNotEmpty()) {
                            val container = binding.container
                            // Every child is first made visible, which also reveals text fields
                            // and selects hidden by firstSelector. Then each child whose Int tag
                            // equals a listed id is set to GONE. Example: blocks [5, 7] hide both
                            // the title and the input of entries 5 and 7 and show the rest.
                            for (index in 0 until container.childCount) {
                                val child = container.getChildAt(index)
                                val tag = (child?.tag as? Int)
                                child?.let {
                                    if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
                                }
                                tag?.let {
                                    blocks.forEach {
                                        if (it == tag) {
                                            if (child.visibility != View.GONE) child.visibility = View.GONE
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Validation runs after visibility has changed, so the view model sees which
                    // blocks are now hidden.
                    viewModel.validateField(
                        bindingNullable?.container,
                        bindingNullable?.container?.indexOfChild(mLayoutView).orZero()
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        return mLayoutView
    }

    private fun createTextInputLayout(bean: CardOrderDict, type: String): View {
        val mLayoutView = LayoutInflater.from(activity).inflate(
            R.layout.item_document_data_text_input, binding.container, false
        )

        val etTextInput = mLayoutView.findViewById<TextInputEditText>(R.id.etTextInput)
        val flTextInputContainer = mLayoutView.findViewById<View>(R.id.flTextInputContainer)

        when {
            "string".equals(type, true) -> {
                etTextInput.inputType = InputType.TYPE_CLASS_TEXT
            }
            "number".equals(type, true) -> {
                etTextInput.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }

        // The input container is tagged with the entry id so the spinner block logic can hide it
        // together with its title.
        flTextInputContainer.tag = bean.id

        return flTextInputContainer
    }

    private fun createTitleTv(bean: CardOrderDict): TextView {
        val mLayoutView = LayoutInflater.from(activity).inflate(
            R.layout.item_document_data_title, binding.container, false
        )
        val tvTitle = mLayoutView.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = bean.title
        // Shares the entry id with its input view, so hiding by id removes the title and the field
        // together.
        tvTitle.tag = bean.id
        return tvTitle
    }

    // Position 0 is an empty placeholder row, items start at position 1
    private class ItemDataAdapter(
        private val context: Context, private val vars: ArrayList<CardOrderVars>?
    ) : BaseAdapter() {
        /**
         * Holds the row height of the first dropdown view seen. Rows reset to it because a
         * recycled view may still carry the 1px height of the placeholder row.
         */
        var defHeight = 0
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getDropDownView(position, convertView, parent)
            if (defHeight == 0) {
                defHeight = view.layoutParams.height
            }
            if (position == 0) {
                // Shrinking the placeholder to 1px keeps it out of sight in the dropdown while it
                // still occupies position 0.
                view.layoutParams = view.layoutParams.apply {
                    height = 1
                }
            } else {
                view.layoutParams = view.layoutParams.apply {
                    height = defHeight
                }
            }
            return view
        }

        /**
         * One extra slot for the placeholder. For example, 3 vars give a count of 4, and position
         * 2 shows vars[1]; null vars give 0 rows.
         */
        override fun getCount(): Int = vars?.let { it.size + 1 } ?: 0

        override fun getItem(position: Int): Any? = vars?.get(position - 1)

        override fun getItemId(position: Int): Long = 0L

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_document_data_select_data_item, parent, false
                )
            }
            val mTV = convertView?.findViewById<TextView>(R.id.name)
            if (position == 0) {
                mTV?.text = ""
                // Clearing the tag matters because convert views are reused; a stale blockId list
                // from another row would otherwise stay on the placeholder.
                convertView?.tag = null
            } else {
                mTV?.let {
                    it.text = vars?.get(position - 1)?.title
                }
                // The row's tag carries that var's blockId. The spinner listener reads it from the
                // selected view to decide which blocks to hide.
                convertView?.tag = vars?.get(position - 1)?.blockId
            }

            return convertView!!
        }

    }

}
