/*
 * Base for fragments where a user builds an address by picking a region, city and street from
 * search dialogs and typing a building. Each pick comes back through onSelect, which stores the
 * item, updates the text through subclass hooks and clears the levels below it. validate checks
 * the picks and the building field, sets isEnable, and calls saveAddress only when every check
 * passes. Subclasses supply the views and all display and error hooks.
 */
package ua.com.welnolor.core.modules.main.common.addAddress

import android.widget.EditText
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.compose.runtime.MutableState
import androidx.viewbinding.ViewBinding
import com.example.domain.tools.models.ToolsAddressModel
import com.example.domain.tools.models.ToolsAddressType
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment

abstract class BaseAddAddressFragment<B: ViewBinding> : BaseViewBindingFragment<B>() {

    /**
     * The chosen items. The outerId of a higher level sets the search scope for the next level, so
     * onSelect nulls the lower levels whenever a higher one changes.
     */
    protected var regionItem: ToolsAddressModel? = null
    protected var cityItem: ToolsAddressModel? = null
    protected var streetItem: ToolsAddressModel? = null
    protected var building: String = ""
    protected var box: String = ""
    protected var flat: String = ""

    protected abstract override val viewModel: AddAddressViewModel
    protected abstract val isEnable: MutableState<Boolean>
    protected abstract val buildingEditText: EditText
    protected abstract val regionTitle: TextView
    protected abstract val cityTitle: TextView
    protected abstract val streetTitle: TextView


    @CallSuper
    override fun initViews() {
        super.initViews()

        regionTitle.text = getString(R.string.actualization_address_region)
        cityTitle.text = getString(R.string.actualization_address_city)
        streetTitle.text = getString(R.string.actualization_address_street)
    }


    protected fun showRegionDialog(){
        showDialog(getString(R.string.actualization_address_region), ToolsAddressType.REGION, "UA40773")
    }

    protected fun showCityDialog(){
        // Without a region, the city search uses the same parent id as the region search. If a
        // region is chosen but its outerId is null, the search uses an empty id.
        showDialog(getString(R.string.actualization_address_city), ToolsAddressType.CITY, if (regionItem != null) regionItem?.outerId ?: "" else "UA40773")
    }

    protected fun showStreetDialog(){
        // Does nothing until a city is chosen, so a street cannot be picked first.
        cityItem?.let {
            showDialog(getString(R.string.actualization_address_street), ToolsAddressType.STREET, it.outerId ?: "")
        }
    }

    protected fun showDialog(title: String, type: ToolsAddressType, outerId: String){
        FindAddressDialog.showDialog(childFragmentManager, viewModel, ::onSelect, title, type, outerId)
    }

    internal fun onSelect(foundAddressesModel: ToolsAddressModel, type: ToolsAddressType) {
        when (type) {
            ToolsAddressType.REGION -> {
                regionItem = foundAddressesModel
                setRegionText(foundAddressesModel.name)
                clearCity()
                clearStreet()
            }
            ToolsAddressType.CITY -> {
                cityItem = foundAddressesModel
                setCityText(foundAddressesModel.name)
                clearCityError()
                // Turns the button back on after a failed validate turned it off, since the
                // missing field may now be filled.
                isEnable.value = true
                clearStreet()
            }
            ToolsAddressType.STREET -> {
                streetItem = foundAddressesModel
                setStreetText(foundAddressesModel.name)
                clearStreetError()
                isEnable.value = true
            }
        }
    }

    private fun clearCity(){
        cityItem = null
        setCityText("")
    }

    private fun clearStreet(){
        streetItem = null
        setStreetText("")
    }

    /**
     * Stops at the first missing field, checked in the order city, street, building, so only one
     * error shows. For example, a missing street and an empty building report only the street.
     * Region is not checked.
     */
    fun validate(){
        var isFieldsValid = true

        if(cityItem == null){
            isFieldsValid = false
            addCityError()
        }else if(streetItem == null){
            isFieldsValid = false
            addStreetError()
        }else if(buildingEditText.text.toString().isEmpty()){
            isFieldsValid = false
            validateBuilding(null) //building validation
        }

        isEnable.value = isFieldsValid
        if(isFieldsValid) {
            saveAddress()
        }
    }

    abstract fun setRegionText(text: String)
    abstract fun setCityText(text: String)
    abstract fun setStreetText(text: String)
    abstract fun addCityError()
    abstract fun addStreetError()
    abstract fun clearCityError()
    abstract fun clearStreetError()
    abstract fun saveAddress()
    abstract fun validateBuilding(it: String?)

}
