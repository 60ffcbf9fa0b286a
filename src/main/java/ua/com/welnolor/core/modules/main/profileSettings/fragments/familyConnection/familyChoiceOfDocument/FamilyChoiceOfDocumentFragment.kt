/*
 * Shows a screen where the user picks how to supply a document for a relative. It reads the
 * relative's name, id, phone and type, plus an options model, from the fragment arguments.
 * initViews attaches a list adapter and asks the view model to build buttons from the options. The
 * view model's LiveData then refills the list and triggers navigation to goToDia, to the photo
 * flow or to support. Button taps go back to the view model together with the relative's id and
 * phone.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument

import android.os.Build
import android.os.Parcelable
import androidx.recyclerview.widget.DefaultItemAnimator
import com.example.domain.actualizationDocuments.model.DocumentsOptionsModel
import com.example.domain.actualizationDocuments.model.TypeDocuments
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.actualization.adapter.SelectDocumentAdapter
import ua.com.welnolor.core.modules.main.actualization.models.DiiaButtonModel
import ua.com.welnolor.core.modules.main.actualization.models.LongButtonModel
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument.adapter.FamilyChoiceHolders
import ua.com.welnolor.databinding.FragmentFamilyChoiceOfDocumentBinding
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.views.motion.ToolbarInfo

class FamilyChoiceOfDocumentFragment :
    BaseViewBindingFragment<FragmentFamilyChoiceOfDocumentBinding>() {

    override val layoutRes: Int = R.layout.fragment_family_choice_of_document

    /**
     * The view model is built with the whole argument bundle as a Koin parameter.
     */
    override val viewModel by viewModel<FamilyChoiceOfDocumentViewModel> {
        parametersOf(requireArguments())
    }

    /**
     * Resolved from the fragment's Koin scope at construction; since this type is abstract, a
     * concrete navigator must be bound in that scope.
     */
    override val navigator: FamilyChoiceOfDocumentNavigator = getKoinScope().get()

    override val toolbarViewRes: Int = R.id.toolBarView

    /**
     * Each block takes the type number as the map size before the insert, then maps that number to
     * a layout and holder in itemsTyped. With an empty map, LongButtonModel gets 0,
     * DiiaButtonModel 1 and String 2.
     */
    private val adapter: SelectDocumentAdapter = SelectDocumentAdapter().apply {
        // Each model class gets its own view type, bound to a layout and a holder
        val longButtonHolder = FamilyChoiceHolders.LongButtonViewHolder {
            // The arguments are read when the button is tapped, not when the adapter is built, so
            // the lambda sees the bundle the fragment holds at that moment.
            viewModel.onClick(it, getEkbIdRelativ(), getPhoneRelativ())
        }
        val longButtonType = entities.size
        if (!entities.containsKey(LongButtonModel::class.java)) {
            entities[LongButtonModel::class.java] = longButtonType
        }
        itemsTyped[longButtonType] = BaseAdapterItemModel(R.layout.item_additional_button_big, longButtonHolder)
        itemTypes.add(longButtonType)

        val diiaButtonHolder = FamilyChoiceHolders.DiaButtonViewHolder {
            viewModel.onClick(it, getEkbIdRelativ(), getPhoneRelativ())
        }
        val diiaButtonType = entities.size
        if (!entities.containsKey(DiiaButtonModel::class.java)) {
            entities[DiiaButtonModel::class.java] = diiaButtonType
        }
        itemsTyped[diiaButtonType] =
            BaseAdapterItemModel(R.layout.item_additional_button_dia_actualization, diiaButtonHolder)
        itemTypes.add(diiaButtonType)

        // Plain String items show as centred text and take no click handler.
        val centerTextHolder = FamilyChoiceHolders.CenterTextViewHolder()
        val centerTextType = entities.size
        if (!entities.containsKey(String::class.java)) {
            entities[String::class.java] = centerTextType
        }
        itemsTyped[centerTextType] = BaseAdapterItemModel(R.layout.item_select_docs_text_center, centerTextHolder)
        itemTypes.add(centerTextType)
    }

    private fun getNameRelativ(): String? {
        return arguments?.getString(NAME_RELATIVE)
    }

    private fun getEkbIdRelativ(): String? {
        return arguments?.getString(EKB_ID_RELATIVE)
    }

    private fun getPhoneRelativ(): String? {
        return arguments?.getString(PHONE_RELATIVE)
    }

    private fun getTypeRelativ(): String? {
        return arguments?.getString(TYPE_RELATIVE)
    }

    /**
     * On API 33 and above the typed getParcelable is used. Below it, the untyped result is kept
     * only if it is a DocumentsOptionsModel. Missing arguments, a wrong type or a thrown exception
     * all give null.
     */
    private fun getOptionModel(): DocumentsOptionsModel? {
        arguments?.let {
            try {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        OPTION_MODEL,
                        DocumentsOptionsModel::class.java
                    )
                } else {
                    val result: Parcelable? = it.getParcelable(
                        OPTION_MODEL
                    )
                    if (result is DocumentsOptionsModel) {
                        result
                    } else null
                }
            } catch (e: Exception) {
                // Unreadable argument is treated as absent
            }
        }
        return null
    }

    /**
     * The title is empty and a support icon sits at the end. Tapping it asks the view model for
     * channels, whose result arrives through channelsLD and opens support.
     */
    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            "",
            endIsVisible = true,
            onEndClick = viewModel::getChannels,
            iconModel = IconLocal(
                R.attr.color_bg_fixed_master,
                Icons.icon_helpsupport.getIconUrl()
            )
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.channelsLD, navigator::goToSupport)
        bindDataTo(
            viewModel.selectDocsButtonsLiveData,
            { list ->
                adapter.clearItems()
                adapter.addButtons(list)
            },
        )
        // A deeplink model from the view model sends the user to goToDia with all four relative
        // fields taken from the arguments.
        bindDataTo(
            viewModel.getFamilyDiiaDeeplinkModelLiveData,
            { model ->
                navigator.goToDia(
                    getNameRelativ(),
                    getEkbIdRelativ(),
                    getPhoneRelativ(),
                    getTypeRelativ(),
                    model,
                )
            },
        )
        bindDataTo(
            viewModel.getFamilyPhotoModelLiveData,
            {
                    // TypeDocuments.getByName falls back to UNKNOWN for a name it does not know.
                    navigator.goToSelectOfGettingTypePhotoFragment(
                        TypeDocuments.getByName(it.documentType),
                        getNameRelativ(),
                        getEkbIdRelativ(),
                        getPhoneRelativ(),
                        getTypeRelativ(),
                    )
            },
        )
    }

    override fun initViews() {
        super.initViews()
        // The adapter is attached before the buttons are requested, so the first list emission
        // lands in a bound RecyclerView.
        binding.rvButtons.attachAdapter(adapter)
        binding.rvButtons.itemAnimator = DefaultItemAnimator()
        // getOptionModel parses the bundle on each call, so it runs twice here. With no option
        // model, both values are null.
        viewModel.createSelectableCategoriesButtonsList(
            getOptionModel()?.diia,
            getOptionModel()?.photo,
        )
    }

    /**
     * These are the argument keys: whoever opens this fragment must put its values under these
     * names, and each getter returns null for a missing key.
     */
    companion object {
        const val NAME_RELATIVE = "NAME_RELATIVE"
        const val EKB_ID_RELATIVE = "EKB_ID_RELATIVE"
        const val PHONE_RELATIVE = "PHONE_RELATIVE"
        const val TYPE_RELATIVE = "TYPE_RELATIVE"
        const val OPTION_MODEL = "OPTION_MODEL"
    }

}
