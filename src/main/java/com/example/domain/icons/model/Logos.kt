/*
 * Lists logo names used to build theme-dependent SVG URLs. getIconUrl puts a dark or light
 * resource path, read from string resources through the App instance, between the logo host and
 * the name. App must therefore be available before it is called.
 */
package com.example.domain.icons.model

import com.example.core.App
import com.example.core.api.Consts
import com.example.domain.R

enum class Logos {
    logo_instagram,
    logo_telegram,
    logo_facebook,
    logo_x,
    logo_youtube,
    logo_diiaabank,
    logo_dynamokyiv,
    logo_creditvugoda,
    logo_carduah,
    logo_cardeur,
    logo_socialbenefits,
    logo_cardusd;

    operator fun invoke(): String {
        return name
    }

    fun getIconUrl(isNightMode: Boolean): String =
        Consts.iconLogosHost() +
                (if (isNightMode) {
                    // For logo_telegram in night mode, the URL is the logo host, then the dark
                    // path string, then logo_telegram.svg, with no separators added.
                    App.getInstance().getString(R.string.dark_resource_path)
                } else {
                    App.getInstance().getString(R.string.light_resource_path)
                }) +
                this.name +
                ".svg"

}
