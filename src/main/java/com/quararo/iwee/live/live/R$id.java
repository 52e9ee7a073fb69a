/*
 * Declares named integer identifiers as compile-time constants, with no methods, no mutable state
 * and no required call order. Other code reads a field such as R$id.title and passes the number to
 * any API that takes an identifier, for example a view lookup or a keyed tag. Each value is a
 * positive 32-bit int: the first field, 2131361793, is 0x7F0A0001, meaning high byte 0x7F, next
 * byte 0x0A and low 16 bits 0x0001. The last field, 2131364153, is 0x7F0A0939, so the values
 * listed here lie in one span whose low 16 bits run from 1 to 2361.
 */
package com.quararo.iwee.live.live;

/**
 * The fields are static final ints initialised with literals, so Java treats them as constant
 * expressions. A class that refers to one copies the number into its own bytecode, which means
 * editing a value here reaches only the callers that are recompiled against this class. The same
 * property lets these names serve as case labels in a switch statement. The class is final and
 * declares no constructor, so it gets only Java's default public no-argument constructor. An
 * instance would carry no state, and all use goes through the static fields.
 */
public final class R$id {
    /**
     * Values rise with the order of declaration in this stretch, but the step is not always one.
     * BOTTOM_START is 2131361794 and Backward is 2131361795, yet Clear jumps to 2131361797. Code
     * must therefore never derive one identifier from another by adding an offset; it should
     * always read the named field.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int Backward = 2131361795;
    public static final int Clear = 2131361797;
    /**
     * Names are case-sensitive and each spelling is its own field with its own number. FILL is
     * 2131361798 while fill is 2131362325, and Scale is 2131361812 while scale is 2131363324.
     * Picking the wrong case compiles without error but hands a different identifier to the API.
     */
    public static final int FILL = 2131361798;
    public static final int FixedBehind = 2131361800;
    public static final int FixedFront = 2131361801;
    public static final int Forward = 2131361802;
    public static final int MatchLayout = 2131361804;
    public static final int NO_DEBUG = 2131361805;
    public static final int SHOW_ALL = 2131361807;
    public static final int SHOW_PATH = 2131361808;
    public static final int SHOW_PROGRESS = 2131361809;
    public static final int STROKE = 2131361810;
    public static final int Scale = 2131361812;
    public static final int TOP_END = 2131361813;
    public static final int TOP_START = 2131361814;
    public static final int Translate = 2131361815;
    public static final int accelerate = 2131361816;
    /**
     * There are 32 numbered fields, suffixes 0 through 31, and they are ordered by text, not by
     * number. Adding 2 to accessibility_custom_action_0 (2131361818) gives 2131361820, which is
     * accessibility_custom_action_10, not accessibility_custom_action_2 (2131361830). Mapping an
     * index n to one of these fields therefore needs an explicit table or switch over the names.
     */
    public static final int accessibility_action_clickable_span = 2131361817;
    public static final int accessibility_custom_action_0 = 2131361818;
    public static final int accessibility_custom_action_1 = 2131361819;
    public static final int accessibility_custom_action_10 = 2131361820;
    public static final int accessibility_custom_action_11 = 2131361821;
    public static final int accessibility_custom_action_12 = 2131361822;
    public static final int accessibility_custom_action_13 = 2131361823;
    public static final int accessibility_custom_action_14 = 2131361824;
    public static final int accessibility_custom_action_15 = 2131361825;
    public static final int accessibility_custom_action_16 = 2131361826;
    public static final int accessibility_custom_action_17 = 2131361827;
    public static final int accessibility_custom_action_18 = 2131361828;
    public static final int accessibility_custom_action_19 = 2131361829;
    public static final int accessibility_custom_action_2 = 2131361830;
    public static final int accessibility_custom_action_20 = 2131361831;
    public static final int accessibility_custom_action_21 = 2131361832;
    public static final int accessibility_custom_action_22 = 2131361833;
    public static final int accessibility_custom_action_23 = 2131361834;
    public static final int accessibility_custom_action_24 = 2131361835;
    public static final int accessibility_custom_action_25 = 2131361836;
    public static final int accessibility_custom_action_26 = 2131361837;
    public static final int accessibility_custom_action_27 = 2131361838;
    public static final int accessibility_custom_action_28 = 2131361839;
    public static final int accessibility_custom_action_29 = 2131361840;
    public static final int accessibility_custom_action_3 = 2131361841;
    public static final int accessibility_custom_action_30 = 2131361842;
    public static final int accessibility_custom_action_31 = 2131361843;
    public static final int accessibility_custom_action_4 = 2131361844;
    public static final int accessibility_custom_action_5 = 2131361845;
    public static final int accessibility_custom_action_6 = 2131361846;
    public static final int accessibility_custom_action_7 = 2131361847;
    public static final int accessibility_custom_action_8 = 2131361848;
    public static final int accessibility_custom_action_9 = 2131361849;
    /**
     * Similar names such as action0, actionDown, actionDownUp and actionUp are separate constants
     * with adjacent numbers, 2131361850 to 2131361853. Their closeness in value says nothing about
     * a relation between them; it only follows from the order of declaration.
     */
    public static final int action0 = 2131361850;
    public static final int actionDown = 2131361851;
    public static final int actionDownUp = 2131361852;
    public static final int actionUp = 2131361853;
    public static final int action_bar = 2131361854;
    public static final int action_bar_activity_content = 2131361855;
    public static final int action_bar_container = 2131361856;
    public static final int action_bar_root = 2131361857;
    public static final int action_bar_spinner = 2131361858;
    public static final int action_bar_subtitle = 2131361859;
    public static final int action_bar_title = 2131361860;
    public static final int action_container = 2131361861;
    public static final int action_context_bar = 2131361862;
    public static final int action_divider = 2131361863;
    public static final int action_image = 2131361864;
    public static final int action_menu_divider = 2131361865;
    public static final int action_menu_presenter = 2131361866;
    public static final int action_mode_bar = 2131361867;
    public static final int action_mode_bar_stub = 2131361868;
    public static final int action_mode_close_button = 2131361869;
    public static final int action_text = 2131361870;
    public static final int actions = 2131361871;
    public static final int activity_chooser_view_content = 2131361872;
    public static final int ad_full_id = 2131361873;
    public static final int ad_small_id = 2131361874;
    public static final int ad_time = 2131361875;
    public static final int add = 2131361876;
    public static final int add_root_layout = 2131361877;
    public static final int adjust_height = 2131361878;
    public static final int adjust_width = 2131361879;
    public static final int adminIcon = 2131361880;
    public static final int against_gift = 2131361881;
    public static final int alertTitle = 2131361883;
    public static final int align = 2131361884;
    public static final int aligned = 2131361885;
    public static final int allStates = 2131361887;
    public static final int always = 2131361888;
    public static final int animateToEnd = 2131361889;
    public static final int animateToStart = 2131361890;
    public static final int antiClockwise = 2131361891;
    public static final int anticipate = 2131361892;
    public static final int app_video_brightness = 2131361895;
    public static final int app_video_brightness_box = 2131361896;
    public static final int app_video_brightness_icon = 2131361897;
    public static final int arc = 2131361898;
    public static final int asConfigured = 2131361899;
    public static final int async = 2131361900;
    public static final int async_blind_date_container_left = 2131361901;
    public static final int async_blind_date_container_right = 2131361902;
    public static final int audienceView = 2131361903;
    public static final int auto = 2131361904;
    public static final int autoComplete = 2131361905;
    public static final int autoCompleteToEnd = 2131361906;
    public static final int autoCompleteToStart = 2131361907;
    public static final int back = 2131361911;
    public static final int back_btn = 2131361912;
    public static final int back_tiny = 2131361913;
    public static final int badge_tv = 2131361914;
    public static final int banner = 2131361915;
    public static final int banner_data_key = 2131361916;
    public static final int banner_pos_key = 2131361918;
    public static final int barrier = 2131361920;
    public static final int barrier_loading = 2131361923;
    public static final int baseLayout = 2131361926;
    public static final int baseline = 2131361927;
    public static final int beauty_box_blur_level = 2131361928;
    public static final int beauty_box_cheek_thinning = 2131361929;
    public static final int beauty_box_color_level = 2131361930;
    public static final int beauty_box_eye_enlarge = 2131361931;
    public static final int beauty_box_img = 2131361932;
    public static final int beauty_box_intensity_chin = 2131361933;
    public static final int beauty_box_intensity_forehead = 2131361934;
    public static final int beauty_box_text = 2131361935;
    public static final int beauty_group_skin_beauty = 2131361936;
    public static final int beauty_seek_bar = 2131361937;
    public static final int bestChoice = 2131361940;
    public static final int bgBottom = 2131361941;
    public static final int bg_top = 2131361942;
    public static final int blocking = 2131361950;
    public static final int bold = 2131361951;
    public static final int bottom = 2131361952;
    public static final int bottomDivide = 2131361953;
    public static final int bottomLeft = 2131361954;
    public static final int bottomRight = 2131361955;
    public static final int bottomStar = 2131361956;
    public static final int bottomToTop = 2131361957;
    public static final int bottomView = 2131361958;
    public static final int bottom_navigation_bar_container = 2131361961;
    public static final int bottom_navigation_bar_item_container = 2131361962;
    public static final int bottom_navigation_bar_overLay = 2131361963;
    public static final int bottom_progressbar = 2131361964;
    public static final int bounce = 2131361965;
    public static final int box_big_item = 2131361969;
    public static final int bt_clear = 2131361975;
    public static final int bt_negative = 2131361976;
    public static final int bt_ok_invite_friend = 2131361977;
    /**
     * Several fields differ only by prefix or separator, for example bt_positive (2131361978),
     * btn_positive (2131362015) and positiveBtn (2131363193). Each is a distinct identifier, so a
     * lookup with one will not match an element that carries another.
     */
    public static final int bt_positive = 2131361978;
    public static final int bt_single = 2131361979;
    public static final int bt_wait_cancel = 2131361980;
    public static final int btnCancel = 2131361981;
    public static final int btnDeny = 2131361982;
    public static final int btnGrant = 2131361983;
    public static final int btnLayout = 2131361984;
    public static final int btnSubmit = 2131361985;
    public static final int btnSwitchModulePermission = 2131361986;
    public static final int btn_beauty_set = 2131361989;
    public static final int btn_buy = 2131361990;
    public static final int btn_buy_coin = 2131361991;
    public static final int btn_cancel = 2131361992;
    public static final int btn_cancel_call = 2131361993;
    public static final int btn_commit = 2131361995;
    public static final int btn_confirm = 2131361996;
    public static final int btn_continue = 2131361997;
    public static final int btn_customer_service = 2131361998;
    public static final int btn_delete = 2131361999;
    public static final int btn_done = 2131362000;
    public static final int btn_leave = 2131362004;
    public static final int btn_match_cancel = 2131362010;
    public static final int btn_next = 2131362011;
    public static final int btn_positive = 2131362015;
    public static final int btn_reload = 2131362016;
    public static final int btn_report = 2131362017;
    public static final int btn_reverse_camera = 2131362018;
    public static final int btn_send_gift = 2131362019;
    public static final int btn_send_msg = 2131362020;
    public static final int btn_set_camera = 2131362021;
    public static final int btn_start = 2131362022;
    public static final int btn_thumbup = 2131362024;
    public static final int btn_top = 2131362025;
    public static final int btn_wait = 2131362028;
    public static final int btnsDividerView = 2131362030;
    public static final int buttonBuy = 2131362031;
    public static final int buttonPanel = 2131362033;
    public static final int buy_rose = 2131362034;
    public static final int bvp_layout_indicator = 2131362035;
    public static final int cLayout = 2131362036;
    public static final int callMeasure = 2131362038;
    public static final int camLikeSvga = 2131362039;
    public static final int camera_photo_iv = 2131362040;
    public static final int camlike = 2131362041;
    public static final int camlike_button = 2131362042;
    /**
     * cancel_action, cancel_btn and cancel_button hold three different values, 2131362043 to
     * 2131362045. Exchanging one for another still compiles and simply targets a different
     * identifier.
     */
    public static final int cancel_action = 2131362043;
    public static final int cancel_btn = 2131362044;
    public static final int cancel_button = 2131362045;
    public static final int car = 2131362048;
    public static final int cardView = 2131362049;
    /**
     * cardView (2131362049) and card_view (2131362050) are two separate constants, not aliases.
     */
    public static final int card_view = 2131362050;
    public static final int carryVelocity = 2131362051;
    public static final int cb_both = 2131362052;
    public static final int cb_check = 2131362053;
    public static final int cb_female = 2131362054;
    public static final int cb_male = 2131362055;
    public static final int center = 2131362056;
    public static final int center_crop = 2131362057;
    public static final int center_inside = 2131362059;
    public static final int chain = 2131362061;
    public static final int chain2 = 2131362062;
    public static final int checkbox = 2131362064;
    public static final int checked = 2131362065;
    public static final int chip = 2131362066;
    public static final int chip1 = 2131362067;
    public static final int chip2 = 2131362068;
    public static final int chip3 = 2131362069;
    public static final int chip_group = 2131362070;
    public static final int chronometer = 2131362072;
    public static final int circle = 2131362073;
    public static final int circle_center = 2131362074;
    public static final int clLayout = 2131362076;
    public static final int cl_bottom = 2131362081;
    public static final int cl_card_coin = 2131362083;
    public static final int cl_container = 2131362087;
    public static final int cl_dialog_base = 2131362089;
    public static final int cl_dialog_container = 2131362090;
    public static final int cl_dialog_main = 2131362091;
    public static final int cl_free_card = 2131362094;
    public static final int cl_free_coin = 2131362095;
    public static final int cl_game_guide = 2131362096;
    public static final int cl_layout = 2131362098;
    public static final int cl_main = 2131362099;
    public static final int cl_match_card = 2131362101;
    public static final int cl_mic_evaluate = 2131362102;
    public static final int cl_prompt_bubble_base = 2131362106;
    /**
     * Holding a valid identifier here does not mean that any view carries it. View.findViewById
     * returns null when no view in the searched tree has the id, so callers that look up one of
     * these values must handle null.
     */
    public static final int cl_root = 2131362111;
    public static final int cl_sign = 2131362116;
    public static final int cl_sign_container = 2131362117;
    /**
     * The seven cl_sign fields are ordered by the spelling of their suffix, not by its meaning.
     * cl_sign_five (2131362118) comes first and cl_sign_two (2131362124) comes last, with
     * cl_sign_one at 2131362120. Code that walks them by day number needs an explicit ordered list
     * of the fields rather than a numeric range.
     */
    public static final int cl_sign_five = 2131362118;
    public static final int cl_sign_four = 2131362119;
    public static final int cl_sign_one = 2131362120;
    public static final int cl_sign_seven = 2131362121;
    public static final int cl_sign_six = 2131362122;
    public static final int cl_sign_three = 2131362123;
    public static final int cl_sign_two = 2131362124;
    public static final int cl_top = 2131362127;
    public static final int cl_vip = 2131362129;
    public static final int cl_wait_container = 2131362130;
    public static final int clear_text = 2131362136;
    public static final int clockwise = 2131362139;
    public static final int closeBtn = 2131362140;
    public static final int closeImg = 2131362141;
    public static final int closest = 2131362142;
    public static final int coin = 2131362143;
    public static final int coin_tv = 2131362144;
    public static final int coins_iv = 2131362145;
    public static final int color = 2131362147;
    public static final int column = 2131362148;
    public static final int column_reverse = 2131362149;
    public static final int confirm_btn = 2131362150;
    public static final int confirm_button = 2131362151;
    public static final int confirm_group = 2131362152;
    public static final int constraint = 2131362153;
    public static final int container = 2131362154;
    public static final int content = 2131362155;
    public static final int contentPanel = 2131362157;
    public static final int contentPrivate = 2131362158;
    public static final int contentSubText = 2131362159;
    public static final int contentText = 2131362160;
    public static final int content_container = 2131362161;
    public static final int contiguous = 2131362163;
    public static final int continuousVelocity = 2131362164;
    public static final int control_barrier = 2131362165;
    public static final int control_recycler_img = 2131362166;
    public static final int control_recycler_text = 2131362167;
    public static final int controls_shadow = 2131362168;
    public static final int controls_wrapper = 2131362169;
    public static final int coordinator = 2131362170;
    public static final int cos = 2131362171;
    public static final int count = 2131362172;
    public static final int counterclockwise = 2131362173;
    public static final int current = 2131362177;
    public static final int currentState = 2131362178;
    public static final int custom = 2131362179;
    public static final int customAvatarLayout = 2131362180;
    public static final int customPanel = 2131362182;
    public static final int customSVGAImageView = 2131362183;
    public static final int customVideoView = 2131362184;
    public static final int custom_full_id = 2131362185;
    public static final int custom_parent = 2131362186;
    public static final int custom_small_id = 2131362187;
    public static final int custom_title = 2131362188;
    public static final int custom_webview = 2131362189;
    public static final int customer_iv = 2131362190;
    public static final int customer_root = 2131362191;
    public static final int customer_tv = 2131362192;
    public static final int cut = 2131362193;
    public static final int cv_video_time = 2131362196;
    public static final int dark = 2131362201;
    public static final int dash = 2131362202;
    public static final int dataBinding = 2131362203;
    public static final int date_picker_actions = 2131362204;
    public static final int day = 2131362205;
    public static final int decelerate = 2131362206;
    public static final int decelerateAndComplete = 2131362207;
    public static final int decor_content_parent = 2131362208;
    public static final int decorator_view_layout = 2131362209;
    public static final int default_activity_button = 2131362210;
    public static final int delete_btn = 2131362211;
    public static final int deltaRelative = 2131362212;
    public static final int desc = 2131362214;
    public static final int desc_wrapper = 2131362215;
    public static final int design_bottom_sheet = 2131362216;
    public static final int design_menu_item_action_area = 2131362217;
    public static final int design_menu_item_action_area_stub = 2131362218;
    public static final int design_menu_item_text = 2131362219;
    public static final int design_navigation_view = 2131362220;
    public static final int dialog_button = 2131362221;
    public static final int disjoint = 2131362230;
    public static final int divider = 2131362231;
    public static final int division = 2131362232;
    public static final int done_btn = 2131362233;
    public static final int dragAnticlockwise = 2131362234;
    public static final int dragClockwise = 2131362235;
    public static final int dragDown = 2131362236;
    public static final int dragEnd = 2131362237;
    public static final int dragLeft = 2131362238;
    public static final int dragRight = 2131362239;
    public static final int dragStart = 2131362240;
    public static final int dragUp = 2131362241;
    public static final int dropdown_menu = 2131362242;
    public static final int duration_image_tip = 2131362243;
    public static final int duration_progressbar = 2131362244;
    public static final int easeIn = 2131362245;
    public static final int easeInOut = 2131362246;
    public static final int easeOut = 2131362247;
    public static final int east = 2131362248;
    public static final int edit_query = 2131362252;
    public static final int effectLayout = 2131362253;
    public static final int elastic = 2131362254;
    public static final int emoji_title = 2131362255;
    public static final int empty = 2131362256;
    public static final int end = 2131362258;
    public static final int endToStart = 2131362259;
    public static final int end_padder = 2131362260;
    public static final int et_msg_input = 2131362268;
    public static final int exo_ad_overlay = 2131362272;
    public static final int exo_artwork = 2131362273;
    public static final int exo_audio_track = 2131362274;
    public static final int exo_basic_controls = 2131362275;
    public static final int exo_bottom_bar = 2131362276;
    public static final int exo_buffering = 2131362277;
    public static final int exo_center_controls = 2131362278;
    public static final int exo_check = 2131362279;
    public static final int exo_content_frame = 2131362280;
    public static final int exo_controller = 2131362281;
    public static final int exo_controller_placeholder = 2131362282;
    public static final int exo_controls_background = 2131362283;
    public static final int exo_duration = 2131362284;
    public static final int exo_error_message = 2131362285;
    public static final int exo_extra_controls = 2131362286;
    public static final int exo_extra_controls_scroll_view = 2131362287;
    public static final int exo_ffwd = 2131362288;
    public static final int exo_ffwd_with_amount = 2131362289;
    public static final int exo_fullscreen = 2131362290;
    public static final int exo_icon = 2131362291;
    public static final int exo_main_text = 2131362292;
    public static final int exo_minimal_controls = 2131362293;
    public static final int exo_minimal_fullscreen = 2131362294;
    public static final int exo_next = 2131362295;
    public static final int exo_overflow_hide = 2131362296;
    public static final int exo_overflow_show = 2131362297;
    public static final int exo_overlay = 2131362298;
    public static final int exo_pause = 2131362299;
    public static final int exo_play = 2131362300;
    public static final int exo_play_pause = 2131362301;
    public static final int exo_playback_speed = 2131362302;
    public static final int exo_position = 2131362303;
    public static final int exo_prev = 2131362304;
    public static final int exo_progress = 2131362305;
    public static final int exo_progress_placeholder = 2131362306;
    public static final int exo_repeat_toggle = 2131362307;
    public static final int exo_rew = 2131362308;
    public static final int exo_rew_with_amount = 2131362309;
    public static final int exo_settings = 2131362310;
    public static final int exo_settings_listview = 2131362311;
    public static final int exo_shuffle = 2131362312;
    public static final int exo_shutter = 2131362313;
    public static final int exo_sub_text = 2131362314;
    public static final int exo_subtitle = 2131362315;
    public static final int exo_subtitles = 2131362316;
    public static final int exo_text = 2131362317;
    public static final int exo_time = 2131362318;
    public static final int exo_track_selection_view = 2131362319;
    public static final int exo_vr = 2131362320;
    public static final int expand_activities_button = 2131362321;
    public static final int expanded_menu = 2131362322;
    public static final int fade = 2131362323;
    public static final int favor = 2131362324;
    public static final int fill = 2131362325;
    public static final int filled = 2131362328;
    public static final int filter_recycle_view = 2131362329;
    public static final int fit = 2131362331;
    public static final int fitXY = 2131362333;
    public static final int fixed = 2131362334;
    public static final int fixed_bottom_navigation_container = 2131362335;
    public static final int fixed_height = 2131362336;
    public static final int fixed_width = 2131362337;
    public static final int flGotoSystemSettingTips = 2131362338;
    public static final int flLayout = 2131362339;
    public static final int fl_bottom_container = 2131362342;
    public static final int fl_container = 2131362344;
    public static final int fl_container_float = 2131362345;
    public static final int fl_float_root = 2131362348;
    public static final int fl_preview_container = 2131362352;
    public static final int fl_preview_root = 2131362353;
    public static final int fl_reward_container = 2131362354;
    public static final int fl_video_container = 2131362355;
    public static final int flex_end = 2131362357;
    public static final int flex_start = 2131362358;
    public static final int flip = 2131362359;
    public static final int float_enter_gift_view = 2131362364;
    public static final int float_enter_gift_view_bottom = 2131362365;
    public static final int floating = 2131362368;
    public static final int flowerEffectView = 2131362370;
    public static final int forever = 2131362372;
    /**
     * Any value in this class is accepted as a key by View.setTag(int, Object). That method throws
     * IllegalArgumentException for keys whose top byte is below 0x02, and every key here has 0x7F
     * in its top byte. A key taken from outside this class, such as a small literal like 5, would
     * fail that check.
     */
    public static final int fragment_container_view_tag = 2131362373;
    public static final int frost = 2131362374;
    public static final int fu_base_bottom = 2131362375;
    public static final int full_id = 2131362376;
    public static final int fullscreen = 2131362377;
    public static final int ghost_view = 2131362380;
    public static final int ghost_view_holder = 2131362381;
    /**
     * gift_Star0 to gift_Star3 happen to be consecutive (2131362383 to 2131362386), but the layout
     * of this class gives no promise of that. gift_leftStar1 to gift_leftStar3 and gift_rightStar1
     * to gift_rightStar2 sit in separate runs elsewhere, so index arithmetic across these groups
     * would land on unrelated fields.
     */
    public static final int gift_Star0 = 2131362383;
    public static final int gift_Star1 = 2131362384;
    public static final int gift_Star2 = 2131362385;
    public static final int gift_Star3 = 2131362386;
    public static final int gift_bottomDivide = 2131362387;
    public static final int gift_btnLayout = 2131362388;
    public static final int gift_cardBg = 2131362392;
    public static final int gift_cardLayout = 2131362393;
    public static final int gift_card_view = 2131362394;
    public static final int gift_checkBox = 2131362395;
    public static final int gift_checkBoxLayout = 2131362396;
    public static final int gift_circularProgressBar = 2131362397;
    public static final int gift_classic_no_data_textview = 2131362398;
    public static final int gift_classic_panel_root_view = 2131362399;
    public static final int gift_comboClick = 2131362400;
    public static final int gift_comboClickContainer = 2131362401;
    public static final int gift_comboNum = 2131362402;
    public static final int gift_comboText = 2131362403;
    public static final int gift_contentText = 2131362404;
    public static final int gift_effectLayout = 2131362405;
    public static final int gift_effect_container = 2131362406;
    public static final int gift_effect_view = 2131362407;
    public static final int gift_favor = 2131362408;
    public static final int gift_flowerEffectView = 2131362409;
    public static final int gift_heartImg = 2131362410;
    public static final int gift_imageLeftAvatar = 2131362411;
    public static final int gift_imageLeftBg = 2131362412;
    public static final int gift_imageLeftWings = 2131362413;
    public static final int gift_imageRightAvatar = 2131362414;
    public static final int gift_imageRightBg = 2131362415;
    public static final int gift_imageRightWings = 2131362416;
    public static final int gift_img = 2131362417;
    public static final int gift_item_desc = 2131362418;
    public static final int gift_item_exclusive_desc = 2131362419;
    public static final int gift_item_gift_amount = 2131362420;
    public static final int gift_item_layout = 2131362421;
    public static final int gift_item_nameplate_tag = 2131362422;
    public static final int gift_item_number = 2131362423;
    public static final int gift_iv_box = 2131362424;
    public static final int gift_layoutRepeatClick = 2131362425;
    public static final int gift_layout_bg = 2131362426;
    public static final int gift_layout_heart_wings = 2131362427;
    public static final int gift_layout_image_number = 2131362428;
    public static final int gift_leftAngelImg = 2131362429;
    public static final int gift_leftAvatar = 2131362430;
    public static final int gift_leftStar1 = 2131362431;
    public static final int gift_leftStar2 = 2131362432;
    public static final int gift_leftStar3 = 2131362433;
    public static final int gift_left_top_num = 2131362434;
    public static final int gift_line = 2131362435;
    public static final int gift_lucky_record = 2131362436;
    public static final int gift_member_avatar = 2131362437;
    public static final int gift_member_desc = 2131362438;
    public static final int gift_member_layout = 2131362439;
    public static final int gift_member_list = 2131362440;
    public static final int gift_member_list_panel_all = 2131362441;
    public static final int gift_member_list_root = 2131362442;
    public static final int gift_member_name = 2131362443;
    public static final int gift_member_panel_name = 2131362444;
    public static final int gift_nameText = 2131362445;
    public static final int gift_negativeButton = 2131362446;
    public static final int gift_package_no_data = 2131362447;
    public static final int gift_panel_banner_wrapper = 2131362448;
    public static final int gift_panel_container = 2131362449;
    public static final int gift_panel_content = 2131362450;
    public static final int gift_panel_list_layout = 2131362451;
    public static final int gift_panel_member = 2131362452;
    public static final int gift_panel_member_list = 2131362453;
    public static final int gift_panel_member_wrapper = 2131362454;
    public static final int gift_panel_progress = 2131362455;
    public static final int gift_panel_progress_arrow = 2131362456;
    public static final int gift_panel_progress_desc = 2131362457;
    public static final int gift_panel_progress_image = 2131362458;
    public static final int gift_panel_progress_text = 2131362459;
    public static final int gift_panel_progress_wrapper = 2131362460;
    public static final int gift_positiveButton = 2131362461;
    public static final int gift_recycler_pager = 2131362462;
    public static final int gift_repeatClick = 2131362463;
    public static final int gift_repeatClickView = 2131362464;
    public static final int gift_rightAngelImg = 2131362465;
    public static final int gift_rightAvatar = 2131362466;
    public static final int gift_rightStar1 = 2131362467;
    public static final int gift_rightStar2 = 2131362468;
    public static final int gift_rosesHeartImg = 2131362469;
    public static final int gift_sub_panel_avatar = 2131362470;
    public static final int gift_sub_panel_classic = 2131362471;
    public static final int gift_svga = 2131362472;
    public static final int gift_tab_layout = 2131362473;
    public static final int gift_tab_wrapper = 2131362474;
    public static final int gift_tabs_panel = 2131362475;
    public static final int gift_textImg = 2131362476;
    public static final int gift_topStar = 2131362477;
    public static final int gift_tvAvatarTab = 2131362478;
    public static final int gift_tvClassicTab = 2131362479;
    public static final int gift_tvTab = 2131362480;
    public static final int gift_video = 2131362481;
    /**
     * gift_w0 to gift_w5 are six consecutive values, 2131362482 to 2131362487. Even so, code
     * should list the fields by name instead of computing gift_w0 + i, because the numbers are
     * fixed only by the order of declaration.
     */
    public static final int gift_w0 = 2131362482;
    public static final int gift_w1 = 2131362483;
    public static final int gift_w2 = 2131362484;
    public static final int gift_w3 = 2131362485;
    public static final int gift_w4 = 2131362486;
    public static final int gift_w5 = 2131362487;
    public static final int glide_custom_view_target_tag = 2131362489;
    public static final int gone = 2131362491;
    public static final int group = 2131362498;
    public static final int group_bg = 2131362500;
    public static final int group_divider = 2131362502;
    public static final int group_match_free = 2131362505;
    public static final int group_win = 2131362510;
    public static final int guardIcon = 2131362513;
    public static final int guideline = 2131362514;
    public static final int guideline1 = 2131362515;
    public static final int guideline_bottom = 2131362516;
    public static final int guideline_camlike = 2131362517;
    public static final int guideline_top = 2131362518;
    public static final int header_title = 2131362520;
    public static final int home = 2131362523;
    public static final int honorRequest = 2131362525;
    public static final int horizontal = 2131362526;
    public static final int horizontal_only = 2131362527;
    public static final int hour = 2131362528;
    public static final int ib_send_msg = 2131362535;
    public static final int ibnClose = 2131362537;
    public static final int ibn_del = 2131362538;
    public static final int ibn_hang_up = 2131362539;
    public static final int ibn_send_msg = 2131362540;
    public static final int icon = 2131362541;
    public static final int iconRose = 2131362542;
    public static final int icon_bottom_barrier = 2131362543;
    public static final int icon_count = 2131362544;
    public static final int icon_end_barrier = 2131362545;
    public static final int icon_group = 2131362546;
    public static final int icon_only = 2131362547;
    public static final int icon_play = 2131362548;
    public static final int icon_top_barrier = 2131362549;
    public static final int icon_wrapper = 2131362550;
    public static final int ignore = 2131362552;
    public static final int ignoreRequest = 2131362553;
    public static final int image = 2131362554;
    public static final int imageBg = 2131362555;
    public static final int imageClose = 2131362556;
    public static final int imageLayout = 2131362557;
    public static final int imageView = 2131362558;
    public static final int image_bg = 2131362559;
    public static final int image_delete = 2131362560;
    public static final int image_gif = 2131362561;
    public static final int image_name = 2131362563;
    public static final int image_view_crop = 2131362564;
    public static final int image_view_logo = 2131362565;
    public static final int image_view_state_aspect_ratio = 2131362566;
    public static final int image_view_state_rotate = 2131362567;
    public static final int image_view_state_scale = 2131362568;
    public static final int image_viewer = 2131362569;
    public static final int imgAvatar = 2131362570;
    public static final int imgRole = 2131362571;
    public static final int img_empty = 2131362573;
    public static final int img_error = 2131362574;
    public static final int img_photo = 2131362575;
    public static final int immediateStop = 2131362576;
    public static final int included = 2131362577;
    public static final int indicator_container = 2131362579;
    public static final int info = 2131362580;
    public static final int initPrice = 2131362581;
    public static final int invisible = 2131362583;
    public static final int inward = 2131362584;
    public static final int italic = 2131362585;
    public static final int item_microphone_permission_layout = 2131362603;
    public static final int item_touch_helper_previous_elevation = 2131362615;
    public static final int ivBack = 2131362618;
    public static final int ivMoreModulePermission = 2131362619;
    public static final int ivPermissionIcon = 2131362620;
    public static final int ivPermissionListIcon = 2131362621;
    public static final int iv_airplane = 2131362627;
    public static final int iv_anchor_small_box_icon = 2131362630;
    public static final int iv_anchor_status = 2131362631;
    public static final int iv_arrow = 2131362633;
    public static final int iv_avatar = 2131362637;
    public static final int iv_avatar_bg = 2131362638;
    public static final int iv_avatar_fizzy = 2131362640;
    public static final int iv_balance_gold = 2131362649;
    public static final int iv_beauty_set = 2131362653;
    public static final int iv_beauty_set2 = 2131362654;
    public static final int iv_beauty_set_gudie = 2131362655;
    public static final int iv_bg = 2131362656;
    public static final int iv_big_avatar = 2131362658;
    public static final int iv_big_mic = 2131362659;
    public static final int iv_both = 2131362661;
    public static final int iv_bottom_blank = 2131362662;
    public static final int iv_call_video = 2131362667;
    public static final int iv_card = 2131362670;
    public static final int iv_check_both = 2131362673;
    public static final int iv_check_female = 2131362674;
    public static final int iv_close = 2131362676;
    public static final int iv_close_dialog = 2131362679;
    public static final int iv_coin_big = 2131362681;
    public static final int iv_compare = 2131362684;
    public static final int iv_crown = 2131362691;
    public static final int iv_custom_image_text_view = 2131362692;
    public static final int iv_dialog_warn = 2131362696;
    public static final int iv_female = 2131362703;
    public static final int iv_filter = 2131362704;
    public static final int iv_free = 2131362706;
    public static final int iv_game_icon = 2131362708;
    public static final int iv_gift = 2131362709;
    public static final int iv_gudie_arrow = 2131362714;
    public static final int iv_gudie_arrow_two = 2131362715;
    public static final int iv_guide_img = 2131362719;
    public static final int iv_head = 2131362721;
    public static final int iv_ic = 2131362722;
    public static final int iv_icon = 2131362723;
    public static final int iv_induce_gift = 2131362725;
    public static final int iv_intimacy = 2131362726;
    public static final int iv_like = 2131362739;
    /**
     * iv_line1 to iv_line3 run 2131362740 to 2131362742. Compare line1 and line3 below, which have
     * adjacent values (2131362929 and 2131362930) even though their names skip 2: gaps in names
     * and gaps in values are unrelated.
     */
    public static final int iv_line1 = 2131362740;
    public static final int iv_line2 = 2131362741;
    public static final int iv_line3 = 2131362742;
    public static final int iv_live_bg = 2131362744;
    public static final int iv_live_history = 2131362745;
    public static final int iv_live_history2 = 2131362746;
    public static final int iv_live_history2_gudie = 2131362747;
    public static final int iv_live_history_v1 = 2131362748;
    public static final int iv_live_preview = 2131362749;
    public static final int iv_makeup = 2131362754;
    public static final int iv_male = 2131362755;
    public static final int iv_match_call = 2131362756;
    public static final int iv_match_card = 2131362757;
    public static final int iv_match_switch = 2131362758;
    public static final int iv_message = 2131362761;
    public static final int iv_mic_card = 2131362762;
    public static final int iv_more = 2131362765;
    public static final int iv_my_self = 2131362767;
    public static final int iv_my_self_anim = 2131362768;
    public static final int iv_nav_back = 2131362769;
    public static final int iv_no_record = 2131362775;
    public static final int iv_online = 2131362780;
    public static final int iv_open_match = 2131362782;
    public static final int iv_open_match_guide = 2131362783;
    public static final int iv_pay_func = 2131362785;
    public static final int iv_report = 2131362802;
    public static final int iv_reward = 2131362803;
    public static final int iv_reward_card = 2131362804;
    public static final int iv_reward_coin = 2131362805;
    public static final int iv_reward_top = 2131362806;
    public static final int iv_room_owner = 2131362813;
    public static final int iv_seat = 2131362815;
    public static final int iv_seat_bg = 2131362822;
    public static final int iv_sign_coin = 2131362840;
    public static final int iv_sign_light = 2131362841;
    public static final int iv_sign_top = 2131362842;
    public static final int iv_signed = 2131362843;
    public static final int iv_skin = 2131362844;
    public static final int iv_small_mic = 2131362845;
    public static final int iv_small_window = 2131362846;
    public static final int iv_style = 2131362847;
    public static final int iv_tab_live_cam_bg = 2131362848;
    public static final int iv_target_info_bg = 2131362849;
    public static final int iv_title = 2131362853;
    public static final int iv_toast_icon = 2131362854;
    public static final int iv_top = 2131362855;
    public static final int iv_top_blank = 2131362856;
    public static final int iv_user_level = 2131362858;
    public static final int iv_video_time = 2131362862;
    public static final int iv_vip = 2131362864;
    public static final int iv_vip_newcomer = 2131362865;
    public static final int iv_win = 2131362867;
    public static final int jumpToEnd = 2131362869;
    public static final int jumpToStart = 2131362870;
    public static final int jump_ad = 2131362871;
    public static final int labeled = 2131362872;
    public static final int layout = 2131362873;
    public static final int layoutRoseCounts = 2131362874;
    public static final int layout_aspect_ratio = 2131362876;
    public static final int layout_bottom = 2131362877;
    public static final int layout_container = 2131362879;
    public static final int layout_filter = 2131362885;
    public static final int layout_fu_tab = 2131362886;
    public static final int layout_heart = 2131362889;
    public static final int layout_makeup = 2131362893;
    public static final int layout_mark = 2131362894;
    public static final int layout_popup = 2131362898;
    public static final int layout_reset = 2131362902;
    public static final int layout_rotate_wheel = 2131362903;
    public static final int layout_scale_wheel = 2131362905;
    public static final int layout_skin = 2131362906;
    public static final int layout_star = 2131362907;
    public static final int layout_style = 2131362908;
    public static final int layout_top = 2131362911;
    public static final int layout_viewPager = 2131362913;
    public static final int left = 2131362915;
    public static final int leftImg = 2131362916;
    public static final int leftLayout = 2131362917;
    public static final int leftMainTitleIcon = 2131362918;
    public static final int leftMainTitleSecondText = 2131362919;
    public static final int leftMainTitleText = 2131362920;
    public static final int leftSubtitleText = 2131362921;
    public static final int leftText = 2131362922;
    public static final int leftTitleLayout = 2131362923;
    public static final int leftToRight = 2131362924;
    public static final int light = 2131362926;
    public static final int limit_time = 2131362927;
    public static final int line = 2131362928;
    /**
     * The value of line3 is line1 + 1, not line1 + 2, which shows that a numeric suffix cannot be
     * used to compute an identifier.
     */
    public static final int line1 = 2131362929;
    public static final int line3 = 2131362930;
    public static final int line_bottom = 2131362931;
    public static final int line_top = 2131362933;
    public static final int line_top_shadow = 2131362934;
    public static final int linear = 2131362935;
    public static final int list = 2131362936;
    public static final int listMode = 2131362937;
    public static final int list_item = 2131362938;
    public static final int liveLayout = 2131362939;
    public static final int live_float_view = 2131362941;
    public static final int live_preview_surface = 2131362942;
    public static final int ll_anchor_tip = 2131362945;
    public static final int ll_cancel = 2131362948;
    public static final int ll_coin_tips = 2131362950;
    public static final int ll_custom_image_base = 2131362955;
    public static final int ll_face_status_error = 2131362956;
    public static final int ll_fast_msg_tip_two = 2131362957;
    public static final int ll_follow_keyboard = 2131362959;
    public static final int ll_go_live_tips = 2131362962;
    public static final int ll_got_coin = 2131362963;
    public static final int ll_got_it = 2131362964;
    public static final int ll_match = 2131362965;
    public static final int ll_new_task = 2131362968;
    public static final int ll_next_one = 2131362969;
    public static final int ll_next_two = 2131362970;
    public static final int ll_privileges = 2131362974;
    public static final int ll_punish_tip = 2131362975;
    public static final int ll_random_match = 2131362976;
    public static final int ll_recharge_tips = 2131362977;
    public static final int ll_reload = 2131362978;
    public static final int ll_reverse_camera_tip = 2131362979;
    public static final int ll_right_banner = 2131362981;
    public static final int ll_root = 2131362982;
    public static final int ll_small_window_tips = 2131362991;
    public static final int ll_time_layout = 2131362994;
    public static final int ll_video_call = 2131362998;
    public static final int ll_video_call_float = 2131362999;
    public static final int ll_wait_tip = 2131363001;
    public static final int loading = 2131363003;
    public static final int loading_video = 2131363005;
    public static final int loading_view = 2131363006;
    public static final int loadingview = 2131363007;
    public static final int localNoNameAuthIv = 2131363008;
    public static final int lock_screen = 2131363009;
    public static final int magicIndicator = 2131363012;
    public static final int main_container = 2131363013;
    public static final int mask = 2131363016;
    public static final int masked = 2131363017;
    public static final int match_constraint = 2131363018;
    public static final int match_parent = 2131363019;
    public static final int material_clock_display = 2131363020;
    public static final int material_clock_face = 2131363021;
    public static final int material_clock_hand = 2131363022;
    public static final int material_clock_period_am_button = 2131363023;
    public static final int material_clock_period_pm_button = 2131363024;
    public static final int material_clock_period_toggle = 2131363025;
    public static final int material_hour_text_input = 2131363026;
    public static final int material_hour_tv = 2131363027;
    public static final int material_label = 2131363028;
    public static final int material_minute_text_input = 2131363029;
    public static final int material_minute_tv = 2131363030;
    public static final int material_textinput_timepicker = 2131363031;
    public static final int material_timepicker_cancel_button = 2131363032;
    public static final int material_timepicker_container = 2131363033;
    public static final int material_timepicker_edit_text = 2131363034;
    public static final int material_timepicker_mode_button = 2131363035;
    public static final int material_timepicker_ok_button = 2131363036;
    public static final int material_timepicker_view = 2131363037;
    public static final int material_value_index = 2131363038;
    public static final int media_actions = 2131363039;
    public static final int media_controller_compat_view_tag = 2131363040;
    public static final int menu_crop = 2131363041;
    public static final int menu_loader = 2131363042;
    public static final int message = 2131363043;
    public static final int method = 2131363044;
    public static final int middle = 2131363045;
    public static final int middleLayout = 2131363046;
    public static final int middleSubTitle = 2131363047;
    public static final int middleTitle = 2131363048;
    public static final int min = 2131363049;
    public static final int mini = 2131363050;
    public static final int month = 2131363052;
    public static final int month_grid = 2131363053;
    public static final int month_navigation_bar = 2131363054;
    public static final int month_navigation_fragment_toggle = 2131363055;
    public static final int month_navigation_next = 2131363056;
    public static final int month_navigation_previous = 2131363057;
    public static final int month_title = 2131363058;
    public static final int motion_base = 2131363059;
    public static final int msg_iv_avatar = 2131363074;
    public static final int mtrl_anchor_parent = 2131363086;
    public static final int mtrl_calendar_day_selector_frame = 2131363087;
    public static final int mtrl_calendar_days_of_week = 2131363088;
    public static final int mtrl_calendar_frame = 2131363089;
    public static final int mtrl_calendar_main_pane = 2131363090;
    public static final int mtrl_calendar_months = 2131363091;
    public static final int mtrl_calendar_selection_frame = 2131363092;
    public static final int mtrl_calendar_text_input_frame = 2131363093;
    public static final int mtrl_calendar_year_selector_frame = 2131363094;
    public static final int mtrl_card_checked_layer_id = 2131363095;
    public static final int mtrl_child_content_container = 2131363096;
    public static final int mtrl_internal_children_alpha_tag = 2131363097;
    public static final int mtrl_motion_snapshot_view = 2131363098;
    public static final int mtrl_picker_fullscreen = 2131363099;
    public static final int mtrl_picker_header = 2131363100;
    public static final int mtrl_picker_header_selection_text = 2131363101;
    public static final int mtrl_picker_header_title_and_selection = 2131363102;
    public static final int mtrl_picker_header_toggle = 2131363103;
    public static final int mtrl_picker_text_input_date = 2131363104;
    public static final int mtrl_picker_text_input_range_end = 2131363105;
    public static final int mtrl_picker_text_input_range_start = 2131363106;
    public static final int mtrl_picker_title_text = 2131363107;
    public static final int mtrl_view_tag_bottom_padding = 2131363108;
    public static final int multi_page = 2131363109;
    public static final int multi_page_overlap = 2131363110;
    public static final int multi_page_scale = 2131363111;
    public static final int multiply = 2131363112;
    public static final int name_gradient = 2131363114;
    public static final int navigation_bar_item_icon_view = 2131363116;
    public static final int navigation_bar_item_labels_group = 2131363117;
    public static final int navigation_bar_item_large_label_view = 2131363118;
    public static final int navigation_bar_item_small_label_view = 2131363119;
    public static final int navigation_header_container = 2131363120;
    public static final int negativeBtn = 2131363121;
    public static final int negativeMainText = 2131363122;
    public static final int negativeSideText = 2131363123;
    public static final int networkError = 2131363124;
    public static final int never = 2131363125;
    public static final int neverCompleteToEnd = 2131363126;
    public static final int neverCompleteToStart = 2131363127;
    public static final int noState = 2131363137;
    /**
     * None of the values here is 0 or negative; the smallest is 2131361793. Callers can therefore
     * use 0, or the platform's View.NO_ID of -1, to mean no identifier without colliding with any
     * field of this class.
     */
    public static final int none = 2131363138;
    public static final int normal = 2131363139;
    public static final int north = 2131363140;
    public static final int notification_background = 2131363141;
    public static final int notification_main_column = 2131363142;
    public static final int notification_main_column_container = 2131363143;
    public static final int nowrap = 2131363144;
    public static final int off = 2131363146;
    public static final int on = 2131363147;
    public static final int onAttachStateChangeListener = 2131363148;
    public static final int onDateChanged = 2131363149;
    /**
     * options1, options2 and options3 are consecutive (2131363154 to 2131363156), and
     * optionspicker follows at 2131363157. Comes after the three numbered fields because of text
     * ordering, not because of any link between them.
     */
    public static final int options1 = 2131363154;
    public static final int options2 = 2131363155;
    public static final int options3 = 2131363156;
    public static final int optionspicker = 2131363157;
    public static final int outline = 2131363158;
    public static final int outmost_container = 2131363159;
    public static final int outward = 2131363160;
    public static final int overshoot = 2131363161;
    public static final int packed = 2131363162;
    public static final int parallax = 2131363163;
    public static final int parent = 2131363164;
    public static final int parentPanel = 2131363165;
    public static final int parentRelative = 2131363166;
    public static final int parent_matrix = 2131363167;
    public static final int party_game_view = 2131363170;
    public static final int password_toggle = 2131363173;
    public static final int path = 2131363174;
    public static final int pathRelative = 2131363175;
    public static final int pb_video_time = 2131363177;
    public static final int percent = 2131363180;
    public static final int pin = 2131363185;
    public static final int pinkFlowerEffectView = 2131363186;
    public static final int position = 2131363192;
    public static final int positiveBtn = 2131363193;
    public static final int positiveMainText = 2131363194;
    public static final int positiveSideText = 2131363195;
    public static final int postLayout = 2131363196;
    public static final int pr_float_view = 2131363201;
    public static final int pre_arrow = 2131363203;
    public static final int pre_image = 2131363204;
    public static final int pre_text = 2131363205;
    public static final int preview_layout = 2131363207;
    public static final int preview_textureview = 2131363208;
    public static final int price = 2131363209;
    public static final int priceBg = 2131363210;
    public static final int privacy_view = 2131363215;
    public static final int progress = 2131363216;
    public static final int progressBar = 2131363217;
    public static final int progress_circular = 2131363218;
    public static final int progress_horizontal = 2131363219;
    public static final int progress_linking = 2131363220;
    public static final int radio = 2131363223;
    public static final int records = 2131363228;
    public static final int rectangles = 2131363229;
    public static final int recyclerView = 2131363230;
    public static final int recyclerViewMethod = 2131363231;
    /**
     * refreshLayout, refresh_layout and refreshlayout are three distinct identifiers, 2131363233
     * to 2131363235. A lookup has to use the same field that was assigned to the element it wants;
     * any of the other two yields no match.
     */
    public static final int refreshLayout = 2131363233;
    public static final int refresh_layout = 2131363234;
    public static final int refreshlayout = 2131363235;
    public static final int requestError = 2131363240;
    public static final int resend_gift = 2131363241;
    public static final int result_info_iv = 2131363242;
    public static final int result_info_tv = 2131363243;
    public static final int result_price_tv = 2131363244;
    public static final int reverseSawtooth = 2131363245;
    public static final int right = 2131363246;
    public static final int rightButton = 2131363247;
    public static final int rightImg = 2131363248;
    public static final int rightLayout = 2131363249;
    public static final int rightText = 2131363250;
    public static final int rightToLeft = 2131363251;
    public static final int right_banner = 2131363252;
    public static final int right_icon = 2131363253;
    public static final int right_indicator = 2131363254;
    public static final int right_list = 2131363255;
    public static final int right_side = 2131363256;
    public static final int rl_container_controller = 2131363258;
    public static final int rl_float_in = 2131363260;
    public static final int rl_float_out = 2131363261;
    public static final int rl_guide_bg = 2131363262;
    public static final int rl_guide_live = 2131363263;
    public static final int rl_live_price = 2131363264;
    public static final int rl_right = 2131363266;
    public static final int rl_video_time_reward = 2131363273;
    public static final int root = 2131363274;
    public static final int root_item = 2131363276;
    public static final int root_layout = 2131363277;
    public static final int root_view = 2131363278;
    public static final int rose = 2131363279;
    public static final int rose_container = 2131363280;
    public static final int rose_wrapper = 2131363281;
    public static final int rotate_scroll_wheel = 2131363282;
    public static final int round_rect = 2131363283;
    public static final int rounded = 2131363284;
    public static final int row = 2131363285;
    public static final int row_index_key = 2131363286;
    public static final int row_reverse = 2131363287;
    public static final int rtc_camera_view = 2131363288;
    public static final int rtc_player_layout = 2131363289;
    public static final int rtl = 2131363290;
    public static final int rvPermissionList = 2131363291;
    public static final int rv_evaluate_label = 2131363296;
    public static final int rv_face_makeup = 2131363297;
    public static final int rv_list = 2131363299;
    public static final int rv_live_msg = 2131363300;
    public static final int rv_send_amount = 2131363309;
    public static final int rv_topbar = 2131363310;
    public static final int rv_video_list = 2131363317;
    public static final int save_non_transition_alpha = 2131363319;
    public static final int save_overlay_view = 2131363320;
    public static final int sawtooth = 2131363321;
    public static final int scale = 2131363324;
    public static final int scale_scroll_wheel = 2131363325;
    public static final int scl_live_video = 2131363326;
    public static final int scl_live_voice = 2131363327;
    public static final int screen = 2131363329;
    public static final int scrollIndicatorDown = 2131363331;
    public static final int scrollIndicatorUp = 2131363332;
    public static final int scrollView = 2131363333;
    public static final int scroll_view = 2131363334;
    public static final int scrollable = 2131363335;
    public static final int search_badge = 2131363337;
    public static final int search_bar = 2131363338;
    public static final int search_button = 2131363339;
    public static final int search_close_btn = 2131363340;
    public static final int search_edit_frame = 2131363341;
    public static final int search_go_btn = 2131363342;
    public static final int search_mag_icon = 2131363343;
    public static final int search_plate = 2131363344;
    public static final int search_src_text = 2131363345;
    public static final int search_voice_btn = 2131363346;
    public static final int second = 2131363357;
    public static final int select_dialog_listview = 2131363358;
    public static final int selected = 2131363359;
    public static final int selection_type = 2131363360;
    public static final int send_gift = 2131363361;
    public static final int sensors_analytics_debug_mode_cancel = 2131363364;
    public static final int sensors_analytics_debug_mode_message = 2131363365;
    public static final int sensors_analytics_debug_mode_only = 2131363366;
    public static final int sensors_analytics_debug_mode_title = 2131363367;
    public static final int sensors_analytics_debug_mode_track = 2131363368;
    public static final int sensors_analytics_loading = 2131363369;
    public static final int sensors_analytics_pairing_code = 2131363370;
    public static final int sensors_analytics_rotate_layout = 2131363371;
    public static final int sensors_analytics_tag_view_activity = 2131363372;
    public static final int sensors_analytics_tag_view_fragment_name = 2131363373;
    public static final int sensors_analytics_tag_view_fragment_name2 = 2131363374;
    public static final int sensors_analytics_tag_view_id = 2131363375;
    public static final int sensors_analytics_tag_view_ignored = 2131363376;
    public static final int sensors_analytics_tag_view_onclick_timestamp = 2131363377;
    public static final int sensors_analytics_tag_view_properties = 2131363378;
    public static final int sensors_analytics_tag_view_rn_key = 2131363379;
    public static final int sensors_analytics_tag_view_tree_observer_listeners = 2131363380;
    public static final int sensors_analytics_tag_view_value = 2131363381;
    public static final int sensors_analytics_tag_view_webview = 2131363382;
    public static final int sensors_analytics_tag_view_webview_visual = 2131363383;
    public static final int sensors_analytics_verification_code_title = 2131363384;
    public static final int sensorsdata_analytics_loading_image1 = 2131363385;
    public static final int sensorsdata_analytics_loading_image2 = 2131363386;
    public static final int sensorsdata_analytics_loading_image3 = 2131363387;
    public static final int sensorsdata_analytics_loading_image4 = 2131363388;
    public static final int sharedValueSet = 2131363397;
    public static final int sharedValueUnset = 2131363398;
    public static final int shortcut = 2131363399;
    public static final int sin = 2131363403;
    public static final int single = 2131363404;
    public static final int siv_avatar = 2131363406;
    public static final int siv_big_avatar = 2131363411;
    public static final int skin_beauty_select_block = 2131363412;
    public static final int skipped = 2131363414;
    public static final int slide = 2131363415;
    public static final int sll_hello = 2131363417;
    public static final int small_close = 2131363419;
    public static final int small_id = 2131363420;
    public static final int small_mic_bg = 2131363421;
    public static final int small_window_root = 2131363423;
    public static final int smooth = 2131363424;
    public static final int snackbar_action = 2131363425;
    public static final int snackbar_text = 2131363426;
    public static final int sound_view = 2131363429;
    public static final int south = 2131363430;
    public static final int space_around = 2131363431;
    public static final int space_avatar = 2131363432;
    public static final int space_between = 2131363433;
    public static final int space_bottom = 2131363434;
    public static final int space_evenly = 2131363435;
    public static final int space_icon = 2131363437;
    public static final int space_match = 2131363438;
    public static final int space_sign = 2131363439;
    public static final int space_svg = 2131363440;
    public static final int space_top = 2131363441;
    public static final int spacer = 2131363442;
    public static final int special_effects_controller_view_tag = 2131363443;
    public static final int spherical_gl_surface_view = 2131363444;
    public static final int splashscreen_icon_view = 2131363445;
    public static final int spline = 2131363446;
    public static final int split_action_bar = 2131363447;
    public static final int spread = 2131363448;
    public static final int spread_inside = 2131363449;
    public static final int spring = 2131363450;
    public static final int square = 2131363451;
    public static final int src_atop = 2131363452;
    public static final int src_in = 2131363453;
    public static final int src_over = 2131363454;
    public static final int srl_tag = 2131363455;
    public static final int standard = 2131363456;
    public static final int star = 2131363457;
    /**
     * star0 to star4 are consecutive here (2131363458 to 2131363462), and star immediately before
     * them is 2131363457. Treat each as an independent constant; inserting a field with a nearby
     * name would shift the numbers that follow it.
     */
    public static final int star0 = 2131363458;
    public static final int star1 = 2131363459;
    public static final int star2 = 2131363460;
    public static final int star3 = 2131363461;
    public static final int star4 = 2131363462;
    public static final int start = 2131363463;
    public static final int startHorizontal = 2131363464;
    public static final int startToEnd = 2131363465;
    public static final int startVertical = 2131363466;
    public static final int stateView = 2131363467;
    public static final int state_aspect_ratio = 2131363468;
    public static final int state_rotate = 2131363469;
    public static final int state_scale = 2131363470;
    public static final int staticLayout = 2131363471;
    public static final int staticPostLayout = 2131363472;
    public static final int status_bar_latest_event_content = 2131363473;
    public static final int stop = 2131363474;
    public static final int stretch = 2131363475;
    public static final int subNegativeBtn = 2131363484;
    public static final int subNegativeMainText = 2131363485;
    public static final int subNegativeSideText = 2131363486;
    public static final int submenuarrow = 2131363490;
    public static final int submit_area = 2131363491;
    public static final int surface_container = 2131363493;
    public static final int surface_view = 2131363494;
    public static final int svg_circle = 2131363498;
    public static final int svg_diamond_box = 2131363499;
    public static final int svg_get_reward = 2131363500;
    public static final int svg_match = 2131363502;
    public static final int svg_sign_success = 2131363505;
    public static final int svg_user_avatars = 2131363506;
    public static final int svgaImageView = 2131363508;
    public static final int svga_accept_call = 2131363510;
    public static final int svga_avatar = 2131363511;
    public static final int svga_bg = 2131363512;
    public static final int svga_give_like = 2131363514;
    public static final int svga_guide = 2131363515;
    public static final int svga_intimacy = 2131363516;
    public static final int svga_live_video = 2131363518;
    public static final int svga_live_voice = 2131363519;
    public static final int svga_match_call = 2131363520;
    public static final int svga_reward = 2131363521;
    public static final int svga_view = 2131363523;
    public static final int tabLayout = 2131363525;
    public static final int tabMode = 2131363526;
    public static final int tab_icon_iv = 2131363528;
    public static final int tab_icon_iv_net = 2131363529;
    public static final int tab_name_tv = 2131363530;
    public static final int tab_svg_view = 2131363531;
    /**
     * Like the other fields, these hold 0x7F in the top byte. They therefore pass the key check in
     * View.setTag(int, Object) and can be read back with View.getTag(int) using the same constant.
     */
    public static final int tag_accessibility_actions = 2131363532;
    public static final int tag_accessibility_clickable_spans = 2131363533;
    public static final int tag_accessibility_heading = 2131363534;
    public static final int tag_accessibility_pane_title = 2131363535;
    public static final int tag_on_apply_window_listener = 2131363536;
    public static final int tag_on_receive_content_listener = 2131363537;
    public static final int tag_on_receive_content_mime_types = 2131363538;
    public static final int tag_screen_reader_focusable = 2131363539;
    public static final int tag_state_description = 2131363540;
    public static final int tag_transition_group = 2131363541;
    public static final int tag_unhandled_key_event_manager = 2131363542;
    public static final int tag_unhandled_key_listeners = 2131363543;
    public static final int tag_window_insets_animation_callback = 2131363544;
    public static final int take_photo_btn = 2131363545;
    public static final int target_info = 2131363546;
    public static final int test_checkbox_android_button_tint = 2131363547;
    public static final int test_checkbox_app_button_tint = 2131363548;
    public static final int test_radiobutton_android_button_tint = 2131363549;
    public static final int test_radiobutton_app_button_tint = 2131363550;
    public static final int text = 2131363551;
    public static final int text2 = 2131363552;
    public static final int textLoadingView = 2131363555;
    public static final int textSpacerNoButtons = 2131363556;
    public static final int textSpacerNoTitle = 2131363557;
    public static final int textTime = 2131363559;
    public static final int textTitle = 2131363560;
    public static final int textWatcher = 2131363562;
    public static final int text_content = 2131363563;
    public static final int text_input_end_icon = 2131363564;
    public static final int text_input_error_icon = 2131363565;
    public static final int text_input_start_icon = 2131363567;
    public static final int text_mark = 2131363568;
    public static final int text_nodata = 2131363569;
    public static final int text_view_crop = 2131363571;
    public static final int text_view_rotate = 2131363572;
    public static final int text_view_scale = 2131363573;
    public static final int textinput_counter = 2131363574;
    public static final int textinput_error = 2131363575;
    public static final int textinput_helper_text = 2131363576;
    public static final int textinput_placeholder = 2131363577;
    public static final int textinput_prefix_text = 2131363578;
    public static final int textinput_suffix_text = 2131363579;
    public static final int texture_view = 2131363580;
    public static final int thumb = 2131363581;
    public static final int thumbImage = 2131363582;
    public static final int time = 2131363583;
    public static final int timepicker = 2131363584;
    public static final int title = 2131363586;
    public static final int titleDivider = 2131363588;
    public static final int titleDividerNoCustom = 2131363589;
    public static final int titleLabel = 2131363590;
    public static final int titleLayout = 2131363591;
    public static final int titleText = 2131363592;
    public static final int title_container = 2131363594;
    public static final int title_template = 2131363595;
    public static final int title_wrapper = 2131363598;
    public static final int titlebar = 2131363599;
    public static final int toolbar = 2131363601;
    public static final int toolbar_title = 2131363602;
    public static final int top = 2131363603;
    public static final int topLeft = 2131363604;
    public static final int topPanel = 2131363606;
    public static final int topRight = 2131363607;
    public static final int topToBottom = 2131363608;
    public static final int top_up = 2131363610;
    public static final int total = 2131363611;
    public static final int touch_outside = 2131363612;
    public static final int trans_video = 2131363613;
    public static final int transition_current_scene = 2131363616;
    public static final int transition_layout_save = 2131363617;
    public static final int transition_position = 2131363618;
    public static final int transition_scene_layoutid_cache = 2131363619;
    public static final int transition_transform = 2131363620;
    public static final int triangle = 2131363621;
    public static final int triangle_guide = 2131363622;
    public static final int ts_anchor_guide = 2131363623;
    public static final int tvGotoSystemSetting = 2131363624;
    public static final int tvGrantOrDeny = 2131363625;
    public static final int tvLabel = 2131363626;
    public static final int tvModulePermissionDes = 2131363627;
    public static final int tvModulePermissionHint = 2131363628;
    public static final int tvModulePermissionName = 2131363629;
    public static final int tvModulePermissionTitle = 2131363630;
    public static final int tvModulePmsTips = 2131363631;
    public static final int tvPermissionDescription = 2131363632;
    public static final int tvPermissionName = 2131363633;
    public static final int tvPermissionTitle = 2131363634;
    public static final int tvSystemPermissionTitle = 2131363635;
    public static final int tvTitle = 2131363636;
    public static final int tv_accept = 2131363637;
    public static final int tv_accept_call = 2131363638;
    public static final int tv_age = 2131363641;
    public static final int tv_amount = 2131363646;
    public static final int tv_anchor_country = 2131363647;
    public static final int tv_anchor_name = 2131363650;
    public static final int tv_anchor_punish_tip = 2131363651;
    public static final int tv_anchor_small_box = 2131363652;
    public static final int tv_anchor_time = 2131363653;
    public static final int tv_anchor_time_message = 2131363654;
    public static final int tv_anchor_tips = 2131363655;
    public static final int tv_balance = 2131363661;
    public static final int tv_bottom_text = 2131363667;
    public static final int tv_button = 2131363669;
    public static final int tv_call = 2131363670;
    public static final int tv_call_status = 2131363671;
    public static final int tv_cancel = 2131363673;
    public static final int tv_click_tips = 2131363681;
    public static final int tv_coin_num = 2131363688;
    public static final int tv_coins = 2131363690;
    public static final int tv_confirm = 2131363694;
    public static final int tv_connect = 2131363695;
    public static final int tv_content = 2131363710;
    public static final int tv_count = 2131363712;
    public static final int tv_count_down = 2131363713;
    public static final int tv_countdown = 2131363714;
    public static final int tv_country = 2131363715;
    public static final int tv_current = 2131363718;
    public static final int tv_custom_image_text_view = 2131363720;
    public static final int tv_delete_line = 2131363721;
    public static final int tv_desc = 2131363722;
    public static final int tv_dialog_title = 2131363726;
    public static final int tv_diamond_count = 2131363727;
    public static final int tv_duration = 2131363729;
    public static final int tv_empty_msg = 2131363738;
    public static final int tv_error_msg = 2131363742;
    public static final int tv_evaluate_happy = 2131363743;
    public static final int tv_evaluate_label = 2131363744;
    public static final int tv_evaluate_unhappy = 2131363745;
    public static final int tv_expire_date = 2131363746;
    public static final int tv_face_status = 2131363748;
    public static final int tv_face_status_error = 2131363749;
    public static final int tv_fast_msg_tip = 2131363751;
    public static final int tv_feedback_title = 2131363752;
    public static final int tv_filter = 2131363754;
    public static final int tv_free_card = 2131363760;
    public static final int tv_free_coin = 2131363761;
    public static final int tv_game_guide = 2131363763;
    public static final int tv_game_list = 2131363764;
    public static final int tv_game_name = 2131363765;
    public static final int tv_gender_age = 2131363766;
    public static final int tv_gender_toggle = 2131363767;
    public static final int tv_gift_count = 2131363769;
    public static final int tv_go_live = 2131363777;
    public static final int tv_golds = 2131363778;
    public static final int tv_good = 2131363779;
    public static final int tv_got_coin = 2131363780;
    public static final int tv_gudie_desc = 2131363781;
    public static final int tv_gudie_desc_two = 2131363782;
    public static final int tv_guide = 2131363784;
    public static final int tv_guide_next = 2131363786;
    public static final int tv_guide_next_two = 2131363787;
    public static final int tv_hi = 2131363790;
    public static final int tv_history_title = 2131363791;
    public static final int tv_info = 2131363796;
    public static final int tv_init_price = 2131363799;
    /**
     * The both, female and male field pairs follow alphabetical order, both < female < male. For
     * example, tv_item_both_info is 2131363804 and tv_item_male_info is 2131363808, so their order
     * carries no meaning beyond spelling.
     */
    public static final int tv_item_both_info = 2131363804;
    public static final int tv_item_both_title = 2131363805;
    public static final int tv_item_female_info = 2131363806;
    public static final int tv_item_female_title = 2131363807;
    public static final int tv_item_male_info = 2131363808;
    public static final int tv_item_male_title = 2131363809;
    public static final int tv_item_name = 2131363810;
    public static final int tv_language = 2131363814;
    public static final int tv_limit_discount = 2131363826;
    public static final int tv_line = 2131363827;
    public static final int tv_live = 2131363829;
    public static final int tv_live_discount = 2131363830;
    public static final int tv_live_history_item_country = 2131363831;
    public static final int tv_live_id = 2131363832;
    public static final int tv_live_match_datetime = 2131363833;
    public static final int tv_live_msg = 2131363834;
    public static final int tv_live_msg_transalation = 2131363835;
    public static final int tv_live_price = 2131363836;
    public static final int tv_live_tab_cam_start_tips = 2131363837;
    public static final int tv_live_tab_sub_content = 2131363838;
    public static final int tv_live_tab_subtitle = 2131363839;
    public static final int tv_live_time = 2131363840;
    public static final int tv_live_time_type = 2131363841;
    public static final int tv_makeup = 2131363843;
    public static final int tv_match_card = 2131363845;
    public static final int tv_match_card_count = 2131363846;
    public static final int tv_match_cost = 2131363847;
    public static final int tv_match_free = 2131363848;
    public static final int tv_match_history_item_nickname = 2131363849;
    public static final int tv_match_switch = 2131363850;
    public static final int tv_match_tips = 2131363851;
    public static final int tv_match_title = 2131363852;
    public static final int tv_message = 2131363856;
    public static final int tv_message_desc = 2131363857;
    public static final int tv_method = 2131363860;
    public static final int tv_mic_card = 2131363861;
    public static final int tv_more_rewards = 2131363863;
    public static final int tv_mosaic_tips = 2131363864;
    public static final int tv_msg_item = 2131363865;
    public static final int tv_name = 2131363867;
    public static final int tv_nation = 2131363874;
    public static final int tv_new_task_one = 2131363875;
    public static final int tv_new_task_tips = 2131363876;
    public static final int tv_new_task_two = 2131363877;
    public static final int tv_next_match = 2131363878;
    public static final int tv_next_tip = 2131363879;
    public static final int tv_nickname = 2131363880;
    public static final int tv_no_data = 2131363884;
    public static final int tv_no_record_content = 2131363885;
    public static final int tv_no_record_title = 2131363886;
    public static final int tv_online_state = 2131363892;
    public static final int tv_online_status = 2131363893;
    public static final int tv_open = 2131363894;
    public static final int tv_prompt_bubble_content = 2131363902;
    public static final int tv_rate_video_call = 2131363903;
    public static final int tv_receive_diamond = 2131363905;
    public static final int tv_reject = 2131363906;
    public static final int tv_reload = 2131363907;
    public static final int tv_retry = 2131363911;
    public static final int tv_reward_tip = 2131363914;
    public static final int tv_room_num = 2131363918;
    public static final int tv_search = 2131363924;
    public static final int tv_sign_coin = 2131363934;
    public static final int tv_sign_day = 2131363935;
    public static final int tv_sign_in = 2131363936;
    public static final int tv_sign_success = 2131363937;
    public static final int tv_sign_tip = 2131363938;
    public static final int tv_signature = 2131363939;
    public static final int tv_skin = 2131363942;
    public static final int tv_style = 2131363945;
    public static final int tv_sub_content = 2131363946;
    public static final int tv_sub_msg = 2131363947;
    public static final int tv_submit_evaluate = 2131363948;
    public static final int tv_success_tips1 = 2131363949;
    public static final int tv_success_tips2 = 2131363950;
    public static final int tv_tab_item = 2131363951;
    public static final int tv_tag = 2131363952;
    public static final int tv_thumbs_up_counts = 2131363962;
    public static final int tv_time = 2131363963;
    public static final int tv_tips = 2131363969;
    public static final int tv_tips_two = 2131363970;
    public static final int tv_title = 2131363971;
    public static final int tv_toast_text = 2131363974;
    public static final int tv_video_list_country = 2131363986;
    public static final int tv_video_list_name = 2131363987;
    public static final int tv_video_list_price = 2131363988;
    public static final int tv_video_time_coin = 2131363990;
    public static final int tv_video_time_desc = 2131363992;
    public static final int tv_vip_card = 2131363994;
    public static final int tv_vip_coin = 2131363995;
    public static final int tv_vip_days = 2131363996;
    public static final int tv_vip_init_price = 2131363997;
    public static final int tv_vip_plus = 2131363998;
    public static final int tv_vip_plus2 = 2131363999;
    public static final int tv_vip_price = 2131364000;
    public static final int tv_vip_tips = 2131364001;
    public static final int tv_wait_cancel = 2131364002;
    public static final int tv_wait_status = 2131364003;
    public static final int tv_waiting_tips = 2131364004;
    public static final int txtNick = 2131364008;
    public static final int txtRoseCount = 2131364009;
    public static final int txtToNick = 2131364010;
    public static final int txt_add_emoji = 2131364011;
    public static final int ucrop = 2131364012;
    public static final int ucrop_frame = 2131364013;
    public static final int ucrop_photobox = 2131364014;
    public static final int uikit_crop_iv_back = 2131364015;
    public static final int uikit_crop_tv_cancel = 2131364016;
    public static final int uikit_crop_tv_save = 2131364017;
    public static final int uikit_crop_tv_title = 2131364018;
    public static final int uikit_crop_view = 2131364019;
    public static final int uikit_fake_status_bar_view = 2131364020;
    public static final int uikit_loading = 2131364021;
    public static final int uikit_loading_circle_bg = 2131364022;
    public static final int uikit_loading_svga_view = 2131364023;
    public static final int uikit_loading_tv = 2131364024;
    public static final int uikit_loading_view = 2131364025;
    public static final int uikit_placeholder_btn = 2131364026;
    public static final int uikit_placeholder_description = 2131364027;
    public static final int uikit_placeholder_icon = 2131364028;
    public static final int uikit_placeholder_title = 2131364029;
    public static final int uikit_statusbarutil_translucent_view = 2131364030;
    public static final int unchecked = 2131364031;
    public static final int uniform = 2131364032;
    public static final int unlabeled = 2131364033;
    public static final int unscroll_viewpager = 2131364034;
    public static final int up = 2131364035;
    public static final int v_avatar_bg = 2131364041;
    public static final int v_both = 2131364048;
    public static final int v_bottom = 2131364049;
    public static final int v_bottom_blank = 2131364050;
    public static final int v_center_blank = 2131364051;
    public static final int v_dialog_top = 2131364052;
    public static final int v_et_msg_bottom_panel = 2131364056;
    public static final int v_female = 2131364057;
    public static final int v_half_transparent_panel = 2131364058;
    public static final int v_half_transparent_panel2 = 2131364059;
    public static final int v_horizontal_line = 2131364060;
    public static final int v_line = 2131364063;
    public static final int v_male = 2131364064;
    public static final int v_progressbar = 2131364067;
    public static final int v_prompt_bubble_arrow = 2131364068;
    public static final int v_red_dot = 2131364069;
    public static final int v_top_blank_above_beauty_panel = 2131364071;
    public static final int v_top_blank_above_message_panel = 2131364072;
    public static final int v_top_panel = 2131364073;
    public static final int v_vertical_line = 2131364074;
    public static final int vertical = 2131364075;
    public static final int vertical_only = 2131364076;
    public static final int videoLayout = 2131364077;
    public static final int videoView = 2131364078;
    public static final int video_decoder_gl_surface_view = 2131364080;
    public static final int viewDeleteLine = 2131364081;
    public static final int viewPager = 2131364082;
    public static final int view_anchor_box = 2131364083;
    public static final int view_avatar = 2131364085;
    public static final int view_banner_bg = 2131364087;
    public static final int view_bottom_divider = 2131364092;
    public static final int view_empty_broadcast_mask = 2131364094;
    public static final int view_flipper = 2131364096;
    public static final int view_line = 2131364100;
    public static final int view_no_coin = 2131364103;
    public static final int view_offset_helper = 2131364105;
    public static final int view_overlay = 2131364107;
    public static final int view_top = 2131364109;
    public static final int view_transition = 2131364111;
    public static final int view_tree_lifecycle_owner = 2131364112;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364113;
    public static final int view_tree_saved_state_registry_owner = 2131364114;
    public static final int view_tree_view_model_store_owner = 2131364115;
    public static final int viewpager = 2131364116;
    public static final int visible = 2131364117;
    public static final int visible_removing_fragment_view_tag = 2131364118;
    public static final int volume_progressbar = 2131364119;
    public static final int vp_live_control = 2131364120;
    public static final int vp_main = 2131364121;
    public static final int vp_video_list = 2131364124;
    public static final int vs_exo = 2131364125;
    public static final int vs_media = 2131364126;
    public static final int vv_full_screen = 2131364127;
    public static final int west = 2131364133;
    public static final int when_playing = 2131364134;
    public static final int wide = 2131364135;
    public static final int widget_container = 2131364136;
    public static final int withinBounds = 2131364138;
    public static final int worm = 2131364139;
    public static final int wrap = 2131364140;
    public static final int wrap_content = 2131364141;
    public static final int wrap_content_constrained = 2131364142;
    public static final int wrap_reverse = 2131364143;
    public static final int wrapper_controls = 2131364144;
    public static final int wrapper_reset_rotate = 2131364145;
    public static final int wrapper_rotate_by_angle = 2131364146;
    public static final int wrapper_states = 2131364147;
    public static final int x_left = 2131364149;
    public static final int x_right = 2131364150;
    public static final int year = 2131364151;
    public static final int zero_corner_chip = 2131364152;
    /**
     * This is the largest value in the class, 2131364153 or 0x7F0A0939, well below
     * Integer.MAX_VALUE of 2147483647. With 0x7F as the top byte, every identifier stays positive
     * as a signed int. The low 16 bits, 0x0939 = 2361 here, leave room for at most 65536 entries
     * under one 0x7F0A prefix.
     */
    public static final int zoom = 2131364153;
}
