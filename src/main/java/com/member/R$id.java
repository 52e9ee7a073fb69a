/*
 * Maps view and tag identifier names to fixed int values, following the Android R.id convention.
 * Each field is a public static final int with no logic or shared state, and callers read the
 * fields directly. Because each field is set from a literal, Java treats it as a compile-time
 * constant and copies the number into every class that reads it. A changed value therefore reaches
 * a caller only when that caller is compiled again against this class. Names are listed in
 * character-code order, where digits precede uppercase letters, uppercase letters precede '_', and
 * '_' precedes lowercase letters. The values climb down the listing, often by one but sometimes by
 * more.
 */
package com.member;

/**
 * Resource constant id class definition.
 */
public final class R$id {
    /**
     * BOTTOM_END opens the listing because uppercase letters sort ahead of every lowercase name.
     * Its value, 2131361793, is the smallest number in the class and the starting point from which
     * the listing climbs.
     */
    public static final int BOTTOM_END = 2131361793;

    /**
     * BOTTOM_START follows BOTTOM_END because 'E' precedes 'S', and its value is one higher.
     * TOP_END and TOP_START repeat the pattern at 2131361813 and 2131361814. Only the text order
     * links each pair; the code derives neither value from the other.
     */
    public static final int BOTTOM_START = 2131361794;

    /**
     * Backward comes after the BOTTOM_ names because its second character, 'a' (97), sorts after
     * 'O' (79). A capitalised name therefore does not keep its all-caps neighbours together.
     */
    public static final int Backward = 2131361795;

    /**
     * The value jumps by two here, from Backward's 2131361795 to 2131361797. A number for one name
     * can't be computed by counting rows from a neighbour; each constant has to be read by name.
     */
    public static final int Clear = 2131361797;

    /**
     * Java names are case-sensitive, so FILL (2131361798) and the lowercase fill further down
     * (2131362325) are separate identifiers with different numbers. Code that uses one does not
     * match anything declared under the other.
     */
    public static final int FILL = 2131361798;

    /**
     * FixedBehind is 2131361800, two above FILL's 2131361798, so the listing skips 2131361799 at
     * this point.
     */
    public static final int FixedBehind = 2131361800;

    public static final int FixedFront = 2131361801;

    /**
     * Forward (2131361802) does not sit next to Backward (2131361795). Both names are placed by
     * spelling alone, and seven values separate them.
     */
    public static final int Forward = 2131361802;

    /**
     * MatchLayout is 2131361804, two above Forward. NO_DEBUG follows at 2131361805 because 'M'
     * precedes 'N'.
     */
    public static final int MatchLayout = 2131361804;

    public static final int NO_DEBUG = 2131361805;

    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold the consecutive values 2131361807 to 2131361809.
     * A value one above SHOW_ALL is SHOW_PATH only because the spelling happens to put it there.
     */
    public static final int SHOW_ALL = 2131361807;

    public static final int SHOW_PATH = 2131361808;

    public static final int SHOW_PROGRESS = 2131361809;

    /**
     * STROKE (2131361810) comes before Scale because 'T' (84) precedes 'c' (99) at the second
     * character. Scale then skips one value to 2131361812.
     */
    public static final int STROKE = 2131361810;

    /**
     * Scale (2131361812) and the lowercase scale (2131363324) differ only in case, yet they are
     * 1,512 apart. They are not interchangeable in any lookup.
     */
    public static final int Scale = 2131361812;

    /**
     * TOP_END (2131361813) and TOP_START (2131361814) sort after Scale because 'T' follows 'S'.
     * They are the last entries before Translate closes the capitalised run.
     */
    public static final int TOP_END = 2131361813;

    public static final int TOP_START = 2131361814;

    /**
     * Translate, at 2131361815, is the last capitalised name. Every later name starts with a
     * lowercase letter, so its successor accelerate takes the next value.
     */
    public static final int Translate = 2131361815;

    /**
     * accelerate is the first lowercase name, at 2131361816. It follows Translate directly because
     * no underscore-led or capitalised name remains to sort between them.
     */
    public static final int accelerate = 2131361816;

    /**
     * accessibility_action_clickable_span (2131361817) precedes the accessibility_custom_action_
     * block because the 'a' of "action" sorts before the 'c' of "custom".
     */
    public static final int accessibility_action_clickable_span = 2131361817;

    /**
     * The numbered siblings of this constant follow text order, not numeric order. _0 is
     * 2131361818, _1 is 2131361819, _10 is 2131361820 and _2 is 2131361830. An id for index n
     * therefore can't be built as this value plus n: adding 2 gives _10, not _2.
     */
    public static final int accessibility_custom_action_0 = 2131361818;

    public static final int accessibility_custom_action_1 = 2131361819;

    /**
     * _10 sorts between _1 and _2, so it is accessibility_custom_action_0 plus 2, not plus 10.
     * Adding 10 to 2131361818 gives 2131361828, which is _18.
     */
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

    /**
     * _2 is twelve above _0 (2131361830 against 2131361818) because _1 and the ten names _10
     * through _19 all sort ahead of it.
     */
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

    /**
     * _3 is 2131361841, eleven above _2. The names _20 through _29 sit between them, plus one for
     * _3 itself.
     */
    public static final int accessibility_custom_action_3 = 2131361841;

    /**
     * _30 and _31 fall between _3 and _4, which puts _4 at 2131361844 rather than 2131361821.
     */
    public static final int accessibility_custom_action_30 = 2131361842;

    public static final int accessibility_custom_action_31 = 2131361843;

    public static final int accessibility_custom_action_4 = 2131361844;

    public static final int accessibility_custom_action_5 = 2131361845;

    public static final int accessibility_custom_action_6 = 2131361846;

    public static final int accessibility_custom_action_7 = 2131361847;

    public static final int accessibility_custom_action_8 = 2131361848;

    /**
     * _9 closes the 32 siblings _0 through _31 at 2131361849, which is 31 above _0. The block has
     * no gaps, though its suffixes are out of numeric order.
     */
    public static final int accessibility_custom_action_9 = 2131361849;

    /**
     * A digit sorts before any letter, so action0 (2131361850) comes ahead of actionDown
     * (2131361851). actionDown in turn comes ahead of action_bar because 'D' (68) precedes '_'
     * (95).
     */
    public static final int action0 = 2131361850;

    public static final int actionDown = 2131361851;

    /**
     * actionDownUp (2131361852) follows actionDown because a name sorts directly after its own
     * prefix. actionUp comes next at 2131361853.
     */
    public static final int actionDownUp = 2131361852;

    public static final int actionUp = 2131361853;

    /**
     * action_bar sorts first among the seven action_bar names because it is a prefix of the other
     * six. The block runs without a gap from 2131361854 to 2131361860.
     */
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

    /**
     * actions (2131361871) follows action_text (2131361870) because '_' (95) precedes 's' (115).
     * It still comes before activity_chooser_view_content, since "actions" is compared to "activi"
     * letter by letter.
     */
    public static final int actions = 2131361871;

    public static final int activity_chooser_view_content = 2131361872;

    /**
     * ad_full_id, custom_full_id and full_id are three names with three values: 2131361873,
     * 2131362185 and 2131362376. None is an alias of another, and ad_small_id, custom_small_id and
     * small_id differ in the same way.
     */
    public static final int ad_full_id = 2131361873;

    public static final int ad_small_id = 2131361874;

    public static final int ad_time = 2131361875;

    /**
     * add (2131361876) comes after the three ad_ names because '_' (95) precedes 'd' (100).
     * add_root_layout follows at once because add is its prefix.
     */
    public static final int add = 2131361876;

    public static final int add_root_layout = 2131361877;

    public static final int adjust_height = 2131361878;

    public static final int adjust_width = 2131361879;

    /**
     * adminIcon sorts after adjust_width because 'm' follows 'j' at the third character. It takes
     * the next value, 2131361880.
     */
    public static final int adminIcon = 2131361880;

    public static final int against_gift = 2131361881;

    /**
     * alertTitle is 2131361883, two above against_gift's 2131361881, so the listing skips
     * 2131361882 here.
     */
    public static final int alertTitle = 2131361883;

    public static final int align = 2131361884;

    public static final int aligned = 2131361885;

    public static final int all = 2131361886;

    public static final int allStates = 2131361887;

    public static final int always = 2131361888;

    public static final int animateToEnd = 2131361889;

    public static final int animateToStart = 2131361890;

    public static final int antiClockwise = 2131361891;

    public static final int anticipate = 2131361892;

    /**
     * app_video_brightness (2131361895) is three above anticipate (2131361892), skipping
     * 2131361893 and 2131361894. The _box and _icon variants follow at 2131361896 and 2131361897.
     */
    public static final int app_video_brightness = 2131361895;

    public static final int app_video_brightness_box = 2131361896;

    public static final int app_video_brightness_icon = 2131361897;

    public static final int arc = 2131361898;

    public static final int asConfigured = 2131361899;

    public static final int async = 2131361900;

    /**
     * The _left and _right variants of async_blind_date_container are adjacent at 2131361901 and
     * 2131361902 only because "left" sorts just before "right" with nothing between.
     */
    public static final int async_blind_date_container_left = 2131361901;

    public static final int async_blind_date_container_right = 2131361902;

    public static final int audienceView = 2131361903;

    public static final int auto = 2131361904;

    public static final int autoComplete = 2131361905;

    public static final int autoCompleteToEnd = 2131361906;

    public static final int autoCompleteToStart = 2131361907;

    /**
     * avatar, avatarGroup and avatarView take 2131361908 to 2131361910. These are distinct from
     * iv_avatar (2131362637), siv_avatar (2131363406) and view_avatar (2131364085), so a lookup
     * has to use the exact name its declaration uses.
     */
    public static final int avatar = 2131361908;

    public static final int avatarGroup = 2131361909;

    public static final int avatarView = 2131361910;

    /**
     * back, back_btn and back_tiny take 2131361911 to 2131361913. back_btn is unrelated
     * numerically to iv_back (2131362648) and ivBack (2131362618).
     */
    public static final int back = 2131361911;

    public static final int back_btn = 2131361912;

    public static final int back_tiny = 2131361913;

    public static final int badge_tv = 2131361914;

    public static final int banner = 2131361915;

    /**
     * banner_data_key is 2131361916 and banner_pos_key is 2131361918, so the listing skips
     * 2131361917 between them.
     */
    public static final int banner_data_key = 2131361916;

    public static final int banner_pos_key = 2131361918;

    /**
     * barrier (2131361920) and barrier2 (2131361921) come before barrier_end (2131361922) because
     * the digit '2' (50) sorts ahead of '_' (95).
     */
    public static final int barrier = 2131361920;

    public static final int barrier2 = 2131361921;

    public static final int barrier_end = 2131361922;

    public static final int barrier_loading = 2131361923;

    /**
     * baseLayout is 2131361926, three above barrier_loading (2131361923), skipping two values.
     */
    public static final int baseLayout = 2131361926;

    public static final int baseline = 2131361927;

    /**
     * The eight beauty_box_ names run without a gap from 2131361928 (_blur_level) to 2131361935
     * (_text). _img sits between _eye_enlarge and _intensity_chin purely by spelling.
     */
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

    /**
     * bestChoice is 2131361940, three above beauty_seek_bar (2131361937), skipping 2131361938 and
     * 2131361939.
     */
    public static final int bestChoice = 2131361940;

    public static final int bgBottom = 2131361941;

    public static final int bg_top = 2131361942;

    /**
     * The six birthday_ names take 2131361943 to 2131361948 in the order back, error, line_top,
     * next, progress, text. The nickname_ and sex_ groups further down have the same alphabetical
     * shape.
     */
    public static final int birthday_back = 2131361943;

    public static final int birthday_error = 2131361944;

    public static final int birthday_line_top = 2131361945;

    public static final int birthday_next = 2131361946;

    public static final int birthday_progress = 2131361947;

    public static final int birthday_text = 2131361948;

    public static final int block_btn = 2131361949;

    public static final int blocking = 2131361950;

    public static final int bold = 2131361951;

    /**
     * bottom (2131361952) is followed by bottomDivide, bottomLeft, bottomRight, bottomStar,
     * bottomToTop and bottomView before bottom_line. Uppercase letters precede '_', so bottom_line
     * lands seven higher, at 2131361959.
     */
    public static final int bottom = 2131361952;

    public static final int bottomDivide = 2131361953;

    public static final int bottomLeft = 2131361954;

    public static final int bottomRight = 2131361955;

    public static final int bottomStar = 2131361956;

    public static final int bottomToTop = 2131361957;

    public static final int bottomView = 2131361958;

    public static final int bottom_line = 2131361959;

    /**
     * bottom_navigation_bar_container is 2131361961, skipping 2131361960 after bottom_line.
     */
    public static final int bottom_navigation_bar_container = 2131361961;

    public static final int bottom_navigation_bar_item_container = 2131361962;

    public static final int bottom_navigation_bar_overLay = 2131361963;

    public static final int bottom_progressbar = 2131361964;

    public static final int bounce = 2131361965;

    /**
     * box_big_item (2131361969) is four above bounce (2131361965), so three values are skipped
     * here.
     */
    public static final int box_big_item = 2131361969;

    /**
     * bt_clear (2131361975) is six above box_big_item. It begins the bt_ names, which sort ahead
     * of btn because '_' precedes 'n'.
     */
    public static final int bt_clear = 2131361975;

    public static final int bt_negative = 2131361976;

    public static final int bt_ok_invite_friend = 2131361977;

    public static final int bt_positive = 2131361978;

    public static final int bt_single = 2131361979;

    public static final int bt_wait_cancel = 2131361980;

    /**
     * btnCancel (2131361981) and btn_cancel (2131361992) are distinct ids, 11 apart. cancel_btn
     * (2131362044) and cancel_button (2131362045) are two more. The exact spelling decides which
     * one a caller gets.
     */
    public static final int btnCancel = 2131361981;

    public static final int btnDeny = 2131361982;

    public static final int btnGrant = 2131361983;

    public static final int btnLayout = 2131361984;

    public static final int btnSubmit = 2131361985;

    /**
     * btnSwitchModulePermission (2131361986) is the last of the btn-plus-capital names. btn_agree
     * follows at 2131361988, skipping 2131361987.
     */
    public static final int btnSwitchModulePermission = 2131361986;

    public static final int btn_agree = 2131361988;

    public static final int btn_beauty_set = 2131361989;

    public static final int btn_buy = 2131361990;

    public static final int btn_buy_coin = 2131361991;

    public static final int btn_cancel = 2131361992;

    public static final int btn_cancel_call = 2131361993;

    public static final int btn_chatup = 2131361994;

    public static final int btn_commit = 2131361995;

    public static final int btn_confirm = 2131361996;

    public static final int btn_continue = 2131361997;

    public static final int btn_customer_service = 2131361998;

    public static final int btn_delete = 2131361999;

    public static final int btn_done = 2131362000;

    public static final int btn_follow = 2131362001;

    /**
     * btn_install (2131362003) is two above btn_follow (2131362001), skipping 2131362002.
     */
    public static final int btn_install = 2131362003;

    public static final int btn_leave = 2131362004;

    public static final int btn_login_facebook = 2131362005;

    public static final int btn_login_google = 2131362006;

    public static final int btn_login_guest = 2131362007;

    public static final int btn_login_phone = 2131362008;

    public static final int btn_logout = 2131362009;

    public static final int btn_match_cancel = 2131362010;

    public static final int btn_next = 2131362011;

    public static final int btn_no = 2131362012;

    public static final int btn_party = 2131362014;

    /**
     * btn_positive (2131362015), bt_positive (2131361978) and positiveBtn (2131363193) are three
     * separate values. The same split applies to btn_cancel, btnCancel, cancel_btn and
     * cancel_button.
     */
    public static final int btn_positive = 2131362015;

    public static final int btn_reload = 2131362016;

    public static final int btn_report = 2131362017;

    public static final int btn_reverse_camera = 2131362018;

    public static final int btn_send_gift = 2131362019;

    public static final int btn_send_msg = 2131362020;

    public static final int btn_set_camera = 2131362021;

    public static final int btn_start = 2131362022;

    public static final int btn_submit = 2131362023;

    public static final int btn_thumbup = 2131362024;

    public static final int btn_top = 2131362025;

    public static final int btn_video = 2131362026;

    public static final int btn_video_call = 2131362027;

    public static final int btn_wait = 2131362028;

    public static final int btn_yes = 2131362029;

    /**
     * btnsDividerView (2131362030) follows btn_yes (2131362029) because 's' (115) sorts after '_'
     * (95), so every btn_ name precedes it.
     */
    public static final int btnsDividerView = 2131362030;

    public static final int buttonBuy = 2131362031;

    public static final int buttonDetail = 2131362032;

    public static final int buttonPanel = 2131362033;

    public static final int buy_rose = 2131362034;

    public static final int bvp_layout_indicator = 2131362035;

    /**
     * cLayout (2131362036) sorts right after bvp_layout_indicator and before callMeasure because
     * 'L' (76) precedes 'a' (97). It is distinct from clLayout (2131362076) and cl_layout
     * (2131362098).
     */
    public static final int cLayout = 2131362036;

    public static final int callMeasure = 2131362038;

    public static final int camLikeSvga = 2131362039;

    public static final int camera_photo_iv = 2131362040;

    public static final int camlike = 2131362041;

    public static final int camlike_button = 2131362042;

    public static final int cancel_action = 2131362043;

    public static final int cancel_btn = 2131362044;

    public static final int cancel_button = 2131362045;

    public static final int captcha_input_hint_tv = 2131362046;

    public static final int captcha_input_view = 2131362047;

    public static final int car = 2131362048;

    /**
     * cardView (2131362049) and card_view (2131362050) are adjacent yet distinct. An element
     * declared under one is not reached through the other.
     */
    public static final int cardView = 2131362049;

    public static final int card_view = 2131362050;

    public static final int carryVelocity = 2131362051;

    public static final int cb_both = 2131362052;

    public static final int cb_check = 2131362053;

    public static final int cb_female = 2131362054;

    public static final int cb_male = 2131362055;

    public static final int center = 2131362056;

    public static final int center_crop = 2131362057;

    public static final int center_horizontal = 2131362058;

    public static final int center_inside = 2131362059;

    public static final int center_vertical = 2131362060;

    public static final int chain = 2131362061;

    public static final int chain2 = 2131362062;

    /**
     * checkbox is 2131362064, two above chain2 (2131362062), skipping 2131362063.
     */
    public static final int checkbox = 2131362064;

    public static final int checked = 2131362065;

    public static final int chip = 2131362066;

    /**
     * chip1, chip2 and chip3 are consecutive at 2131362067 to 2131362069. Here chip1 plus (n - 1)
     * does give chipN, but only within these three names.
     */
    public static final int chip1 = 2131362067;

    public static final int chip2 = 2131362068;

    public static final int chip3 = 2131362069;

    public static final int chip_group = 2131362070;

    public static final int choose_photo_btn = 2131362071;

    public static final int chronometer = 2131362072;

    public static final int circle = 2131362073;

    public static final int circle_center = 2131362074;

    /**
     * clEnterBar (2131362075) and clLayout (2131362076) precede cl_add (2131362077) because
     * uppercase 'E' and 'L' sort before '_'.
     */
    public static final int clEnterBar = 2131362075;

    public static final int clLayout = 2131362076;

    public static final int cl_add = 2131362077;

    public static final int cl_anchor_video = 2131362078;

    public static final int cl_avatar = 2131362079;

    public static final int cl_bottom = 2131362081;

    public static final int cl_bottom_panel = 2131362082;

    public static final int cl_card_coin = 2131362083;

    public static final int cl_center_container = 2131362084;

    public static final int cl_cert = 2131362085;

    public static final int cl_container = 2131362087;

    public static final int cl_dialog_base = 2131362089;

    public static final int cl_dialog_container = 2131362090;

    public static final int cl_dialog_main = 2131362091;

    public static final int cl_free_card = 2131362094;

    public static final int cl_free_coin = 2131362095;

    public static final int cl_game_guide = 2131362096;

    /**
     * cl_layout (2131362098) sits 22 above clLayout (2131362076) and 62 above cLayout
     * (2131362036). The three names differ only in case and underscores.
     */
    public static final int cl_layout = 2131362098;

    public static final int cl_main = 2131362099;

    public static final int cl_match_card = 2131362101;

    public static final int cl_mic_evaluate = 2131362102;

    public static final int cl_msg_notify = 2131362103;

    public static final int cl_old_password = 2131362104;

    public static final int cl_picker = 2131362105;

    public static final int cl_prompt_bubble_base = 2131362106;

    /**
     * cl_root is 2131362111, five above cl_prompt_bubble_base (2131362106), so four values are
     * skipped.
     */
    public static final int cl_root = 2131362111;

    public static final int cl_say_hi = 2131362113;

    /**
     * The cl_sign_ day names sort as five, four, one, seven, six, three, two, taking 2131362118 to
     * 2131362124. cl_sign_one is 2131362120 and cl_sign_two is 2131362124, so day n can't be
     * reached by adding to cl_sign_one.
     */
    public static final int cl_sign = 2131362116;

    public static final int cl_sign_container = 2131362117;

    public static final int cl_sign_five = 2131362118;

    public static final int cl_sign_four = 2131362119;

    public static final int cl_sign_one = 2131362120;

    public static final int cl_sign_seven = 2131362121;

    public static final int cl_sign_six = 2131362122;

    public static final int cl_sign_three = 2131362123;

    public static final int cl_sign_two = 2131362124;

    public static final int cl_title = 2131362125;

    public static final int cl_title_info = 2131362126;

    public static final int cl_top = 2131362127;

    public static final int cl_user_info = 2131362128;

    public static final int cl_vip = 2131362129;

    public static final int cl_wait_container = 2131362130;

    /**
     * clear_text (2131362136) follows every cl_ name because '_' (95) precedes 'e' (101). Its
     * value is six above cl_wait_container (2131362130).
     */
    public static final int clear_text = 2131362136;

    public static final int clip_horizontal = 2131362137;

    public static final int clip_vertical = 2131362138;

    public static final int clockwise = 2131362139;

    public static final int closeBtn = 2131362140;

    public static final int closeImg = 2131362141;

    public static final int closest = 2131362142;

    public static final int coin = 2131362143;

    public static final int coin_tv = 2131362144;

    public static final int coins_iv = 2131362145;

    /**
     * color is 2131362147, two above coins_iv (2131362145), skipping 2131362146.
     */
    public static final int color = 2131362147;

    public static final int column = 2131362148;

    public static final int column_reverse = 2131362149;

    /**
     * confirm_btn (2131362150) and confirm_button (2131362151) are consecutive but separate.
     * confirm_group follows at 2131362152.
     */
    public static final int confirm_btn = 2131362150;

    public static final int confirm_button = 2131362151;

    public static final int confirm_group = 2131362152;

    public static final int constraint = 2131362153;

    public static final int container = 2131362154;

    public static final int content = 2131362155;

    public static final int contentLayout = 2131362156;

    public static final int contentPanel = 2131362157;

    public static final int contentPrivate = 2131362158;

    public static final int contentSubText = 2131362159;

    public static final int contentText = 2131362160;

    public static final int content_container = 2131362161;

    public static final int content_wrapper = 2131362162;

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

    /**
     * current (2131362177) is four above counterclockwise (2131362173), skipping three values.
     */
    public static final int current = 2131362177;

    public static final int currentState = 2131362178;

    public static final int custom = 2131362179;

    public static final int customAvatarLayout = 2131362180;

    public static final int customAvatarWithRole = 2131362181;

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

    /**
     * d1, d2 and d3 are consecutive at 2131362198 to 2131362200, two above cv_video_time's
     * 2131362196.
     */
    public static final int d1 = 2131362198;

    public static final int d2 = 2131362199;

    public static final int d3 = 2131362200;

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

    /**
     * dialog_button (2131362221) and disjoint (2131362230) are nine apart, one of the larger jumps
     * between neighbours here.
     */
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

    public static final int edit_again_password = 2131362249;

    public static final int edit_new_password = 2131362250;

    public static final int edit_old_password = 2131362251;

    public static final int edit_query = 2131362252;

    public static final int effectLayout = 2131362253;

    public static final int elastic = 2131362254;

    public static final int emoji_title = 2131362255;

    /**
     * empty (2131362256) precedes empty_data (2131362257) because a prefix sorts before any longer
     * name that starts with it.
     */
    public static final int empty = 2131362256;

    public static final int empty_data = 2131362257;

    public static final int end = 2131362258;

    public static final int endToStart = 2131362259;

    public static final int end_padder = 2131362260;

    /**
     * enterBarGroup is 2131362263, three above end_padder (2131362260). It is a different value
     * from clEnterBar (2131362075).
     */
    public static final int enterBarGroup = 2131362263;

    public static final int et_code = 2131362264;

    public static final int et_comment = 2131362265;

    public static final int et_email = 2131362266;

    public static final int et_msg_input = 2131362268;

    public static final int et_phone_number = 2131362269;

    /**
     * The 49 exo_ names run without a gap from 2131362272 (exo_ad_overlay) to 2131362320 (exo_vr).
     * Their values follow spelling only, so neighbouring controls are not grouped by role.
     */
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

    /**
     * exo_play_pause (2131362301) comes before exo_playback_speed (2131362302) because '_' (95)
     * precedes 'b' (98) at the ninth character.
     */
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

    /**
     * fill (2131362325) is the lowercase counterpart of FILL (2131361798), 527 lower.
     * fill_horizontal and fill_vertical follow it at 2131362326 and 2131362327.
     */
    public static final int fill = 2131362325;

    public static final int fill_horizontal = 2131362326;

    public static final int fill_vertical = 2131362327;

    public static final int filled = 2131362328;

    public static final int filter_recycle_view = 2131362329;

    public static final int finish_btn = 2131362330;

    public static final int fit = 2131362331;

    /**
     * fitXY is 2131362333, two above fit (2131362331), skipping 2131362332.
     */
    public static final int fitXY = 2131362333;

    public static final int fixed = 2131362334;

    public static final int fixed_bottom_navigation_container = 2131362335;

    public static final int fixed_height = 2131362336;

    public static final int fixed_width = 2131362337;

    public static final int flGotoSystemSettingTips = 2131362338;

    public static final int flLayout = 2131362339;

    public static final int fl_anchor_title = 2131362340;

    public static final int fl_bottom_container = 2131362342;

    public static final int fl_comment = 2131362343;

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

    public static final int flow_action = 2131362369;

    public static final int flowerEffectView = 2131362370;

    public static final int follow_btn = 2131362371;

    public static final int forever = 2131362372;

    public static final int fragment_container_view_tag = 2131362373;

    public static final int frost = 2131362374;

    public static final int fu_base_bottom = 2131362375;

    public static final int full_id = 2131362376;

    public static final int fullscreen = 2131362377;

    public static final int ghost_view = 2131362380;

    public static final int ghost_view_holder = 2131362381;

    public static final int gifImage = 2131362382;

    /**
     * gift_Star0 to gift_Star3 take 2131362383 to 2131362386. The capital 'S' (83) sorts ahead of
     * lowercase 'b', so they come before gift_bottomDivide (2131362387).
     */
    public static final int gift_Star0 = 2131362383;

    public static final int gift_Star1 = 2131362384;

    public static final int gift_Star2 = 2131362385;

    public static final int gift_Star3 = 2131362386;

    public static final int gift_bottomDivide = 2131362387;

    public static final int gift_btnLayout = 2131362388;

    public static final int gift_car_svga = 2131362389;

    public static final int gift_car_video = 2131362390;

    public static final int gift_car_video_media = 2131362391;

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

    /**
     * gift_leftStar1 to gift_leftStar3 are consecutive at 2131362431 to 2131362433.
     * gift_left_top_num then takes 2131362434 because uppercase 'S' sorts before '_'.
     */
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

    /**
     * gift_rightStar1 and gift_rightStar2 are consecutive at 2131362467 and 2131362468. There is
     * no third right-side entry to match gift_leftStar3.
     */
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
     * gift_w0 to gift_w5 run without a gap from 2131362482 to 2131362487, so gift_w0 plus n equals
     * gift_wN for n from 0 to 5.
     */
    public static final int gift_w0 = 2131362482;

    public static final int gift_w1 = 2131362483;

    public static final int gift_w2 = 2131362484;

    public static final int gift_w3 = 2131362485;

    public static final int gift_w4 = 2131362486;

    public static final int gift_w5 = 2131362487;

    public static final int gl_horizontal = 2131362488;

    public static final int glide_custom_view_target_tag = 2131362489;

    public static final int go_next_btn = 2131362490;

    public static final int gone = 2131362491;

    public static final int gp_auth_status = 2131362492;

    public static final int gp_failure = 2131362493;

    public static final int gp_interests = 2131362494;

    public static final int gp_video = 2131362495;

    /**
     * group (2131362498) is three above gp_video (2131362495). group_bg then skips one more value
     * to 2131362500.
     */
    public static final int group = 2131362498;

    public static final int group_bg = 2131362500;

    public static final int group_blacklist = 2131362501;

    public static final int group_divider = 2131362502;

    public static final int group_edit = 2131362503;

    public static final int group_match_free = 2131362505;

    public static final int group_online = 2131362506;

    public static final int group_top = 2131362509;

    public static final int group_win = 2131362510;

    public static final int guardIcon = 2131362513;

    /**
     * guideline (2131362514), guideline1 (2131362515) and guideline_bottom (2131362516) follow the
     * rule that a digit sorts before '_'.
     */
    public static final int guideline = 2131362514;

    public static final int guideline1 = 2131362515;

    public static final int guideline_bottom = 2131362516;

    public static final int guideline_camlike = 2131362517;

    public static final int guideline_top = 2131362518;

    public static final int headSpreadView = 2131362519;

    public static final int header_title = 2131362520;

    public static final int heart = 2131362521;

    public static final int home = 2131362523;

    public static final int honorRequest = 2131362525;

    public static final int horizontal = 2131362526;

    public static final int horizontal_only = 2131362527;

    public static final int hour = 2131362528;

    public static final int ib_info_back = 2131362531;

    public static final int ib_manual = 2131362532;

    public static final int ib_more = 2131362533;

    public static final int ib_send = 2131362534;

    public static final int ib_send_msg = 2131362535;

    public static final int ib_translate = 2131362536;

    public static final int ibnClose = 2131362537;

    public static final int ibn_del = 2131362538;

    public static final int ibn_hang_up = 2131362539;

    public static final int ibn_send_msg = 2131362540;

    /**
     * icon (2131362541) is followed by iconRose (2131362542) and then icon_bottom_barrier
     * (2131362543), because uppercase 'R' precedes '_'.
     */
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

    public static final int image_line = 2131362562;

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

    public static final int input_edit_text = 2131362582;

    public static final int invisible = 2131362583;

    public static final int inward = 2131362584;

    public static final int italic = 2131362585;

    /**
     * item2_blacklist to item5_check_update take 2131362586 to 2131362589. Digits sort before '_',
     * so all four precede item_account (2131362590).
     */
    public static final int item2_blacklist = 2131362586;

    public static final int item3_user_service_protocol = 2131362587;

    public static final int item4_user_privicy_protocol = 2131362588;

    public static final int item5_check_update = 2131362589;

    public static final int item_account = 2131362590;

    public static final int item_become_vip = 2131362591;

    public static final int item_buy_coins = 2131362592;

    public static final int item_clear_cache = 2131362593;

    public static final int item_coin_agent = 2131362594;

    public static final int item_community_guide = 2131362595;

    public static final int item_country_code = 2131362596;

    public static final int item_country_flag = 2131362597;

    public static final int item_country_name = 2131362598;

    public static final int item_country_word = 2131362599;

    public static final int item_guild_manager = 2131362600;

    public static final int item_layout_word = 2131362601;

    public static final int item_learn_center = 2131362602;

    public static final int item_microphone_permission_layout = 2131362603;

    public static final int item_my_backpack = 2131362604;

    public static final int item_my_invite = 2131362605;

    public static final int item_my_level = 2131362606;

    public static final int item_my_setting = 2131362607;

    public static final int item_my_task = 2131362608;

    public static final int item_new_my_flow = 2131362609;

    public static final int item_notification = 2131362610;

    public static final int item_salary = 2131362611;

    public static final int item_set_password = 2131362612;

    public static final int item_subs = 2131362613;

    public static final int item_talk_to = 2131362614;

    public static final int item_touch_helper_previous_elevation = 2131362615;

    public static final int item_unbind_register = 2131362616;

    public static final int item_video_charge = 2131362617;

    /**
     * ivBack (2131362618) and iv_back (2131362648) differ only by case and underscore, and they
     * are 30 apart.
     */
    public static final int ivBack = 2131362618;

    public static final int ivMoreModulePermission = 2131362619;

    public static final int ivPermissionIcon = 2131362620;

    public static final int ivPermissionListIcon = 2131362621;

    public static final int ivTitle = 2131362622;

    public static final int iv_add = 2131362624;

    public static final int iv_again_password = 2131362626;

    public static final int iv_airplane = 2131362627;

    public static final int iv_anchor_certification_failure = 2131362629;

    public static final int iv_anchor_small_box_icon = 2131362630;

    public static final int iv_anchor_status = 2131362631;

    public static final int iv_arrow = 2131362633;

    public static final int iv_arrow_down = 2131362634;

    public static final int iv_auth_status = 2131362636;

    public static final int iv_avatar = 2131362637;

    public static final int iv_avatar_bg = 2131362638;

    public static final int iv_avatar_fizzy = 2131362640;

    /**
     * iv_back is 2131362648, eight above iv_avatar_fizzy (2131362640), skipping seven values.
     */
    public static final int iv_back = 2131362648;

    public static final int iv_balance_gold = 2131362649;

    public static final int iv_beauty_set = 2131362653;

    public static final int iv_beauty_set2 = 2131362654;

    public static final int iv_beauty_set_gudie = 2131362655;

    public static final int iv_bg = 2131362656;

    public static final int iv_big_avatar = 2131362658;

    public static final int iv_big_mic = 2131362659;

    public static final int iv_birthday_hint = 2131362660;

    public static final int iv_both = 2131362661;

    public static final int iv_bottom_blank = 2131362662;

    public static final int iv_bottom_shadow = 2131362663;

    public static final int iv_btn = 2131362666;

    public static final int iv_call_video = 2131362667;

    public static final int iv_camera = 2131362668;

    public static final int iv_cancel = 2131362669;

    public static final int iv_card = 2131362670;

    public static final int iv_check = 2131362672;

    public static final int iv_check_both = 2131362673;

    public static final int iv_check_female = 2131362674;

    public static final int iv_close = 2131362676;

    public static final int iv_close_dialog = 2131362679;

    public static final int iv_coin_big = 2131362681;

    public static final int iv_compare = 2131362684;

    public static final int iv_cp_level = 2131362689;

    public static final int iv_crown = 2131362691;

    public static final int iv_custom_image_text_view = 2131362692;

    public static final int iv_del = 2131362694;

    public static final int iv_dialog_warn = 2131362696;

    public static final int iv_emoji = 2131362698;

    public static final int iv_empty_data = 2131362700;

    public static final int iv_female = 2131362703;

    public static final int iv_filter = 2131362704;

    public static final int iv_free = 2131362706;

    public static final int iv_game_icon = 2131362708;

    public static final int iv_gift = 2131362709;

    public static final int iv_gift_pic = 2131362711;

    public static final int iv_gift_pic_right = 2131362712;

    public static final int iv_guard = 2131362713;

    public static final int iv_gudie_arrow = 2131362714;

    public static final int iv_gudie_arrow_two = 2131362715;

    public static final int iv_gudie_bg = 2131362716;

    public static final int iv_guide = 2131362717;

    public static final int iv_guide_bg = 2131362718;

    public static final int iv_guide_img = 2131362719;

    public static final int iv_has_subs = 2131362720;

    public static final int iv_head = 2131362721;

    public static final int iv_ic = 2131362722;

    public static final int iv_icon = 2131362723;

    public static final int iv_image = 2131362724;

    public static final int iv_induce_gift = 2131362725;

    public static final int iv_intimacy = 2131362726;

    public static final int iv_intimacy_level = 2131362727;

    public static final int iv_item_salary = 2131362732;

    public static final int iv_last_week_bean = 2131362733;

    public static final int iv_left_bg = 2131362734;

    public static final int iv_left_bg_guide = 2131362735;

    public static final int iv_left_shadow = 2131362736;

    public static final int iv_like = 2131362739;

    /**
     * iv_line1, iv_line2, iv_line3 and iv_line5 take 2131362740 to 2131362743, so iv_line5 is one
     * above iv_line3, not two.
     */
    public static final int iv_line1 = 2131362740;

    public static final int iv_line2 = 2131362741;

    public static final int iv_line3 = 2131362742;

    public static final int iv_line5 = 2131362743;

    public static final int iv_live_bg = 2131362744;

    public static final int iv_live_history = 2131362745;

    public static final int iv_live_history2 = 2131362746;

    public static final int iv_live_history2_gudie = 2131362747;

    public static final int iv_live_history_v1 = 2131362748;

    public static final int iv_live_preview = 2131362749;

    public static final int iv_login_facebook = 2131362750;

    public static final int iv_login_google = 2131362751;

    public static final int iv_login_guest = 2131362752;

    public static final int iv_login_phone = 2131362753;

    public static final int iv_makeup = 2131362754;

    public static final int iv_male = 2131362755;

    public static final int iv_match_call = 2131362756;

    public static final int iv_match_card = 2131362757;

    public static final int iv_match_switch = 2131362758;

    public static final int iv_member_right = 2131362759;

    public static final int iv_menu = 2131362760;

    public static final int iv_message = 2131362761;

    public static final int iv_mic_card = 2131362762;

    public static final int iv_more = 2131362765;

    public static final int iv_msg = 2131362766;

    public static final int iv_my_self = 2131362767;

    public static final int iv_my_self_anim = 2131362768;

    public static final int iv_nav_back = 2131362769;

    public static final int iv_new_password = 2131362770;

    public static final int iv_no_record = 2131362775;

    public static final int iv_official = 2131362778;

    public static final int iv_old_password = 2131362779;

    public static final int iv_online = 2131362780;

    public static final int iv_online_status = 2131362781;

    public static final int iv_open_match = 2131362782;

    public static final int iv_open_match_guide = 2131362783;

    public static final int iv_pay_func = 2131362785;

    public static final int iv_photo = 2131362786;

    public static final int iv_pic = 2131362787;

    public static final int iv_play = 2131362788;

    public static final int iv_play_close = 2131362789;

    public static final int iv_policy_mark = 2131362790;

    public static final int iv_punish_mark = 2131362794;

    public static final int iv_report = 2131362802;

    /**
     * iv_reward, iv_reward_card, iv_reward_coin and iv_reward_top take 2131362803 to 2131362806.
     * They are separate from svga_reward (2131363521) and tv_reward (2131363913).
     */
    public static final int iv_reward = 2131362803;

    public static final int iv_reward_card = 2131362804;

    public static final int iv_reward_coin = 2131362805;

    public static final int iv_reward_top = 2131362806;

    public static final int iv_right_bg = 2131362807;

    public static final int iv_right_shadow = 2131362808;

    public static final int iv_room_owner = 2131362813;

    public static final int iv_say_hi = 2131362814;

    public static final int iv_seat = 2131362815;

    /**
     * iv_seat_bg is 2131362822, seven above iv_seat (2131362815), although its name simply extends
     * iv_seat.
     */
    public static final int iv_seat_bg = 2131362822;

    public static final int iv_send = 2131362824;

    public static final int iv_set = 2131362830;

    /**
     * iv_shadow is 2131362839, nine above iv_set (2131362830).
     */
    public static final int iv_shadow = 2131362839;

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

    public static final int iv_this_week_arrow = 2131362851;

    public static final int iv_this_week_bean = 2131362852;

    public static final int iv_title = 2131362853;

    public static final int iv_toast_icon = 2131362854;

    public static final int iv_top = 2131362855;

    public static final int iv_top_blank = 2131362856;

    public static final int iv_user_level = 2131362858;

    public static final int iv_user_official = 2131362859;

    public static final int iv_user_real = 2131362860;

    public static final int iv_video = 2131362861;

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

    public static final int layoutTitle = 2131362875;

    public static final int layout_aspect_ratio = 2131362876;

    public static final int layout_bottom = 2131362877;

    public static final int layout_camera = 2131362878;

    public static final int layout_container = 2131362879;

    public static final int layout_content = 2131362880;

    public static final int layout_conversation_empty_stub = 2131362881;

    public static final int layout_edit = 2131362882;

    public static final int layout_emoji = 2131362883;

    public static final int layout_empty = 2131362884;

    public static final int layout_filter = 2131362885;

    public static final int layout_fu_tab = 2131362886;

    public static final int layout_gift = 2131362887;

    public static final int layout_head = 2131362888;

    public static final int layout_heart = 2131362889;

    public static final int layout_helper = 2131362890;

    public static final int layout_intimacy = 2131362891;

    public static final int layout_list = 2131362892;

    public static final int layout_makeup = 2131362893;

    public static final int layout_mark = 2131362894;

    public static final int layout_other = 2131362895;

    public static final int layout_panel_emoji = 2131362896;

    public static final int layout_photo = 2131362897;

    public static final int layout_popup = 2131362898;

    public static final int layout_quick_msg = 2131362899;

    public static final int layout_record_empty_new = 2131362900;

    public static final int layout_record_empty_stub = 2131362901;

    public static final int layout_reset = 2131362902;

    public static final int layout_rotate_wheel = 2131362903;

    public static final int layout_rv = 2131362904;

    public static final int layout_scale_wheel = 2131362905;

    public static final int layout_skin = 2131362906;

    public static final int layout_star = 2131362907;

    public static final int layout_style = 2131362908;

    public static final int layout_text = 2131362909;

    public static final int layout_title = 2131362910;

    public static final int layout_top = 2131362911;

    public static final int layout_video = 2131362912;

    public static final int layout_viewPager = 2131362913;

    public static final int layout_words = 2131362914;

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
     * line1 (2131362929) and line3 (2131362930) are consecutive; the skipped suffix 2 does not
     * leave a numeric hole.
     */
    public static final int line1 = 2131362929;

    public static final int line3 = 2131362930;

    public static final int line_bottom = 2131362931;

    public static final int line_diver = 2131362932;

    public static final int line_top = 2131362933;

    public static final int line_top_shadow = 2131362934;

    public static final int linear = 2131362935;

    public static final int list = 2131362936;

    public static final int listMode = 2131362937;

    public static final int list_item = 2131362938;

    public static final int liveLayout = 2131362939;

    public static final int live_float_view = 2131362941;

    public static final int live_preview_surface = 2131362942;

    public static final int ll_account_info = 2131362943;

    public static final int ll_anchor_tip = 2131362945;

    public static final int ll_anchor_video = 2131362946;

    public static final int ll_cancel = 2131362948;

    public static final int ll_code = 2131362949;

    public static final int ll_coin_tips = 2131362950;

    public static final int ll_container = 2131362951;

    public static final int ll_custom_image_base = 2131362955;

    public static final int ll_face_status_error = 2131362956;

    public static final int ll_fast_msg_tip_two = 2131362957;

    public static final int ll_follow_keyboard = 2131362959;

    public static final int ll_go_live_tips = 2131362962;

    public static final int ll_got_coin = 2131362963;

    public static final int ll_got_it = 2131362964;

    public static final int ll_match = 2131362965;

    public static final int ll_member_guide = 2131362966;

    public static final int ll_new_task = 2131362968;

    public static final int ll_next_one = 2131362969;

    public static final int ll_next_two = 2131362970;

    public static final int ll_panel = 2131362971;

    public static final int ll_price = 2131362973;

    public static final int ll_privileges = 2131362974;

    public static final int ll_punish_tip = 2131362975;

    public static final int ll_random_match = 2131362976;

    public static final int ll_recharge_tips = 2131362977;

    public static final int ll_reload = 2131362978;

    public static final int ll_reverse_camera_tip = 2131362979;

    public static final int ll_right_banner = 2131362981;

    public static final int ll_root = 2131362982;

    public static final int ll_send_msg = 2131362985;

    public static final int ll_small_window_tips = 2131362991;

    public static final int ll_time_layout = 2131362994;

    public static final int ll_user_image = 2131362996;

    public static final int ll_video_call = 2131362998;

    public static final int ll_video_call_float = 2131362999;

    public static final int ll_view_avator = 2131363000;

    public static final int ll_wait_tip = 2131363001;

    public static final int load_img = 2131363002;

    public static final int loading = 2131363003;

    public static final int loadingLayout = 2131363004;

    public static final int loading_video = 2131363005;

    public static final int loading_view = 2131363006;

    public static final int loadingview = 2131363007;

    public static final int localNoNameAuthIv = 2131363008;

    public static final int lock_screen = 2131363009;

    public static final int login_back_btn = 2131363010;

    public static final int login_title_tv = 2131363011;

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

    /**
     * message (2131363043) is not the same value as tv_message (2131363856) or msg_title
     * (2131363079).
     */
    public static final int message = 2131363043;

    public static final int method = 2131363044;

    public static final int middle = 2131363045;

    public static final int middleLayout = 2131363046;

    public static final int middleSubTitle = 2131363047;

    public static final int middleTitle = 2131363048;

    public static final int min = 2131363049;

    public static final int mini = 2131363050;

    public static final int modify_btn = 2131363051;

    public static final int month = 2131363052;

    public static final int month_grid = 2131363053;

    public static final int month_navigation_bar = 2131363054;

    public static final int month_navigation_fragment_toggle = 2131363055;

    public static final int month_navigation_next = 2131363056;

    public static final int month_navigation_previous = 2131363057;

    public static final int month_title = 2131363058;

    public static final int motion_base = 2131363059;

    public static final int msgContent = 2131363060;

    public static final int msg_desc = 2131363061;

    public static final int msg_image = 2131363062;

    public static final int msg_input_layout = 2131363063;

    public static final int msg_item_gift = 2131363064;

    public static final int msg_item_gift_right = 2131363065;

    public static final int msg_item_hint = 2131363066;

    public static final int msg_item_image = 2131363067;

    public static final int msg_item_state = 2131363068;

    public static final int msg_item_text = 2131363069;

    public static final int msg_item_text_bottom = 2131363070;

    public static final int msg_item_text_top = 2131363071;

    public static final int msg_item_time = 2131363072;

    public static final int msg_item_translate = 2131363073;

    public static final int msg_iv_avatar = 2131363074;

    public static final int msg_iv_avatar_layout = 2131363075;

    public static final int msg_iv_calling = 2131363076;

    public static final int msg_line_split = 2131363077;

    public static final int msg_refresh_view = 2131363078;

    public static final int msg_title = 2131363079;

    public static final int msg_tv_beans = 2131363080;

    public static final int msg_tv_nickname = 2131363081;

    public static final int msg_tv_preview = 2131363082;

    public static final int msg_tv_record = 2131363083;

    public static final int msg_tv_time = 2131363084;

    public static final int msg_tv_unread = 2131363085;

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

    public static final int name_etv = 2131363113;

    public static final int name_gradient = 2131363114;

    public static final int name_live = 2131363115;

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

    public static final int nickName = 2131363128;

    /**
     * The seven nickname_ names run without a gap from 2131363129 to 2131363135 in the order back,
     * edit, error, line, next, progress, text.
     */
    public static final int nickname_back = 2131363129;

    public static final int nickname_edit = 2131363130;

    public static final int nickname_error = 2131363131;

    public static final int nickname_line = 2131363132;

    public static final int nickname_next = 2131363133;

    public static final int nickname_progress = 2131363134;

    public static final int nickname_text = 2131363135;

    public static final int noState = 2131363137;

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
     * options1 to options3 are consecutive at 2131363154 to 2131363156. optionspicker follows at
     * 2131363157 because digits sort before letters.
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

    public static final int pb_bar = 2131363176;

    public static final int pb_video_time = 2131363177;

    public static final int percent = 2131363180;

    public static final int phone_delete_btn = 2131363181;

    public static final int phone_hint_tv = 2131363182;

    public static final int phone_input_base_line = 2131363183;

    public static final int phone_login_hint_tv = 2131363184;

    public static final int pin = 2131363185;

    public static final int pinkFlowerEffectView = 2131363186;

    public static final int pl_avatar = 2131363187;

    public static final int placeholder = 2131363191;

    public static final int position = 2131363192;

    public static final int positiveBtn = 2131363193;

    public static final int positiveMainText = 2131363194;

    public static final int positiveSideText = 2131363195;

    public static final int postLayout = 2131363196;

    public static final int pr_float_view = 2131363201;

    public static final int pre_arrow = 2131363203;

    public static final int pre_image = 2131363204;

    public static final int pre_text = 2131363205;

    public static final int preview_image = 2131363206;

    public static final int preview_layout = 2131363207;

    public static final int preview_textureview = 2131363208;

    public static final int price = 2131363209;

    public static final int priceBg = 2131363210;

    public static final int privacy_cb = 2131363211;

    public static final int privacy_end = 2131363212;

    public static final int privacy_group = 2131363213;

    public static final int privacy_start = 2131363214;

    public static final int privacy_view = 2131363215;

    public static final int progress = 2131363216;

    public static final int progressBar = 2131363217;

    public static final int progress_circular = 2131363218;

    public static final int progress_horizontal = 2131363219;

    public static final int progress_linking = 2131363220;

    public static final int radio = 2131363223;

    public static final int rb = 2131363226;

    public static final int re_send_btn = 2131363227;

    public static final int records = 2131363228;

    public static final int rectangles = 2131363229;

    /**
     * recyclerView (2131363230), recyclerViewMethod (2131363231) and recycler_view (2131363232)
     * are three different values. Code must use the spelling its declaration uses.
     */
    public static final int recyclerView = 2131363230;

    public static final int recyclerViewMethod = 2131363231;

    public static final int recycler_view = 2131363232;

    /**
     * refreshLayout, refresh_layout and refreshlayout take 2131363233, 2131363234 and 2131363235.
     * Uppercase 'L' sorts before '_', which sorts before lowercase 'l'.
     */
    public static final int refreshLayout = 2131363233;

    public static final int refresh_layout = 2131363234;

    public static final int refreshlayout = 2131363235;

    public static final int reply = 2131363236;

    public static final int report_btn = 2131363237;

    public static final int report_center_loading = 2131363238;

    public static final int report_drawn = 2131363239;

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

    public static final int rl_container = 2131363257;

    public static final int rl_container_controller = 2131363258;

    public static final int rl_email = 2131363259;

    public static final int rl_float_in = 2131363260;

    public static final int rl_float_out = 2131363261;

    public static final int rl_guide_bg = 2131363262;

    public static final int rl_guide_live = 2131363263;

    public static final int rl_live_price = 2131363264;

    public static final int rl_member_guide = 2131363265;

    public static final int rl_right = 2131363266;

    public static final int rl_title = 2131363271;

    public static final int rl_video_time_reward = 2131363273;

    /**
     * root, rootLayout, root_item, root_layout and root_view are five distinct values, 2131363274
     * to 2131363278. rootLayout and root_layout are not interchangeable.
     */
    public static final int root = 2131363274;

    public static final int rootLayout = 2131363275;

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

    public static final int rv_anchor_video = 2131363292;

    /**
     * rv_evaluate_label is 2131363296, four above rv_anchor_video (2131363292).
     */
    public static final int rv_evaluate_label = 2131363296;

    public static final int rv_face_makeup = 2131363297;

    public static final int rv_list = 2131363299;

    public static final int rv_live_msg = 2131363300;

    public static final int rv_msg_customer_service = 2131363301;

    public static final int rv_play_bar = 2131363304;

    public static final int rv_quick_msg = 2131363305;

    public static final int rv_report_second = 2131363306;

    public static final int rv_select_type_first = 2131363308;

    public static final int rv_send_amount = 2131363309;

    public static final int rv_topbar = 2131363310;

    public static final int rv_uploaded_gallery = 2131363311;

    public static final int rv_user_image = 2131363312;

    public static final int rv_user_information = 2131363313;

    public static final int rv_user_information_bottom = 2131363314;

    public static final int rv_user_interests = 2131363315;

    public static final int rv_user_tag = 2131363316;

    public static final int rv_video_list = 2131363317;

    public static final int rv_videos = 2131363318;

    public static final int save_non_transition_alpha = 2131363319;

    public static final int save_overlay_view = 2131363320;

    public static final int sawtooth = 2131363321;

    public static final int sb_friends_online = 2131363322;

    public static final int sb_video_call = 2131363323;

    public static final int scale = 2131363324;

    public static final int scale_scroll_wheel = 2131363325;

    public static final int scl_live_video = 2131363326;

    public static final int scl_live_voice = 2131363327;

    public static final int scl_root = 2131363328;

    public static final int screen = 2131363329;

    public static final int scrollIndicatorDown = 2131363331;

    public static final int scrollIndicatorUp = 2131363332;

    /**
     * scrollView (2131363333), scroll_view (2131363334) and scrollview (2131363336) are distinct.
     * scrollable (2131363335) sorts between the last two because 'a' precedes 'v'.
     */
    public static final int scrollView = 2131363333;

    public static final int scroll_view = 2131363334;

    public static final int scrollable = 2131363335;

    public static final int scrollview = 2131363336;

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

    /**
     * second (2131363357) is eleven above search_voice_btn (2131363346), one of the wider jumps in
     * the listing.
     */
    public static final int second = 2131363357;

    public static final int select_dialog_listview = 2131363358;

    public static final int selected = 2131363359;

    public static final int selection_type = 2131363360;

    public static final int send_gift = 2131363361;

    public static final int send_hint_tv = 2131363362;

    public static final int send_result_tv = 2131363363;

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

    /**
     * sensorsdata_analytics_loading_image1 to _image4 are consecutive at 2131363385 to 2131363388,
     * so image1 plus (n - 1) gives imageN within that range.
     */
    public static final int sensorsdata_analytics_loading_image1 = 2131363385;

    public static final int sensorsdata_analytics_loading_image2 = 2131363386;

    public static final int sensorsdata_analytics_loading_image3 = 2131363387;

    public static final int sensorsdata_analytics_loading_image4 = 2131363388;

    /**
     * The eight sex_ names run without a gap from 2131363389 (sex_back) to 2131363396 (sex_text).
     * sex_iv_female precedes sex_iv_man by spelling.
     */
    public static final int sex_back = 2131363389;

    public static final int sex_iv_female = 2131363390;

    public static final int sex_iv_man = 2131363391;

    public static final int sex_layout_female = 2131363392;

    public static final int sex_layout_man = 2131363393;

    public static final int sex_next = 2131363394;

    public static final int sex_progress = 2131363395;

    public static final int sex_text = 2131363396;

    public static final int sharedValueSet = 2131363397;

    public static final int sharedValueUnset = 2131363398;

    public static final int shortcut = 2131363399;

    /**
     * sin (2131363403) is four above shortcut (2131363399). single follows at once because sin is
     * its prefix.
     */
    public static final int sin = 2131363403;

    public static final int single = 2131363404;

    public static final int siv_avatar = 2131363406;

    public static final int siv_big_avatar = 2131363411;

    public static final int skin_beauty_select_block = 2131363412;

    public static final int skipped = 2131363414;

    public static final int slide = 2131363415;

    public static final int sll_content = 2131363416;

    public static final int sll_hello = 2131363417;

    public static final int small_close = 2131363419;

    public static final int small_id = 2131363420;

    public static final int small_mic_bg = 2131363421;

    public static final int small_video_view = 2131363422;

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
     * star (2131363457) is followed by star0 to star4 at 2131363458 to 2131363462, so star0 plus n
     * equals starN for n from 0 to 4.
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

    public static final int stv_cover = 2131363476;

    public static final int stv_done = 2131363479;

    public static final int stv_state = 2131363481;

    public static final int stv_turn_on = 2131363482;

    public static final int stv_use = 2131363483;

    public static final int subNegativeBtn = 2131363484;

    public static final int subNegativeMainText = 2131363485;

    public static final int subNegativeSideText = 2131363486;

    public static final int subinfo_cert = 2131363487;

    public static final int subinfo_language = 2131363488;

    public static final int subinfo_sign = 2131363489;

    public static final int submenuarrow = 2131363490;

    public static final int submit_area = 2131363491;

    public static final int surface_container = 2131363493;

    public static final int surface_view = 2131363494;

    public static final int sv_container = 2131363495;

    public static final int sv_upload = 2131363496;

    public static final int svg_bg = 2131363497;

    public static final int svg_circle = 2131363498;

    public static final int svg_diamond_box = 2131363499;

    public static final int svg_get_reward = 2131363500;

    public static final int svg_intimacy = 2131363501;

    public static final int svg_match = 2131363502;

    public static final int svg_sign_success = 2131363505;

    public static final int svg_user_avatars = 2131363506;

    public static final int svgaImageView = 2131363508;

    public static final int svgaVideoCall = 2131363509;

    public static final int svga_accept_call = 2131363510;

    public static final int svga_avatar = 2131363511;

    public static final int svga_bg = 2131363512;

    public static final int svga_box = 2131363513;

    public static final int svga_give_like = 2131363514;

    public static final int svga_guide = 2131363515;

    public static final int svga_intimacy = 2131363516;

    public static final int svga_live_video = 2131363518;

    public static final int svga_live_voice = 2131363519;

    public static final int svga_match_call = 2131363520;

    public static final int svga_reward = 2131363521;

    public static final int svga_say_hi = 2131363522;

    public static final int svga_view = 2131363523;

    public static final int swipeRefreshLayout = 2131363524;

    public static final int tabLayout = 2131363525;

    public static final int tabMode = 2131363526;

    public static final int tab_icon_iv = 2131363528;

    public static final int tab_icon_iv_net = 2131363529;

    public static final int tab_name_tv = 2131363530;

    public static final int tab_svg_view = 2131363531;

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

    /**
     * text (2131363551), text2 (2131363552) and textDesc (2131363553) follow the rule that a digit
     * sorts before an uppercase letter.
     */
    public static final int text = 2131363551;

    public static final int text2 = 2131363552;

    public static final int textDesc = 2131363553;

    public static final int textLoadingView = 2131363555;

    public static final int textSpacerNoButtons = 2131363556;

    public static final int textSpacerNoTitle = 2131363557;

    public static final int textTime = 2131363559;

    public static final int textTitle = 2131363560;

    public static final int textWatcher = 2131363562;

    public static final int text_content = 2131363563;

    public static final int text_input_end_icon = 2131363564;

    public static final int text_input_error_icon = 2131363565;

    public static final int text_input_phone_number = 2131363566;

    public static final int text_input_start_icon = 2131363567;

    public static final int text_mark = 2131363568;

    public static final int text_nodata = 2131363569;

    public static final int text_title = 2131363570;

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

    public static final int tip = 2131363585;

    /**
     * title (2131363586) heads a run that ends with titlebar (2131363599). titlebar follows
     * title_wrapper because '_' precedes 'b'.
     */
    public static final int title = 2131363586;

    public static final int titleBar = 2131363587;

    public static final int titleDivider = 2131363588;

    public static final int titleDividerNoCustom = 2131363589;

    public static final int titleLabel = 2131363590;

    public static final int titleLayout = 2131363591;

    public static final int titleText = 2131363592;

    public static final int title_bar_layout = 2131363593;

    public static final int title_container = 2131363594;

    public static final int title_template = 2131363595;

    public static final int title_tv = 2131363596;

    public static final int title_wrapper = 2131363598;

    public static final int titlebar = 2131363599;

    public static final int toolbar = 2131363601;

    public static final int toolbar_title = 2131363602;

    public static final int top = 2131363603;

    public static final int topLeft = 2131363604;

    public static final int topOnlineRecyclerView = 2131363605;

    public static final int topPanel = 2131363606;

    public static final int topRight = 2131363607;

    public static final int topToBottom = 2131363608;

    public static final int top_logo_iv = 2131363609;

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

    /**
     * tvTitle (2131363636), tv_title (2131363971), title_tv (2131363596), titleText (2131363592),
     * textTitle (2131363560) and text_title (2131363570) are six separate values.
     */
    public static final int tvTitle = 2131363636;

    public static final int tv_accept = 2131363637;

    public static final int tv_accept_call = 2131363638;

    public static final int tv_account_cancel = 2131363639;

    public static final int tv_age = 2131363641;

    public static final int tv_age_location = 2131363643;

    public static final int tv_amount = 2131363646;

    public static final int tv_anchor_country = 2131363647;

    public static final int tv_anchor_desc = 2131363648;

    public static final int tv_anchor_name = 2131363650;

    public static final int tv_anchor_punish_tip = 2131363651;

    public static final int tv_anchor_small_box = 2131363652;

    public static final int tv_anchor_time = 2131363653;

    public static final int tv_anchor_time_message = 2131363654;

    public static final int tv_anchor_tips = 2131363655;

    public static final int tv_balance = 2131363661;

    public static final int tv_birthday = 2131363663;

    public static final int tv_birthday_date = 2131363664;

    public static final int tv_birthday_subtitle = 2131363665;

    public static final int tv_bottom_text = 2131363667;

    public static final int tv_button = 2131363669;

    public static final int tv_call = 2131363670;

    public static final int tv_call_status = 2131363671;

    public static final int tv_cancel = 2131363673;

    public static final int tv_cert_avatar = 2131363674;

    public static final int tv_cert_gender = 2131363675;

    public static final int tv_click_tips = 2131363681;

    public static final int tv_close = 2131363682;

    /**
     * tv_code1 to tv_code4 are consecutive at 2131363683 to 2131363686. tv_code1 plus (n - 1)
     * gives tv_codeN for n from 1 to 4.
     */
    public static final int tv_code1 = 2131363683;

    public static final int tv_code2 = 2131363684;

    public static final int tv_code3 = 2131363685;

    public static final int tv_code4 = 2131363686;

    public static final int tv_coin = 2131363687;

    public static final int tv_coin_num = 2131363688;

    public static final int tv_coins = 2131363690;

    public static final int tv_comment = 2131363691;

    public static final int tv_comment_length = 2131363692;

    public static final int tv_confirm = 2131363694;

    public static final int tv_connect = 2131363695;

    /**
     * tv_content is 2131363710, fifteen above tv_connect (2131363695), the widest jump between
     * neighbours among the tv_ names.
     */
    public static final int tv_content = 2131363710;

    public static final int tv_copy = 2131363711;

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

    public static final int tv_educational = 2131363731;

    public static final int tv_educational_subtitle = 2131363732;

    public static final int tv_email = 2131363733;

    public static final int tv_email_length = 2131363734;

    public static final int tv_empty_data = 2131363736;

    public static final int tv_empty_msg = 2131363738;

    public static final int tv_error_hint = 2131363741;

    public static final int tv_error_msg = 2131363742;

    public static final int tv_evaluate_happy = 2131363743;

    public static final int tv_evaluate_label = 2131363744;

    public static final int tv_evaluate_unhappy = 2131363745;

    public static final int tv_expire_date = 2131363746;

    public static final int tv_expire_time = 2131363747;

    public static final int tv_face_status = 2131363748;

    public static final int tv_face_status_error = 2131363749;

    public static final int tv_failure_msg = 2131363750;

    public static final int tv_fast_msg_tip = 2131363751;

    public static final int tv_feedback_title = 2131363752;

    public static final int tv_filter = 2131363754;

    public static final int tv_free = 2131363759;

    public static final int tv_free_card = 2131363760;

    public static final int tv_free_coin = 2131363761;

    public static final int tv_friends_online = 2131363762;

    public static final int tv_game_guide = 2131363763;

    public static final int tv_game_list = 2131363764;

    public static final int tv_game_name = 2131363765;

    public static final int tv_gender_age = 2131363766;

    public static final int tv_gender_toggle = 2131363767;

    public static final int tv_gift_count = 2131363769;

    public static final int tv_gift_count_right = 2131363770;

    public static final int tv_gift_name = 2131363771;

    public static final int tv_gift_name_right = 2131363772;

    public static final int tv_gift_send = 2131363774;

    public static final int tv_gift_send_right = 2131363775;

    public static final int tv_go_live = 2131363777;

    public static final int tv_golds = 2131363778;

    public static final int tv_good = 2131363779;

    public static final int tv_got_coin = 2131363780;

    public static final int tv_gudie_desc = 2131363781;

    public static final int tv_gudie_desc_two = 2131363782;

    public static final int tv_guide = 2131363784;

    public static final int tv_guide_desc = 2131363785;

    public static final int tv_guide_next = 2131363786;

    public static final int tv_guide_next_two = 2131363787;

    public static final int tv_guide_ok = 2131363788;

    public static final int tv_hi = 2131363790;

    public static final int tv_history_title = 2131363791;

    public static final int tv_host_hint = 2131363793;

    public static final int tv_id = 2131363795;

    public static final int tv_info = 2131363796;

    public static final int tv_info_title = 2131363797;

    public static final int tv_information = 2131363798;

    public static final int tv_init_price = 2131363799;

    public static final int tv_interests = 2131363800;

    public static final int tv_interests_subtitle = 2131363801;

    public static final int tv_intimacy = 2131363802;

    public static final int tv_intimacy_tip = 2131363803;

    public static final int tv_item_both_info = 2131363804;

    public static final int tv_item_both_title = 2131363805;

    public static final int tv_item_female_info = 2131363806;

    public static final int tv_item_female_title = 2131363807;

    public static final int tv_item_male_info = 2131363808;

    public static final int tv_item_male_title = 2131363809;

    public static final int tv_item_name = 2131363810;

    public static final int tv_language = 2131363814;

    public static final int tv_language_subtitle = 2131363815;

    public static final int tv_last_login_facebook = 2131363816;

    public static final int tv_last_login_google = 2131363817;

    public static final int tv_last_login_guest = 2131363818;

    public static final int tv_last_login_phone = 2131363819;

    public static final int tv_last_week_beans_num = 2131363821;

    public static final int tv_last_week_earnings = 2131363822;

    public static final int tv_last_week_earnings_num = 2131363823;

    public static final int tv_limit_discount = 2131363826;

    public static final int tv_line = 2131363827;

    public static final int tv_little_title = 2131363828;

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

    public static final int tv_logout = 2131363842;

    public static final int tv_makeup = 2131363843;

    public static final int tv_match_card = 2131363845;

    public static final int tv_match_card_count = 2131363846;

    public static final int tv_match_cost = 2131363847;

    public static final int tv_match_free = 2131363848;

    public static final int tv_match_history_item_nickname = 2131363849;

    public static final int tv_match_switch = 2131363850;

    public static final int tv_match_tips = 2131363851;

    public static final int tv_match_title = 2131363852;

    public static final int tv_member_id = 2131363853;

    public static final int tv_member_ok = 2131363854;

    public static final int tv_member_pictures_tips = 2131363855;

    public static final int tv_message = 2131363856;

    public static final int tv_message_desc = 2131363857;

    public static final int tv_method = 2131363860;

    public static final int tv_mic_card = 2131363861;

    public static final int tv_more_rewards = 2131363863;

    public static final int tv_mosaic_tips = 2131363864;

    public static final int tv_msg_item = 2131363865;

    public static final int tv_msg_question = 2131363866;

    public static final int tv_name = 2131363867;

    public static final int tv_nation = 2131363874;

    public static final int tv_new_task_one = 2131363875;

    public static final int tv_new_task_tips = 2131363876;

    public static final int tv_new_task_two = 2131363877;

    public static final int tv_next_match = 2131363878;

    public static final int tv_next_tip = 2131363879;

    public static final int tv_nickname = 2131363880;

    public static final int tv_nickname_count = 2131363881;

    public static final int tv_nickname_counts = 2131363882;

    public static final int tv_nickname_subtitle = 2131363883;

    public static final int tv_no_data = 2131363884;

    public static final int tv_no_record_content = 2131363885;

    public static final int tv_no_record_title = 2131363886;

    public static final int tv_note = 2131363887;

    public static final int tv_note_detail = 2131363888;

    public static final int tv_online_state = 2131363892;

    public static final int tv_online_status = 2131363893;

    public static final int tv_open = 2131363894;

    public static final int tv_original_name = 2131363895;

    public static final int tv_price = 2131363897;

    public static final int tv_professional = 2131363898;

    public static final int tv_professional_subtitle = 2131363899;

    public static final int tv_prompt_bubble_content = 2131363902;

    public static final int tv_rate_video_call = 2131363903;

    public static final int tv_real = 2131363904;

    public static final int tv_receive_diamond = 2131363905;

    public static final int tv_reject = 2131363906;

    public static final int tv_reload = 2131363907;

    public static final int tv_remove = 2131363908;

    public static final int tv_remove_cp = 2131363909;

    public static final int tv_remove_desc = 2131363910;

    public static final int tv_retry = 2131363911;

    public static final int tv_reward = 2131363913;

    public static final int tv_reward_tip = 2131363914;

    public static final int tv_right_text = 2131363916;

    public static final int tv_room_num = 2131363918;

    public static final int tv_save = 2131363920;

    public static final int tv_say_hi = 2131363921;

    public static final int tv_say_hi_tips = 2131363922;

    /**
     * tv_search (2131363924) and tv_sex_female (2131363932) are eight apart. tv_sex_male follows
     * at 2131363933.
     */
    public static final int tv_search = 2131363924;

    public static final int tv_sex_female = 2131363932;

    public static final int tv_sex_male = 2131363933;

    public static final int tv_sign_coin = 2131363934;

    public static final int tv_sign_day = 2131363935;

    public static final int tv_sign_in = 2131363936;

    public static final int tv_sign_success = 2131363937;

    public static final int tv_sign_tip = 2131363938;

    public static final int tv_signature = 2131363939;

    public static final int tv_signature_counts = 2131363940;

    public static final int tv_signature_subtitle = 2131363941;

    public static final int tv_skin = 2131363942;

    public static final int tv_style = 2131363945;

    public static final int tv_sub_content = 2131363946;

    public static final int tv_sub_msg = 2131363947;

    public static final int tv_submit_evaluate = 2131363948;

    /**
     * tv_success_tips1 and tv_success_tips2 are consecutive at 2131363949 and 2131363950.
     */
    public static final int tv_success_tips1 = 2131363949;

    public static final int tv_success_tips2 = 2131363950;

    public static final int tv_tab_item = 2131363951;

    public static final int tv_tag = 2131363952;

    public static final int tv_text = 2131363956;

    public static final int tv_this_week_beans_num = 2131363957;

    public static final int tv_this_week_earnings = 2131363958;

    public static final int tv_this_week_earnings_num = 2131363959;

    public static final int tv_thumbs_up_counts = 2131363962;

    public static final int tv_time = 2131363963;

    public static final int tv_tip = 2131363967;

    public static final int tv_tip_right = 2131363968;

    public static final int tv_tips = 2131363969;

    /**
     * tv_tips_two (2131363970) sorts after tv_tips (2131363969) but before tv_title. "tv_tips" is
     * a prefix of it, and 'p' precedes 't' at the fifth character.
     */
    public static final int tv_tips_two = 2131363970;

    public static final int tv_title = 2131363971;

    public static final int tv_title_info = 2131363972;

    public static final int tv_title_second = 2131363973;

    public static final int tv_toast_text = 2131363974;

    public static final int tv_type = 2131363978;

    public static final int tv_type_first = 2131363979;

    public static final int tv_type_second = 2131363980;

    public static final int tv_video = 2131363983;

    public static final int tv_video_call = 2131363984;

    public static final int tv_video_list_country = 2131363986;

    public static final int tv_video_list_name = 2131363987;

    public static final int tv_video_list_price = 2131363988;

    public static final int tv_video_subtitle = 2131363989;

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

    public static final int tv_word = 2131364007;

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

    /**
     * v1 to v4 are consecutive at 2131364037 to 2131364040. v_avatar_bg follows because digits
     * sort before '_'.
     */
    public static final int v1 = 2131364037;

    public static final int v2 = 2131364038;

    public static final int v3 = 2131364039;

    public static final int v4 = 2131364040;

    public static final int v_avatar_bg = 2131364041;

    public static final int v_birthday_line = 2131364042;

    public static final int v_blank = 2131364043;

    /**
     * v_blank1 to v_blank4 are consecutive at 2131364044 to 2131364047, directly after v_blank
     * (2131364043).
     */
    public static final int v_blank1 = 2131364044;

    public static final int v_blank2 = 2131364045;

    public static final int v_blank3 = 2131364046;

    public static final int v_blank4 = 2131364047;

    public static final int v_both = 2131364048;

    public static final int v_bottom = 2131364049;

    public static final int v_bottom_blank = 2131364050;

    public static final int v_center_blank = 2131364051;

    public static final int v_dialog_top = 2131364052;

    public static final int v_educational_line = 2131364055;

    public static final int v_et_msg_bottom_panel = 2131364056;

    public static final int v_female = 2131364057;

    public static final int v_half_transparent_panel = 2131364058;

    public static final int v_half_transparent_panel2 = 2131364059;

    public static final int v_horizontal_line = 2131364060;

    public static final int v_interests_line = 2131364061;

    public static final int v_language_line = 2131364062;

    public static final int v_line = 2131364063;

    public static final int v_male = 2131364064;

    public static final int v_nickname_line = 2131364065;

    public static final int v_professional_line = 2131364066;

    public static final int v_progressbar = 2131364067;

    public static final int v_prompt_bubble_arrow = 2131364068;

    public static final int v_red_dot = 2131364069;

    public static final int v_signature_line = 2131364070;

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

    /**
     * viewPager (2131364082) and viewpager (2131364116) differ only in case but are 34 apart.
     * layout_viewPager (2131362913) is a third value.
     */
    public static final int viewPager = 2131364082;

    public static final int view_anchor_box = 2131364083;

    public static final int view_avatar = 2131364085;

    public static final int view_banner_bg = 2131364087;

    public static final int view_bg = 2131364088;

    public static final int view_bg_car = 2131364089;

    public static final int view_bg_two = 2131364091;

    public static final int view_bottom_divider = 2131364092;

    public static final int view_empty_broadcast_mask = 2131364094;

    public static final int view_failure_bg = 2131364095;

    public static final int view_flipper = 2131364096;

    public static final int view_footprint = 2131364098;

    public static final int view_image = 2131364099;

    public static final int view_line = 2131364100;

    public static final int view_loading = 2131364101;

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

    /**
     * vp_main is 2131364121 and vp_player is 2131364123, so 2131364122 is skipped between them.
     */
    public static final int vp_main = 2131364121;

    public static final int vp_player = 2131364123;

    public static final int vp_video_list = 2131364124;

    public static final int vs_exo = 2131364125;

    public static final int vs_media = 2131364126;

    public static final int vv_full_screen = 2131364127;

    /**
     * west is 2131364133, six above vv_full_screen (2131364127).
     */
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

    public static final int wv_main = 2131364148;

    public static final int x_left = 2131364149;

    public static final int x_right = 2131364150;

    public static final int year = 2131364151;

    public static final int zero_corner_chip = 2131364152;

    /**
     * zoom holds the largest value, 2131364153. That is 2,360 above BOTTOM_END and 16,119,494
     * below Integer.MAX_VALUE (2147483647), so every literal fits an int without a long suffix. As
     * constant variables, these fields may serve as switch case labels.
     */
    public static final int zoom = 2131364153;
}
