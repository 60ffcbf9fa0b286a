/*
 * Returns the info model fetched by the view model's info data use case.
 */
package ua.com.welnolor.core.modules.base.viewmodel

import com.example.domain.info.model.InfoModel

internal class AvailableInfoLoader(private val viewModel: ButtonViewModel) {
    suspend fun invoke(): InfoModel {
        return viewModel.infoDataUseCase.getInfoDeferDB()
    }
}
