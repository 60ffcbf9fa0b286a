/*
 * Shows the green card programs as a list of buttons and opens a preview screen for the program
 * the user taps. The programs are read from the fragment arguments and passed to
 * GreenCardViewModel in initViews. companyButtonLiveData fills the adapter. A tap stores the
 * program and asks the view model for a preview. When previewProgramLivedata emits, the navigator
 * opens the preview with that stored program, so a tap must come before that emission.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.company

import android.os.Build
import android.os.Parcelable

import com.example.domain.insurance.model.ProgramModel
import com.example.domain.insurance.model.ProgramsModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.company.adapter.CompanyGreenCardViewHolders
import ua.com.welnolor.core.modules.main.insurance.greenCard.company.model.GreenCardCompanyButton
import ua.com.welnolor.core.modules.main.insurance.greenCard.navigation.GreenCardNavigation
import ua.com.welnolor.core.modules.main.insurance.greenCard.objectModel.GreenCardObject
import ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel.GreenCardViewModel
import ua.com.welnolor.databinding.FragmentMiniCaskoCompanyBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.views.motion.ToolbarInfo

class GreenCardCompanyFragment :
  BaseViewBindingFragment<FragmentMiniCaskoCompanyBinding>() {
  override val layoutRes = R.layout.fragment_mini_casko_company
  override val toolbarViewRes = R.id.toolbarView
  override val viewModel: GreenCardViewModel by viewModel()
  /**
   * The navigator is resolved from the Koin scope when the fragment is constructed, not lazily.
   */
  override val navigator: GreenCardNavigation = getKoinScope().get()
  /**
   * Registers a single item type for GreenCardCompanyButton. It is bound to
   * item_mini_casko_company, and its holder forwards taps to onClickButton.
   */
  private val adapter = BaseViewBindingAdapter().apply {
    val holder = CompanyGreenCardViewHolders.CompanyGreenCardDataViewHolder {
      onClickButton(it)
    }
    // The view type of an entity is its registration index
    val type = entities.size
    // The class is put into entities only if it is not already there, so an earlier registration
    // keeps its index.
    if (!entities.containsKey(GreenCardCompanyButton::class.java)) {
      entities[GreenCardCompanyButton::class.java] = type
    }
    itemsTyped[type] = BaseAdapterItemModel(R.layout.item_mini_casko_company, holder)
    itemTypes.add(type)
  }
  /**
   * Only onClickButton assigns this field. Reading it before then throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var program: ProgramModel

  /**
   * Reads the arguments again on every access. The result is null when there are no arguments, the
   * key is missing, the value has another type, or the read throws.
   */
  private val programs: ProgramsModel?
    get() = arguments?.let {
      try {
        // On API 33 and later the typed getter is used. Older versions use the untyped getter with
        // a safe cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          it.getParcelable("GREEN_CARD_PROGRAMS", ProgramsModel::class.java)
        } else {
          @Suppress("DEPRECATION")
          it.getParcelable<Parcelable>("GREEN_CARD_PROGRAMS") as? ProgramsModel
        }
      } catch (e: Exception) {
        null
      }
    }

  override fun initToolbar(): ToolbarInfo {
    return ToolbarInfo(
      title = GreenCardObject.title
    )
  }

  override fun initViews() {
    super.initViews()
    binding.ivBackMiniKasko.clickWithDebounce { navigator.back() }
    binding.miniCaskoCompanyRv.adapter = adapter
    // programs can be null here and is passed to the view model unchanged.
    viewModel.getCompanyButtons(programs,requireContext())
  }

  override fun subscribeViewModel() {
    super.subscribeViewModel()
    bindDataTo(viewModel.companyButtonLiveData, adapter::itemsLoaded)
    bindDataTo(viewModel.previewProgramLivedata) {
      // This depends on program having been set by a tap. If the LiveData emits before any tap,
      // reading program throws.
      navigator.goToPreviewProgramScreen(it, program)
    }
  }

  private fun onClickButton(model: ProgramModel) {
    // The program is stored before the preview request so that the navigation callback can send it
    // along with the preview result.
    program = model
    viewModel.getPreviewProgramGreenCard(program)
  }

}
