/*
 * Abstract type that CarDetailsFragment resolves through Koin; it declares no members.
 */
package ua.com.welnolor.core.modules.main.fines.carDetails

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class CarDetailsVideModel : BaseViewModel() {

}
