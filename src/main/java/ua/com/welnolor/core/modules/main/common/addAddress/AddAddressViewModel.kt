/*
 * Address search state shared by address-entry screens. searchAddress asks the tools use case for
 * addresses of one type under a parent outerId and posts the list to addresses. When showProgress
 * is set, it also raises loader and lowers it on success or error. clearSearchAddressData resets
 * both values and clears compositeDisposable.
 */
package ua.com.welnolor.core.modules.main.common.addAddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.tools.models.ToolsAddressModel
import com.example.domain.tools.models.ToolsAddressType
import ua.com.welnolor.core.modules.base.viewmodel.ButtonViewModel

abstract class AddAddressViewModel(moreUseCase: MoreUseCase) : ButtonViewModel(moreUseCase) {

    private val _addresses = MutableLiveData<List<ToolsAddressModel>>()
    val addresses: LiveData<List<ToolsAddressModel>> = _addresses

    private val _loader = MutableLiveData<Boolean>()
    val loader: LiveData<Boolean> = _loader



    fun searchAddress(addressType: ToolsAddressType, name: String, outerId: String, showProgress: Boolean = true){
        if (showProgress) _loader.postValue(true)
        // getInfo is called with showProgress = false, so the only progress signal is this class's
        // own _loader. When the caller passes showProgress false, loader is never changed at all.
        getInfo(
            toolsUseCase.getAddress(addressType, name, outerId),
            onSuccess = { list ->
                _addresses.postValue(list)
                if (showProgress) {
                    _loader.postValue(false)
                }
            },
            onError = {
                if (showProgress) {
                    _loader.postValue(false)
                }
            },
            showProgress = false
        )
    }

    fun clearSearchAddressData(){
        _addresses.postValue(listOf())
        _loader.postValue(false)
        compositeDisposable.clear()
    }

}
