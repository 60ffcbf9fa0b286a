package ua.com.welnolor.core.modules.base.widgets

import android.content.Intent
import android.widget.RemoteViewsService

/**
 * Feeds the list of the large regular-payments widget: A24LargeAppWidgetProvider points the
 * list's remote adapter at this service, which hands out a RegularWidgetRemoteViewsFactory
 * reading the rows the provider stored.
 */
class RegularWidgetRemoteViewsService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        RegularWidgetRemoteViewsFactory(applicationContext, intent)
}
