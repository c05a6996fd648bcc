package app.init;

/**
 * layout: the app's layouts under the names the shared screens and widgets inflate.
 */
public final class LayoutRes2 {
    public static final int common_account_delete = com.ixlerex.cardriver.R.layout.common_account_delete;
    public static final int common_account_delete_confirm = com.ixlerex.cardriver.R.layout.common_account_delete_confirm;
    public static final int common_account_money_out = com.ixlerex.cardriver.R.layout.common_account_money_out;
    public static final int common_account_settings = com.ixlerex.cardriver.R.layout.common_account_settings;
    public static final int common_activity_account_balance = com.ixlerex.cardriver.R.layout.common_activity_account_balance;
    public static final int common_activity_account_setting = com.ixlerex.cardriver.R.layout.common_activity_account_setting;
    public static final int common_activity_charge = com.ixlerex.cardriver.R.layout.common_activity_charge;
    public static final int common_activity_city = com.ixlerex.cardriver.R.layout.common_activity_city;
    public static final int common_activity_feedback_add = com.ixlerex.cardriver.R.layout.common_activity_feedback_add;
    public static final int common_activity_money_out = com.ixlerex.cardriver.R.layout.common_activity_money_out;
    public static final int common_activity_pay_record_list = com.ixlerex.cardriver.R.layout.common_activity_pay_record_list;
    public static final int common_choice_plate_number = com.ixlerex.cardriver.R.layout.common_choice_plate_number;
    public static final int common_image_detail_fragment = com.ixlerex.cardriver.R.layout.common_image_detail_fragment;
    public static final int common_images_display = com.ixlerex.cardriver.R.layout.common_images_display;
    public static final int common_item_city = com.ixlerex.cardriver.R.layout.common_item_city;
    public static final int common_item_rating_bar = com.ixlerex.cardriver.R.layout.common_item_rating_bar;
    public static final int common_item_record_charge = com.ixlerex.cardriver.R.layout.common_item_record_charge;
    public static final int common_item_settings_list = com.ixlerex.cardriver.R.layout.common_item_settings_list;
    public static final int common_item_settings_list_out = com.ixlerex.cardriver.R.layout.common_item_settings_list_out;
    public static final int common_layout_dialog = com.ixlerex.cardriver.R.layout.common_layout_dialog;
    public static final int common_pay_pwd_setting = com.ixlerex.cardriver.R.layout.common_pay_pwd_setting;
    public static final int common_plate_number = com.ixlerex.cardriver.R.layout.common_plate_number;
    public static final int common_rating_bar = com.ixlerex.cardriver.R.layout.common_rating_bar;
    public static final int common_title_bar = com.ixlerex.cardriver.R.layout.common_title_bar;
    public static final int common_update_item = com.ixlerex.cardriver.R.layout.common_update_item;
}
