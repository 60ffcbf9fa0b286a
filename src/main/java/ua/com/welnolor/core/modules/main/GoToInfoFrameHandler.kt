/*
 * Adapts MainNavigator.goToInfoFrame into an (InfoFrameModel) -> Unit function that forwards each
 * model unchanged.
 */
package ua.com.welnolor.core.modules.main

import com.example.domain.info_frame.model.InfoFrameModel

internal class GoToInfoFrameHandler(private val target: MainNavigator) : Function1<InfoFrameModel, Unit> {
  override operator fun invoke(p1: InfoFrameModel): Unit = target.goToInfoFrame(p1)
}
