/*
 * Declares the navigation contract for the programs screens, with one abstract call that opens a
 * program's details.
 */
package ua.com.welnolor.core.modules.main.diiaPrograms

import com.example.domain.diiaPrograms.model.DiiaProgramDetailsData

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class DiiaProgramsNavigator: BaseNavigator() {
    abstract fun goToProgramDetails(programData: DiiaProgramDetailsData)
}
