/*
 * Maps names to fixed int values, so other code can refer to string entries by name rather than by
 * a bare number. The class is one flat table of fields with no methods. Most fields are
 * compile-time constants, which the Java compiler copies into every class that uses them. Five are
 * blank finals that get their values in the static block at the end, so reading one of them makes
 * the JVM initialize this class first. Every value is larger than the one declared above it, so no
 * two fields share a number, and the numbers rise in step with the alphabetical order of the
 * names.
 */
package app.init;

/**
 * <pre>
 *     desc      : 字符串资源
 * </pre>
 */
@SuppressWarnings("WeakerAccess")
public final class StringRes {

    /**
     * The abc_ entries run without a gap from 2131820544 here to 2131820570 on
     * abc_toolbar_collapse_description: 27 names for 27 consecutive numbers. Each initializer is a
     * literal, so changing one here does not affect classes already compiled against the old value
     * until they are recompiled too.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    /**
     * This is the last of the unbroken run. The next field jumps to 2131820573, so no name in this
     * class holds 2131820571 or 2131820572. Nothing in the class derives or validates these
     * numbers; each is a bare literal.
     */
    public static final int abc_toolbar_collapse_description = 2131820570;
    public static final int androidx_camera_default_config_provider = 2131820573;
    public static final int app_name = 2131820574;
    public static final int appbar_scrolling_view_behavior = 2131820575;
    /**
     * Single gaps continue here: 2131820575 to 2131820577 skips 2131820576, and the next line
     * skips 2131820578.
     */
    public static final int bottom_sheet_behavior = 2131820577;
    public static final int brvah_app_name = 2131820579;
    public static final int brvah_load_end = 2131820580;
    public static final int brvah_load_failed = 2131820581;
    public static final int brvah_loading = 2131820582;
    public static final int character_counter_content_description = 2131820583;
    public static final int character_counter_overflowed_content_description = 2131820584;
    public static final int character_counter_pattern = 2131820585;
    public static final int chip_text = 2131820586;
    public static final int clear_text_end_icon_content_description = 2131820587;
    /**
     * The common_ entries are contiguous from here to common_welcome_login, covering 2131820588
     * through 2131820688. That is 101 numbers over 101 fields, including the five assigned in the
     * static block.
     */
    public static final int common_about_us = 2131820588;
    public static final int common_accept = 2131820589;
    public static final int common_account_exit = 2131820590;
    public static final int common_add = 2131820591;
    public static final int common_app_name = 2131820592;
    public static final int common_authentication_accepted = 2131820593;
    public static final int common_authentication_car = 2131820594;
    public static final int common_authentication_company = 2131820595;
    public static final int common_authentication_hint = 2131820596;
    public static final int common_authentication_not = 2131820597;
    public static final int common_authentication_not_options = 2131820598;
    public static final int common_authentication_resource = 2131820599;
    public static final int common_back = 2131820600;
    public static final int common_cancel = 2131820601;
    public static final int common_car_error = 2131820602;
    public static final int common_car_not_authentication = 2131820603;
    public static final int common_choice = 2131820604;
    public static final int common_commit = 2131820605;
    public static final int common_commit_now = 2131820606;
    public static final int common_commit_pending = 2131820607;
    public static final int common_company_address_detail = 2131820608;
    public static final int common_company_address_hint = 2131820609;
    public static final int common_company_mail = 2131820610;
    public static final int common_company_mail_detail = 2131820611;
    public static final int common_company_publish = 2131820612;
    public static final int common_company_publish_detail = 2131820613;
    public static final int common_confirm = 2131820614;
    public static final int common_contact_choice = 2131820615;
    public static final int common_copy_right_company = 2131820616;
    /**
     * This is a blank final because it has no initializer, so it is not a constant expression. It
     * cannot be a switch case label or an annotation element value, and callers read it at run
     * time instead of having the number copied in. The static block gives it 2131820617, one above
     * common_copy_right_company at 2131820616.
     */
    public static final int common_get_sms_30_later;
    /**
     * The same blank-final rules apply. It receives 2131820618, the slot just below
     * common_get_sms_code at 2131820619, so the sequence stays unbroken even though the assignment
     * sits far below.
     */
    public static final int common_get_sms_again;
    public static final int common_get_sms_code = 2131820619;
    public static final int common_hint = 2131820620;
    public static final int common_hint_register = 2131820621;
    public static final int common_input_chinese = 2131820622;
    public static final int common_legal = 2131820623;
    public static final int common_login = 2131820624;
    public static final int common_login_code = 2131820625;
    public static final int common_login_go = 2131820626;
    public static final int common_login_out = 2131820627;
    public static final int common_login_out_double = 2131820628;
    public static final int common_login_password = 2131820629;
    public static final int common_manage_cars = 2131820630;
    public static final int common_manage_drivers = 2131820631;
    public static final int common_message = 2131820632;
    public static final int common_mine = 2131820633;
    public static final int common_name_error_chinese = 2131820634;
    public static final int common_name_error_chinese_agent = 2131820635;
    public static final int common_name_error_chinese_legal = 2131820636;
    public static final int common_name_error_length = 2131820637;
    public static final int common_name_error_length_agent = 2131820638;
    public static final int common_name_error_length_legal = 2131820639;
    /**
     * Another blank final, given 2131820640 by the static block: the number between
     * common_name_error_length_legal (2131820639) and common_no_authentication (2131820641). Code
     * that matches an int against this field has to use if/else, because a case label needs a
     * constant.
     */
    public static final int common_network_error;
    public static final int common_no_authentication = 2131820641;
    public static final int common_no_data = 2131820642;
    public static final int common_order_accept = 2131820643;
    public static final int common_order_discuss = 2131820644;
    public static final int common_order_entrust = 2131820645;
    public static final int common_order_find = 2131820646;
    public static final int common_order_refuse_hint = 2131820647;
    public static final int common_order_unique = 2131820648;
    public static final int common_password_forgot = 2131820649;
    /**
     * Gets 2131820650 in the static block, between 2131820649 and 2131820651 on the neighbouring
     * lines. Reading this field from another class triggers initialization of StringRes. Reading a
     * neighbour such as common_password_modify does not, because that value is already compiled
     * into the caller.
     */
    public static final int common_password_hint;
    public static final int common_password_modify = 2131820651;
    public static final int common_password_modify_pay = 2131820652;
    public static final int common_password_new = 2131820653;
    public static final int common_password_new_confirm = 2131820654;
    public static final int common_password_old = 2131820655;
    public static final int common_password_reset = 2131820656;
    public static final int common_percent = 2131820657;
    public static final int common_permission_comment = 2131820658;
    public static final int common_permission_denied = 2131820659;
    public static final int common_pic_hint = 2131820660;
    public static final int common_please_input_password = 2131820661;
    public static final int common_please_input_password_again = 2131820662;
    public static final int common_please_input_password_confirm = 2131820663;
    public static final int common_please_input_password_new = 2131820664;
    public static final int common_please_input_phone = 2131820665;
    public static final int common_please_input_sms_code = 2131820666;
    public static final int common_please_login_or_register = 2131820667;
    public static final int common_please_login_or_register_hint = 2131820668;
    public static final int common_protocol_privacy = 2131820669;
    public static final int common_protocol_register = 2131820670;
    public static final int common_refuse = 2131820671;
    public static final int common_register = 2131820672;
    public static final int common_server_phone = 2131820673;
    public static final int common_server_phone_number = 2131820674;
    public static final int common_server_phone_number_400 = 2131820675;
    public static final int common_service = 2131820676;
    public static final int common_setting = 2131820677;
    public static final int common_str_line = 2131820678;
    public static final int common_suggest_feedback = 2131820679;
    public static final int common_task = 2131820680;
    public static final int common_title = 2131820681;
    public static final int common_transport_protocol = 2131820682;
    public static final int common_user_privacy_protocol = 2131820683;
    public static final int common_user_register = 2131820684;
    public static final int common_user_register_protocol = 2131820685;
    public static final int common_version_code = 2131820686;
    /**
     * The last blank final, set to 2131820687 in the static block, one below common_welcome_login.
     * If its assignment were removed from the block, the class would fail to compile, because a
     * blank static final must be definitely assigned by the class initializer.
     */
    public static final int common_viewpager_indicator;
    public static final int common_welcome_login = 2131820688;
    /**
     * After 2131820688 the sequence jumps to 2131820692, so 2131820689 to 2131820691 have no name
     * in this class. From here the prefixes change, but the ascending order holds.
     */
    public static final int error_icon_content_description = 2131820692;
    public static final int exposed_dropdown_menu_content_description = 2131820693;
    public static final int fab_transformation_scrim_behavior = 2131820694;
    public static final int fab_transformation_sheet_behavior = 2131820695;
    /**
     * Skips 2131820696. The next gap, 2131820699, falls between icon_content_description and the
     * mtrl_ group.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131820697;
    public static final int icon_content_description = 2131820698;
    /**
     * The mtrl_ entries run unbroken from 2131820700 to 2131820733: 34 values on 34 consecutive
     * fields.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820700;
    public static final int mtrl_chip_close_icon_content_description = 2131820701;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820702;
    public static final int mtrl_picker_a11y_next_month = 2131820703;
    public static final int mtrl_picker_a11y_prev_month = 2131820704;
    public static final int mtrl_picker_announce_current_selection = 2131820705;
    public static final int mtrl_picker_cancel = 2131820706;
    public static final int mtrl_picker_confirm = 2131820707;
    public static final int mtrl_picker_date_header_selected = 2131820708;
    public static final int mtrl_picker_date_header_title = 2131820709;
    public static final int mtrl_picker_date_header_unselected = 2131820710;
    public static final int mtrl_picker_day_of_week_column_header = 2131820711;
    public static final int mtrl_picker_invalid_format = 2131820712;
    public static final int mtrl_picker_invalid_format_example = 2131820713;
    public static final int mtrl_picker_invalid_format_use = 2131820714;
    public static final int mtrl_picker_invalid_range = 2131820715;
    public static final int mtrl_picker_navigate_to_year_description = 2131820716;
    public static final int mtrl_picker_out_of_range = 2131820717;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820718;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820719;
    public static final int mtrl_picker_range_header_selected = 2131820720;
    public static final int mtrl_picker_range_header_title = 2131820721;
    public static final int mtrl_picker_range_header_unselected = 2131820722;
    public static final int mtrl_picker_save = 2131820723;
    public static final int mtrl_picker_text_input_date_hint = 2131820724;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820725;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820726;
    public static final int mtrl_picker_text_input_day_abbr = 2131820727;
    public static final int mtrl_picker_text_input_month_abbr = 2131820728;
    public static final int mtrl_picker_text_input_year_abbr = 2131820729;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820730;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820731;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820732;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820733;
    /**
     * Jumps past 2131820734 and 2131820735. The password_ and path_ entries then run from
     * 2131820736 to 2131820740.
     */
    public static final int password_toggle_content_description = 2131820736;
    public static final int path_password_eye = 2131820737;
    public static final int path_password_eye_mask_strike_through = 2131820738;
    public static final int path_password_eye_mask_visible = 2131820739;
    public static final int path_password_strike_through = 2131820740;
    /**
     * The permission_name_ entries start at 2131820745, after a gap of four numbers (2131820741 to
     * 2131820744). They run nine in a row, ending at 2131820753.
     */
    public static final int permission_name_calendar = 2131820745;
    public static final int permission_name_camera = 2131820746;
    public static final int permission_name_contacts = 2131820747;
    public static final int permission_name_location = 2131820748;
    public static final int permission_name_microphone = 2131820749;
    public static final int permission_name_phone = 2131820750;
    public static final int permission_name_sensors = 2131820751;
    public static final int permission_name_sms = 2131820752;
    public static final int permission_name_storage = 2131820753;
    /**
     * The picture_ entries begin at 2131820762, eight numbers after 2131820753. They run unbroken
     * to picture_warning at 2131820822, 61 fields in all.
     */
    public static final int picture_all_audio = 2131820762;
    public static final int picture_audio = 2131820763;
    public static final int picture_audio_empty = 2131820764;
    public static final int picture_audio_error = 2131820765;
    public static final int picture_camera = 2131820766;
    public static final int picture_camera_roll = 2131820767;
    public static final int picture_camera_roll_num = 2131820768;
    public static final int picture_cancel = 2131820769;
    public static final int picture_choose_limit_seconds = 2131820770;
    public static final int picture_choose_max_seconds = 2131820771;
    public static final int picture_choose_min_seconds = 2131820772;
    public static final int picture_completed = 2131820773;
    public static final int picture_confirm = 2131820774;
    public static final int picture_data_exception = 2131820775;
    public static final int picture_data_null = 2131820776;
    public static final int picture_done = 2131820777;
    public static final int picture_done_front_num = 2131820778;
    public static final int picture_empty = 2131820779;
    public static final int picture_empty_audio_title = 2131820780;
    public static final int picture_empty_title = 2131820781;
    public static final int picture_error = 2131820782;
    public static final int picture_gif_tag = 2131820783;
    public static final int picture_go_setting = 2131820784;
    public static final int picture_jurisdiction = 2131820785;
    public static final int picture_know = 2131820786;
    public static final int picture_long_chart = 2131820787;
    public static final int picture_message_audio_max_num = 2131820788;
    public static final int picture_message_max_num = 2131820789;
    public static final int picture_message_video_max_num = 2131820790;
    public static final int picture_min_img_num = 2131820791;
    public static final int picture_min_video_num = 2131820792;
    public static final int picture_not_crop_data = 2131820793;
    public static final int picture_original_image = 2131820794;
    public static final int picture_pause_audio = 2131820795;
    public static final int picture_photo_camera = 2131820796;
    public static final int picture_photo_pictures = 2131820797;
    public static final int picture_photo_recording = 2131820798;
    public static final int picture_photograph = 2131820799;
    public static final int picture_play_audio = 2131820800;
    public static final int picture_please = 2131820801;
    public static final int picture_please_select = 2131820802;
    public static final int picture_preview = 2131820803;
    public static final int picture_preview_image_num = 2131820804;
    public static final int picture_preview_num = 2131820805;
    public static final int picture_prompt = 2131820806;
    public static final int picture_prompt_content = 2131820807;
    public static final int picture_quit_audio = 2131820808;
    public static final int picture_record_video = 2131820809;
    public static final int picture_recording_time_is_short = 2131820810;
    public static final int picture_rule = 2131820811;
    public static final int picture_save_error = 2131820812;
    public static final int picture_save_success = 2131820813;
    public static final int picture_select = 2131820814;
    public static final int picture_send = 2131820815;
    public static final int picture_send_num = 2131820816;
    public static final int picture_stop_audio = 2131820817;
    public static final int picture_take_picture = 2131820818;
    public static final int picture_tape = 2131820819;
    public static final int picture_video_error = 2131820820;
    public static final int picture_video_toast = 2131820821;
    public static final int picture_warning = 2131820822;
    /**
     * The qmui_ pair takes 2131820823 and 2131820824, continuing straight on from picture_warning.
     */
    public static final int qmui_cancel = 2131820823;
    public static final int qmui_tool_fixellipsize = 2131820824;
    /**
     * Skips 2131820825. The line after skips 2131820827 to 2131820831 before the srl_ group
     * starts.
     */
    public static final int search_menu_title = 2131820826;
    /**
     * The srl_ entries cover 2131820832 to 2131820848: 17 contiguous values, one per field down to
     * srl_header_update.
     */
    public static final int srl_component_falsify = 2131820832;
    public static final int srl_content_empty = 2131820833;
    public static final int srl_footer_failed = 2131820834;
    public static final int srl_footer_finish = 2131820835;
    public static final int srl_footer_loading = 2131820836;
    public static final int srl_footer_nothing = 2131820837;
    public static final int srl_footer_pulling = 2131820838;
    public static final int srl_footer_refreshing = 2131820839;
    public static final int srl_footer_release = 2131820840;
    public static final int srl_header_failed = 2131820841;
    public static final int srl_header_finish = 2131820842;
    public static final int srl_header_loading = 2131820843;
    public static final int srl_header_pulling = 2131820844;
    public static final int srl_header_refreshing = 2131820845;
    public static final int srl_header_release = 2131820846;
    public static final int srl_header_secondary = 2131820847;
    public static final int srl_header_update = 2131820848;
    /**
     * Sits at 2131820849, directly after the srl_ run. The following field skips 2131820850.
     */
    public static final int status_bar_notification_info_overflow = 2131820849;
    /**
     * The ucrop_ entries run from 2131820851 to 2131820859, the largest value in the class. That
     * is 15662788 below Integer.MAX_VALUE (2147483647), so every literal here fits an int without
     * overflow.
     */
    public static final int ucrop_crop = 2131820851;
    public static final int ucrop_error_input_data_is_absent = 2131820852;
    public static final int ucrop_gif_tag = 2131820853;
    public static final int ucrop_label_edit_photo = 2131820854;
    public static final int ucrop_label_original = 2131820855;
    public static final int ucrop_menu_crop = 2131820856;
    public static final int ucrop_mutate_exception_hint = 2131820857;
    public static final int ucrop_rotate = 2131820858;
    /**
     * The last declaration, and the largest number. A field added after it should keep the
     * ascending pattern, or the one-field-one-number property becomes harder to check by reading.
     */
    public static final int ucrop_scale = 2131820859;

    static {
        // Runs once, during initialization of StringRes. Each of the five blank finals must be
        // assigned exactly once here: a second assignment or a dropped one is a compile error.
        // Other classes see these numbers once initialization has completed, not the int default
        // of 0.
        common_get_sms_30_later = 2131820617;
        // 2131820618 matches the slot its declaration occupies, one after
        // common_get_sms_30_later's 2131820617.
        common_get_sms_again = 2131820618;
        // Keeps common_network_error at 2131820640, so the common_ run stays free of gaps. A
        // different number here would still compile; nothing checks it against its neighbours.
        common_network_error = 2131820640;
        // 2131820650 lies between common_password_forgot and common_password_modify, in line with
        // where the field is declared.
        common_password_hint = 2131820650;
        // 2131820687 closes the common_ run one below common_welcome_login at 2131820688. Like the
        // other four, this value is read at run time rather than copied into callers.
        common_viewpager_indicator = 2131820687;
    }
}
