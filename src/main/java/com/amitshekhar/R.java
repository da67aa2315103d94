package com.amitshekhar;

public final class R {
    private R() {}

    public static final class attr {
        public static final int font = 2130968785;
        public static final int fontProviderAuthority = 2130968787;
        public static final int fontProviderCerts = 2130968788;
        public static final int fontProviderFetchStrategy = 2130968789;
        public static final int fontProviderFetchTimeout = 2130968790;
        public static final int fontProviderPackage = 2130968791;
        public static final int fontProviderQuery = 2130968792;
        public static final int fontStyle = 2130968793;
        public static final int fontWeight = 2130968794;
        private attr() {}
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
        private bool() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099751;
        public static final int notification_icon_bg_color = 2131099752;
        public static final int ripple_material_light = 2131099763;
        public static final int secondary_text_default_material_light = 2131099765;
        private color() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165276;
        public static final int compat_button_inset_vertical_material = 2131165277;
        public static final int compat_button_padding_horizontal_material = 2131165278;
        public static final int compat_button_padding_vertical_material = 2131165279;
        public static final int compat_control_corner_material = 2131165280;
        public static final int notification_action_icon_size = 2131165338;
        public static final int notification_action_text_size = 2131165339;
        public static final int notification_big_circle_margin = 2131165340;
        public static final int notification_content_margin_start = 2131165341;
        public static final int notification_large_icon_height = 2131165342;
        public static final int notification_large_icon_width = 2131165343;
        public static final int notification_main_column_padding_top = 2131165344;
        public static final int notification_media_narrow_margin = 2131165345;
        public static final int notification_right_icon_size = 2131165346;
        public static final int notification_right_side_padding_top = 2131165347;
        public static final int notification_small_icon_background_padding = 2131165348;
        public static final int notification_small_icon_size_as_large = 2131165349;
        public static final int notification_subtext_size = 2131165350;
        public static final int notification_top_pad = 2131165351;
        public static final int notification_top_pad_large_text = 2131165352;
        private dimen() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 2131230898;
        public static final int notification_bg = 2131230899;
        public static final int notification_bg_low = 2131230900;
        public static final int notification_bg_low_normal = 2131230901;
        public static final int notification_bg_low_pressed = 2131230902;
        public static final int notification_bg_normal = 2131230903;
        public static final int notification_bg_normal_pressed = 2131230904;
        public static final int notification_icon_background = 2131230905;
        public static final int notification_template_icon_bg = 2131230906;
        public static final int notification_template_icon_low_bg = 2131230907;
        public static final int notification_tile_bg = 2131230908;
        public static final int notify_panel_notification_icon_bg = 2131230909;
        private drawable() {}
    }

    public static final class id {
        public static final int action_container = 2131361818;
        public static final int action_divider = 2131361820;
        public static final int action_image = 2131361821;
        public static final int action_text = 2131361830;
        public static final int actions = 2131361831;
        public static final int async = 2131361840;
        public static final int blocking = 2131361846;
        public static final int chronometer = 2131361884;
        public static final int forever = 2131361943;
        public static final int icon = 2131361950;
        public static final int icon_group = 2131361951;
        public static final int info = 2131361964;
        public static final int italic = 2131361976;
        public static final int line1 = 2131361988;
        public static final int line3 = 2131361989;
        public static final int normal = 2131362028;
        public static final int notification_background = 2131362030;
        public static final int notification_main_column = 2131362031;
        public static final int notification_main_column_container = 2131362032;
        public static final int right_icon = 2131362076;
        public static final int right_side = 2131362077;
        public static final int text = 2131362153;
        public static final int text2 = 2131362154;
        public static final int time = 2131362166;
        public static final int title = 2131362167;
        private id() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427338;
        private integer() {}
    }

    public static final class layout {
        public static final int notification_action = 2131492937;
        public static final int notification_action_tombstone = 2131492938;
        public static final int notification_template_custom_big = 2131492945;
        public static final int notification_template_icon_group = 2131492946;
        public static final int notification_template_part_chronometer = 2131492950;
        public static final int notification_template_part_time = 2131492951;
        private layout() {}
    }

    public static final class string {
        public static final int PORT_NUMBER = 2131689481;
		public static final int app_name = 2131689517;
		public static final int status_bar_notification_info_overflow = 2131689700;
        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755258;
        public static final int TextAppearance_Compat_Notification_Info = 2131755259;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755261;
        public static final int TextAppearance_Compat_Notification_Time = 2131755264;
        public static final int TextAppearance_Compat_Notification_Title = 2131755266;
        public static final int Widget_Compat_NotificationActionContainer = 2131755388;
        public static final int Widget_Compat_NotificationActionText = 2131755389;
        private style() {}
    }

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamily = {
            2130968787, 2130968788, 2130968789, 2130968790,
            2130968791, 2130968792
        };
        public static final int[] FontFamilyFont = {
            16844082, 16844083, 16844095, 2130968785,
            2130968793, 2130968794
        };
        private styleable() {}
    }
}
