/*
 * Shows a questionnaire step as a list of question items and sends the filled answers to the view
 * model. The questions, templates and block configs come from parcelable lists in the fragment
 * arguments, and they are read again each time they are used. When the view is created, the last
 * social-status selector picks a template, and that template decides which question blocks the
 * adapter shows. Choosing a new social status rebuilds the list from the block configs and clears
 * earlier answers. After each change, necessaryItemEmpty checks every item again and turns the
 * Next button on or off, and Next saves the answers through the view model.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.questionnaire

import android.os.Build

import com.example.domain.actualizationDocuments.model.nextStep.QuestionnaireBlockConfig
import com.example.domain.actualizationDocuments.model.nextStep.QuestionnaireBlockConfigValueValue
import com.example.domain.actualizationDocuments.model.nextStep.QuestionnaireId
import com.example.domain.actualizationDocuments.model.nextStep.QuestionnaireTemplates
import com.example.domain.actualizationDocuments.model.nextStep.SpinnerItem

import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.main.actualization.adapter.ActualizationHolders
import ua.com.welnolor.core.modules.main.actualization.dialog.QuestionnaireBackendVariantsListViewDialog
import ua.com.welnolor.core.modules.main.actualization.dialog.QuestionnaireListViewDialog
import ua.com.welnolor.core.modules.main.actualization.fragments.BaseActualizationFragment
import ua.com.welnolor.databinding.FragmentFillQuestionnaireDocumentActualizationBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable

class ActualizationQuestionnaireFragment :
    BaseActualizationFragment<FragmentFillQuestionnaireDocumentActualizationBinding>() {

    override val layoutRes: Int = R.layout.fragment_fill_questionnaire_document_actualization
    override val viewModel: ActualizationQuestionnaireViewModel by viewModel()

    override val rvButtonsRes: Int = R.id.rvQuestions
    override val toolbarViewRes: Int = R.id.toolbarView

    /**
     * The getter reads the arguments again on every access. From API 33 it uses the typed
     * overload. A missing bundle, a missing key or any exception while reading gives an empty
     * list.
     */
    private val questions: List<QuestionnaireId>
        get() = (try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelableArrayList(QUESTIONS, QuestionnaireId::class.java)
            } else {
                arguments?.getParcelableArrayList<QuestionnaireId>(QUESTIONS)
            }
        } catch (e: Exception) {
            null
        }) ?: emptyList()

    /**
     * Uses the same read pattern as questions: the typed overload on API 33 and later, and an
     * empty list on null or on any exception.
     */
    private val questionnaireTemplates: List<QuestionnaireTemplates>
        get() = (try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelableArrayList(
                    QUESTIONNAIRE_TEMPLATES,
                    QuestionnaireTemplates::class.java
                )
            } else {
                arguments?.getParcelableArrayList<QuestionnaireTemplates>(QUESTIONNAIRE_TEMPLATES)
            }
        } catch (e: Exception) {
            null
        }) ?: emptyList()

    /**
     * These are the block configs that QuestionnaireId.getById uses to build fresh question items
     * after a new social status is chosen.
     */
    private val blocksConfig: List<QuestionnaireBlockConfig>
        get() = (try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelableArrayList(
                    BLOCKS_CONFIG,
                    QuestionnaireBlockConfig::class.java
                )
            } else {
                arguments?.getParcelableArrayList<QuestionnaireBlockConfig>(BLOCKS_CONFIG)
            }
        } catch (e: Exception) {
            null
        }) ?: emptyList()

    /**
     * Adds five view types after the ones the base adapter already registered. Each type number is
     * the current size of the entities map. For example, if the base registered 3 classes, Spinner
     * gets 3, SpinnerBackendVariants gets 4, Input gets 5, Switch gets 6 and Checkbox gets 7.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()

        val holderSpinner =
            ActualizationHolders.QuestionnaireHolders.SelectorViewHolder(::showDialog)
        val spinnerType = adapter.entities.size
        if (!adapter.entities.containsKey(QuestionnaireId.Spinner::class.java)) {
            adapter.entities[QuestionnaireId.Spinner::class.java] = spinnerType
        }
        adapter.itemsTyped[spinnerType] = BaseAdapterItemModel(
            R.layout.item_actualization_questionnaire_selector,
            holderSpinner
        )
        adapter.itemTypes.add(spinnerType)

        // This type reuses the selector layout but takes a callback that opens the multi-select
        // dialog.
        val holderSpinnerBackendVariants =
            ActualizationHolders.QuestionnaireHolders.SelectorBackendVariantsViewHolder(
                ::showBackendVariantsDialog
            )
        val spinnerBackendVariantsType = adapter.entities.size
        if (!adapter.entities.containsKey(QuestionnaireId.SpinnerBackendVariants::class.java)) {
            adapter.entities[QuestionnaireId.SpinnerBackendVariants::class.java] =
                spinnerBackendVariantsType
        }
        adapter.itemsTyped[spinnerBackendVariantsType] = BaseAdapterItemModel(
            R.layout.item_actualization_questionnaire_selector,
            holderSpinnerBackendVariants
        )
        adapter.itemTypes.add(spinnerBackendVariantsType)

        // The input holder receives necessaryItemEmpty, so the Next button state follows the typed
        // text.
        val holderInput = ActualizationHolders.QuestionnaireHolders.InputViewHolder(
            subscriptionDisposer,
            ::necessaryItemEmpty
        )
        val questionnaireId = adapter.entities.size
        if (!adapter.entities.containsKey(QuestionnaireId.Input::class.java)) {
            adapter.entities[QuestionnaireId.Input::class.java] = questionnaireId
        }
        adapter.itemsTyped[questionnaireId] = BaseAdapterItemModel(
            R.layout.item_actualization_questionnaire_input,
            holderInput
        )
        adapter.itemTypes.add(questionnaireId)

        val holderSwitch = ActualizationHolders.QuestionnaireHolders.SwitchViewHolder()
        val switchType = adapter.entities.size
        if (!adapter.entities.containsKey(QuestionnaireId.Switch::class.java)) {
            adapter.entities[QuestionnaireId.Switch::class.java] = switchType
        }
        adapter.itemsTyped[switchType] = BaseAdapterItemModel(
            R.layout.item_actualization_questionnaire_switch,
            holderSwitch
        )
        adapter.itemTypes.add(switchType)

        val holderCheckbox = ActualizationHolders.QuestionnaireHolders.CheckboxViewHolder()
        val checkboxType = adapter.entities.size
        if (!adapter.entities.containsKey(QuestionnaireId.Checkbox::class.java)) {
            adapter.entities[QuestionnaireId.Checkbox::class.java] = checkboxType
        }
        adapter.itemsTyped[checkboxType] = BaseAdapterItemModel(
            R.layout.item_actualization_questionnaire_checkbox,
            holderCheckbox
        )
        adapter.itemTypes.add(checkboxType)

        return adapter
    }

    /**
     * super runs first, so the binding and the adapter exist before initData loads items and
     * validates them.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        binding.btnNext.tvNext.setText(R.string.actualization_questionnaire_btn)
        binding.btnNext.tvNext.setOnClickListener {
            nextClick()
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each goNextStep emission from the view model leads to goToNextScreen.
        bindDataTo(viewModel.goNextStep, ::goToNextScreen)
    }

    /**
     * The dialog gets all variants and the current value. The chosen SpinnerItem comes back
     * through onSelect together with the row that opened the dialog.
     */
    internal fun showDialog(item: QuestionnaireId.Spinner) {
        QuestionnaireListViewDialog.showDialog(
            childFragmentManager,
            { onSelect(it, item) },
            getString(item.title),
            item.value.getAllVariants(),
            item.value
        )
    }

    /**
     * The dialog gets maxItems and minItems, which set how many variants may be chosen. The chosen
     * list goes to onSelectBackendVariants.
     */
    internal fun showBackendVariantsDialog(item: QuestionnaireId.SpinnerBackendVariants) {
        QuestionnaireBackendVariantsListViewDialog.showDialog(
            childFragmentManager,
            { onSelectBackendVariants(it, item) },
            getString(item.title),
            item.values,
            item.maxItems,
            item.minItems
        )
    }

    /**
     * Looks up the adapter's current spinner with the same id instead of using the passed
     * instance, and returns quietly if there is none. A new social status rebuilds the whole list,
     * and setData then clears and revalidates it. Any other value only triggers revalidation.
     */
    private fun onSelect(selectedItem: SpinnerItem, item: QuestionnaireId.Spinner) {
        val oldItem = buttonsAdapter.getAllItems().firstOrNull {
            it is QuestionnaireId.Spinner && it.id == item.id
        } as? QuestionnaireId.Spinner ?: return
        oldItem.value = selectedItem
        // Writing the same item back at its index and notifying the adapter makes that row rebind
        // with the new value.
        val index = buttonsAdapter.items.indexOf(oldItem)
        buttonsAdapter.items[index] = oldItem
        buttonsAdapter.notifyItemChanged(index)
        if (oldItem.value is SpinnerItem.QuestionnaireSocialStatusData) {
            setData(oldItem, true)
        } else {
            necessaryItemEmpty()
        }
    }

    private fun onSelectBackendVariants(
        variants: List<QuestionnaireBlockConfigValueValue>,
        item: QuestionnaireId.SpinnerBackendVariants
    ) {
        // Matches by id against the items the adapter holds now, and returns if none matches.
        val oldItem = buttonsAdapter.getAllItems()
            .filterIsInstance<QuestionnaireId.SpinnerBackendVariants>().firstOrNull {
                it.id == item.id
            } ?: return
        // Marks a variant as selected only if it is equal to one in the chosen list. Every other
        // variant is cleared, so the dialog result replaces the previous selection.
        oldItem.values.forEach {
            it.selected = variants.contains(it)
        }
        val index = buttonsAdapter.items.indexOf(oldItem)
        buttonsAdapter.items[index] = oldItem
        buttonsAdapter.notifyItemChanged(index)
        necessaryItemEmpty()
    }

    private fun nextClick() {
        // A missing argument counts as false.
        val profileSource = arguments?.getBoolean(PROFILE_SOURCE) ?: false
        // filterIsInstance leaves out any adapter items that are not questions, so only
        // QuestionnaireId entries are saved.
        val data =
            buttonsAdapter.getAllItems().filterIsInstance<QuestionnaireId>()

        viewModel.saveQuestionnaire(profileSource, data)
    }

    /**
     * Uses the last spinner whose value is a social status. If there is none, the adapter keeps
     * what the base loaded, and only validation runs.
     */
    private fun initData() {
        (questions.lastOrNull { it is QuestionnaireId.Spinner && it.value is SpinnerItem.QuestionnaireSocialStatusData } as? QuestionnaireId.Spinner)?.let { setData(it) }
        necessaryItemEmpty()
    }

    /**
     * Starts the list with the social-status item and finds the template whose data name equals
     * the status value. On the first load, each block id takes the question from the arguments,
     * which keeps its prefilled answer. After a new selection, it builds fresh items through
     * getById. Ids with no match are skipped. If there is no template, only the status item is
     * shown.
     */
    private fun setData(
        socialStatus: QuestionnaireId.Spinner,
        socialStatusSelected: Boolean = false
    ) {
        val data: MutableList<QuestionnaireId> = mutableListOf(socialStatus)
        try {
            val template =
                questionnaireTemplates.firstOrNull { it.data.name == socialStatus.fetchValue() }
            template?.blockId?.forEach {
                if (!socialStatusSelected) {
                    questions.firstOrNull { q ->
                        q.id == it
                    }?.let { q -> data.add(q) }
                } else {
                    QuestionnaireId.getById(
                        it,
                        null,
                        blocksConfig,
                        template.data
                    )?.let { q -> data.add(q) }
                }
            }
            // Fixes the title of question 16 before the adapter receives the list.
            val newData = data.updateMoneyTitle()
            buttonsAdapter.itemsLoaded(newData)
            if (socialStatusSelected) {
                // Only after a new status is chosen, wipes the answers carried into the rebuilt
                // list. The status itself is kept.
                removePrevValues()
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    // The title of question "16" depends on the social status chosen in question "6".
    private fun MutableList<QuestionnaireId>.updateMoneyTitle(): List<QuestionnaireId> {
        // Example: if question 6 holds STUDENT, the Input with id 16 gets the grants title; any
        // other status gives the salary-taxes title. If question 16 is missing or is not an Input,
        // the list is returned unchanged.
        return if (find { it.id == "6" } != null) {
            val targetId = "16"
            val targetQuestion = find { it.id == targetId } ?: return this
            (find { it.id == "6" } as? QuestionnaireId.Spinner)?.let {
                val index = indexOf(targetQuestion)
                val newTitle =
                    if (it.value == SpinnerItem.QuestionnaireSocialStatusData.STUDENT) {
                        R.string.actualization_questionnaire_grants_title
                    } else {
                        R.string.actualization_questionnaire_salary_taxes_title
                    }
                (this[index] as? QuestionnaireId.Input)?.let { this[index] = it.copy(title = newTitle) }
            }
            this
        } else {
            this
        }
    }

    /**
     * Clears inputs to an empty string, resets every spinner except the social status to its empty
     * value and deselects all backend variants. Switch and checkbox items are not touched. The
     * whole list is then redrawn and validated again.
     */
    private fun removePrevValues() {
        buttonsAdapter.items.forEach {
            when (it) {
                is QuestionnaireId.Input -> it.value = ""
                is QuestionnaireId.Spinner -> {
                    if (it.value !is SpinnerItem.QuestionnaireSocialStatusData) {
                        it.value = it.value.getEmptyValue()
                    }
                }
                is QuestionnaireId.SpinnerBackendVariants -> it.values.forEach { item ->
                    item.selected = false
                }
            }
        }
        buttonsAdapter.notifyDataSetChanged()
        necessaryItemEmpty()
    }

    /**
     * The Next button is turned off as soon as any question fails validate(). With no questions at
     * all, it stays on.
     */
    internal fun necessaryItemEmpty() {
        if (buttonsAdapter.getAllItems().filterIsInstance<QuestionnaireId>()
            .find { !it.validate() } != null
        ) {
            binding.btnNext.tvNext.disable()
        } else {
            binding.btnNext.tvNext.enable()
        }
    }

    /**
     * These are the argument keys, and the code that opens this fragment must put its values under
     * the same strings.
     */
    companion object {
        const val QUESTIONS = "questions"
        const val QUESTIONNAIRE_TEMPLATES = "QuestionnaireTemplates"
        const val BLOCKS_CONFIG = "blocksConfig"
        const val PROFILE_SOURCE = "PROFILE_SOURCE"
    }
}
