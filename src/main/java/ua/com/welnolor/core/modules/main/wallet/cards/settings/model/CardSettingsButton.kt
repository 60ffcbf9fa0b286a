package ua.com.welnolor.core.modules.main.wallet.cards.settings.model

import android.graphics.Color
import com.example.domain.business.credit.model.MsbCreditLimit
import com.example.domain.commonwallet.model.CardLimitModel
import com.example.domain.commonwallet.model.PanLimitBean
import com.example.domain.icons.model.IconModel
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.main.gpay.domain.enums.GPayStatus

/**
 * As a data class, equals and hashCode cover every constructor property, including the mutable
 * ones. Changing isContentLoading or a limit after storing the button in a hashed collection, or
 * while list diffing, changes its equality.
 */
data class CardSettingsButton(
    override val title: String,
    override val image: Int,
    override val action: CardSettingsButtonAction,
    override val icon: IconModel? = null,
    override var subtitleColor: Int = Color.TRANSPARENT,
    var isContentLoading:Boolean = false,
    var inetLimit: PanLimitBean? = null,
    var creditLimit: CardLimitModel? = null,
    var gPayStatus: GPayStatus? = null,
    var creditLimitMsb: MsbCreditLimit? = null,
    override var background: Int = Color.TRANSPARENT,
    override var titleColor: Int = Color.TRANSPARENT,
    var addition: String = "",
    val additionColor: Int = Color.TRANSPARENT,
    val marginEnd: Int? = null,
    /** False for a row that shows a setting rather than opening one. */
    val isActive: Boolean = true,
    /** Colour resource the icon is tinted with; null keeps the drawable's own colours. */
    val iconColor: Int? = null,
    /** Top margin of the icon in pixels; null keeps the layout's. */
    val iconMarginTop: Int? = null,
) : ButtonData()
