/*
 * Declares integer ID resource constants, each a public static final int whose top byte is 0x7f
 * and whose second byte is 0x0a, with only the low 16 bits differing from field to field. Nothing
 * here runs: callers pass these numbers to platform calls such as View.findViewById or
 * View.setTag(int, Object), which compare them with IDs already set on views. The values rise with
 * the ASCII order of the field names, so uppercase-initial names come first and digits sort before
 * letters. Because each field is a compile-time constant, code that reads one compiles the number
 * into itself rather than keeping a link to this class.
 */
package com.quararo.login.api;

import androidx.annotation.IdRes;

/**
 * The class is final and has only static fields, so nothing can extend it, and an instance made
 * through the implicit constructor carries no state; read the fields through the class name. The
 * dollar sign is an ordinary identifier character in Java, so R$id here is a top-level class of
 * that exact name, not a class named id nested in R, and every reference must spell it R$id. Since
 * all fields are static final ints set from literals, they are constant expressions: they can
 * serve as switch case labels, and a changed value reaches other classes only when those classes
 * are recompiled.
 */
public final class R$id {
  /**
   * Every value in this class is a positive int. For example, 0x7f0a0001 is 127 × 16777216 + 10 ×
   * 65536 + 1 = 2131361793, and the largest, zoom at 0x7f0a0939, is 2131364153. With the sign bit
   * clear, none of them can equal View.NO_ID, which is -1, so a view whose getId() returns -1
   * never matches any constant here.
   */
  public static final @IdRes int BOTTOM_END = 0x7f0a0001;

  /**
   * BOTTOM_START is exactly one above BOTTOM_END because "E" (0x45) sorts before "S" (0x53) and no
   * other name falls between them. Adjacent values mean only that nothing sorts in between, not
   * that the two names are related.
   */
  public static final @IdRes int BOTTOM_START = 0x7f0a0002;

  /**
   * Backward, 0x7f0a0003, comes after both BOTTOM_ names because the comparison is by character
   * code: the uppercase "O" in BOTTOM is 0x4F, below the lowercase "a" in Backward at 0x61. A
   * case-insensitive sort would put Backward first, so don't use one to predict where a name
   * lands.
   */
  public static final @IdRes int Backward = 0x7f0a0003;

  /**
   * Clear is 0x7f0a0005 while Backward just above is 0x7f0a0003, so the low 16 bits skip 0x0004.
   * Consecutive names therefore need not have consecutive values, and no field's value can be
   * computed from its neighbour's.
   */
  public static final @IdRes int Clear = 0x7f0a0005;

  public static final @IdRes int FixedBehind = 0x7f0a0008;

  public static final @IdRes int FixedFront = 0x7f0a0009;

  public static final @IdRes int Forward = 0x7f0a000a;

  public static final @IdRes int MatchLayout = 0x7f0a000c;

  /**
   * NO_DEBUG, at 0x000d, sorts between MatchLayout and SHOW_ALL. It follows MatchLayout because
   * "N" (0x4E) is above "M" (0x4D), and it precedes the SHOW_ names because "N" is below "S".
   */
  public static final @IdRes int NO_DEBUG = 0x7f0a000d;

  public static final @IdRes int SHOW_ALL = 0x7f0a000f;

  public static final @IdRes int SHOW_PATH = 0x7f0a0010;

  public static final @IdRes int SHOW_PROGRESS = 0x7f0a0011;

  public static final @IdRes int Scale = 0x7f0a0014;

  public static final @IdRes int TOP_END = 0x7f0a0015;

  public static final @IdRes int TOP_START = 0x7f0a0016;

  /**
   * Translate, 0x7f0a0017, is the last name that starts with an uppercase letter. The next field,
   * accelerate, takes 0x0018, because every uppercase letter (0x41 to 0x5A) sorts below every
   * lowercase one (0x61 to 0x7A).
   */
  public static final @IdRes int Translate = 0x7f0a0017;

  /**
   * accelerate precedes the accessibility_ names because after the shared prefix "acce", "l"
   * (0x6C) sorts below "s" (0x73). That places it at 0x0018 and
   * accessibility_action_clickable_span at 0x0019.
   */
  public static final @IdRes int accelerate = 0x7f0a0018;

  public static final @IdRes int accessibility_action_clickable_span = 0x7f0a0019;

  /**
   * The accessibility_custom_action_ suffixes sort as strings, not as numbers. _0 is 0x001a, _1 is
   * 0x001b, and _10 is 0x001c, so _0 plus 2 gives _10, not _2, which sits at 0x0026 after _19 at
   * 0x0025. Code that maps an action index to one of these IDs needs an explicit lookup table of
   * the fields, not arithmetic from _0.
   */
  public static final @IdRes int accessibility_custom_action_0 = 0x7f0a001a;

  public static final @IdRes int accessibility_custom_action_1 = 0x7f0a001b;

  /**
   * _10 directly follows _1 because a string sorts after its own prefix and before any longer
   * string that starts with a higher character. "1" then "10" through "19" are all placed before
   * "2".
   */
  public static final @IdRes int accessibility_custom_action_10 = 0x7f0a001c;

  public static final @IdRes int accessibility_custom_action_11 = 0x7f0a001d;

  public static final @IdRes int accessibility_custom_action_12 = 0x7f0a001e;

  public static final @IdRes int accessibility_custom_action_13 = 0x7f0a001f;

  public static final @IdRes int accessibility_custom_action_14 = 0x7f0a0020;

  public static final @IdRes int accessibility_custom_action_15 = 0x7f0a0021;

  public static final @IdRes int accessibility_custom_action_16 = 0x7f0a0022;

  public static final @IdRes int accessibility_custom_action_17 = 0x7f0a0023;

  public static final @IdRes int accessibility_custom_action_18 = 0x7f0a0024;

  public static final @IdRes int accessibility_custom_action_19 = 0x7f0a0025;

  /**
   * _2 lands at 0x7f0a0026, one above _19 at 0x0025 and one below _20 at 0x0027. This is the
   * string order described above in concrete numbers.
   */
  public static final @IdRes int accessibility_custom_action_2 = 0x7f0a0026;

  public static final @IdRes int accessibility_custom_action_20 = 0x7f0a0027;

  public static final @IdRes int accessibility_custom_action_21 = 0x7f0a0028;

  public static final @IdRes int accessibility_custom_action_22 = 0x7f0a0029;

  public static final @IdRes int accessibility_custom_action_23 = 0x7f0a002a;

  public static final @IdRes int accessibility_custom_action_24 = 0x7f0a002b;

  public static final @IdRes int accessibility_custom_action_25 = 0x7f0a002c;

  public static final @IdRes int accessibility_custom_action_26 = 0x7f0a002d;

  public static final @IdRes int accessibility_custom_action_27 = 0x7f0a002e;

  public static final @IdRes int accessibility_custom_action_28 = 0x7f0a002f;

  public static final @IdRes int accessibility_custom_action_29 = 0x7f0a0030;

  /**
   * _3 is 0x7f0a0031, between _29 at 0x0030 and _30 at 0x0032. Of the single-digit suffixes, only
   * _0 and _1 have values that stay below those of the two-digit suffixes.
   */
  public static final @IdRes int accessibility_custom_action_3 = 0x7f0a0031;

  public static final @IdRes int accessibility_custom_action_30 = 0x7f0a0032;

  public static final @IdRes int accessibility_custom_action_31 = 0x7f0a0033;

  public static final @IdRes int accessibility_custom_action_4 = 0x7f0a0034;

  public static final @IdRes int accessibility_custom_action_5 = 0x7f0a0035;

  public static final @IdRes int accessibility_custom_action_6 = 0x7f0a0036;

  public static final @IdRes int accessibility_custom_action_7 = 0x7f0a0037;

  public static final @IdRes int accessibility_custom_action_8 = 0x7f0a0038;

  /**
   * _9 at 0x7f0a0039 closes the run, and action0 takes the next value, 0x003a. The
   * accessibility_custom_action_ block thus spans 0x001a to 0x0039 with no gap, one value for each
   * of the thirty-two suffixes 0 to 31.
   */
  public static final @IdRes int accessibility_custom_action_9 = 0x7f0a0039;

  /**
   * action0 sorts first among the action names because the digit "0" (0x30) is below the uppercase
   * "D" (0x44) of actionDown. actionDownUp at 0x003c follows actionDown at 0x003b because a name
   * sorts right after its own prefix.
   */
  public static final @IdRes int action0 = 0x7f0a003a;

  public static final @IdRes int actionDown = 0x7f0a003b;

  public static final @IdRes int actionDownUp = 0x7f0a003c;

  public static final @IdRes int actionUp = 0x7f0a003d;

  /**
   * action_bar at 0x003e comes after actionUp at 0x003d because the underscore (0x5F) is above
   * every uppercase letter. Camel-case extensions of a stem therefore always precede its
   * underscore extensions in value.
   */
  public static final @IdRes int action_bar = 0x7f0a003e;

  public static final @IdRes int action_bar_activity_content = 0x7f0a003f;

  public static final @IdRes int action_bar_container = 0x7f0a0040;

  public static final @IdRes int action_bar_root = 0x7f0a0041;

  public static final @IdRes int action_bar_spinner = 0x7f0a0042;

  public static final @IdRes int action_bar_subtitle = 0x7f0a0043;

  public static final @IdRes int action_bar_title = 0x7f0a0044;

  public static final @IdRes int action_container = 0x7f0a0045;

  public static final @IdRes int action_context_bar = 0x7f0a0046;

  public static final @IdRes int action_divider = 0x7f0a0047;

  public static final @IdRes int action_image = 0x7f0a0048;

  public static final @IdRes int action_menu_divider = 0x7f0a0049;

  public static final @IdRes int action_menu_presenter = 0x7f0a004a;

  public static final @IdRes int action_mode_bar = 0x7f0a004b;

  public static final @IdRes int action_mode_bar_stub = 0x7f0a004c;

  public static final @IdRes int action_mode_close_button = 0x7f0a004d;

  public static final @IdRes int action_text = 0x7f0a004e;

  /**
   * actions is 0x7f0a004f, after action_text at 0x004e, because the underscore (0x5F) is below "s"
   * (0x73). The plural is placed after every action_ name even though it is shorter.
   */
  public static final @IdRes int actions = 0x7f0a004f;

  public static final @IdRes int activity_chooser_view_content = 0x7f0a0050;

  /**
   * ad_full_id (0x0051) and ad_small_id (0x0052) precede add (0x0054) because "_" is below "d".
   * Names that look alike can sit apart in value, and names that look unrelated can be neighbours.
   */
  public static final @IdRes int ad_full_id = 0x7f0a0051;

  public static final @IdRes int ad_small_id = 0x7f0a0052;

  public static final @IdRes int ad_time = 0x7f0a0053;

  public static final @IdRes int add = 0x7f0a0054;

  public static final @IdRes int adjust_height = 0x7f0a0056;

  public static final @IdRes int adjust_width = 0x7f0a0057;

  public static final @IdRes int alertTitle = 0x7f0a005b;

  public static final @IdRes int align = 0x7f0a005c;

  public static final @IdRes int aligned = 0x7f0a005d;

  public static final @IdRes int all = 0x7f0a005e;

  /**
   * allStates at 0x005f lies between all (0x005e) and always (0x0060). After the shared "all", the
   * uppercase "S" in allStates sorts below the "w" in always, while all, being a prefix of both,
   * comes first.
   */
  public static final @IdRes int allStates = 0x7f0a005f;

  public static final @IdRes int always = 0x7f0a0060;

  public static final @IdRes int animateToEnd = 0x7f0a0061;

  public static final @IdRes int animateToStart = 0x7f0a0062;

  public static final @IdRes int antiClockwise = 0x7f0a0063;

  public static final @IdRes int anticipate = 0x7f0a0064;

  public static final @IdRes int app_video_brightness = 0x7f0a0067;

  public static final @IdRes int app_video_brightness_box = 0x7f0a0068;

  public static final @IdRes int app_video_brightness_icon = 0x7f0a0069;

  public static final @IdRes int arc = 0x7f0a006a;

  /**
   * asConfigured (0x006b) precedes async (0x006c) because "C" (0x43) is below "y" (0x79). The
   * three names starting with "as" stay in ASCII order whatever their letter case.
   */
  public static final @IdRes int asConfigured = 0x7f0a006b;

  public static final @IdRes int async = 0x7f0a006c;

  public static final @IdRes int auto = 0x7f0a0070;

  public static final @IdRes int autoComplete = 0x7f0a0071;

  public static final @IdRes int autoCompleteToEnd = 0x7f0a0072;

  public static final @IdRes int autoCompleteToStart = 0x7f0a0073;

  public static final @IdRes int back = 0x7f0a0077;

  public static final @IdRes int back_btn = 0x7f0a0078;

  public static final @IdRes int back_tiny = 0x7f0a0079;

  public static final @IdRes int badge_tv = 0x7f0a007a;

  /**
   * If this value serves as a key to View.setTag(int, Object), the platform accepts it only when
   * key >>> 24 is at least 2. Here the top byte is 0x7f, that is 127, so the call accepts it,
   * whereas a key with a smaller top byte would throw IllegalArgumentException. The same holds for
   * every constant in this class.
   */
  public static final @IdRes int banner_data_key = 0x7f0a007c;

  public static final @IdRes int banner_pos_key = 0x7f0a007e;

  /**
   * barrier and barrier2 are adjacent (0x0080 and 0x0081) because a prefix sorts right before its
   * extension. barrier_loading then sits at 0x0083 with a skipped value before it, so the run is
   * not contiguous.
   */
  public static final @IdRes int barrier = 0x7f0a0080;

  public static final @IdRes int barrier2 = 0x7f0a0081;

  public static final @IdRes int barrier_loading = 0x7f0a0083;

  public static final @IdRes int baseLayout = 0x7f0a0086;

  public static final @IdRes int baseline = 0x7f0a0087;

  public static final @IdRes int bestChoice = 0x7f0a0094;

  /**
   * The birthday_ fields run from 0x0097 to 0x009c without a gap, one value per name in the order
   * back, error, line_top, next, progress, text. Inserting a name into this prefix would shift
   * which value each later name receives.
   */
  public static final @IdRes int birthday_back = 0x7f0a0097;

  public static final @IdRes int birthday_error = 0x7f0a0098;

  public static final @IdRes int birthday_line_top = 0x7f0a0099;

  public static final @IdRes int birthday_next = 0x7f0a009a;

  public static final @IdRes int birthday_progress = 0x7f0a009b;

  public static final @IdRes int birthday_text = 0x7f0a009c;

  public static final @IdRes int blocking = 0x7f0a009e;

  public static final @IdRes int bold = 0x7f0a009f;

  public static final @IdRes int bottom = 0x7f0a00a0;

  public static final @IdRes int bottomDivide = 0x7f0a00a1;

  public static final @IdRes int bottomLeft = 0x7f0a00a2;

  public static final @IdRes int bottomRight = 0x7f0a00a3;

  /**
   * bottomToTop at 0x00a5 sits between bottomRight (0x00a3) and the bottom_ names starting at
   * 0x00a9. The uppercase "T" sorts below "_", and the skipped values show that neighbouring names
   * need not be consecutive.
   */
  public static final @IdRes int bottomToTop = 0x7f0a00a5;

  public static final @IdRes int bottom_navigation_bar_container = 0x7f0a00a9;

  public static final @IdRes int bottom_navigation_bar_item_container = 0x7f0a00aa;

  public static final @IdRes int bottom_navigation_bar_overLay = 0x7f0a00ab;

  public static final @IdRes int bottom_progressbar = 0x7f0a00ac;

  public static final @IdRes int bounce = 0x7f0a00ad;

  public static final @IdRes int bt_clear = 0x7f0a00b7;

  public static final @IdRes int bt_negative = 0x7f0a00b8;

  public static final @IdRes int bt_ok_invite_friend = 0x7f0a00b9;

  public static final @IdRes int bt_positive = 0x7f0a00ba;

  public static final @IdRes int bt_single = 0x7f0a00bb;

  /**
   * btnCancel (0x00bd), btnLayout (0x00c0) and btnSubmit (0x00c1) precede every btn_ name because
   * uppercase letters sort below the underscore. Their values are not consecutive.
   */
  public static final @IdRes int btnCancel = 0x7f0a00bd;

  public static final @IdRes int btnLayout = 0x7f0a00c0;

  public static final @IdRes int btnSubmit = 0x7f0a00c1;

  public static final @IdRes int btn_agree = 0x7f0a00c4;

  public static final @IdRes int btn_commit = 0x7f0a00cb;

  /**
   * The four btn_login_ fields run 0x00d5 to 0x00d8 in the order facebook, google, guest, phone.
   * The same suffix order appears in iv_login_ at 0x03be to 0x03c1 and in tv_last_login_ at 0x07e8
   * to 0x07eb. Each set happens to be contiguous, but the three sets are far apart, so pair their
   * members by name, not by a shared offset.
   */
  public static final @IdRes int btn_login_facebook = 0x7f0a00d5;

  public static final @IdRes int btn_login_google = 0x7f0a00d6;

  public static final @IdRes int btn_login_guest = 0x7f0a00d7;

  public static final @IdRes int btn_login_phone = 0x7f0a00d8;

  public static final @IdRes int btn_no = 0x7f0a00dc;

  public static final @IdRes int btn_yes = 0x7f0a00ed;

  /**
   * btnsDividerView is 0x7f0a00ee, after btn_yes at 0x00ed, because "_" (0x5F) is below "s"
   * (0x73). It comes after every btn_ field even though its stem looks shorter.
   */
  public static final @IdRes int btnsDividerView = 0x7f0a00ee;

  public static final @IdRes int buttonPanel = 0x7f0a00f1;

  public static final @IdRes int bvp_layout_indicator = 0x7f0a00f3;

  public static final @IdRes int callMeasure = 0x7f0a00f6;

  public static final @IdRes int camera_photo_iv = 0x7f0a00f8;

  public static final @IdRes int cancel_action = 0x7f0a00fb;

  public static final @IdRes int cancel_btn = 0x7f0a00fc;

  public static final @IdRes int cancel_button = 0x7f0a00fd;

  public static final @IdRes int captcha_input_hint_tv = 0x7f0a00fe;

  public static final @IdRes int captcha_input_view = 0x7f0a00ff;

  public static final @IdRes int carryVelocity = 0x7f0a0103;

  /**
   * center (0x0108), center_horizontal (0x010a) and center_vertical (0x010c) are each two apart,
   * so consecutive names here skip values. Nothing about a name's position among these fields
   * gives its value.
   */
  public static final @IdRes int center = 0x7f0a0108;

  public static final @IdRes int center_horizontal = 0x7f0a010a;

  public static final @IdRes int center_vertical = 0x7f0a010c;

  public static final @IdRes int chain = 0x7f0a010d;

  public static final @IdRes int chain2 = 0x7f0a010e;

  public static final @IdRes int checkbox = 0x7f0a0110;

  public static final @IdRes int checked = 0x7f0a0111;

  public static final @IdRes int chip = 0x7f0a0112;

  /**
   * chip1 to chip3 are 0x0113 to 0x0115, following chip at 0x0112 and preceding chip_group at
   * 0x0116. The digits sort below the underscore, which keeps the numbered names together.
   */
  public static final @IdRes int chip1 = 0x7f0a0113;

  public static final @IdRes int chip2 = 0x7f0a0114;

  public static final @IdRes int chip3 = 0x7f0a0115;

  public static final @IdRes int chip_group = 0x7f0a0116;

  public static final @IdRes int chronometer = 0x7f0a0118;

  public static final @IdRes int circle = 0x7f0a0119;

  public static final @IdRes int circle_center = 0x7f0a011a;

  public static final @IdRes int cl_dialog_base = 0x7f0a0129;

  public static final @IdRes int cl_dialog_container = 0x7f0a012a;

  public static final @IdRes int cl_dialog_main = 0x7f0a012b;

  public static final @IdRes int cl_main = 0x7f0a0133;

  public static final @IdRes int cl_prompt_bubble_base = 0x7f0a013a;

  /**
   * cl_user_info (0x0150) sorts before clear_text (0x0158) because after "cl", the underscore
   * (0x5F) is below "e" (0x65). Every name starting with "cl_" therefore precedes every name
   * starting with "cle".
   */
  public static final @IdRes int cl_user_info = 0x7f0a0150;

  public static final @IdRes int clear_text = 0x7f0a0158;

  public static final @IdRes int clip_horizontal = 0x7f0a0159;

  public static final @IdRes int clip_vertical = 0x7f0a015a;

  public static final @IdRes int clockwise = 0x7f0a015b;

  public static final @IdRes int closeBtn = 0x7f0a015c;

  public static final @IdRes int closeImg = 0x7f0a015d;

  public static final @IdRes int closest = 0x7f0a015e;

  public static final @IdRes int color = 0x7f0a0163;

  public static final @IdRes int confirm_btn = 0x7f0a0166;

  public static final @IdRes int confirm_button = 0x7f0a0167;

  public static final @IdRes int confirm_group = 0x7f0a0168;

  public static final @IdRes int constraint = 0x7f0a0169;

  public static final @IdRes int container = 0x7f0a016a;

  /**
   * The value is an integer that any number of views in different layouts may carry. A call such
   * as View.findViewById searches only the hierarchy it is called on and returns null when no view
   * there has this ID, so callers should handle a null result.
   */
  public static final @IdRes int content = 0x7f0a016b;

  public static final @IdRes int contentPanel = 0x7f0a016d;

  public static final @IdRes int contentPrivate = 0x7f0a016e;

  public static final @IdRes int contentSubText = 0x7f0a016f;

  public static final @IdRes int contentText = 0x7f0a0170;

  public static final @IdRes int content_container = 0x7f0a0171;

  public static final @IdRes int contiguous = 0x7f0a0173;

  public static final @IdRes int continuousVelocity = 0x7f0a0174;

  public static final @IdRes int control_barrier = 0x7f0a0175;

  public static final @IdRes int controls_shadow = 0x7f0a0178;

  public static final @IdRes int controls_wrapper = 0x7f0a0179;

  public static final @IdRes int coordinator = 0x7f0a017a;

  public static final @IdRes int cos = 0x7f0a017b;

  public static final @IdRes int counterclockwise = 0x7f0a017d;

  public static final @IdRes int current = 0x7f0a0181;

  public static final @IdRes int currentState = 0x7f0a0182;

  public static final @IdRes int custom = 0x7f0a0183;

  public static final @IdRes int customPanel = 0x7f0a0186;

  public static final @IdRes int customSVGAImageView = 0x7f0a0187;

  public static final @IdRes int customVideoView = 0x7f0a0188;

  public static final @IdRes int cut = 0x7f0a0191;

  public static final @IdRes int dark = 0x7f0a0199;

  public static final @IdRes int dash = 0x7f0a019a;

  /**
   * dataBinding at 0x019b is the first "da" name after dash at 0x019a, because "s" (0x73) sorts
   * below "t" (0x74). Like every field here, it only names a number and holds no reference to any
   * library object.
   */
  public static final @IdRes int dataBinding = 0x7f0a019b;

  public static final @IdRes int date_picker_actions = 0x7f0a019c;

  public static final @IdRes int day = 0x7f0a019d;

  public static final @IdRes int decelerate = 0x7f0a019e;

  public static final @IdRes int decelerateAndComplete = 0x7f0a019f;

  public static final @IdRes int decor_content_parent = 0x7f0a01a0;

  public static final @IdRes int default_activity_button = 0x7f0a01a2;

  public static final @IdRes int deltaRelative = 0x7f0a01a4;

  public static final @IdRes int design_bottom_sheet = 0x7f0a01a8;

  public static final @IdRes int design_menu_item_action_area = 0x7f0a01a9;

  public static final @IdRes int design_menu_item_action_area_stub = 0x7f0a01aa;

  public static final @IdRes int design_menu_item_text = 0x7f0a01ab;

  public static final @IdRes int design_navigation_view = 0x7f0a01ac;

  public static final @IdRes int dialog_button = 0x7f0a01ad;

  public static final @IdRes int disjoint = 0x7f0a01b6;

  public static final @IdRes int dragAnticlockwise = 0x7f0a01ba;

  public static final @IdRes int dragClockwise = 0x7f0a01bb;

  public static final @IdRes int dragDown = 0x7f0a01bc;

  public static final @IdRes int dragEnd = 0x7f0a01bd;

  public static final @IdRes int dragLeft = 0x7f0a01be;

  public static final @IdRes int dragRight = 0x7f0a01bf;

  public static final @IdRes int dragStart = 0x7f0a01c0;

  public static final @IdRes int dragUp = 0x7f0a01c1;

  public static final @IdRes int dropdown_menu = 0x7f0a01c2;

  public static final @IdRes int duration_image_tip = 0x7f0a01c3;

  public static final @IdRes int duration_progressbar = 0x7f0a01c4;

  public static final @IdRes int easeIn = 0x7f0a01c5;

  public static final @IdRes int easeInOut = 0x7f0a01c6;

  public static final @IdRes int easeOut = 0x7f0a01c7;

  public static final @IdRes int east = 0x7f0a01c8;

  public static final @IdRes int edit_query = 0x7f0a01cc;

  public static final @IdRes int elastic = 0x7f0a01ce;

  public static final @IdRes int emoji_title = 0x7f0a01cf;

  public static final @IdRes int empty = 0x7f0a01d0;

  public static final @IdRes int end = 0x7f0a01d2;

  public static final @IdRes int endToStart = 0x7f0a01d3;

  public static final @IdRes int end_padder = 0x7f0a01d4;

  public static final @IdRes int et_code = 0x7f0a01d8;

  public static final @IdRes int et_phone_number = 0x7f0a01dd;

  /**
   * The exo_ fields take every value from 0x7f0a01e0 to 0x7f0a0210 with no gap: forty-nine names
   * for forty-nine values, in ASCII order from exo_ad_overlay to exo_vr. A name added inside this
   * prefix would move the value of each exo_ name that sorts after it.
   */
  public static final @IdRes int exo_ad_overlay = 0x7f0a01e0;

  public static final @IdRes int exo_artwork = 0x7f0a01e1;

  public static final @IdRes int exo_audio_track = 0x7f0a01e2;

  public static final @IdRes int exo_basic_controls = 0x7f0a01e3;

  public static final @IdRes int exo_bottom_bar = 0x7f0a01e4;

  public static final @IdRes int exo_buffering = 0x7f0a01e5;

  public static final @IdRes int exo_center_controls = 0x7f0a01e6;

  public static final @IdRes int exo_check = 0x7f0a01e7;

  public static final @IdRes int exo_content_frame = 0x7f0a01e8;

  public static final @IdRes int exo_controller = 0x7f0a01e9;

  public static final @IdRes int exo_controller_placeholder = 0x7f0a01ea;

  public static final @IdRes int exo_controls_background = 0x7f0a01eb;

  public static final @IdRes int exo_duration = 0x7f0a01ec;

  public static final @IdRes int exo_error_message = 0x7f0a01ed;

  public static final @IdRes int exo_extra_controls = 0x7f0a01ee;

  public static final @IdRes int exo_extra_controls_scroll_view = 0x7f0a01ef;

  public static final @IdRes int exo_ffwd = 0x7f0a01f0;

  public static final @IdRes int exo_ffwd_with_amount = 0x7f0a01f1;

  /**
   * exo_fullscreen is 0x01f2 and exo_icon is 0x01f3. Names in the run are one apart in value
   * whenever they are one apart in sort order, but that follows from the run having no gap, not
   * from any link between the names.
   */
  public static final @IdRes int exo_fullscreen = 0x7f0a01f2;

  public static final @IdRes int exo_icon = 0x7f0a01f3;

  public static final @IdRes int exo_main_text = 0x7f0a01f4;

  public static final @IdRes int exo_minimal_controls = 0x7f0a01f5;

  public static final @IdRes int exo_minimal_fullscreen = 0x7f0a01f6;

  public static final @IdRes int exo_next = 0x7f0a01f7;

  public static final @IdRes int exo_overflow_hide = 0x7f0a01f8;

  public static final @IdRes int exo_overflow_show = 0x7f0a01f9;

  public static final @IdRes int exo_overlay = 0x7f0a01fa;

  public static final @IdRes int exo_pause = 0x7f0a01fb;

  public static final @IdRes int exo_play = 0x7f0a01fc;

  public static final @IdRes int exo_play_pause = 0x7f0a01fd;

  public static final @IdRes int exo_playback_speed = 0x7f0a01fe;

  public static final @IdRes int exo_position = 0x7f0a01ff;

  public static final @IdRes int exo_prev = 0x7f0a0200;

  public static final @IdRes int exo_progress = 0x7f0a0201;

  public static final @IdRes int exo_progress_placeholder = 0x7f0a0202;

  public static final @IdRes int exo_repeat_toggle = 0x7f0a0203;

  public static final @IdRes int exo_rew = 0x7f0a0204;

  public static final @IdRes int exo_rew_with_amount = 0x7f0a0205;

  public static final @IdRes int exo_settings = 0x7f0a0206;

  public static final @IdRes int exo_settings_listview = 0x7f0a0207;

  public static final @IdRes int exo_shuffle = 0x7f0a0208;

  public static final @IdRes int exo_shutter = 0x7f0a0209;

  public static final @IdRes int exo_sub_text = 0x7f0a020a;

  public static final @IdRes int exo_subtitle = 0x7f0a020b;

  public static final @IdRes int exo_subtitles = 0x7f0a020c;

  public static final @IdRes int exo_text = 0x7f0a020d;

  public static final @IdRes int exo_time = 0x7f0a020e;

  public static final @IdRes int exo_track_selection_view = 0x7f0a020f;

  /**
   * exo_vr, 0x7f0a0210, ends the exo_ run, and expand_activities_button follows at 0x0211. The "x"
   * in "exo" (0x78) is above the "n" in "end" and below the "x" in "expand" only up to the next
   * character, where "o" (0x6F) sorts below "p" (0x70).
   */
  public static final @IdRes int exo_vr = 0x7f0a0210;

  public static final @IdRes int expand_activities_button = 0x7f0a0211;

  public static final @IdRes int expanded_menu = 0x7f0a0212;

  public static final @IdRes int fade = 0x7f0a0213;

  public static final @IdRes int fill = 0x7f0a0215;

  public static final @IdRes int fill_horizontal = 0x7f0a0216;

  public static final @IdRes int fill_vertical = 0x7f0a0217;

  public static final @IdRes int filled = 0x7f0a0218;

  public static final @IdRes int finish_btn = 0x7f0a021a;

  public static final @IdRes int fit = 0x7f0a021b;

  public static final @IdRes int fixed = 0x7f0a021e;

  public static final @IdRes int fixed_bottom_navigation_container = 0x7f0a021f;

  public static final @IdRes int fixed_height = 0x7f0a0220;

  public static final @IdRes int fixed_width = 0x7f0a0221;

  public static final @IdRes int fl_container = 0x7f0a0228;

  public static final @IdRes int flip = 0x7f0a0237;

  public static final @IdRes int floating = 0x7f0a0240;

  public static final @IdRes int forever = 0x7f0a0244;

  /**
   * If passed as a key to View.setTag(int, Object), this value satisfies the requirement that the
   * key's top byte be at least 2. A tag stored under one key is read back only with View.getTag
   * called on the same int.
   */
  public static final @IdRes int fragment_container_view_tag = 0x7f0a0245;

  public static final @IdRes int frost = 0x7f0a0246;

  public static final @IdRes int full_id = 0x7f0a0248;

  public static final @IdRes int fullscreen = 0x7f0a0249;

  public static final @IdRes int ghost_view = 0x7f0a024c;

  public static final @IdRes int ghost_view_holder = 0x7f0a024d;

  /**
   * gift_layout_image_number is 0x027c and the next field, gl_horizontal, is 0x02b8, a jump of
   * 0x3c. Large steps between neighbours are normal here, so closeness in the list says nothing
   * about closeness in value.
   */
  public static final @IdRes int gift_layout_image_number = 0x7f0a027c;

  public static final @IdRes int gl_horizontal = 0x7f0a02b8;

  /**
   * If used as a View.setTag(int, Object) key, this ID keeps its tag apart from tags stored under
   * other keys on the same view, because each field here has its own value. It sorts after
   * gl_horizontal since, after "gl", "_" is below "i".
   */
  public static final @IdRes int glide_custom_view_target_tag = 0x7f0a02b9;

  public static final @IdRes int go_next_btn = 0x7f0a02ba;

  public static final @IdRes int gone = 0x7f0a02bb;

  public static final @IdRes int group_bg = 0x7f0a02c4;

  public static final @IdRes int group_divider = 0x7f0a02c6;

  public static final @IdRes int group_win = 0x7f0a02ce;

  public static final @IdRes int guideline = 0x7f0a02d2;

  public static final @IdRes int header_title = 0x7f0a02d8;

  public static final @IdRes int home = 0x7f0a02db;

  public static final @IdRes int honorRequest = 0x7f0a02dd;

  public static final @IdRes int horizontal = 0x7f0a02de;

  public static final @IdRes int horizontal_only = 0x7f0a02df;

  public static final @IdRes int hour = 0x7f0a02e0;

  public static final @IdRes int icon = 0x7f0a02ed;

  public static final @IdRes int icon_bottom_barrier = 0x7f0a02ef;

  public static final @IdRes int icon_end_barrier = 0x7f0a02f1;

  public static final @IdRes int icon_group = 0x7f0a02f2;

  public static final @IdRes int icon_only = 0x7f0a02f3;

  public static final @IdRes int icon_play = 0x7f0a02f4;

  public static final @IdRes int icon_top_barrier = 0x7f0a02f5;

  public static final @IdRes int ignore = 0x7f0a02f8;

  public static final @IdRes int ignoreRequest = 0x7f0a02f9;

  /**
   * image (0x02fa), imageLayout (0x02fd), imageView (0x02fe) and image_bg (0x02ff) show uppercase
   * extensions placed before underscore extensions of the same stem. The gap after image means
   * these are not consecutive either.
   */
  public static final @IdRes int image = 0x7f0a02fa;

  public static final @IdRes int imageLayout = 0x7f0a02fd;

  public static final @IdRes int imageView = 0x7f0a02fe;

  public static final @IdRes int image_bg = 0x7f0a02ff;

  public static final @IdRes int image_delete = 0x7f0a0300;

  public static final @IdRes int image_gif = 0x7f0a0301;

  public static final @IdRes int image_name = 0x7f0a0303;

  public static final @IdRes int image_view_crop = 0x7f0a0304;

  public static final @IdRes int image_view_logo = 0x7f0a0305;

  public static final @IdRes int image_view_state_aspect_ratio = 0x7f0a0306;

  public static final @IdRes int image_view_state_rotate = 0x7f0a0307;

  public static final @IdRes int image_view_state_scale = 0x7f0a0308;

  public static final @IdRes int image_viewer = 0x7f0a0309;

  /**
   * img_empty (0x030d) follows image_viewer (0x0309) because, after "im", "a" sorts below "g".
   * immediateStop (0x0310) follows img_photo because "g" sorts below "m".
   */
  public static final @IdRes int img_empty = 0x7f0a030d;

  public static final @IdRes int img_error = 0x7f0a030e;

  public static final @IdRes int img_photo = 0x7f0a030f;

  public static final @IdRes int immediateStop = 0x7f0a0310;

  public static final @IdRes int included = 0x7f0a0311;

  public static final @IdRes int indicator_container = 0x7f0a0313;

  public static final @IdRes int info = 0x7f0a0314;

  public static final @IdRes int invisible = 0x7f0a0317;

  public static final @IdRes int inward = 0x7f0a0318;

  public static final @IdRes int italic = 0x7f0a0319;

  public static final @IdRes int item_country_code = 0x7f0a0324;

  public static final @IdRes int item_country_flag = 0x7f0a0325;

  public static final @IdRes int item_country_name = 0x7f0a0326;

  public static final @IdRes int item_country_word = 0x7f0a0327;

  public static final @IdRes int item_layout_word = 0x7f0a0329;

  /**
   * item_touch_helper_previous_elevation is 0x0337, and iv_arrow_down follows at 0x034a. "it"
   * sorts below "iv", and the 0x13 step between them is again not something to compute from.
   */
  public static final @IdRes int item_touch_helper_previous_elevation = 0x7f0a0337;

  public static final @IdRes int iv_arrow_down = 0x7f0a034a;

  public static final @IdRes int iv_avatar = 0x7f0a034d;

  public static final @IdRes int iv_big_avatar = 0x7f0a0362;

  public static final @IdRes int iv_birthday_hint = 0x7f0a0364;

  public static final @IdRes int iv_check = 0x7f0a0370;

  public static final @IdRes int iv_close = 0x7f0a0374;

  public static final @IdRes int iv_custom_image_text_view = 0x7f0a0384;

  public static final @IdRes int iv_dialog_warn = 0x7f0a0388;

  public static final @IdRes int iv_game_icon = 0x7f0a0394;

  public static final @IdRes int iv_login_facebook = 0x7f0a03be;

  public static final @IdRes int iv_login_google = 0x7f0a03bf;

  public static final @IdRes int iv_login_guest = 0x7f0a03c0;

  public static final @IdRes int iv_login_phone = 0x7f0a03c1;

  public static final @IdRes int iv_toast_icon = 0x7f0a0426;

  public static final @IdRes int iv_win = 0x7f0a0433;

  public static final @IdRes int jumpToEnd = 0x7f0a0435;

  public static final @IdRes int jumpToStart = 0x7f0a0436;

  public static final @IdRes int jump_ad = 0x7f0a0437;

  public static final @IdRes int labeled = 0x7f0a0438;

  public static final @IdRes int layout = 0x7f0a0439;

  public static final @IdRes int layout_aspect_ratio = 0x7f0a043c;

  public static final @IdRes int layout_bottom = 0x7f0a043d;

  public static final @IdRes int layout_mark = 0x7f0a044e;

  public static final @IdRes int layout_other = 0x7f0a044f;

  public static final @IdRes int layout_popup = 0x7f0a0452;

  public static final @IdRes int layout_rotate_wheel = 0x7f0a0457;

  public static final @IdRes int layout_rv = 0x7f0a0458;

  public static final @IdRes int layout_scale_wheel = 0x7f0a0459;

  public static final @IdRes int layout_top = 0x7f0a045f;

  public static final @IdRes int layout_viewPager = 0x7f0a0461;

  public static final @IdRes int layout_words = 0x7f0a0462;

  public static final @IdRes int left = 0x7f0a0463;

  public static final @IdRes int leftImg = 0x7f0a0464;

  public static final @IdRes int leftLayout = 0x7f0a0465;

  public static final @IdRes int leftMainTitleIcon = 0x7f0a0466;

  public static final @IdRes int leftMainTitleSecondText = 0x7f0a0467;

  public static final @IdRes int leftMainTitleText = 0x7f0a0468;

  public static final @IdRes int leftSubtitleText = 0x7f0a0469;

  public static final @IdRes int leftText = 0x7f0a046a;

  public static final @IdRes int leftTitleLayout = 0x7f0a046b;

  public static final @IdRes int leftToRight = 0x7f0a046c;

  public static final @IdRes int light = 0x7f0a046e;

  /**
   * line1 and line3 are adjacent at 0x0471 and 0x0472 even though their suffixes skip 2. Adjacency
   * only means no other name sorts between them, so a digit in a name gives no offset.
   */
  public static final @IdRes int line1 = 0x7f0a0471;

  public static final @IdRes int line3 = 0x7f0a0472;

  public static final @IdRes int linear = 0x7f0a0477;

  public static final @IdRes int list = 0x7f0a0478;

  public static final @IdRes int listMode = 0x7f0a0479;

  public static final @IdRes int list_item = 0x7f0a047a;

  public static final @IdRes int ll_account_info = 0x7f0a047f;

  public static final @IdRes int ll_code = 0x7f0a0485;

  public static final @IdRes int ll_custom_image_base = 0x7f0a048b;

  public static final @IdRes int loading = 0x7f0a04bb;

  public static final @IdRes int loading_view = 0x7f0a04be;

  public static final @IdRes int lock_screen = 0x7f0a04c1;

  public static final @IdRes int login_back_btn = 0x7f0a04c2;

  public static final @IdRes int login_title_tv = 0x7f0a04c3;

  public static final @IdRes int masked = 0x7f0a04c9;

  public static final @IdRes int match_constraint = 0x7f0a04ca;

  public static final @IdRes int match_parent = 0x7f0a04cb;

  /**
   * The material_ fields run from 0x04cc to 0x04de with no gap, nineteen names for nineteen
   * values. The order within the run is purely ASCII, so material_label at 0x04d4 falls between
   * the hour and minute fields.
   */
  public static final @IdRes int material_clock_display = 0x7f0a04cc;

  public static final @IdRes int material_clock_face = 0x7f0a04cd;

  public static final @IdRes int material_clock_hand = 0x7f0a04ce;

  public static final @IdRes int material_clock_period_am_button = 0x7f0a04cf;

  public static final @IdRes int material_clock_period_pm_button = 0x7f0a04d0;

  public static final @IdRes int material_clock_period_toggle = 0x7f0a04d1;

  public static final @IdRes int material_hour_text_input = 0x7f0a04d2;

  public static final @IdRes int material_hour_tv = 0x7f0a04d3;

  public static final @IdRes int material_label = 0x7f0a04d4;

  public static final @IdRes int material_minute_text_input = 0x7f0a04d5;

  public static final @IdRes int material_minute_tv = 0x7f0a04d6;

  public static final @IdRes int material_textinput_timepicker = 0x7f0a04d7;

  public static final @IdRes int material_timepicker_cancel_button = 0x7f0a04d8;

  public static final @IdRes int material_timepicker_container = 0x7f0a04d9;

  public static final @IdRes int material_timepicker_edit_text = 0x7f0a04da;

  public static final @IdRes int material_timepicker_mode_button = 0x7f0a04db;

  public static final @IdRes int material_timepicker_ok_button = 0x7f0a04dc;

  public static final @IdRes int material_timepicker_view = 0x7f0a04dd;

  public static final @IdRes int material_value_index = 0x7f0a04de;

  public static final @IdRes int media_actions = 0x7f0a04df;

  public static final @IdRes int media_controller_compat_view_tag = 0x7f0a04e0;

  public static final @IdRes int menu_crop = 0x7f0a04e1;

  public static final @IdRes int menu_loader = 0x7f0a04e2;

  public static final @IdRes int message = 0x7f0a04e3;

  public static final @IdRes int middle = 0x7f0a04e5;

  public static final @IdRes int middleLayout = 0x7f0a04e6;

  public static final @IdRes int middleSubTitle = 0x7f0a04e7;

  public static final @IdRes int middleTitle = 0x7f0a04e8;

  public static final @IdRes int min = 0x7f0a04e9;

  public static final @IdRes int mini = 0x7f0a04ea;

  public static final @IdRes int month = 0x7f0a04ec;

  public static final @IdRes int month_grid = 0x7f0a04ed;

  public static final @IdRes int month_navigation_bar = 0x7f0a04ee;

  public static final @IdRes int month_navigation_fragment_toggle = 0x7f0a04ef;

  public static final @IdRes int month_navigation_next = 0x7f0a04f0;

  public static final @IdRes int month_navigation_previous = 0x7f0a04f1;

  public static final @IdRes int month_title = 0x7f0a04f2;

  public static final @IdRes int motion_base = 0x7f0a04f3;

  public static final @IdRes int msg_iv_avatar = 0x7f0a0502;

  public static final @IdRes int mtrl_anchor_parent = 0x7f0a050e;

  public static final @IdRes int mtrl_calendar_day_selector_frame = 0x7f0a050f;

  public static final @IdRes int mtrl_calendar_days_of_week = 0x7f0a0510;

  public static final @IdRes int mtrl_calendar_frame = 0x7f0a0511;

  public static final @IdRes int mtrl_calendar_main_pane = 0x7f0a0512;

  public static final @IdRes int mtrl_calendar_months = 0x7f0a0513;

  public static final @IdRes int mtrl_calendar_selection_frame = 0x7f0a0514;

  public static final @IdRes int mtrl_calendar_text_input_frame = 0x7f0a0515;

  public static final @IdRes int mtrl_calendar_year_selector_frame = 0x7f0a0516;

  public static final @IdRes int mtrl_card_checked_layer_id = 0x7f0a0517;

  public static final @IdRes int mtrl_child_content_container = 0x7f0a0518;

  public static final @IdRes int mtrl_internal_children_alpha_tag = 0x7f0a0519;

  public static final @IdRes int mtrl_motion_snapshot_view = 0x7f0a051a;

  public static final @IdRes int mtrl_picker_fullscreen = 0x7f0a051b;

  public static final @IdRes int mtrl_picker_header = 0x7f0a051c;

  public static final @IdRes int mtrl_picker_header_selection_text = 0x7f0a051d;

  public static final @IdRes int mtrl_picker_header_title_and_selection = 0x7f0a051e;

  public static final @IdRes int mtrl_picker_header_toggle = 0x7f0a051f;

  public static final @IdRes int mtrl_picker_text_input_date = 0x7f0a0520;

  public static final @IdRes int mtrl_picker_text_input_range_end = 0x7f0a0521;

  public static final @IdRes int mtrl_picker_text_input_range_start = 0x7f0a0522;

  public static final @IdRes int mtrl_picker_title_text = 0x7f0a0523;

  public static final @IdRes int mtrl_view_tag_bottom_padding = 0x7f0a0524;

  /**
   * multi_page (0x0525) and its two extensions precede multiply (0x0528) because, after "multi",
   * "_" (0x5F) sorts below "p" (0x70). Names that share a long prefix can still be split by a
   * single character.
   */
  public static final @IdRes int multi_page = 0x7f0a0525;

  public static final @IdRes int multi_page_overlap = 0x7f0a0526;

  public static final @IdRes int multi_page_scale = 0x7f0a0527;

  public static final @IdRes int multiply = 0x7f0a0528;

  public static final @IdRes int name_etv = 0x7f0a0529;

  public static final @IdRes int navigation_bar_item_icon_view = 0x7f0a052c;

  public static final @IdRes int navigation_bar_item_labels_group = 0x7f0a052d;

  public static final @IdRes int navigation_bar_item_large_label_view = 0x7f0a052e;

  public static final @IdRes int navigation_bar_item_small_label_view = 0x7f0a052f;

  public static final @IdRes int navigation_header_container = 0x7f0a0530;

  public static final @IdRes int negativeBtn = 0x7f0a0531;

  public static final @IdRes int negativeMainText = 0x7f0a0532;

  public static final @IdRes int negativeSideText = 0x7f0a0533;

  public static final @IdRes int networkError = 0x7f0a0534;

  public static final @IdRes int never = 0x7f0a0535;

  public static final @IdRes int neverCompleteToEnd = 0x7f0a0536;

  public static final @IdRes int neverCompleteToStart = 0x7f0a0537;

  /**
   * The nickname_ fields fill 0x0539 to 0x053f in order: back, edit, error, line, next, progress,
   * text. The sex_ fields at 0x063d to 0x0644 and the birthday_ fields form similar gap-free runs,
   * each ordered by suffix and not by any screen flow.
   */
  public static final @IdRes int nickname_back = 0x7f0a0539;

  public static final @IdRes int nickname_edit = 0x7f0a053a;

  public static final @IdRes int nickname_error = 0x7f0a053b;

  public static final @IdRes int nickname_line = 0x7f0a053c;

  public static final @IdRes int nickname_next = 0x7f0a053d;

  public static final @IdRes int nickname_progress = 0x7f0a053e;

  public static final @IdRes int nickname_text = 0x7f0a053f;

  public static final @IdRes int noState = 0x7f0a0541;

  public static final @IdRes int none = 0x7f0a0542;

  public static final @IdRes int normal = 0x7f0a0543;

  public static final @IdRes int north = 0x7f0a0544;

  public static final @IdRes int notification_background = 0x7f0a0545;

  public static final @IdRes int notification_main_column = 0x7f0a0546;

  public static final @IdRes int notification_main_column_container = 0x7f0a0547;

  public static final @IdRes int off = 0x7f0a054a;

  public static final @IdRes int on = 0x7f0a054b;

  public static final @IdRes int onAttachStateChangeListener = 0x7f0a054c;

  public static final @IdRes int onDateChanged = 0x7f0a054d;

  /**
   * options1 to options3 are consecutive, 0x0552 to 0x0554, and optionspicker follows at 0x0555.
   * Digits sort below lowercase letters, which keeps the numbered names ahead of it.
   */
  public static final @IdRes int options1 = 0x7f0a0552;

  public static final @IdRes int options2 = 0x7f0a0553;

  public static final @IdRes int options3 = 0x7f0a0554;

  public static final @IdRes int optionspicker = 0x7f0a0555;

  public static final @IdRes int outline = 0x7f0a0556;

  public static final @IdRes int outmost_container = 0x7f0a0557;

  public static final @IdRes int outward = 0x7f0a0558;

  public static final @IdRes int overshoot = 0x7f0a0559;

  public static final @IdRes int packed = 0x7f0a055a;

  public static final @IdRes int parallax = 0x7f0a055b;

  public static final @IdRes int parent = 0x7f0a055c;

  public static final @IdRes int parentPanel = 0x7f0a055d;

  public static final @IdRes int parentRelative = 0x7f0a055e;

  public static final @IdRes int parent_matrix = 0x7f0a055f;

  public static final @IdRes int password_toggle = 0x7f0a0565;

  public static final @IdRes int path = 0x7f0a0566;

  public static final @IdRes int pathRelative = 0x7f0a0567;

  public static final @IdRes int percent = 0x7f0a056c;

  public static final @IdRes int phone_delete_btn = 0x7f0a056d;

  public static final @IdRes int phone_hint_tv = 0x7f0a056e;

  public static final @IdRes int phone_input_base_line = 0x7f0a056f;

  public static final @IdRes int phone_login_hint_tv = 0x7f0a0570;

  public static final @IdRes int pin = 0x7f0a0571;

  public static final @IdRes int position = 0x7f0a0578;

  public static final @IdRes int positiveBtn = 0x7f0a0579;

  public static final @IdRes int positiveMainText = 0x7f0a057a;

  public static final @IdRes int positiveSideText = 0x7f0a057b;

  public static final @IdRes int postLayout = 0x7f0a057c;

  public static final @IdRes int pre_arrow = 0x7f0a0583;

  public static final @IdRes int pre_image = 0x7f0a0584;

  public static final @IdRes int pre_text = 0x7f0a0585;

  public static final @IdRes int preview_layout = 0x7f0a0587;

  public static final @IdRes int preview_textureview = 0x7f0a0588;

  /**
   * The privacy_ fields take 0x058b to 0x058f in the suffix order cb, end, group, start, view,
   * each one above the last. Their order comes from the names, so it does not match any visual
   * arrangement.
   */
  public static final @IdRes int privacy_cb = 0x7f0a058b;

  public static final @IdRes int privacy_end = 0x7f0a058c;

  public static final @IdRes int privacy_group = 0x7f0a058d;

  public static final @IdRes int privacy_start = 0x7f0a058e;

  public static final @IdRes int privacy_view = 0x7f0a058f;

  public static final @IdRes int progress = 0x7f0a0590;

  public static final @IdRes int progress_circular = 0x7f0a0592;

  public static final @IdRes int progress_horizontal = 0x7f0a0593;

  public static final @IdRes int radio = 0x7f0a0597;

  public static final @IdRes int re_send_btn = 0x7f0a059b;

  public static final @IdRes int rectangles = 0x7f0a059d;

  public static final @IdRes int recyclerView = 0x7f0a059e;

  public static final @IdRes int requestError = 0x7f0a05a8;

  public static final @IdRes int reverseSawtooth = 0x7f0a05ad;

  public static final @IdRes int right = 0x7f0a05ae;

  public static final @IdRes int rightButton = 0x7f0a05af;

  public static final @IdRes int rightImg = 0x7f0a05b0;

  public static final @IdRes int rightLayout = 0x7f0a05b1;

  public static final @IdRes int rightText = 0x7f0a05b2;

  public static final @IdRes int rightToLeft = 0x7f0a05b3;

  public static final @IdRes int right_icon = 0x7f0a05b5;

  public static final @IdRes int right_side = 0x7f0a05b8;

  /**
   * root (0x05ca), rootLayout (0x05cb), root_item (0x05cc) and root_layout (0x05cd) are four
   * distinct constants. rootLayout and root_layout differ only in spelling style, yet a view given
   * one of them is not found by a lookup with the other.
   */
  public static final @IdRes int root = 0x7f0a05ca;

  public static final @IdRes int rootLayout = 0x7f0a05cb;

  public static final @IdRes int root_item = 0x7f0a05cc;

  public static final @IdRes int root_layout = 0x7f0a05cd;

  public static final @IdRes int rotate_scroll_wheel = 0x7f0a05d2;

  public static final @IdRes int round_rect = 0x7f0a05d3;

  public static final @IdRes int rounded = 0x7f0a05d4;

  public static final @IdRes int row_index_key = 0x7f0a05d6;

  public static final @IdRes int rtl = 0x7f0a05da;

  public static final @IdRes int rv_topbar = 0x7f0a05ee;

  public static final @IdRes int save_non_transition_alpha = 0x7f0a05f7;

  public static final @IdRes int save_overlay_view = 0x7f0a05f8;

  public static final @IdRes int sawtooth = 0x7f0a05f9;

  public static final @IdRes int scale = 0x7f0a05fc;

  public static final @IdRes int scale_scroll_wheel = 0x7f0a05fd;

  public static final @IdRes int scl_live_video = 0x7f0a05fe;

  public static final @IdRes int scl_live_voice = 0x7f0a05ff;

  public static final @IdRes int screen = 0x7f0a0601;

  public static final @IdRes int scrollIndicatorDown = 0x7f0a0603;

  public static final @IdRes int scrollIndicatorUp = 0x7f0a0604;

  /**
   * scrollView (0x0605) and scroll_view (0x0606) are likewise separate values, with
   * scrollIndicatorDown and scrollIndicatorUp placed before both because "I" sorts below "V". A
   * lookup has to use the exact field that was set on the view.
   */
  public static final @IdRes int scrollView = 0x7f0a0605;

  public static final @IdRes int scroll_view = 0x7f0a0606;

  public static final @IdRes int scrollable = 0x7f0a0607;

  public static final @IdRes int search_badge = 0x7f0a0609;

  public static final @IdRes int search_bar = 0x7f0a060a;

  public static final @IdRes int search_button = 0x7f0a060b;

  public static final @IdRes int search_close_btn = 0x7f0a060c;

  public static final @IdRes int search_edit_frame = 0x7f0a060d;

  public static final @IdRes int search_go_btn = 0x7f0a060e;

  public static final @IdRes int search_mag_icon = 0x7f0a060f;

  public static final @IdRes int search_plate = 0x7f0a0610;

  public static final @IdRes int search_src_text = 0x7f0a0611;

  public static final @IdRes int search_voice_btn = 0x7f0a0612;

  public static final @IdRes int second = 0x7f0a061d;

  public static final @IdRes int select_dialog_listview = 0x7f0a061e;

  public static final @IdRes int selected = 0x7f0a061f;

  public static final @IdRes int selection_type = 0x7f0a0620;

  public static final @IdRes int send_hint_tv = 0x7f0a0622;

  public static final @IdRes int send_result_tv = 0x7f0a0623;

  /**
   * The sensors_analytics_ fields run without a gap from 0x0624 to 0x0638, twenty-one names for
   * twenty-one values. Several names contain "tag", and if any is passed to View.setTag(int,
   * Object), its 0x7f top byte satisfies that method's key check.
   */
  public static final @IdRes int sensors_analytics_debug_mode_cancel = 0x7f0a0624;

  public static final @IdRes int sensors_analytics_debug_mode_message = 0x7f0a0625;

  public static final @IdRes int sensors_analytics_debug_mode_only = 0x7f0a0626;

  public static final @IdRes int sensors_analytics_debug_mode_title = 0x7f0a0627;

  public static final @IdRes int sensors_analytics_debug_mode_track = 0x7f0a0628;

  public static final @IdRes int sensors_analytics_loading = 0x7f0a0629;

  public static final @IdRes int sensors_analytics_pairing_code = 0x7f0a062a;

  public static final @IdRes int sensors_analytics_rotate_layout = 0x7f0a062b;

  public static final @IdRes int sensors_analytics_tag_view_activity = 0x7f0a062c;

  public static final @IdRes int sensors_analytics_tag_view_fragment_name = 0x7f0a062d;

  public static final @IdRes int sensors_analytics_tag_view_fragment_name2 = 0x7f0a062e;

  public static final @IdRes int sensors_analytics_tag_view_id = 0x7f0a062f;

  public static final @IdRes int sensors_analytics_tag_view_ignored = 0x7f0a0630;

  public static final @IdRes int sensors_analytics_tag_view_onclick_timestamp = 0x7f0a0631;

  public static final @IdRes int sensors_analytics_tag_view_properties = 0x7f0a0632;

  public static final @IdRes int sensors_analytics_tag_view_rn_key = 0x7f0a0633;

  public static final @IdRes int sensors_analytics_tag_view_tree_observer_listeners = 0x7f0a0634;

  public static final @IdRes int sensors_analytics_tag_view_value = 0x7f0a0635;

  public static final @IdRes int sensors_analytics_tag_view_webview = 0x7f0a0636;

  public static final @IdRes int sensors_analytics_tag_view_webview_visual = 0x7f0a0637;

  public static final @IdRes int sensors_analytics_verification_code_title = 0x7f0a0638;

  /**
   * sensorsdata_analytics_loading_image1 (0x0639) follows every sensors_analytics_ field because,
   * after "sensors", "_" (0x5F) sorts below "d" (0x64). The four image fields are consecutive, up
   * to 0x063c.
   */
  public static final @IdRes int sensorsdata_analytics_loading_image1 = 0x7f0a0639;

  public static final @IdRes int sensorsdata_analytics_loading_image2 = 0x7f0a063a;

  public static final @IdRes int sensorsdata_analytics_loading_image3 = 0x7f0a063b;

  public static final @IdRes int sensorsdata_analytics_loading_image4 = 0x7f0a063c;

  /**
   * sex_back at 0x063d starts a gap-free run of eight sex_ fields ending at sex_text, 0x0644.
   * Within it, the iv_ and layout_ pairs follow female-before-man order only because "f" sorts
   * below "m".
   */
  public static final @IdRes int sex_back = 0x7f0a063d;

  public static final @IdRes int sex_iv_female = 0x7f0a063e;

  public static final @IdRes int sex_iv_man = 0x7f0a063f;

  public static final @IdRes int sex_layout_female = 0x7f0a0640;

  public static final @IdRes int sex_layout_man = 0x7f0a0641;

  public static final @IdRes int sex_next = 0x7f0a0642;

  public static final @IdRes int sex_progress = 0x7f0a0643;

  public static final @IdRes int sex_text = 0x7f0a0644;

  public static final @IdRes int sharedValueSet = 0x7f0a0645;

  public static final @IdRes int sharedValueUnset = 0x7f0a0646;

  public static final @IdRes int shortcut = 0x7f0a0647;

  public static final @IdRes int sin = 0x7f0a064b;

  public static final @IdRes int single = 0x7f0a064c;

  public static final @IdRes int siv_avatar = 0x7f0a064e;

  public static final @IdRes int skipped = 0x7f0a0656;

  public static final @IdRes int slide = 0x7f0a0657;

  public static final @IdRes int sll_content = 0x7f0a0658;

  public static final @IdRes int small_close = 0x7f0a065b;

  public static final @IdRes int small_id = 0x7f0a065c;

  public static final @IdRes int smooth = 0x7f0a0660;

  public static final @IdRes int snackbar_action = 0x7f0a0661;

  public static final @IdRes int snackbar_text = 0x7f0a0662;

  public static final @IdRes int south = 0x7f0a0666;

  public static final @IdRes int space_icon = 0x7f0a066d;

  public static final @IdRes int spacer = 0x7f0a0672;

  public static final @IdRes int special_effects_controller_view_tag = 0x7f0a0673;

  public static final @IdRes int spherical_gl_surface_view = 0x7f0a0674;

  public static final @IdRes int splashscreen_icon_view = 0x7f0a0675;

  public static final @IdRes int spline = 0x7f0a0676;

  public static final @IdRes int split_action_bar = 0x7f0a0677;

  public static final @IdRes int spread = 0x7f0a0678;

  public static final @IdRes int spread_inside = 0x7f0a0679;

  public static final @IdRes int spring = 0x7f0a067a;

  public static final @IdRes int square = 0x7f0a067b;

  public static final @IdRes int src_atop = 0x7f0a067c;

  public static final @IdRes int src_in = 0x7f0a067d;

  public static final @IdRes int src_over = 0x7f0a067e;

  /**
   * srl_tag lies at 0x067f, between src_over and standard. If used as a key for View.setTag(int,
   * Object), it meets the requirement that the key's top byte be at least 2, as every value here
   * does.
   */
  public static final @IdRes int srl_tag = 0x7f0a067f;

  public static final @IdRes int standard = 0x7f0a0680;

  public static final @IdRes int start = 0x7f0a0687;

  public static final @IdRes int startHorizontal = 0x7f0a0688;

  public static final @IdRes int startToEnd = 0x7f0a0689;

  public static final @IdRes int startVertical = 0x7f0a068a;

  public static final @IdRes int state_aspect_ratio = 0x7f0a068c;

  public static final @IdRes int state_rotate = 0x7f0a068d;

  public static final @IdRes int state_scale = 0x7f0a068e;

  public static final @IdRes int staticLayout = 0x7f0a068f;

  public static final @IdRes int staticPostLayout = 0x7f0a0690;

  public static final @IdRes int status_bar_latest_event_content = 0x7f0a0691;

  public static final @IdRes int stop = 0x7f0a0692;

  public static final @IdRes int stretch = 0x7f0a0693;

  public static final @IdRes int subNegativeBtn = 0x7f0a069c;

  public static final @IdRes int subNegativeMainText = 0x7f0a069d;

  public static final @IdRes int subNegativeSideText = 0x7f0a069e;

  public static final @IdRes int submenuarrow = 0x7f0a06a2;

  public static final @IdRes int submit_area = 0x7f0a06a3;

  public static final @IdRes int surface_container = 0x7f0a06a5;

  public static final @IdRes int surface_view = 0x7f0a06a6;

  public static final @IdRes int svg_bg = 0x7f0a06a9;

  public static final @IdRes int svg_circle = 0x7f0a06aa;

  /**
   * svgaImageView (0x06b4) sorts after svg_circle (0x06aa) because, after "svg", "_" (0x5F) is
   * below "a" (0x61). The skipped values between them show the run is not contiguous.
   */
  public static final @IdRes int svgaImageView = 0x7f0a06b4;

  public static final @IdRes int svga_avatar = 0x7f0a06b7;

  public static final @IdRes int svga_intimacy = 0x7f0a06bc;

  public static final @IdRes int svga_live_video = 0x7f0a06be;

  public static final @IdRes int svga_live_voice = 0x7f0a06bf;

  public static final @IdRes int tabLayout = 0x7f0a06c5;

  public static final @IdRes int tabMode = 0x7f0a06c6;

  public static final @IdRes int tab_icon_iv = 0x7f0a06c8;

  public static final @IdRes int tab_icon_iv_net = 0x7f0a06c9;

  public static final @IdRes int tab_name_tv = 0x7f0a06ca;

  public static final @IdRes int tab_svg_view = 0x7f0a06cb;

  /**
   * The tag_ fields from 0x06cc to 0x06d8 form a gap-free run. Where one serves as a
   * View.setTag(int, Object) key, the top byte 0x7f passes the platform's check, and each key's
   * distinct value keeps its tag apart from the others on the same view.
   */
  public static final @IdRes int tag_accessibility_actions = 0x7f0a06cc;

  public static final @IdRes int tag_accessibility_clickable_spans = 0x7f0a06cd;

  public static final @IdRes int tag_accessibility_heading = 0x7f0a06ce;

  public static final @IdRes int tag_accessibility_pane_title = 0x7f0a06cf;

  public static final @IdRes int tag_on_apply_window_listener = 0x7f0a06d0;

  public static final @IdRes int tag_on_receive_content_listener = 0x7f0a06d1;

  public static final @IdRes int tag_on_receive_content_mime_types = 0x7f0a06d2;

  public static final @IdRes int tag_screen_reader_focusable = 0x7f0a06d3;

  public static final @IdRes int tag_state_description = 0x7f0a06d4;

  public static final @IdRes int tag_transition_group = 0x7f0a06d5;

  public static final @IdRes int tag_unhandled_key_event_manager = 0x7f0a06d6;

  public static final @IdRes int tag_unhandled_key_listeners = 0x7f0a06d7;

  public static final @IdRes int tag_window_insets_animation_callback = 0x7f0a06d8;

  public static final @IdRes int take_photo_btn = 0x7f0a06d9;

  public static final @IdRes int test_checkbox_android_button_tint = 0x7f0a06db;

  public static final @IdRes int test_checkbox_app_button_tint = 0x7f0a06dc;

  public static final @IdRes int test_radiobutton_android_button_tint = 0x7f0a06dd;

  public static final @IdRes int test_radiobutton_app_button_tint = 0x7f0a06de;

  /**
   * text (0x06df) and text2 (0x06e0) are adjacent, while textSpacerNoButtons jumps to 0x06e4. The
   * digit sorts below uppercase letters, which places text2 directly after the bare stem.
   */
  public static final @IdRes int text = 0x7f0a06df;

  public static final @IdRes int text2 = 0x7f0a06e0;

  public static final @IdRes int textSpacerNoButtons = 0x7f0a06e4;

  public static final @IdRes int textSpacerNoTitle = 0x7f0a06e5;

  public static final @IdRes int textWatcher = 0x7f0a06ea;

  public static final @IdRes int text_content = 0x7f0a06eb;

  public static final @IdRes int text_input_end_icon = 0x7f0a06ec;

  public static final @IdRes int text_input_error_icon = 0x7f0a06ed;

  public static final @IdRes int text_input_phone_number = 0x7f0a06ee;

  public static final @IdRes int text_input_start_icon = 0x7f0a06ef;

  public static final @IdRes int text_mark = 0x7f0a06f0;

  public static final @IdRes int text_nodata = 0x7f0a06f1;

  public static final @IdRes int text_title = 0x7f0a06f2;

  public static final @IdRes int text_view_crop = 0x7f0a06f3;

  public static final @IdRes int text_view_rotate = 0x7f0a06f4;

  public static final @IdRes int text_view_scale = 0x7f0a06f5;

  public static final @IdRes int textinput_counter = 0x7f0a06f6;

  public static final @IdRes int textinput_error = 0x7f0a06f7;

  public static final @IdRes int textinput_helper_text = 0x7f0a06f8;

  public static final @IdRes int textinput_placeholder = 0x7f0a06f9;

  public static final @IdRes int textinput_prefix_text = 0x7f0a06fa;

  public static final @IdRes int textinput_suffix_text = 0x7f0a06fb;

  public static final @IdRes int texture_view = 0x7f0a06fc;

  public static final @IdRes int thumb = 0x7f0a06fd;

  public static final @IdRes int time = 0x7f0a06ff;

  public static final @IdRes int timepicker = 0x7f0a0700;

  /**
   * title is 0x7f0a0702. Declaration order and value order part here: title_bar_layout, declared
   * next, holds 0x0709, while the fields declared after it hold 0x0704 to 0x0708.
   */
  public static final @IdRes int title = 0x7f0a0702;

  /**
   * title_bar_layout is 0x7f0a0709, above titleDivider through titleText (0x0704 to 0x0708)
   * declared below it. The values still follow ASCII order, since "D", "L" and "T" sort below "_",
   * so read a field's value from its initializer, not from its position in the file.
   */
  public static final @IdRes int title_bar_layout = 0x7f0a0709;

  public static final @IdRes int titleDivider = 0x7f0a0704;

  public static final @IdRes int titleDividerNoCustom = 0x7f0a0705;

  public static final @IdRes int titleLabel = 0x7f0a0706;

  public static final @IdRes int titleLayout = 0x7f0a0707;

  public static final @IdRes int titleText = 0x7f0a0708;

  /**
   * title_container at 0x070a continues directly from title_bar_layout at 0x0709, so by value the
   * underscore names come after all the camel-case title names, even though one of them is
   * declared among the earlier fields.
   */
  public static final @IdRes int title_container = 0x7f0a070a;

  public static final @IdRes int title_template = 0x7f0a070b;

  public static final @IdRes int title_tv = 0x7f0a070c;

  public static final @IdRes int toolbar = 0x7f0a0711;

  public static final @IdRes int toolbar_title = 0x7f0a0712;

  public static final @IdRes int top = 0x7f0a0713;

  public static final @IdRes int topLeft = 0x7f0a0714;

  public static final @IdRes int topPanel = 0x7f0a0716;

  public static final @IdRes int topRight = 0x7f0a0717;

  public static final @IdRes int topToBottom = 0x7f0a0718;

  public static final @IdRes int top_logo_iv = 0x7f0a0719;

  public static final @IdRes int total = 0x7f0a071b;

  public static final @IdRes int touch_outside = 0x7f0a071c;

  public static final @IdRes int transition_current_scene = 0x7f0a0720;

  public static final @IdRes int transition_layout_save = 0x7f0a0721;

  public static final @IdRes int transition_position = 0x7f0a0722;

  public static final @IdRes int transition_scene_layoutid_cache = 0x7f0a0723;

  public static final @IdRes int transition_transform = 0x7f0a0724;

  public static final @IdRes int triangle = 0x7f0a0725;

  /**
   * tvTitle (0x0734) and tv_title (0x0883) are different constants far apart in value. tvTitle
   * sorts before every tv_ name because "T" (0x54) is below "_" (0x5F).
   */
  public static final @IdRes int tvTitle = 0x7f0a0734;

  public static final @IdRes int tv_birthday_date = 0x7f0a0750;

  public static final @IdRes int tv_bottom_text = 0x7f0a0753;

  public static final @IdRes int tv_button = 0x7f0a0755;

  public static final @IdRes int tv_cancel = 0x7f0a0759;

  /**
   * tv_code1 to tv_code4 occupy 0x0763 to 0x0766 with no gap. A loop could step through them by
   * adding 0 to 3 to tv_code1 only as long as no name sorts among them, so an explicit array of
   * the four fields keeps working if names are added.
   */
  public static final @IdRes int tv_code1 = 0x7f0a0763;

  public static final @IdRes int tv_code2 = 0x7f0a0764;

  public static final @IdRes int tv_code3 = 0x7f0a0765;

  public static final @IdRes int tv_code4 = 0x7f0a0766;

  public static final @IdRes int tv_confirm = 0x7f0a076e;

  public static final @IdRes int tv_content = 0x7f0a077e;

  public static final @IdRes int tv_countdown = 0x7f0a0782;

  public static final @IdRes int tv_current = 0x7f0a0786;

  public static final @IdRes int tv_custom_image_text_view = 0x7f0a0788;

  public static final @IdRes int tv_desc = 0x7f0a078a;

  public static final @IdRes int tv_duration = 0x7f0a0791;

  public static final @IdRes int tv_empty_msg = 0x7f0a079a;

  public static final @IdRes int tv_error_hint = 0x7f0a079d;

  public static final @IdRes int tv_error_msg = 0x7f0a079e;

  /**
   * The tv_last_login_ fields at 0x07e8 to 0x07eb follow the suffix order facebook, google, guest,
   * phone, the same as btn_login_ and iv_login_. Match entries across these groups by suffix name.
   */
  public static final @IdRes int tv_last_login_facebook = 0x7f0a07e8;

  public static final @IdRes int tv_last_login_google = 0x7f0a07e9;

  public static final @IdRes int tv_last_login_guest = 0x7f0a07ea;

  public static final @IdRes int tv_last_login_phone = 0x7f0a07eb;

  public static final @IdRes int tv_live = 0x7f0a07f5;

  public static final @IdRes int tv_message = 0x7f0a0810;

  public static final @IdRes int tv_name = 0x7f0a081b;

  public static final @IdRes int tv_nickname_count = 0x7f0a0829;

  public static final @IdRes int tv_original_name = 0x7f0a0837;

  public static final @IdRes int tv_prompt_bubble_content = 0x7f0a083e;

  public static final @IdRes int tv_retry = 0x7f0a0847;

  public static final @IdRes int tv_sex_female = 0x7f0a085c;

  public static final @IdRes int tv_sex_male = 0x7f0a085d;

  public static final @IdRes int tv_sub_msg = 0x7f0a086b;

  public static final @IdRes int tv_title = 0x7f0a0883;

  public static final @IdRes int tv_toast_text = 0x7f0a0886;

  public static final @IdRes int tv_word = 0x7f0a08a7;

  public static final @IdRes int txt_add_emoji = 0x7f0a08ab;

  public static final @IdRes int ucrop = 0x7f0a08ac;

  public static final @IdRes int ucrop_frame = 0x7f0a08ad;

  public static final @IdRes int ucrop_photobox = 0x7f0a08ae;

  public static final @IdRes int uikit_crop_iv_back = 0x7f0a08af;

  public static final @IdRes int uikit_crop_tv_cancel = 0x7f0a08b0;

  public static final @IdRes int uikit_crop_tv_save = 0x7f0a08b1;

  public static final @IdRes int uikit_crop_tv_title = 0x7f0a08b2;

  public static final @IdRes int uikit_crop_view = 0x7f0a08b3;

  public static final @IdRes int uikit_fake_status_bar_view = 0x7f0a08b4;

  public static final @IdRes int uikit_loading = 0x7f0a08b5;

  public static final @IdRes int uikit_loading_circle_bg = 0x7f0a08b6;

  public static final @IdRes int uikit_loading_svga_view = 0x7f0a08b7;

  public static final @IdRes int uikit_loading_tv = 0x7f0a08b8;

  public static final @IdRes int uikit_loading_view = 0x7f0a08b9;

  public static final @IdRes int uikit_placeholder_btn = 0x7f0a08ba;

  public static final @IdRes int uikit_placeholder_description = 0x7f0a08bb;

  public static final @IdRes int uikit_placeholder_icon = 0x7f0a08bc;

  public static final @IdRes int uikit_placeholder_title = 0x7f0a08bd;

  public static final @IdRes int uikit_statusbarutil_translucent_view = 0x7f0a08be;

  public static final @IdRes int unchecked = 0x7f0a08bf;

  public static final @IdRes int uniform = 0x7f0a08c0;

  public static final @IdRes int unlabeled = 0x7f0a08c1;

  public static final @IdRes int up = 0x7f0a08c3;

  /**
   * v1 to v4 take the consecutive values 0x08c5 to 0x08c8. They are adjacent only because no other
   * name sorts among them.
   */
  public static final @IdRes int v1 = 0x7f0a08c5;

  public static final @IdRes int v2 = 0x7f0a08c6;

  public static final @IdRes int v3 = 0x7f0a08c7;

  public static final @IdRes int v4 = 0x7f0a08c8;

  public static final @IdRes int v_dialog_top = 0x7f0a08d4;

  public static final @IdRes int v_prompt_bubble_arrow = 0x7f0a08e4;

  public static final @IdRes int vertical = 0x7f0a08eb;

  public static final @IdRes int vertical_only = 0x7f0a08ec;

  public static final @IdRes int videoView = 0x7f0a08ee;

  public static final @IdRes int video_decoder_gl_surface_view = 0x7f0a08f0;

  /**
   * viewPager (0x08f2) and viewpager (0x0914) differ only in the case of one letter. Java treats
   * them as separate identifiers with separate values, and the lowercase form sorts after every
   * view_ field because "p" (0x70) is above "_".
   */
  public static final @IdRes int viewPager = 0x7f0a08f2;

  public static final @IdRes int view_avatar = 0x7f0a08f5;

  public static final @IdRes int view_banner_bg = 0x7f0a08f7;

  public static final @IdRes int view_flipper = 0x7f0a0900;

  public static final @IdRes int view_loading = 0x7f0a0905;

  public static final @IdRes int view_offset_helper = 0x7f0a0909;

  public static final @IdRes int view_overlay = 0x7f0a090b;

  public static final @IdRes int view_transition = 0x7f0a090f;

  /**
   * The view_tree_ fields run from 0x0910 to 0x0913 in ASCII suffix order. If one serves as a
   * View.setTag(int, Object) key, its value keeps its tag apart from tags stored under the other
   * keys on the same view.
   */
  public static final @IdRes int view_tree_lifecycle_owner = 0x7f0a0910;

  public static final @IdRes int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0911;

  public static final @IdRes int view_tree_saved_state_registry_owner = 0x7f0a0912;

  public static final @IdRes int view_tree_view_model_store_owner = 0x7f0a0913;

  public static final @IdRes int viewpager = 0x7f0a0914;

  public static final @IdRes int visible = 0x7f0a0915;

  public static final @IdRes int visible_removing_fragment_view_tag = 0x7f0a0916;

  public static final @IdRes int volume_progressbar = 0x7f0a0917;

  public static final @IdRes int vp_main = 0x7f0a0919;

  public static final @IdRes int west = 0x7f0a0925;

  public static final @IdRes int when_playing = 0x7f0a0926;

  public static final @IdRes int wide = 0x7f0a0927;

  public static final @IdRes int widget_container = 0x7f0a0928;

  public static final @IdRes int withinBounds = 0x7f0a092a;

  public static final @IdRes int worm = 0x7f0a092b;

  public static final @IdRes int wrap = 0x7f0a092c;

  public static final @IdRes int wrap_content = 0x7f0a092d;

  public static final @IdRes int wrap_content_constrained = 0x7f0a092e;

  public static final @IdRes int wrapper_controls = 0x7f0a0930;

  public static final @IdRes int wrapper_reset_rotate = 0x7f0a0931;

  public static final @IdRes int wrapper_rotate_by_angle = 0x7f0a0932;

  public static final @IdRes int wrapper_states = 0x7f0a0933;

  public static final @IdRes int x_left = 0x7f0a0935;

  public static final @IdRes int x_right = 0x7f0a0936;

  public static final @IdRes int year = 0x7f0a0937;

  public static final @IdRes int zero_corner_chip = 0x7f0a0938;

  /**
   * zoom, 0x7f0a0939, is the last field and holds the largest value in the class, 2131364153.
   * Every value above is smaller, so 0x0939 is the highest low-16-bit part of any constant here.
   */
  public static final @IdRes int zoom = 0x7f0a0939;
}
