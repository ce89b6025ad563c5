package android.support.transition;

public final class R {
    public static final class layout {
        public static final int notification_action = 2130968843;
        public static final int notification_action_tombstone = 2130968844;
        public static final int notification_media_action = 2130968846;
        public static final int notification_media_cancel_action = 2130968847;
        public static final int notification_template_big_media = 2130968848;
        public static final int notification_template_big_media_custom = 2130968849;
        public static final int notification_template_big_media_narrow = 2130968850;
        public static final int notification_template_big_media_narrow_custom = 2130968851;
        public static final int notification_template_custom_big = 2130968852;
        public static final int notification_template_icon_group = 2130968853;
        public static final int notification_template_lines_media = 2130968854;
        public static final int notification_template_media = 2130968855;
        public static final int notification_template_media_custom = 2130968856;
        public static final int notification_template_part_chronometer = 2130968857;
        public static final int notification_template_part_time = 2130968858;
    }

    public static final class id {
        public static final int action0 = 2131756002;
        public static final int media_actions = 2131756005;
        public static final int status_bar_latest_event_content = 2131756004;
        public static final int cancel_action = 2131756003;
        public static final int action_divider = 2131756006;
        public static final int end_padder = 2131756015;
        public static final int chronometer = 2131755798;
        public static final int time = 2131755640;
        public static final int title = 2131755028;
        public static final int text = 2131755024;
        public static final int action_text = 2131755997;
        public static final int action_image = 2131755996;
        public static final int action_container = 2131755995;
        public static final int text2 = 2131755025;
        public static final int icon = 2131755116;
        public static final int right_icon = 2131756012;
        public static final int icon_group = 2131756014;
        public static final int actions = 2131756013;
        public static final int notification_background = 2131756011;
        public static final int info = 2131756010;
        public static final int notification_main_column = 2131756008;
        public static final int notification_main_column_container = 2131756007;
        public static final int right_side = 2131756009;
        public static final int line1 = 2131755015;
        public static final int line3 = 2131755016;
        public static final int async = 2131755089;
        public static final int blocking = 2131755090;
        public static final int forever = 2131755091;
        public static final int italic = 2131755092;
        public static final int normal = 2131755046;
        public static final int ghost_view = 2131755012;
        public static final int parent_matrix = 2131755017;
        public static final int save_image_matrix = 2131755020;
        public static final int save_non_transition_alpha = 2131755021;
        public static final int save_scale_type = 2131755022;
        public static final int transition_current_scene = 2131755029;
        public static final int transition_layout_save = 2131755030;
        public static final int transition_position = 2131755031;
        public static final int transition_scene_layoutid_cache = 2131755032;
        public static final int transition_transform = 2131755033;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131558410;
        public static final int cancel_button_image_alpha = 2131558406;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131623936;
        public static final int notification_icon_bg_color = 2131624060;
        public static final int notification_material_background_media_default_color = 2131624061;
        public static final int primary_text_default_material_dark = 2131624077;
        public static final int ripple_material_light = 2131624096;
        public static final int secondary_text_default_material_dark = 2131624103;
        public static final int secondary_text_default_material_light = 2131624104;
    }

    public static final class dimen {
        public static final int notification_subtext_size = 2131296446;
        public static final int notification_top_pad = 2131296447;
        public static final int notification_top_pad_large_text = 2131296448;
        public static final int notification_small_icon_size_as_large = 2131296445;
        public static final int notification_small_icon_background_padding = 2131296444;
        public static final int notification_right_icon_size = 2131296443;
        public static final int notification_large_icon_width = 2131296442;
        public static final int notification_large_icon_height = 2131296441;
        public static final int notification_big_circle_margin = 2131296440;
        public static final int notification_action_text_size = 2131296439;
        public static final int notification_action_icon_size = 2131296438;
        public static final int compat_control_corner_material = 2131296384;
        public static final int compat_button_padding_vertical_material = 2131296383;
        public static final int compat_button_padding_horizontal_material = 2131296382;
        public static final int compat_button_inset_vertical_material = 2131296381;
        public static final int compat_button_inset_horizontal_material = 2131296380;
        public static final int notification_right_side_padding_top = 2131296308;
        public static final int notification_media_narrow_margin = 2131296312;
        public static final int notification_main_column_padding_top = 2131296311;
        public static final int notification_content_margin_start = 2131296310;
    }

    public static final class drawable {
        public static final int notification_action_background = 2130838152;
        public static final int notification_bg = 2130838153;
        public static final int notification_bg_low = 2130838154;
        public static final int notification_bg_low_normal = 2130838155;
        public static final int notification_bg_low_pressed = 2130838156;
        public static final int notification_bg_normal = 2130838157;
        public static final int notification_bg_normal_pressed = 2130838158;
        public static final int notification_icon_background = 2130838159;
        public static final int notification_template_icon_bg = 2130838290;
        public static final int notification_template_icon_low_bg = 2130838291;
        public static final int notification_tile_bg = 2130838160;
        public static final int notify_panel_notification_icon_bg = 2130838161;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131361812;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification_Time = 2131427475;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131427476;
        public static final int TextAppearance_Compat_Notification_Title = 2131427477;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131427478;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131427473;
        public static final int TextAppearance_Compat_Notification_Info = 2131427472;
        public static final int Widget_Compat_NotificationActionContainer = 2131427479;
        public static final int Widget_Compat_NotificationActionText = 2131427480;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131427625;
        public static final int TextAppearance_Compat_Notification_Media = 2131427474;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131427624;
        public static final int TextAppearance_Compat_Notification = 2131427471;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131492864;
    }

    public static final class styleable {
        public static final int[] FontFamily = new int[]{2130772289, 2130772290, 2130772291, 2130772292, 2130772293, 2130772294};
        public static final int[] FontFamilyFont = new int[]{2130772295, 2130772296, 2130772297};
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamilyFont_font = 1;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderQuery = 2;
        public static final int FontFamilyFont_fontStyle = 0;
        public static final int FontFamily_fontProviderPackage = 1;
    }

    public static final class attr {
        public static final int fontProviderFetchStrategy = 2130772293;
        public static final int fontProviderFetchTimeout = 2130772294;
        public static final int fontProviderPackage = 2130772290;
        public static final int fontWeight = 2130772297;
        public static final int font = 2130772296;
        public static final int fontProviderQuery = 2130772291;
        public static final int fontStyle = 2130772295;
        public static final int fontProviderAuthority = 2130772289;
        public static final int fontProviderCerts = 2130772292;
    }
}
