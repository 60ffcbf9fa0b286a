/*
 * Exposes the app's colour palette to Compose as nested groups of composable functions, each of
 * which returns what getColorAttribute yields for one theme attribute id from R.attr. No colour
 * value is written in this code, so changing a shade means changing the attribute's value in
 * resources, not this code. The groups hold no state and never call each other, and since every
 * function is marked @Composable, a token can only be read from composable code; calling one from
 * a plain callback or helper will not compile.
 */
package ua.com.welnolor.core.modules.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ua.com.welnolor.R

/**
 * Sealed and never subclassed here, so ColorTokens itself cannot be instantiated and serves only
 * as a namespace; tokens are reached by path, for example ColorTokens.Background.Fixed.v1().
 */
internal sealed class ColorTokens {

    /**
     * The objects inside are nested, not subclasses of Background, so adding a group means adding
     * another nested object, and a new token needs a matching R.attr entry or the call will not
     * compile.
     */
    internal sealed class Background {

        /**
         * The _active variants read their own attributes beside dark and master, so the caller
         * picks which one to use for each state; nothing here switches between them.
         */
        internal object Btn {
            @Composable fun dark(): Color = getColorAttribute(R.attr.color_bg_btn_dark)
            @Composable fun dark_active(): Color = getColorAttribute(R.attr.color_bg_btn_dark_active)
            @Composable fun disable(): Color = getColorAttribute(R.attr.color_bg_btn_disable)
            @Composable fun light(): Color = getColorAttribute(R.attr.color_bg_btn_light)
            @Composable fun master(): Color = getColorAttribute(R.attr.color_bg_btn_master)
            @Composable fun master_active(): Color = getColorAttribute(R.attr.color_bg_btn_master_active)
        }

        /**
         * Divider between rows on the dark wallet background: the translucent neutral fill.
         */
        internal object Default {
            /**
             * Reads the same attribute, color_bg_fixed_tr_netural, as Fixed.tr_netural, so the two
             * always return the same colour; pointing this one at a new attribute is the way to
             * let the divider differ.
             */
            @Composable fun divider_tiroid_light(): Color = getColorAttribute(R.attr.color_bg_fixed_tr_netural)
        }

        /**
         * v1 to v4, master and danger each have a tr_ counterpart that reads a separate attribute,
         * so the plain and tr_ forms are not linked in code and must be kept consistent in
         * resources.
         */
        internal object Fixed {
            @Composable fun danger(): Color = getColorAttribute(R.attr.color_bg_fixed_danger)
            @Composable fun master(): Color = getColorAttribute(R.attr.color_bg_fixed_master)
            @Composable fun light_600(): Color = getColorAttribute(R.attr.color_bg_fixed_light_600)
            @Composable fun netural_600(): Color = getColorAttribute(R.attr.color_bg_fixed_netural_600)
            @Composable fun netural_700(): Color = getColorAttribute(R.attr.color_bg_fixed_netural_700)
            @Composable fun netural_800(): Color = getColorAttribute(R.attr.color_bg_fixed_netural_800)
            @Composable fun netural_900(): Color = getColorAttribute(R.attr.color_bg_fixed_netural_900)
            @Composable fun tr_danger(): Color = getColorAttribute(R.attr.color_bg_fixed_tr_danger)
            @Composable fun tr_master(): Color = getColorAttribute(R.attr.color_bg_fixed_tr_master)
            @Composable fun tr_netural(): Color = getColorAttribute(R.attr.color_bg_fixed_tr_netural)
            @Composable fun tr_netural_lighter(): Color = getColorAttribute(R.attr.color_bg_fixed_tr_netural_lighter)
            @Composable fun tr_v1(): Color = getColorAttribute(R.attr.color_bg_fixed_tr_v1)
            @Composable fun tr_v2(): Color = getColorAttribute(R.attr.color_bg_fixed_tr_v2)
            @Composable fun tr_v3(): Color = getColorAttribute(R.attr.color_bg_fixed_tr_v3)
            @Composable fun tr_v4(): Color = getColorAttribute(R.attr.color_bg_fixed_tr_v4)
            @Composable fun v1(): Color = getColorAttribute(R.attr.color_bg_fixed_v1)
            @Composable fun v2(): Color = getColorAttribute(R.attr.color_bg_fixed_v2)
            @Composable fun v3(): Color = getColorAttribute(R.attr.color_bg_fixed_v3)
            @Composable fun v4(): Color = getColorAttribute(R.attr.color_bg_fixed_v4)
            @Composable fun white(): Color = getColorAttribute(R.attr.color_bg_fixed_white)
        }

        /**
         * based and contrast read separate attributes; neither is computed from the other, as in
         * every group here.
         */
        internal object General {
            @Composable fun based(): Color = getColorAttribute(R.attr.color_bg_general_based)
            @Composable fun contrast(): Color = getColorAttribute(R.attr.color_bg_general_contrast)
        }

        /**
         * These names drop the underscore (light300) where Fixed uses light_600, so callers must
         * use the exact spelling shown; the attributes read are color_bg_light_300 and
         * color_bg_light_400.
         */
        internal object Light {
            @Composable fun light300(): Color = getColorAttribute(R.attr.color_bg_light_300)
            @Composable fun light400(): Color = getColorAttribute(R.attr.color_bg_light_400)
        }
    }

    /**
     * One token per border state (default, disabled, error, focus); this object has no notion of
     * which state applies, so the caller selects it.
     */
    internal object Border {
        @Composable fun default(): Color = getColorAttribute(R.attr.color_border_default)
        @Composable fun disabled(): Color = getColorAttribute(R.attr.color_border_disabled)
        @Composable fun error(): Color = getColorAttribute(R.attr.color_border_error)
        @Composable fun focus(): Color = getColorAttribute(R.attr.color_border_focus)
    }

    /**
     * Colours come in p1 and p2 pairs per variant: ten tr_ variants, tr_v1 to tr_v10, and six
     * plain ones, v1 to v6, thirty-two functions in all. Each half of a pair reads its own
     * attribute, so changing one end leaves the other untouched.
     */
    internal object Gradient {

        /**
         * Listed in name order, so tr_v10 comes before tr_v1; the number in the name, not the
         * position, ties a p1 to its p2.
         */
        @Composable fun tr_v10_p1(): Color = getColorAttribute(R.attr.color_gradient_tr_v10_p1)
        @Composable fun tr_v10_p2(): Color = getColorAttribute(R.attr.color_gradient_tr_v10_p2)
        @Composable fun tr_v1_p1(): Color = getColorAttribute(R.attr.color_gradient_tr_v1_p1)
        @Composable fun tr_v1_p2(): Color = getColorAttribute(R.attr.color_gradient_tr_v1_p2)
        @Composable fun tr_v2_p1(): Color = getColorAttribute(R.attr.color_gradient_tr_v2_p1)
        @Composable fun tr_v2_p2(): Color = getColorAttribute(R.attr.color_gradient_tr_v2_p2)
        @Composable fun tr_v3_p1(): Color = getColorAttribute(R.attr.color_gradient_tr_v3_p1)
        @Composable fun tr_v3_p2(): Color = getColorAttribute(R.attr.color_gradient_tr_v3_p2)
        @Composable fun tr_v4_p1(): Color = getColorAttribute(R.attr.color_gradient_tr_v4_p1)
        @Composable fun tr_v4_p2(): Color = getColorAttribute(R.attr.color_gradient_tr_v4_p2)
        @Composable fun tr_v5_p1(): Color = getColorAttribute(R.attr.color_gradient_tr_v5_p1)
        @Composable fun tr_v5_p2(): Color = getColorAttribute(R.attr.color_gradient_tr_v5_p2)
        @Composable fun tr_v6_p1(): Color = getColorAttribute(R.attr.color_gradient_tr_v6_p1)
        @Composable fun tr_v6_p2(): Color = getColorAttribute(R.attr.color_gradient_tr_v6_p2)
        @Composable fun tr_v7_p1(): Color = getColorAttribute(R.attr.color_gradient_tr_v7_p1)
        @Composable fun tr_v7_p2(): Color = getColorAttribute(R.attr.color_gradient_tr_v7_p2)
        @Composable fun tr_v8_p1(): Color = getColorAttribute(R.attr.color_gradient_tr_v8_p1)
        @Composable fun tr_v8_p2(): Color = getColorAttribute(R.attr.color_gradient_tr_v8_p2)
        @Composable fun tr_v9_p1(): Color = getColorAttribute(R.attr.color_gradient_tr_v9_p1)
        @Composable fun tr_v9_p2(): Color = getColorAttribute(R.attr.color_gradient_tr_v9_p2)
        /**
         * The plain series stops at v6, so it has no v7 to v10 to match the tr_ series.
         */
        @Composable fun v1_p1(): Color = getColorAttribute(R.attr.color_gradient_v1_p1)
        @Composable fun v1_p2(): Color = getColorAttribute(R.attr.color_gradient_v1_p2)
        @Composable fun v2_p1(): Color = getColorAttribute(R.attr.color_gradient_v2_p1)
        @Composable fun v2_p2(): Color = getColorAttribute(R.attr.color_gradient_v2_p2)
        @Composable fun v3_p1(): Color = getColorAttribute(R.attr.color_gradient_v3_p1)
        @Composable fun v3_p2(): Color = getColorAttribute(R.attr.color_gradient_v3_p2)
        @Composable fun v4_p1(): Color = getColorAttribute(R.attr.color_gradient_v4_p1)
        @Composable fun v4_p2(): Color = getColorAttribute(R.attr.color_gradient_v4_p2)
        @Composable fun v5_p1(): Color = getColorAttribute(R.attr.color_gradient_v5_p1)
        @Composable fun v5_p2(): Color = getColorAttribute(R.attr.color_gradient_v5_p2)
        @Composable fun v6_p1(): Color = getColorAttribute(R.attr.color_gradient_v6_p1)
        @Composable fun v6_p2(): Color = getColorAttribute(R.attr.color_gradient_v6_p2)
    }

    /**
     * Text adds members of its own through its companion object, so
     * ColorTokens.Text.notification() is called on Text directly while the other text tokens sit
     * one level deeper.
     */
    internal sealed class Text {

        /**
         * big_ and small_ read separate attributes for each variant, so the same variant can
         * differ between the two sizes; only small_ has danger and danger_2.
         */
        internal object Accent {

            @Composable fun big_master(): Color = getColorAttribute(R.attr.color_text_accent_big_master)
            @Composable fun big_v1(): Color = getColorAttribute(R.attr.color_text_accent_big_v1)
            @Composable fun big_v2(): Color = getColorAttribute(R.attr.color_text_accent_big_v2)
            @Composable fun big_v3(): Color = getColorAttribute(R.attr.color_text_accent_big_v3)
            @Composable fun big_v4(): Color = getColorAttribute(R.attr.color_text_accent_big_v4)
            @Composable fun small_danger(): Color = getColorAttribute(R.attr.color_text_accent_small_danger)
            @Composable fun small_danger_2(): Color = getColorAttribute(R.attr.color_text_accent_small_danger_2)
            @Composable fun small_master(): Color = getColorAttribute(R.attr.color_text_accent_small_master)
            @Composable fun small_v1(): Color = getColorAttribute(R.attr.color_text_accent_small_v1)
            @Composable fun small_v2(): Color = getColorAttribute(R.attr.color_text_accent_small_v2)
            @Composable fun small_v3(): Color = getColorAttribute(R.attr.color_text_accent_small_v3)
            @Composable fun small_v4(): Color = getColorAttribute(R.attr.color_text_accent_small_v4)
        }

        /**
         * This group holds the error and disabled states; light and primary also exist in Fixed,
         * but each group reads its own attribute, so same-named tokens can return different
         * colours.
         */
        internal object Default {
            @Composable fun disabled(): Color = getColorAttribute(R.attr.color_text_default_disabled)
            @Composable fun error(): Color = getColorAttribute(R.attr.color_text_default_error)
            @Composable fun light(): Color = getColorAttribute(R.attr.color_text_default_light)
            @Composable fun primary(): Color = getColorAttribute(R.attr.color_text_default_primary)
            @Composable fun subtitle(): Color = getColorAttribute(R.attr.color_text_default_subtitle)
        }

        /**
         * Has subtitle_light and subtitle_lighter where Default has a single subtitle, and v1 to
         * v4 that match the Background.Fixed variants by name only, with separate attributes.
         */
        internal object Fixed {
            @Composable fun light(): Color = getColorAttribute(R.attr.color_text_fixed_light)
            @Composable fun master(): Color = getColorAttribute(R.attr.color_text_fixed_master)
            @Composable fun primary(): Color = getColorAttribute(R.attr.color_text_fixed_primary)
            @Composable fun subtitle_light(): Color = getColorAttribute(R.attr.color_text_fixed_subtitle_light)
            @Composable fun subtitle_lighter(): Color = getColorAttribute(R.attr.color_text_fixed_subtitle_lighter)
            @Composable fun v1(): Color = getColorAttribute(R.attr.color_text_fixed_v1)
            @Composable fun v2(): Color = getColorAttribute(R.attr.color_text_fixed_v2)
            @Composable fun v3(): Color = getColorAttribute(R.attr.color_text_fixed_v3)
            @Composable fun v4(): Color = getColorAttribute(R.attr.color_text_fixed_v4)
        }

        /** Error badge behind a notification mark, and the mark drawn on it. */
        companion object {
            /**
             * Reads the same attribute as Accent.small_danger, so the badge follows that token
             * instead of having an entry of its own.
             */
            @Composable fun notification(): Color = getColorAttribute(R.attr.color_text_accent_small_danger)
            /**
             * Reads the same attribute as Fixed.light, so the mark always matches that text
             * colour; giving either one its own attribute would split them.
             */
            @Composable fun onNotification(): Color = getColorAttribute(R.attr.color_text_fixed_light)
        }
    }

    /**
     * system and system_fade read separate attributes, so the faded form is not derived from
     * system here; any relation between them lives in resources.
     */
    internal object Total {
        @Composable fun system(): Color = getColorAttribute(R.attr.color_total_system)
        @Composable fun system_fade(): Color = getColorAttribute(R.attr.color_total_system_fade)
        @Composable fun tone(): Color = getColorAttribute(R.attr.color_total_tone)
        @Composable fun black(): Color = getColorAttribute(R.attr.color_total_black)
    }
}
