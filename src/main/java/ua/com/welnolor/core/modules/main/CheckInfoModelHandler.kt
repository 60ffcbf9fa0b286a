/*
 * Adapts MainActivity.checkInfoModel into an (InfoModel) -> Unit function that forwards each call.
 */
package ua.com.welnolor.core.modules.main

import com.example.domain.info.model.InfoModel

internal class CheckInfoModelHandler(private val target: MainActivity) : Function1<InfoModel, Unit> {
  override operator fun invoke(p1: InfoModel): Unit = target.checkInfoModel(p1)
}
