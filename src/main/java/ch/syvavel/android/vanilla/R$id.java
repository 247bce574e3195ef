/*
 * Maps view and other id resource names to Android resource id ints, one public static final int
 * per name, in a final class with no methods. Every value has the high bytes 0x7f09, so none can
 * equal a drawable id, whose values all start with 0x7f08. Some fields carry their value in the
 * declaration and are compile-time constants that javac copies into callers. The rest are blank
 * finals set once in the static block at the end, so they are read at run time and cannot be
 * switch case labels.
 */
package ch.syvavel.android.vanilla;

/**
 * Declaration order is ordinal by name, comparing character codes, so uppercase letters and digits
 * sort before underscore and underscore sorts before lowercase. For example, contentPanel
 * (0x7f09007c) precedes content_controls (0x7f09007d), and check_box (0x7f090060) precedes
 * checkbox (0x7f090061). Values rise strictly in that order.
 */
public final class R$id {

    /**
     * The nineteen fields from action_bar through activity_chooser_view_content hold consecutive
     * values, 0x7f090008 up to 0x7f09001a, so each step of one field here is a step of one in
     * value.
     */
    public static final int action_bar = 0x7f090008;

    public static final int action_bar_activity_content = 0x7f090009;

    public static final int action_bar_container = 0x7f09000a;

    public static final int action_bar_root = 0x7f09000b;

    public static final int action_bar_spinner = 0x7f09000c;

    public static final int action_bar_subtitle = 0x7f09000d;

    public static final int action_bar_title = 0x7f09000e;

    public static final int action_container = 0x7f09000f;

    public static final int action_context_bar = 0x7f090010;

    public static final int action_divider = 0x7f090011;

    public static final int action_image = 0x7f090012;

    public static final int action_menu_divider = 0x7f090013;

    public static final int action_menu_presenter = 0x7f090014;

    public static final int action_mode_bar = 0x7f090015;

    public static final int action_mode_bar_stub = 0x7f090016;

    public static final int action_mode_close_button = 0x7f090017;

    public static final int action_text = 0x7f090018;

    public static final int actions = 0x7f090019;

    public static final int activity_chooser_view_content = 0x7f09001a;

    public static final int add = 0x7f090022;

    /**
     * album is the first blank final, assigned 0x7f090025 in the static block. Reading R$id.album
     * from another class makes the JVM initialize R$id first, which runs that block. Reading a
     * constant such as action_bar does not, because javac has already substituted 0x7f090008 at
     * the call site.
     */
    public static final int album;

    public static final int alertTitle = 0x7f090026;

    public static final int artist;

    public static final int async = 0x7f09002d;

    public static final int auto = 0x7f090031;

    public static final int blocking = 0x7f090035;

    public static final int bottom = 0x7f090037;

    public static final int bottombar_controls;

    public static final int buttonPanel = 0x7f090051;

    /**
     * buttons, cancel and cancel_button are blank finals at 0x7f090052, 0x7f090053 and 0x7f090055.
     * buttonPanel, just before them, is the constant 0x7f090051, so both kinds share the same
     * rising sequence.
     */
    public static final int buttons;

    public static final int cancel;

    public static final int cancel_button;

    public static final int center = 0x7f09005a;

    public static final int check_box;

    public static final int checkbox;

    public static final int chronometer = 0x7f090063;

    public static final int clickRemove = 0x7f090067;

    public static final int close;

    public static final int composer;

    public static final int container = 0x7f09007a;

    public static final int content;

    public static final int contentPanel = 0x7f09007c;

    public static final int content_controls;

    public static final int coordinator = 0x7f09007e;

    public static final int cover;

    public static final int cover_view;

    public static final int custom = 0x7f090087;

    public static final int customPanel = 0x7f090088;

    public static final int decor_content_parent = 0x7f09008c;

    public static final int default_activity_button = 0x7f09008d;

    public static final int delete;

    public static final int design_bottom_sheet = 0x7f090093;

    public static final int design_menu_item_action_area = 0x7f090094;

    public static final int design_menu_item_action_area_stub = 0x7f090095;

    public static final int design_menu_item_text = 0x7f090096;

    public static final int design_navigation_view = 0x7f090097;

    /**
     * done, dragger, dragger_padder and duration are blank finals with the consecutive values
     * 0x7f0900a0 through 0x7f0900a3.
     */
    public static final int done;

    public static final int dragger;

    public static final int dragger_padder;

    public static final int duration;

    public static final int edit;

    public static final int edit_button;

    public static final int edit_query = 0x7f0900aa;

    public static final int elapsed;

    public static final int end = 0x7f0900ad;

    public static final int end_action;

    public static final int enqueue;

    public static final int expand_activities_button = 0x7f0900cd;

    public static final int expanded_menu = 0x7f0900ce;

    public static final int filepath;

    public static final int fill = 0x7f0900d2;

    public static final int filled = 0x7f0900d5;

    public static final int fixed = 0x7f0900d7;

    public static final int flingRemove = 0x7f0900da;

    public static final int forever = 0x7f0900dc;

    public static final int format;

    public static final int frameLayout1 = 0x7f0900e1;

    public static final int genre;

    public static final int ghost_view = 0x7f0900e6;

    public static final int group_divider = 0x7f0900eb;

    public static final int home = 0x7f0900ef;

    /**
     * hours, minutes and seconds are blank finals at 0x7f0900f2, 0x7f09018c and 0x7f09023d. Their
     * numbers follow name order among all ids, so they are not spaced by any fixed step.
     */
    public static final int hours;

    /**
     * icon is a blank final at 0x7f0900f4, and icon_group right after it is a constant at
     * 0x7f0900f5. Whether a field is a constant has no bearing on where its value falls.
     */
    public static final int icon;

    public static final int icon_group = 0x7f0900f5;

    public static final int image = 0x7f0900f8;

    public static final int info = 0x7f0900fc;

    public static final int info_table;

    public static final int italic = 0x7f090100;

    public static final int item_touch_helper_previous_elevation = 0x7f090108;

    public static final int labeled = 0x7f090124;

    public static final int largeLabel = 0x7f090126;

    public static final int left = 0x7f090128;

    public static final int limiter_layout;

    public static final int limiter_scroller;

    public static final int line1 = 0x7f09012c;

    public static final int line3 = 0x7f09012d;

    public static final int linearLayout1 = 0x7f09012e;

    public static final int list;

    public static final int listMode = 0x7f090130;

    public static final int list_item = 0x7f090132;

    public static final int masked = 0x7f090151;

    /**
     * The ten media_ fields hold the consecutive values 0x7f090174 through 0x7f09017d and are all
     * assigned in the static block. So none of them can be a switch case label, and every use
     * reads the field at run time.
     */
    public static final int media_directories;

    public static final int media_scan_drop_db;

    public static final int media_scan_force_bastp;

    public static final int media_scan_full;

    public static final int media_scan_group_albums;

    public static final int media_stats_library_playtime;

    public static final int media_stats_listen_playtime;

    public static final int media_stats_progress_bar;

    public static final int media_stats_progress_text;

    public static final int media_stats_tracks;

    public static final int message = 0x7f090187;

    public static final int mini = 0x7f09018b;

    public static final int minutes;

    public static final int mtrl_child_content_container = 0x7f090192;

    public static final int mtrl_internal_children_alpha_tag = 0x7f090193;

    public static final int multiply = 0x7f090194;

    public static final int navigation_header_container = 0x7f09019d;

    /**
     * Set to 0x7f0901a5 below, while R$drawable has its own next at 0x7f0802f3. The same name in
     * the two classes refers to different numbers of different resource types.
     */
    public static final int next;

    public static final int none = 0x7f0901b2;

    public static final int normal = 0x7f0901b3;

    public static final int notification_background = 0x7f0901b5;

    public static final int notification_main_column = 0x7f0901b6;

    public static final int notification_main_column_container = 0x7f0901b7;

    public static final int onDown = 0x7f0901b9;

    public static final int onLongPress = 0x7f0901ba;

    public static final int onMove = 0x7f0901bb;

    public static final int outline = 0x7f0901be;

    public static final int pager;

    public static final int parallax = 0x7f0901c2;

    public static final int parentPanel = 0x7f0901c4;

    public static final int parent_matrix = 0x7f0901c5;

    public static final int path;

    public static final int path_display;

    public static final int permission_request_button = 0x7f0901cc;

    public static final int permission_request_title = 0x7f0901cd;

    public static final int pin = 0x7f0901ce;

    /**
     * play (0x7f0901cf) is a blank final, directly after the constant pin (0x7f0901ce).
     * play_pause, pmark, previous and progress are also blank finals, at 0x7f0901d2, 0x7f0901d7,
     * 0x7f0901db and 0x7f0901de.
     */
    public static final int play;

    public static final int play_pause;

    public static final int pmark;

    public static final int previous;

    public static final int progress;

    public static final int progress_circular = 0x7f0901e1;

    public static final int progress_horizontal = 0x7f0901e2;

    /**
     * queue, queue_pos and queue_slider take the consecutive values 0x7f0901e5, 0x7f0901e6 and
     * 0x7f0901e7. The middle one is a blank final and the outer two are constants.
     */
    public static final int queue = 0x7f0901e5;

    public static final int queue_pos;

    public static final int queue_slider = 0x7f0901e7;

    public static final int radio = 0x7f0901ea;

    public static final int replaygain;

    public static final int restore_default;

    public static final int reverse_sort;

    public static final int right = 0x7f090204;

    public static final int right_icon = 0x7f090205;

    public static final int right_side = 0x7f090206;

    public static final int save_button;

    public static final int save_image_matrix = 0x7f090225;

    public static final int save_non_transition_alpha = 0x7f090226;

    public static final int save_scale_type = 0x7f090227;

    public static final int screen = 0x7f090228;

    public static final int scrollIndicatorDown = 0x7f09022a;

    public static final int scrollIndicatorUp = 0x7f09022b;

    public static final int scrollView = 0x7f09022c;

    public static final int scrollable = 0x7f09022d;

    public static final int search_badge = 0x7f09022f;

    public static final int search_bar = 0x7f090230;

    public static final int search_button = 0x7f090231;

    public static final int search_close_btn = 0x7f090233;

    public static final int search_edit_frame = 0x7f090235;

    public static final int search_go_btn = 0x7f090236;

    public static final int search_mag_icon = 0x7f090238;

    public static final int search_plate = 0x7f090239;

    public static final int search_src_text = 0x7f09023a;

    /**
     * search_view is the only blank final among the search_ ids. Its value, 0x7f09023b, falls
     * between search_src_text at 0x7f09023a and search_voice_btn at 0x7f09023c, which are both
     * constants.
     */
    public static final int search_view;

    public static final int search_voice_btn = 0x7f09023c;

    public static final int seconds;

    public static final int seek_bar;

    public static final int select_dialog_listview = 0x7f09023f;

    public static final int selected = 0x7f090241;

    public static final int shortcut = 0x7f090246;

    public static final int shuffle;

    public static final int sliding_tabs;

    public static final int sliding_view;

    public static final int smallLabel = 0x7f090251;

    public static final int snackbar_action = 0x7f090252;

    public static final int snackbar_text = 0x7f090253;

    public static final int spacer = 0x7f090258;

    public static final int split_action_bar = 0x7f09025a;

    public static final int src_atop = 0x7f09025d;

    public static final int src_in = 0x7f09025e;

    public static final int src_over = 0x7f09025f;

    public static final int start = 0x7f090263;

    public static final int start_button;

    public static final int stretch = 0x7f09026c;

    public static final int submenuarrow = 0x7f09026d;

    public static final int submit_area = 0x7f09026e;

    public static final int tabMode = 0x7f090276;

    public static final int tag_transition_group = 0x7f090277;

    public static final int tag_unhandled_key_event_manager = 0x7f090278;

    public static final int tag_unhandled_key_listeners = 0x7f090279;

    /**
     * text is a blank final set to 0x7f09027a, while text2 is the constant 0x7f09027b, one above
     * it.
     */
    public static final int text;

    public static final int text2 = 0x7f09027b;

    public static final int textSpacerNoButtons = 0x7f09027c;

    public static final int textSpacerNoTitle = 0x7f09027d;

    public static final int text_input_password_toggle = 0x7f090281;

    public static final int text_layout;

    public static final int textinput_counter = 0x7f090283;

    public static final int textinput_error = 0x7f090284;

    public static final int textinput_helper_text = 0x7f090285;

    public static final int time = 0x7f09028c;

    public static final int title;

    public static final int titleDividerNoCustom = 0x7f090291;

    public static final int title_template = 0x7f090292;

    public static final int top = 0x7f09029a;

    public static final int topPanel = 0x7f09029b;

    public static final int touch_outside = 0x7f09029f;

    public static final int track;

    public static final int transition_current_scene = 0x7f0902a1;

    public static final int transition_layout_save = 0x7f0902a2;

    public static final int transition_position = 0x7f0902a3;

    public static final int transition_scene_layoutid_cache = 0x7f0902a4;

    public static final int transition_transform = 0x7f0902a5;

    public static final int uniform = 0x7f0902c9;

    public static final int unlabeled = 0x7f0902cb;

    public static final int up = 0x7f0902cc;

    public static final int value;

    public static final int view_offset_helper = 0x7f0902d4;

    /**
     * Both vinyl fields are constants, this one 0x7f0902d8 and R$drawable's 0x7f08034b. javac
     * inlines each at its call sites, so a use picks up whichever class it names.
     */
    public static final int vinyl = 0x7f0902d8;

    public static final int visible = 0x7f0902d9;

    public static final int wrap_content = 0x7f0902e3;

    /**
     * year is last in name order and, as set below, holds the highest value here, 0x7f0902e4.
     */
    public static final int year;

    static {
        // This block runs once, when R$id is initialized, and its assignments follow the same name
        // order as the declarations. Each blank final above must get exactly one assignment here,
        // since Java rejects a static final field left unassigned or assigned twice. No line reads
        // another field, so reordering them changes nothing.
        album = 0x7f090025;
        artist = 0x7f09002c;
        bottombar_controls = 0x7f090039;
        buttons = 0x7f090052;
        cancel = 0x7f090053;
        cancel_button = 0x7f090055;
        check_box = 0x7f090060;
        checkbox = 0x7f090061;
        close = 0x7f09006b;
        composer = 0x7f090078;
        content = 0x7f09007b;
        content_controls = 0x7f09007d;
        cover = 0x7f090084;
        cover_view = 0x7f090085;
        delete = 0x7f09008e;
        done = 0x7f0900a0;
        dragger = 0x7f0900a1;
        dragger_padder = 0x7f0900a2;
        duration = 0x7f0900a3;
        edit = 0x7f0900a8;
        edit_button = 0x7f0900a9;
        elapsed = 0x7f0900ac;
        end_action = 0x7f0900ae;
        enqueue = 0x7f0900b0;
        filepath = 0x7f0900d1;
        format = 0x7f0900dd;
        genre = 0x7f0900e4;
        hours = 0x7f0900f2;
        icon = 0x7f0900f4;
        info_table = 0x7f0900fd;
        limiter_layout = 0x7f09012a;
        limiter_scroller = 0x7f09012b;
        list = 0x7f09012f;
        media_directories = 0x7f090174;
        media_scan_drop_db = 0x7f090175;
        media_scan_force_bastp = 0x7f090176;
        media_scan_full = 0x7f090177;
        media_scan_group_albums = 0x7f090178;
        media_stats_library_playtime = 0x7f090179;
        media_stats_listen_playtime = 0x7f09017a;
        media_stats_progress_bar = 0x7f09017b;
        media_stats_progress_text = 0x7f09017c;
        media_stats_tracks = 0x7f09017d;
        minutes = 0x7f09018c;
        next = 0x7f0901a5;
        pager = 0x7f0901c1;
        path = 0x7f0901c6;
        path_display = 0x7f0901c7;
        play = 0x7f0901cf;
        play_pause = 0x7f0901d2;
        pmark = 0x7f0901d7;
        previous = 0x7f0901db;
        progress = 0x7f0901de;
        queue_pos = 0x7f0901e6;
        replaygain = 0x7f090200;
        restore_default = 0x7f090201;
        reverse_sort = 0x7f090203;
        save_button = 0x7f090224;
        search_view = 0x7f09023b;
        seconds = 0x7f09023d;
        seek_bar = 0x7f09023e;
        shuffle = 0x7f09024a;
        sliding_tabs = 0x7f09024e;
        sliding_view = 0x7f09024f;
        start_button = 0x7f090264;
        text = 0x7f09027a;
        text_layout = 0x7f090282;
        title = 0x7f090290;
        track = 0x7f0902a0;
        value = 0x7f0902ce;
        year = 0x7f0902e4;
    }
}
