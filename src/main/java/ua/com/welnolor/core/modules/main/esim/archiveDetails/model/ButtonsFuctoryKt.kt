/*
 * Builds the button list for an archived eSIM package. getButtons creates one mutable list and
 * passes it through four extension helpers in a fixed order, so buttons appear as activate, share,
 * help, then instruction, and each is left out when its condition fails. The help button is added
 * unconditionally, so the result is never empty. Titles come from CoreManager string lookups.
 */
@file:JvmName("ButtonsFuctoryKt")

package ua.com.welnolor.core.modules.main.esim.archiveDetails.model

import android.content.Context
import android.os.Build
import android.telephony.euicc.EuiccManager

import com.example.domain.eSim.model.ESimArchiveItemModel
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager

fun getButtons(archiveModel: ESimArchiveItemModel): List<ESimArchivePackageButton> {
    val list = mutableListOf<ESimArchivePackageButton>()
    list.addActivationBtn(archiveModel)
    list.addShareBtn(archiveModel)
    list.addSupportBtn()
    list.addInstructionBtn(archiveModel)
    return list
}

private fun MutableList<ESimArchivePackageButton>.addActivationBtn(
    archiveModel: ESimArchiveItemModel
) {
    // eSIM activation is only possible when the device has an enabled eUICC (API 28+)
    val isEnableSettings = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
            CoreManager.activity.run {
                val manager = getSystemService(Context.EUICC_SERVICE) as EuiccManager
                manager.isEnabled
            }
    // An empty QR means there is nothing to install, and the share button below uses the same
    // test.
    val isQR = archiveModel.qr.isNotEmpty()
    val activationEnable = archiveModel.options.activationEnable

    // All three must hold; for example, a package with a QR but activationEnable false on an eUICC
    // device gets no activate button, yet still gets share.
    if (isEnableSettings && isQR && activationEnable) {
        add(
            ESimArchivePackageButton(
                title = CoreManager.getString(R.string.e_sim_archive_package_activate_sim),
                image = R.drawable.icon_sim,
                action = ArchivePackageAction.Activate(archiveModel.qr)
            )
        )
    }
}

private fun MutableList<ESimArchivePackageButton>.addShareBtn(archiveModel: ESimArchiveItemModel) {
    if (archiveModel.qr.isNotEmpty()) {
        with(ESimArchivePackageButton(
            title = CoreManager.getString(R.string.e_sim_archive_package_share),
            image = R.drawable.ic_share_green,
            action = ArchivePackageAction.Share
        )) {
            add(this)
        }
    }
}

/**
 * Help is drawn from an IconLocal loaded by URL rather than a drawable, which is why image is 0.
 */
private fun MutableList<ESimArchivePackageButton>.addSupportBtn() {
    add(
        ESimArchivePackageButton(
            title = CoreManager.getString(R.string.e_sim_archive_package_help),
            image = 0,
            action = ArchivePackageAction.Help,
            icon = IconLocal(
                color = R.attr.color_bg_fixed_v3,
                url = Icons.icon_help.getIconUrl()
            )
        )
    )
}

private fun MutableList<ESimArchivePackageButton>.addInstructionBtn(
    archiveModel: ESimArchiveItemModel
) {
    // This is null when instruction itself is null.
    val instructionUrl = archiveModel.instruction?.pageId
    // A null pageId and an empty pageId both drop the button, as does any package that is not
    // national.
    if (archiveModel.isNational() && instructionUrl.isNullOrEmpty().not()) {
        add(
            ESimArchivePackageButton(
                title = CoreManager.getString(R.string.e_sim_archive_package_instruction),
                image = R.drawable.icon_book_pink,
                action = ArchivePackageAction.Instruction(instructionUrl.orEmpty())
            )
        )
    }
}
