package ua.com.welnolor.core.modules.base.widgets

import android.content.Intent
import android.widget.RemoteViewsService

/**
 * Hands the large regular-payments widget its list rows: one RegularWidgetRemoteViewsFactory per
 * adapter intent (which carries the widget id).
 */
class RegularWidgetRemoteViewsService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        RegularWidgetRemoteViewsFactory(applicationContext, intent)
}
