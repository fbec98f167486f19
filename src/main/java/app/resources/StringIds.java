/*
 * Maps 171 names to distinct int constants and holds nothing else: no methods, no instance fields
 * and no logic. Callers read a field such as StringIds.app_name and get back a fixed number; the
 * class never turns that number into text. Fields are listed in alphabetical order of name, and
 * their values rise strictly in that same order, from 2131755008 to 2131755231. The run has gaps,
 * so a value cannot be worked out from a field's position or from a neighbour's value.
 */
package app.resources;

/**
 * Final, so it cannot be subclassed, and every member is static, so callers reach the constants
 * through the class name without an instance. Each field is a static final int set from a literal,
 * which makes it a compile-time constant: javac copies the number into every class that reads it.
 * Changing a value here therefore has no effect on already compiled callers until they are
 * recompiled. The same rule lets these fields serve as case labels in a switch.
 */
public final class StringIds {
    /**
     * The first 39 fields, down to abc_toolbar_collapse_description, form one unbroken run of
     * consecutive values, 2131755008 through 2131755046. Inserting a field inside this block would
     * mean renumbering the fields after it or stepping outside the run. All values in the class
     * are distinct, so no two names compare equal.
     */
    public static final int abc_action_bar_home_description = 2131755008;
    public static final int abc_action_bar_up_description = 2131755009;
    public static final int abc_action_menu_overflow_description = 2131755010;
    public static final int abc_action_mode_done = 2131755011;
    public static final int abc_activity_chooser_view_see_all = 2131755012;
    public static final int abc_activitychooserview_choose_application = 2131755013;
    public static final int abc_capital_off = 2131755014;
    public static final int abc_capital_on = 2131755015;
    /**
     * The twelve abc_font_family fields take 2131755016 to 2131755027 without a gap, in name
     * order: body_1 before body_2, and display_1 through display_4 in sequence.
     */
    public static final int abc_font_family_body_1_material = 2131755016;
    public static final int abc_font_family_body_2_material = 2131755017;
    public static final int abc_font_family_button_material = 2131755018;
    public static final int abc_font_family_caption_material = 2131755019;
    public static final int abc_font_family_display_1_material = 2131755020;
    public static final int abc_font_family_display_2_material = 2131755021;
    public static final int abc_font_family_display_3_material = 2131755022;
    public static final int abc_font_family_display_4_material = 2131755023;
    public static final int abc_font_family_headline_material = 2131755024;
    public static final int abc_font_family_menu_material = 2131755025;
    public static final int abc_font_family_subhead_material = 2131755026;
    public static final int abc_font_family_title_material = 2131755027;
    /**
     * The nine menu shortcut label fields take 2131755028 to 2131755036.
     * abc_prepend_shortcut_label follows at 2131755037 because "prepend" sorts after "menu".
     */
    public static final int abc_menu_alt_shortcut_label = 2131755028;
    public static final int abc_menu_ctrl_shortcut_label = 2131755029;
    public static final int abc_menu_delete_shortcut_label = 2131755030;
    public static final int abc_menu_enter_shortcut_label = 2131755031;
    public static final int abc_menu_function_shortcut_label = 2131755032;
    public static final int abc_menu_meta_shortcut_label = 2131755033;
    public static final int abc_menu_shift_shortcut_label = 2131755034;
    public static final int abc_menu_space_shortcut_label = 2131755035;
    public static final int abc_menu_sym_shortcut_label = 2131755036;
    public static final int abc_prepend_shortcut_label = 2131755037;
    public static final int abc_search_hint = 2131755038;
    public static final int abc_searchview_description_clear = 2131755039;
    public static final int abc_searchview_description_query = 2131755040;
    public static final int abc_searchview_description_search = 2131755041;
    public static final int abc_searchview_description_submit = 2131755042;
    public static final int abc_searchview_description_voice = 2131755043;
    public static final int abc_shareactionprovider_share_with = 2131755044;
    public static final int abc_shareactionprovider_share_with_application = 2131755045;
    public static final int abc_toolbar_collapse_description = 2131755046;
    /**
     * This is the first gap in the numbering. abc_toolbar_collapse_description is 2131755046 and
     * app_name is 2131755048, so 2131755047 belongs to no field here, and an int equal to it
     * matches no name in this class.
     */
    public static final int app_name = 2131755048;
    public static final int appbar_scrolling_view_behavior = 2131755049;
    /**
     * Another single skip: appbar_scrolling_view_behavior is 2131755049 and this field is
     * 2131755051, leaving 2131755050 unused here.
     */
    public static final int bottom_sheet_behavior = 2131755051;
    public static final int character_counter_content_description = 2131755052;
    public static final int character_counter_pattern = 2131755053;
    /**
     * The common_google_play_services fields form an unbroken block from 2131755054 to 2131755068.
     * The three common_ fields after them continue it to 2131755071.
     */
    public static final int common_google_play_services_enable_button = 2131755054;
    public static final int common_google_play_services_enable_text = 2131755055;
    public static final int common_google_play_services_enable_title = 2131755056;
    public static final int common_google_play_services_install_button = 2131755057;
    public static final int common_google_play_services_install_text = 2131755058;
    public static final int common_google_play_services_install_title = 2131755059;
    public static final int common_google_play_services_notification_channel_name = 2131755060;
    public static final int common_google_play_services_notification_ticker = 2131755061;
    public static final int common_google_play_services_unknown_issue = 2131755062;
    public static final int common_google_play_services_unsupported_text = 2131755063;
    public static final int common_google_play_services_update_button = 2131755064;
    public static final int common_google_play_services_update_text = 2131755065;
    public static final int common_google_play_services_update_title = 2131755066;
    public static final int common_google_play_services_updating_text = 2131755067;
    public static final int common_google_play_services_wear_update_text = 2131755068;
    public static final int common_open_on_phone = 2131755069;
    public static final int common_signin_button_text = 2131755070;
    public static final int common_signin_button_text_long = 2131755071;
    /**
     * default_web_client_id jumps to 2131755073 after 2131755071, and
     * fab_transformation_scrim_behavior jumps again to 2131755076. That leaves 2131755072,
     * 2131755074 and 2131755075 unassigned here.
     */
    public static final int default_web_client_id = 2131755073;
    public static final int fab_transformation_scrim_behavior = 2131755076;
    public static final int fab_transformation_sheet_behavior = 2131755077;
    /**
     * Like every field here, this one holds an int from the shared numbering and stores no text.
     * The same holds for the fields whose names mention an id, key or secret.
     */
    public static final int facebook_application_id = 2131755078;
    public static final int facebook_login_protocol_scheme = 2131755079;
    /**
     * At 2131755082, this value leaves 2131755080 and 2131755081 unassigned after
     * facebook_login_protocol_scheme at 2131755079.
     */
    public static final int firebase_web_host = 2131755082;
    /**
     * The fui_ block is the longest contiguous run: 90 fields, from fui_accessibility_logo at
     * 2131755083 to fui_welcome_back_password_prompt_body at 2131755172.
     */
    public static final int fui_accessibility_logo = 2131755083;
    public static final int fui_auto_verified = 2131755084;
    public static final int fui_button_text_save = 2131755085;
    public static final int fui_button_text_send = 2131755086;
    public static final int fui_cancel = 2131755087;
    public static final int fui_confirm_recovery_body = 2131755088;
    public static final int fui_continue = 2131755089;
    public static final int fui_continue_phone_login = 2131755090;
    public static final int fui_default_toolbar_title = 2131755091;
    public static final int fui_email_account_creation_error = 2131755092;
    public static final int fui_email_field_name = 2131755093;
    public static final int fui_email_hint = 2131755094;
    public static final int fui_email_link_confirm_email_header = 2131755095;
    public static final int fui_email_link_confirm_email_message = 2131755096;
    public static final int fui_email_link_cross_device_linking_text = 2131755097;
    public static final int fui_email_link_cross_device_sign_in_button_text = 2131755098;
    public static final int fui_email_link_different_anonymous_user_header = 2131755099;
    public static final int fui_email_link_different_anonymous_user_message = 2131755100;
    public static final int fui_email_link_dismiss_button = 2131755101;
    public static final int fui_email_link_email_sent = 2131755102;
    public static final int fui_email_link_header = 2131755103;
    public static final int fui_email_link_invalid_link_header = 2131755104;
    public static final int fui_email_link_invalid_link_message = 2131755105;
    public static final int fui_email_link_resend = 2131755106;
    public static final int fui_email_link_trouble_getting_email_header = 2131755107;
    public static final int fui_email_link_trouble_getting_email_resend_solution = 2131755108;
    public static final int fui_email_link_trouble_getting_possible_fixes = 2131755109;
    public static final int fui_email_link_wrong_device_header = 2131755110;
    public static final int fui_email_link_wrong_device_message = 2131755111;
    public static final int fui_enter_confirmation_code = 2131755112;
    public static final int fui_error_email_does_not_exist = 2131755113;
    public static final int fui_error_invalid_password = 2131755114;
    public static final int fui_error_quota_exceeded = 2131755115;
    public static final int fui_error_session_expired = 2131755116;
    public static final int fui_error_too_many_attempts = 2131755117;
    public static final int fui_error_unknown = 2131755118;
    public static final int fui_idp_name_email = 2131755119;
    /**
     * The six fui_idp_name fields take consecutive values from 2131755119 to 2131755124, ordered
     * by the trailing word. For example, fui_idp_name_google is fui_idp_name_email plus 3.
     */
    public static final int fui_idp_name_facebook = 2131755120;
    public static final int fui_idp_name_github = 2131755121;
    public static final int fui_idp_name_google = 2131755122;
    public static final int fui_idp_name_phone = 2131755123;
    public static final int fui_idp_name_twitter = 2131755124;
    public static final int fui_incorrect_code_dialog_body = 2131755125;
    public static final int fui_invalid_email_address = 2131755126;
    public static final int fui_invalid_phone_number = 2131755127;
    public static final int fui_missing_email_address = 2131755128;
    public static final int fui_name_hint = 2131755129;
    public static final int fui_next_default = 2131755130;
    public static final int fui_password_hint = 2131755131;
    public static final int fui_password_recovery_body = 2131755132;
    public static final int fui_phone_hint = 2131755133;
    public static final int fui_privacy_policy = 2131755134;
    public static final int fui_progress_dialog_checking_accounts = 2131755135;
    public static final int fui_progress_dialog_loading = 2131755136;
    public static final int fui_progress_dialog_sending = 2131755137;
    public static final int fui_progress_dialog_signing_in = 2131755138;
    public static final int fui_progress_dialog_signing_up = 2131755139;
    public static final int fui_required_field = 2131755140;
    public static final int fui_resend_code = 2131755141;
    /**
     * fui_resend_code_in (2131755142) comes right after fui_resend_code (2131755141), matching
     * alphabetical order, in which a name sorts right after its own prefix. The same places
     * fui_sign_in_with_phone_number directly after fui_sign_in_with_phone.
     */
    public static final int fui_resend_code_in = 2131755142;
    public static final int fui_sign_in_anonymously = 2131755143;
    public static final int fui_sign_in_default = 2131755144;
    public static final int fui_sign_in_with_email = 2131755145;
    public static final int fui_sign_in_with_facebook = 2131755146;
    public static final int fui_sign_in_with_github = 2131755147;
    public static final int fui_sign_in_with_google = 2131755148;
    public static final int fui_sign_in_with_phone = 2131755149;
    public static final int fui_sign_in_with_phone_number = 2131755150;
    public static final int fui_sign_in_with_twitter = 2131755151;
    public static final int fui_sms_terms_of_service = 2131755152;
    public static final int fui_sms_terms_of_service_and_privacy_policy_extended = 2131755153;
    public static final int fui_terms_of_service = 2131755154;
    public static final int fui_title_confirm_recover_password = 2131755155;
    public static final int fui_title_recover_password_activity = 2131755156;
    public static final int fui_title_register_email = 2131755157;
    public static final int fui_title_welcome_back_idp_prompt = 2131755158;
    public static final int fui_title_welcome_back_password_prompt = 2131755159;
    public static final int fui_tos_and_pp = 2131755160;
    public static final int fui_tos_and_pp_footer = 2131755161;
    public static final int fui_trouble_signing_in = 2131755162;
    public static final int fui_verify_phone_number = 2131755163;
    public static final int fui_verify_phone_number_title = 2131755164;
    public static final int fui_verify_your_phone_title = 2131755165;
    public static final int fui_verifying = 2131755166;
    public static final int fui_welcome_back_email_header = 2131755167;
    public static final int fui_welcome_back_email_link_header = 2131755168;
    public static final int fui_welcome_back_email_link_prompt_body = 2131755169;
    public static final int fui_welcome_back_idp_header = 2131755170;
    public static final int fui_welcome_back_idp_prompt = 2131755171;
    public static final int fui_welcome_back_password_prompt_body = 2131755172;
    /**
     * github_client_id is 2131755174, which skips 2131755173 after the fui_ block.
     * github_client_secret takes the next value, 2131755175.
     */
    public static final int github_client_id = 2131755174;
    public static final int github_client_secret = 2131755175;
    /**
     * A wider gap opens here: after 2131755175 the next used value is 2131755181, so 2131755176
     * through 2131755180 are unassigned in this class.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131755181;
    /**
     * From here the values thin out. This field at 2131755194 and
     * password_toggle_content_description at 2131755204 are 13 and then 10 above their
     * predecessors.
     */
    public static final int mtrl_chip_close_icon_content_description = 2131755194;
    public static final int password_toggle_content_description = 2131755204;
    /**
     * The four path_password fields form a short contiguous run, 2131755205 to 2131755208,
     * directly after password_toggle_content_description.
     */
    public static final int path_password_eye = 2131755205;
    public static final int path_password_eye_mask_strike_through = 2131755206;
    public static final int path_password_eye_mask_visible = 2131755207;
    public static final int path_password_strike_through = 2131755208;
    public static final int search_menu_title = 2131755220;
    /**
     * This field at 2131755224 sits between search_menu_title at 2131755220 and
     * twitter_consumer_key at 2131755230. That leaves 2131755221 to 2131755223 and 2131755225 to
     * 2131755229 unused here.
     */
    public static final int status_bar_notification_info_overflow = 2131755224;
    /**
     * The last two fields take 2131755230 and 2131755231, the highest values in the class. A new
     * field sorting after them keeps the ascending order only with a value above 2131755231.
     */
    public static final int twitter_consumer_key = 2131755230;
    public static final int twitter_consumer_secret = 2131755231;
}
