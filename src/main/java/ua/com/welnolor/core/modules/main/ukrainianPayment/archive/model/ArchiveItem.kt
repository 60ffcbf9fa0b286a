/*
 * One archive button: its title, image resource, ArchiveAction and optional icon, filling
 * ButtonData's overridden members.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment.archive.model

import com.example.domain.icons.model.IconModel
import ua.com.welnolor.core.models.ButtonData

data class ArchiveItem(
    override val title: String,
    override val image: Int,
    override val action: ArchiveAction,
    override val icon: IconModel? = null,
) : ButtonData()
