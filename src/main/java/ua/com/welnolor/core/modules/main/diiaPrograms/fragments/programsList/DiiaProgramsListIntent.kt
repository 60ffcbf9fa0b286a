/*
 * The two actions the screen sends to the view model: going back and choosing a program.
 */
package ua.com.welnolor.core.modules.main.diiaPrograms.fragments.programsList

import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.programsList.model.DiiaProgramUI

sealed interface DiiaProgramsListIntent {

    data object BackClick : DiiaProgramsListIntent

    data class ProgramClick(val program: DiiaProgramUI) : DiiaProgramsListIntent

}
