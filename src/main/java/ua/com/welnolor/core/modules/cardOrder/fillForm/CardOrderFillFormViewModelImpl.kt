/*
 * Reads and checks a form built from the child views of a LinearLayout. Visible TextViews act as
 * section titles, FrameLayouts hold text inputs, and ConstraintLayouts hold spinners or selection
 * rows. validateField walks the children, recolours failing titles and publishes one pass/fail
 * flag to validationLiveData. prepareSubmitModel walks the children again and publishes a FillForm
 * with one bean per visible field to fillFormLiveData.
 */
package ua.com.welnolor.core.modules.cardOrder.fillForm

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.example.domain.cardOrder.model.CardOrderCmd
import com.example.domain.cardOrder.model.CardOrderVars
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.example.domain.cardOrder.model.delegate.CardOrderDictFillForm
import com.example.domain.cardOrder.model.delegate.CardOrderSpinnerBean
import com.google.android.material.textfield.TextInputEditText
import ua.com.welnolor.R
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

class CardOrderFillFormViewModelImpl : CardOrderFillFormViewModel() {

    override val validationLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val fillFormLiveData: MutableLiveData<CardOrderDelegateModel.FillForm> = MutableLiveData()

    /**
     * Every field is checked on each call, so the flag covers the whole form; index only picks
     * which child's title may be recoloured. With index 3, a failure at child 5 still posts false
     * but leaves that title alone.
     */
    override fun validateField(container: LinearLayout?, index: Int) {
        var isError = false
        val itemsCount = container?.childCount.orZero()
        var title: TextView? = null

        for (position in 0 until itemsCount) {
            val child = container?.getChildAt(position)

            // The last visible TextView is the title of the fields that follow it
            if (child is TextView && child.visibility == View.VISIBLE) {
                title = child
            }

            // A text field fails when its full text does not match the regex; fields before the
            // first visible title are never checked.
            if (child is FrameLayout && child.visibility == View.VISIBLE) {
                val editText: TextInputEditText? = child.findViewById(R.id.etTextInput)
                // The input keeps its validation regex in its tag
                val editTextRegex = editText?.tag as String

                if (title != null && !Regex(editTextRegex).matches(editText?.text.toString())) {
                    isError = true
                    if (index == position) {
                        title.setTextColor(title.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant4))
                    }
                }
            }

            val spinner = child?.findViewById<AppCompatSpinner>(R.id.spAdditional)

            if (child is ConstraintLayout) {
                val isVisible = child.visibility == View.VISIBLE

                // Spinner position 0 counts as nothing chosen.
                if (isVisible && spinner != null && spinner.selectedItemPosition == 0 && title != null) {
                    isError = true

                    if (index == position) {
                        title.setTextColor(title.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant4))
                    }
                }
            }

            // A visible ConstraintLayout holding a tvTitle view fails when that text is null or
            // empty, and here the title is recoloured whatever index is.
            val tvSelected = child?.findViewById<AppCompatTextView>(R.id.tvTitle)

            if (child is ConstraintLayout) {
                val isVisible = child.visibility == View.VISIBLE

                if (isVisible && tvSelected != null && title != null) {
                    val idsCount = tvSelected.text?.isNullOrEmpty() ?: true

                    if (idsCount) {
                        isError = true

                        title.setTextColor(title.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant4))
                    }
                }
            }
        }

        // Posts true only when no visible field failed.
        validationLiveData.value = !isError
    }

    /**
     * Children are read in container order, so beans in the dict follow the on-screen order.
     */
    override fun prepareSubmitModel(cmd: CardOrderCmd, container: LinearLayout?) {
        // Beans are added through model.data?.dict, so nothing is collected if either is null.
        val model = CardOrderDelegateModel.FillForm(cmd, CardOrderDictFillForm())
        val itemsCount = container?.childCount.orZero()

        for (position in 0 until itemsCount) {
            val child = container?.getChildAt(position)

            val spinner: AppCompatSpinner? = child?.findViewById(R.id.spAdditional)
            val tvSelected = child?.findViewById<AppCompatTextView>(R.id.tvTitle)

            // A ConstraintLayout with a tvTitle view always takes this branch, so the spinner
            // branch below is reached only by ConstraintLayouts without one.
            if (child is ConstraintLayout && child.visibility == View.VISIBLE && tvSelected != null) {
                model.data?.dict?.add(CardOrderSpinnerBean().let { bean: CardOrderSpinnerBean ->
                    bean.id = child.tag.toString()
                    // selectId comes from the tag set on tvTitle, or is null when that tag is not
                    // a List.
                    bean.selectId = tvSelected.tag as? List<String>
                    bean.value = tvSelected.text?.toString()
                    return@let bean
                })
            } else if (child is FrameLayout && child.visibility == View.VISIBLE) {
                model.data?.dict?.add(CardOrderSpinnerBean().let { bean: CardOrderSpinnerBean ->
                    bean.id = child.tag.toString()
                    val editText: TextInputEditText? = child.findViewById(R.id.etTextInput)
                    bean.value = editText?.text?.toString()
                    return@let bean
                })
            } else if (child is ConstraintLayout && child.visibility == View.VISIBLE && spinner != null) {
                model.data?.dict?.add(CardOrderSpinnerBean().let { bean: CardOrderSpinnerBean ->
                    bean.id = child.tag.toString()
                    // The spinner's items are read as CardOrderVars; any other item type leaves
                    // value null.
                    val varSelected = spinner.getItemAtPosition(spinner.selectedItemPosition) as? CardOrderVars

                    val varId = varSelected?.id?.toString().orEmpty()
                    // selectId is always a one-item list, even when no CardOrderVars item is
                    // selected.
                    bean.selectId = listOf(varId)

                    bean.value = varSelected?.title
                    return@let bean
                })
            } else if (child !is TextView && child != null && child.visibility == View.VISIBLE) {
                child.findViewById<SwitchCompat>(R.id.switchButton)?.let {
                    model.data?.dict?.add(CardOrderSpinnerBean().let { bean: CardOrderSpinnerBean ->
                        bean.id = child.tag.toString()
                        bean.value = it.isChecked.toString()
                        return@let bean
                    })
                }
            }
        }

        // One FillForm is posted per call, after the loop.
        fillFormLiveData.value = model
    }
}
