package ua.com.welnolor.core.modules.compose.common.views.toolBar

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/** Previews a toolbar with the whole system UI, in the light and the dark theme. */
@Preview(showSystemUi = true)
@Preview(showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PreviewAllUI

/** Previews a toolbar on a small and a large phone. */
@Preview(device = Devices.PIXEL_4)
@Preview(device = Devices.PIXEL_4_XL)
annotation class DevicesPreview

/** Previews a toolbar alone, in the light and the dark theme. */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class ToolBarPreview
