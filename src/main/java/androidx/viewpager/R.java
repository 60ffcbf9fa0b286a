package androidx.viewpager;

public final class R {
    private R() {

    }

    public static final class attr {
        public static final int alpha = 2130968630;
        public static final int font = 2130969469;
        public static final int fontProviderAuthority = 2130969471;
        public static final int fontProviderCerts = 2130969472;
        public static final int fontProviderFetchStrategy = 2130969474;
        public static final int fontProviderFetchTimeout = 2130969475;
        public static final int fontProviderPackage = 2130969476;
        public static final int fontProviderQuery = 2130969477;
        public static final int fontStyle = 2130969479;
        public static final int fontVariationSettings = 2130969480;
        public static final int fontWeight = 2130969481;
        public static final int ttcIndex = 2130970580;
        private attr() {

        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131101258;
        public static final int notification_icon_bg_color = 2131101259;
        public static final int ripple_material_light = 2131101651;
        public static final int secondary_text_default_material_light = 2131101665;
        private color() {

        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131166063;
        public static final int compat_button_inset_vertical_material = 2131166064;
        public static final int compat_button_padding_horizontal_material = 2131166065;
        public static final int compat_button_padding_vertical_material = 2131166066;
        public static final int compat_control_corner_material = 2131166067;
        public static final int compat_notification_large_icon_max_height = 2131166068;
        public static final int compat_notification_large_icon_max_width = 2131166069;
        public static final int notification_action_icon_size = 2131166840;
        public static final int notification_action_text_size = 2131166841;
        public static final int notification_big_circle_margin = 2131166842;
        public static final int notification_content_margin_start = 2131166843;
        public static final int notification_large_icon_height = 2131166844;
        public static final int notification_large_icon_width = 2131166845;
        public static final int notification_main_column_padding_top = 2131166846;
        public static final int notification_media_narrow_margin = 2131166847;
        public static final int notification_right_icon_size = 2131166848;
        public static final int notification_right_side_padding_top = 2131166849;
        public static final int notification_small_icon_background_padding = 2131166850;
        public static final int notification_small_icon_size_as_large = 2131166851;
        public static final int notification_subtext_size = 2131166852;
        public static final int notification_top_pad = 2131166853;
        public static final int notification_top_pad_large_text = 2131166854;
        private dimen() {

        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131233406;
        public static final int notification_bg = 2131233407;
        public static final int notification_bg_low = 2131233408;
        public static final int notification_bg_low_normal = 2131233409;
        public static final int notification_bg_low_pressed = 2131233410;
        public static final int notification_bg_normal = 2131233411;
        public static final int notification_bg_normal_pressed = 2131233412;
        public static final int notification_icon_background = 2131233413;
        public static final int notification_template_icon_bg = 2131233415;
        public static final int notification_template_icon_low_bg = 2131233416;
        public static final int notification_tile_bg = 2131233417;
        public static final int notify_panel_notification_icon_bg = 2131233418;
        private drawable() {

        }
    }

    public static final class id {
        public static final int action_container = 2131427399;
        public static final int action_divider = 2131427401;
        public static final int action_image = 2131427402;
        public static final int action_text = 2131427408;
        public static final int actions = 2131427409;
        public static final int async = 2131427498;
        public static final int blocking = 2131427573;
        public static final int chronometer = 2131427868;
        public static final int forever = 2131428598;
        public static final int icon = 2131428759;
        public static final int icon_group = 2131428769;
        public static final int info = 2131428875;
        public static final int italic = 2131428926;
        public static final int line1 = 2131429279;
        public static final int line3 = 2131429281;
        public static final int normal = 2131429620;
        public static final int notification_background = 2131429623;
        public static final int notification_main_column = 2131429624;
        public static final int notification_main_column_container = 2131429625;
        public static final int right_icon = 2131429882;
        public static final int right_side = 2131429883;
        public static final int tag_transition_group = 2131430281;
        public static final int tag_unhandled_key_event_manager = 2131430282;
        public static final int tag_unhandled_key_listeners = 2131430283;
        public static final int text = 2131430299;
        public static final int text2 = 2131430300;
        public static final int time = 2131430453;
        public static final int title = 2131430457;
        private id() {

        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131492946;
        private integer() {

        }
    }

    public static final class layout {
        public static final int notification_action = 2131624984;
        public static final int notification_action_tombstone = 2131624985;
        public static final int notification_template_custom_big = 2131624992;
        public static final int notification_template_icon_group = 2131624993;
        public static final int notification_template_part_chronometer = 2131624997;
        public static final int notification_template_part_time = 2131624998;
        private layout() {

        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2132022405;
        private string() {

        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132083399;
        public static final int TextAppearance_Compat_Notification_Info = 2132083400;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132083402;
        public static final int TextAppearance_Compat_Notification_Time = 2132083405;
        public static final int TextAppearance_Compat_Notification_Title = 2132083407;
        public static final int Widget_Compat_NotificationActionContainer = 2132083888;
        public static final int Widget_Compat_NotificationActionText = 2132083889;
        private style() {

        }
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968630, 2130969620};
        public static final int[] FontFamily = new int[]{2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478};
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969469, 2130969479, 2130969480, 2130969481, 2130970580};
        public static final int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = new int[]{16843173, 16844052};
        private styleable() {

        }
    }
}
