/*
 * Maps drawable resource names to Android resource id ints, one public static final int per name,
 * with no methods and no logic. Some fields carry their value in the declaration, which makes them
 * compile-time constants that javac copies into every class that reads them. The rest are blank
 * finals that get their value once, in the static block at the end. Those blank finals are not
 * constant expressions, so they cannot be case labels in a switch, and reading one from another
 * class first triggers this class's initialization.
 */
package ch.syvavel.android.vanilla;

/**
 * Every value here shares the high sixteen bits 0x7f08. Under Android's resource numbering those
 * bits hold the package and the type, and the low sixteen bits pick the entry, so
 * abc_ab_share_pack_mtrl_alpha at 0x7f080006 is entry 6 of this type. No field depends on another,
 * and nothing creates instances.
 */
public final class R$drawable {

    /**
     * Declarations run in ordinal name order, comparing character codes, and the values rise
     * strictly with that order, from 0x7f080006 here to 0x7f080350 at widget_previous. The steps
     * are not always one: abc_vector_test is 0x7f080059, while the next field, arrow, is
     * 0x7f08005c.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;

    public static final int abc_action_bar_item_background_material = 0x7f080007;

    public static final int abc_btn_borderless_material = 0x7f080008;

    public static final int abc_btn_check_material = 0x7f080009;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;

    public static final int abc_btn_colored_material = 0x7f08000c;

    public static final int abc_btn_default_mtrl_shape = 0x7f08000d;

    public static final int abc_btn_radio_material = 0x7f08000e;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;

    public static final int abc_cab_background_internal_bg = 0x7f080013;

    public static final int abc_cab_background_top_material = 0x7f080014;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;

    public static final int abc_control_background_material = 0x7f080016;

    public static final int abc_dialog_material_background = 0x7f080017;

    public static final int abc_edit_text_material = 0x7f080018;

    public static final int abc_ic_ab_back_material = 0x7f080019;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;

    public static final int abc_ic_clear_material = 0x7f08001b;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;

    public static final int abc_ic_go_search_api_material = 0x7f08001d;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;

    public static final int abc_ic_menu_overflow_material = 0x7f080020;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;

    public static final int abc_ic_search_api_material = 0x7f080024;

    public static final int abc_ic_star_black_16dp = 0x7f080025;

    public static final int abc_ic_star_black_36dp = 0x7f080026;

    public static final int abc_ic_star_black_48dp = 0x7f080027;

    public static final int abc_ic_star_half_black_16dp = 0x7f080028;

    public static final int abc_ic_star_half_black_36dp = 0x7f080029;

    public static final int abc_ic_star_half_black_48dp = 0x7f08002a;

    public static final int abc_ic_voice_search_api_material = 0x7f08002b;

    public static final int abc_item_background_holo_dark = 0x7f08002c;

    public static final int abc_item_background_holo_light = 0x7f08002d;

    public static final int abc_list_divider_material = 0x7f08002e;

    public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;

    public static final int abc_list_focused_holo = 0x7f080030;

    public static final int abc_list_longpressed_holo = 0x7f080031;

    public static final int abc_list_pressed_holo_dark = 0x7f080032;

    public static final int abc_list_pressed_holo_light = 0x7f080033;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;

    public static final int abc_list_selector_disabled_holo_light = 0x7f080037;

    public static final int abc_list_selector_holo_dark = 0x7f080038;

    public static final int abc_list_selector_holo_light = 0x7f080039;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;

    public static final int abc_popup_background_mtrl_mult = 0x7f08003b;

    public static final int abc_ratingbar_indicator_material = 0x7f08003c;

    public static final int abc_ratingbar_material = 0x7f08003d;

    public static final int abc_ratingbar_small_material = 0x7f08003e;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;

    public static final int abc_seekbar_thumb_material = 0x7f080044;

    public static final int abc_seekbar_tick_mark_material = 0x7f080045;

    public static final int abc_seekbar_track_material = 0x7f080046;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;

    public static final int abc_spinner_textfield_background_material = 0x7f080048;

    public static final int abc_switch_thumb_material = 0x7f080049;

    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;

    public static final int abc_tab_indicator_material = 0x7f08004b;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;

    public static final int abc_text_cursor_material = 0x7f08004d;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;

    public static final int abc_textfield_search_material = 0x7f080058;

    public static final int abc_vector_test = 0x7f080059;

    /**
     * This is the first blank final. It has no initializer, so the static block must assign it
     * exactly once or compilation fails. Because it is not a constant expression, javac does not
     * copy 0x7f08005c into callers, and each read loads the field at run time.
     */
    public static final int arrow;

    public static final int arrow_up;

    public static final int avd_hide_password = 0x7f08005f;

    public static final int avd_show_password = 0x7f080060;

    public static final int bg_status_bar = 0x7f080063;

    /**
     * These two follow bg_status_bar in name order, yet the static block gives them 0x7f080080 and
     * 0x7f080081. That is a step of 0x1d above bg_status_bar's 0x7f080063, so adjacent
     * declarations do not imply adjacent numbers.
     */
    public static final int btn_rating_star_off_mtrl_alpha;

    public static final int btn_rating_star_on_mtrl_alpha;

    public static final int design_bottom_navigation_item_background = 0x7f0800bc;

    public static final int design_fab_background = 0x7f0800bd;

    public static final int design_ic_visibility = 0x7f0800be;

    public static final int design_ic_visibility_off = 0x7f0800bf;

    public static final int design_password_eye = 0x7f0800c0;

    public static final int design_snackbar_background = 0x7f0800c1;

    /**
     * Despite its name, this is a real entry with the nonzero value 0x7f0800c4; in Android, the id
     * 0 is the one that means no resource.
     */
    public static final int empty = 0x7f0800c4;

    public static final int fallback_cover;

    public static final int fallback_cover_large;

    public static final int file_document;

    public static final int file_image;

    public static final int file_music;

    public static final int folder;

    /**
     * grabber is a constant, while its neighbours folder and hidden_next are blank finals. So
     * grabber can be a switch case label and those two cannot, even though their values,
     * 0x7f0801ee, 0x7f0801f4 and 0x7f0801f6, sit in one rising run.
     */
    public static final int grabber = 0x7f0801f4;

    public static final int hidden_next;

    public static final int hidden_pause;

    public static final int hidden_play;

    /**
     * The ic_menu_ names mix both kinds. ic_menu_add, ic_menu_moreoverflow_normal_holo_dark,
     * ic_menu_music_library, ic_menu_search_holo and ic_menu_search_material are constants, and
     * the other four are blank finals. All nine still share one sequence: add, moreoverflow and
     * moreoverflow_normal_holo_dark are 0x7f08023d, 0x7f08023e and 0x7f08023f.
     */
    public static final int ic_menu_add = 0x7f08023d;

    public static final int ic_menu_moreoverflow;

    public static final int ic_menu_moreoverflow_normal_holo_dark = 0x7f08023f;

    public static final int ic_menu_music_library = 0x7f080240;

    public static final int ic_menu_preferences;

    public static final int ic_menu_search;

    public static final int ic_menu_search_holo = 0x7f080243;

    public static final int ic_menu_search_material = 0x7f080244;

    public static final int ic_menu_sort_alphabetically;

    public static final int ic_mtrl_chip_checked_black = 0x7f080249;

    public static final int ic_mtrl_chip_checked_circle = 0x7f08024a;

    public static final int ic_mtrl_chip_close_circle = 0x7f08024b;

    public static final int inset_divider = 0x7f0802a6;

    /**
     * All fifteen menu_ fields are blank finals, assigned in the static block between 0x7f0802c2
     * and 0x7f0802db. The run has gaps: menu_artist is 0x7f0802c5 and menu_delete is 0x7f0802c9.
     */
    public static final int menu_add_to_homescreen;

    public static final int menu_add_to_playlist;

    public static final int menu_album;

    public static final int menu_artist;

    public static final int menu_delete;

    public static final int menu_details;

    public static final int menu_edit;

    public static final int menu_enqueue;

    public static final int menu_enqueue_as_next;

    public static final int menu_expand;

    public static final int menu_launch;

    public static final int menu_play;

    public static final int menu_play_all;

    public static final int menu_plugins;

    public static final int menu_remove;

    public static final int mtrl_snackbar_background = 0x7f0802e9;

    public static final int mtrl_tabs_default_indicator = 0x7f0802ea;

    public static final int navigation_empty_icon = 0x7f0802ef;

    /**
     * R$id declares a field with this same name holding 0x7f0901a5, while this one is set to
     * 0x7f0802f3. The type bytes differ, so taking the id from the wrong class gives a number of
     * the other resource type rather than the same value.
     */
    public static final int next;

    public static final int notification_action_background = 0x7f0802f8;

    public static final int notification_bg = 0x7f0802f9;

    public static final int notification_bg_low = 0x7f0802fa;

    public static final int notification_bg_low_normal = 0x7f0802fb;

    public static final int notification_bg_low_pressed = 0x7f0802fc;

    public static final int notification_bg_normal = 0x7f0802fd;

    public static final int notification_bg_normal_pressed = 0x7f0802fe;

    public static final int notification_close = 0x7f0802ff;

    public static final int notification_close_dark = 0x7f080300;

    public static final int notification_icon_background = 0x7f080301;

    public static final int notification_template_icon_bg = 0x7f080302;

    public static final int notification_template_icon_low_bg = 0x7f080303;

    public static final int notification_tile_bg = 0x7f080304;

    public static final int notify_panel_notification_icon_bg = 0x7f080305;

    public static final int pause;

    public static final int play;

    public static final int plugin;

    public static final int preview_widget_d = 0x7f08030c;

    public static final int preview_widget_e = 0x7f08030d;

    public static final int preview_widget_four_long = 0x7f08030e;

    public static final int preview_widget_four_square = 0x7f08030f;

    public static final int preview_widget_four_white = 0x7f080310;

    public static final int preview_widget_one_cell = 0x7f080311;

    /**
     * Of next, pause, play and previous, only previous is a constant; the other three are blank
     * finals. So previous is the only one of the four that javac inlines and the only one usable
     * as a case label.
     */
    public static final int previous = 0x7f080312;

    public static final int random_active;

    /**
     * The four repeat_ fields are blank finals with the consecutive values 0x7f080317 through
     * 0x7f08031a, two above random_active at 0x7f080315.
     */
    public static final int repeat_active;

    public static final int repeat_current_active;

    public static final int repeat_inactive;

    public static final int repeat_inactive_service;

    public static final int shortcut_play = 0x7f08032b;

    public static final int shortcut_random = 0x7f08032c;

    /**
     * shuffle_active through shuffle_inactive_service are four blank finals with the consecutive
     * values 0x7f08032e to 0x7f080331. They come right after the constants shortcut_play and
     * shortcut_random at 0x7f08032b and 0x7f08032c.
     */
    public static final int shuffle_active;

    public static final int shuffle_album_active;

    public static final int shuffle_inactive;

    public static final int shuffle_inactive_service;

    public static final int status_icon;

    /**
     * status_icon and status_scan_0 are blank finals, while status_scan_1 to status_scan_4 are
     * constants. The five scan values are still consecutive: status_scan_0 is 0x7f080336 and
     * status_scan_3 is 0x7f080339, exactly three above. Of the five, only status_scan_0 cannot be
     * a switch case label.
     */
    public static final int status_scan_0;

    public static final int status_scan_1 = 0x7f080337;

    public static final int status_scan_2 = 0x7f080338;

    public static final int status_scan_3 = 0x7f080339;

    public static final int status_scan_4 = 0x7f08033a;

    public static final int stop_current_active;

    public static final int tooltip_frame_dark = 0x7f080340;

    public static final int tooltip_frame_light = 0x7f080341;

    public static final int unbound_ripple_light;

    public static final int vinyl = 0x7f08034b;

    public static final int widget_bg = 0x7f08034c;

    public static final int widget_next = 0x7f08034d;

    /**
     * widget_pause and widget_play are blank finals (0x7f08034e and 0x7f08034f) between the
     * constants widget_next at 0x7f08034d and widget_previous at 0x7f080350. The widget_ ids
     * therefore form one unbroken run from widget_bg at 0x7f08034c, while only three of them are
     * compile-time constants.
     */
    public static final int widget_pause;

    public static final int widget_play;

    public static final int widget_previous = 0x7f080350;

    static {
        // This block runs once, during class initialization, before any other class can read a
        // blank final here. Each line writes a different field and none reads another, so their
        // order has no effect. A new field without an initializer needs a line here, and the
        // compiler rejects a second assignment to the same field.
        arrow = 0x7f08005c;
        arrow_up = 0x7f08005e;
        btn_rating_star_off_mtrl_alpha = 0x7f080080;
        btn_rating_star_on_mtrl_alpha = 0x7f080081;
        fallback_cover = 0x7f0800e3;
        fallback_cover_large = 0x7f0800e4;
        file_document = 0x7f0800e7;
        file_image = 0x7f0800e8;
        file_music = 0x7f0800e9;
        folder = 0x7f0801ee;
        hidden_next = 0x7f0801f6;
        hidden_pause = 0x7f0801f7;
        hidden_play = 0x7f0801f8;
        ic_menu_moreoverflow = 0x7f08023e;
        ic_menu_preferences = 0x7f080241;
        ic_menu_search = 0x7f080242;
        ic_menu_sort_alphabetically = 0x7f080245;
        menu_add_to_homescreen = 0x7f0802c2;
        menu_add_to_playlist = 0x7f0802c3;
        menu_album = 0x7f0802c4;
        menu_artist = 0x7f0802c5;
        menu_delete = 0x7f0802c9;
        menu_details = 0x7f0802ca;
        menu_edit = 0x7f0802cc;
        menu_enqueue = 0x7f0802cd;
        menu_enqueue_as_next = 0x7f0802ce;
        menu_expand = 0x7f0802cf;
        menu_launch = 0x7f0802d3;
        menu_play = 0x7f0802d6;
        menu_play_all = 0x7f0802d7;
        menu_plugins = 0x7f0802d8;
        menu_remove = 0x7f0802db;
        next = 0x7f0802f3;
        pause = 0x7f080306;
        play = 0x7f080307;
        plugin = 0x7f08030a;
        random_active = 0x7f080315;
        repeat_active = 0x7f080317;
        repeat_current_active = 0x7f080318;
        repeat_inactive = 0x7f080319;
        repeat_inactive_service = 0x7f08031a;
        shuffle_active = 0x7f08032e;
        shuffle_album_active = 0x7f08032f;
        shuffle_inactive = 0x7f080330;
        shuffle_inactive_service = 0x7f080331;
        status_icon = 0x7f080335;
        status_scan_0 = 0x7f080336;
        stop_current_active = 0x7f08033b;
        unbound_ripple_light = 0x7f080349;
        widget_pause = 0x7f08034e;
        widget_play = 0x7f08034f;
    }

}
