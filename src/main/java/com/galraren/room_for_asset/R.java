package com.galraren.room_for_asset;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 0x7f040179;
        public static final int fontProviderAuthority = 0x7f04017b;
        public static final int fontProviderCerts = 0x7f04017c;
        public static final int fontProviderFetchStrategy = 0x7f04017d;
        public static final int fontProviderFetchTimeout = 0x7f04017e;
        public static final int fontProviderPackage = 0x7f04017f;
        public static final int fontProviderQuery = 0x7f040180;
        public static final int fontStyle = 0x7f040181;
        public static final int fontWeight = 0x7f040183;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f050000;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f0600e7;
        public static final int notification_icon_bg_color = 0x7f0600e8;
        public static final int ripple_material_light = 0x7f0600f6;
        public static final int secondary_text_default_material_light = 0x7f0600f8;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f070069;
        public static final int compat_button_inset_vertical_material = 0x7f07006a;
        public static final int compat_button_padding_horizontal_material = 0x7f07006b;
        public static final int compat_button_padding_vertical_material = 0x7f07006c;
        public static final int compat_control_corner_material = 0x7f07006d;
        public static final int notification_action_icon_size = 0x7f070197;
        public static final int notification_action_text_size = 0x7f070198;
        public static final int notification_big_circle_margin = 0x7f070199;
        public static final int notification_content_margin_start = 0x7f07019a;
        public static final int notification_large_icon_height = 0x7f07019b;
        public static final int notification_large_icon_width = 0x7f07019c;
        public static final int notification_main_column_padding_top = 0x7f07019d;
        public static final int notification_media_narrow_margin = 0x7f07019e;
        public static final int notification_right_icon_size = 0x7f07019f;
        public static final int notification_right_side_padding_top = 0x7f0701a0;
        public static final int notification_small_icon_background_padding = 0x7f0701a1;
        public static final int notification_small_icon_size_as_large = 0x7f0701a2;
        public static final int notification_subtext_size = 0x7f0701a3;
        public static final int notification_top_pad = 0x7f0701a4;
        public static final int notification_top_pad_large_text = 0x7f0701a5;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f08010a;
        public static final int notification_bg = 0x7f08010b;
        public static final int notification_bg_low = 0x7f08010c;
        public static final int notification_bg_low_normal = 0x7f08010d;
        public static final int notification_bg_low_pressed = 0x7f08010e;
        public static final int notification_bg_normal = 0x7f08010f;
        public static final int notification_bg_normal_pressed = 0x7f080110;
        public static final int notification_icon_background = 0x7f080111;
        public static final int notification_template_icon_bg = 0x7f080112;
        public static final int notification_template_icon_low_bg = 0x7f080113;
        public static final int notification_tile_bg = 0x7f080114;
        public static final int notify_panel_notification_icon_bg = 0x7f080115;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 0x7f0a0038;
        public static final int action_divider = 0x7f0a003a;
        public static final int action_image = 0x7f0a003b;
        public static final int action_text = 0x7f0a0041;
        public static final int actions = 0x7f0a0042;
        public static final int async = 0x7f0a004e;
        public static final int blocking = 0x7f0a005d;
        public static final int chronometer = 0x7f0a007d;
        public static final int forever = 0x7f0a00d6;
        public static final int icon = 0x7f0a00e7;
        public static final int icon_group = 0x7f0a00e8;
        public static final int info = 0x7f0a00ed;
        public static final int italic = 0x7f0a00f1;
        public static final int line1 = 0x7f0a010f;
        public static final int line3 = 0x7f0a0110;
        public static final int normal = 0x7f0a0162;
        public static final int notification_background = 0x7f0a0163;
        public static final int notification_main_column = 0x7f0a0164;
        public static final int notification_main_column_container = 0x7f0a0165;
        public static final int right_icon = 0x7f0a018f;
        public static final int right_side = 0x7f0a0190;
        public static final int text = 0x7f0a0202;
        public static final int text2 = 0x7f0a0203;
        public static final int time = 0x7f0a0215;
        public static final int title = 0x7f0a0216;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f0b0015;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 0x7f0d0075;
        public static final int notification_action_tombstone = 0x7f0d0076;
        public static final int notification_template_custom_big = 0x7f0d007d;
        public static final int notification_template_icon_group = 0x7f0d007e;
        public static final int notification_template_part_chronometer = 0x7f0d0082;
        public static final int notification_template_part_time = 0x7f0d0083;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f10001e;
        public static final int status_bar_notification_info_overflow = 0x7f1000b7;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f11017b;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f11017c;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f11017e;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f110181;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f110183;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f110270;
        public static final int Widget_Compat_NotificationActionText = 0x7f110271;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {0x7f04017b, 0x7f04017c, 0x7f04017d, 0x7f04017e, 0x7f04017f, 0x7f040180};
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
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {0x01010532, 0x01010533, 0x0101053f,
                0x0101056f, 0x01010570, 0x7f040179, 0x7f040181, 0x7f040182, 0x7f040183, 0x7f040373};

        private styleable() {
        }
    }
}
