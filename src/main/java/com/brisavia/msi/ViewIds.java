/*
 * Maps 989 names to distinct int values that climb by exactly one from each declaration to the
 * next, starting at 2131361792 for ALT and ending at 2131362780 for year_layout. Every field is
 * public, static and final, and the class has no methods and no mutable state, so callers only
 * ever read these numbers. All but one field take their value in the declaration itself.
 * ll_CarOverview_AuctionOver_Phone is a blank final that the static block at the end fills in, and
 * that changes how reads of that one field behave.
 */
package com.brisavia.msi;

/**
 * Marked final, so no subclass can be declared. Because every member is static, code reads the
 * values as ViewIds.NAME and never needs an instance. A name's place in the list fixes its number,
 * so the order of declarations matters as much as the literals do.
 */
public final class ViewIds {
  /**
   * ALT holds the lowest value. Any constant's value is 2131361792 plus its zero-based position in
   * the list: SYM, ninth from the top, is 2131361792 + 8 = 2131361800. This field is initialized
   * with a literal, so it is a compile-time constant. A class that reads it has the number copied
   * in when that class is compiled, so a change here reaches such a class only once it is
   * recompiled too.
   */
  public static final int ALT = 2131361792;
  
  public static final int CTRL = 2131361793;
  
  /**
   * CTRL and CropOverlayView share their first letter. CTRL comes first because capital 'T' (code
   * 84) sorts below lowercase 'r' (114), and its value is one less: 2131361793 against 2131361794.
   */
  public static final int CropOverlayView = 2131361794;
  
  public static final int CropProgressBar = 2131361795;
  
  public static final int FUNCTION = 2131361796;
  
  /**
   * ImageView_image sits among the capital-initial names at 2131361797 because it starts with
   * capital 'I', ahead of META at 2131361798. Whatever follows a leading capital, the name stays
   * in this first run.
   */
  public static final int ImageView_image = 2131361797;
  
  public static final int META = 2131361798;
  
  public static final int SHIFT = 2131361799;
  
  /**
   * SYM closes the run of names that start with a capital: nine constants, ALT to SYM, valued
   * 2131361792 through 2131361800. action0 follows at once at 2131361801, so there is no gap
   * between the capital block and the lowercase block.
   */
  public static final int SYM = 2131361800;
  
  /**
   * The action-prefixed names, action0 through actions, take 19 consecutive values, 2131361801 to
   * 2131361819. actions comes last because after the shared "action", 's' (115) sorts above both
   * '0' (48) and '_' (95).
   */
  public static final int action0 = 2131361801;
  
  public static final int action_bar = 2131361802;
  
  public static final int action_bar_activity_content = 2131361803;
  
  public static final int action_bar_container = 2131361804;
  
  public static final int action_bar_root = 2131361805;
  
  public static final int action_bar_spinner = 2131361806;
  
  public static final int action_bar_subtitle = 2131361807;
  
  public static final int action_bar_title = 2131361808;
  
  public static final int action_container = 2131361809;
  
  public static final int action_context_bar = 2131361810;
  
  public static final int action_divider = 2131361811;
  
  public static final int action_image = 2131361812;
  
  public static final int action_menu_divider = 2131361813;
  
  public static final int action_menu_presenter = 2131361814;
  
  public static final int action_mode_bar = 2131361815;
  
  public static final int action_mode_bar_stub = 2131361816;
  
  public static final int action_mode_close_button = 2131361817;
  
  public static final int action_text = 2131361818;
  
  public static final int actions = 2131361819;
  
  /**
   * The three activity_ names take 2131361820 through 2131361822. No two constants anywhere in the
   * class share a value, so any set of them can serve together as case labels of one switch. Two
   * equal values there would stop that switch from compiling.
   */
  public static final int activity_add_location = 2131361820;
  
  public static final int activity_chooser_view_content = 2131361821;
  
  public static final int activity_submission_terms = 2131361822;
  
  public static final int add = 2131361823;
  
  public static final int adjust_height = 2131361824;
  
  public static final int adjust_width = 2131361825;
  
  public static final int alertTitle = 2131361826;
  
  public static final int all = 2131361827;
  
  public static final int always = 2131361828;
  
  public static final int async = 2131361829;
  
  public static final int auto = 2131361830;
  
  public static final int barrier_max_left_position = 2131361831;
  
  public static final int basic = 2131361832;
  
  public static final int beginning = 2131361833;
  
  public static final int bg_inspection_layout = 2131361834;
  
  public static final int blocking = 2131361835;
  
  public static final int body_type_layout = 2131361836;
  
  public static final int bottom = 2131361837;
  
  public static final int brand_layout = 2131361838;
  
  /**
   * btn_Add_CarLocation_ManageLocations opens the btn_ block: 70 names from here to
   * btn_walkin_inspection. They are valued 2131361839 (2131361792 + 47) to 2131361908 (2131361792
   * + 116), and 116 - 47 + 1 = 70.
   */
  public static final int btn_Add_CarLocation_ManageLocations = 2131361839;
  
  public static final int btn_AuctionFinished_AcceptOffer_Button = 2131361840;
  
  public static final int btn_BasicConfirm_Submit = 2131361841;
  
  public static final int btn_CarDetails_Next = 2131361842;
  
  public static final int btn_CarDetails_Skip = 2131361843;
  
  public static final int btn_CarLocation_ManageLocations_Edit = 2131361844;
  
  public static final int btn_CarLocation_ManageLocations_button = 2131361845;
  
  public static final int btn_CarLocation_NewLocation_Button = 2131361846;
  
  public static final int btn_CarOverview_GetOffer = 2131361847;
  
  public static final int btn_CarOverview_GoForAuction = 2131361848;
  
  public static final int btn_CarOverview_Priced_Accept = 2131361849;
  
  public static final int btn_CarOverview_RejectionReason = 2131361850;
  
  public static final int btn_CarOverview_ReviewFailed_AcknowledgeLabel = 2131361851;
  
  public static final int btn_CarOverview_Submit = 2131361852;
  
  public static final int btn_Damages_Add = 2131361853;
  
  public static final int btn_Damages_Submit = 2131361854;
  
  public static final int btn_FastPrice_Next = 2131361855;
  
  public static final int btn_FastPrice_Overview_Submit = 2131361856;
  
  public static final int btn_FlowSelection_Manual = 2131361857;
  
  public static final int btn_FlowSelection_Scan = 2131361858;
  
  public static final int btn_FlowSelection_TypeIn = 2131361859;
  
  /**
   * btn_Home_NewInspection, 2131361860, is the 22nd btn_ name: 2131361860 - 2131361839 = 21, and
   * positions are counted from zero.
   */
  public static final int btn_Home_NewInspection = 2131361860;
  
  public static final int btn_Login_SubmitButton = 2131361861;
  
  public static final int btn_MMVSelection_Submit = 2131361862;
  
  public static final int btn_MainImages_Cancel = 2131361863;
  
  public static final int btn_MainImages_Retake = 2131361864;
  
  public static final int btn_MobileFlow_Inspection_Next = 2131361865;
  
  public static final int btn_NewZRT_A1MarketPrice_NextButton = 2131361866;
  
  public static final int btn_NoConnection_Button = 2131361867;
  
  public static final int btn_NonDm_SubmissionButton = 2131361868;
  
  public static final int btn_Onboarding_Button = 2131361869;
  
  public static final int btn_Pricing_Submit = 2131361870;
  
  public static final int btn_Progress_Overview = 2131361871;
  
  public static final int btn_Search_Apply = 2131361872;
  
  public static final int btn_Search_Cancel = 2131361873;
  
  public static final int btn_TiresBreaks_CleanAll = 2131361874;
  
  public static final int btn_TiresBreaks_Copy2All = 2131361875;
  
  public static final int btn_UploadReview_Rotate = 2131361876;
  
  public static final int btn_UploadReview_Save = 2131361877;
  
  public static final int btn_UploadReview_TryAgain = 2131361878;
  
  public static final int btn_VINScan_Cancel = 2131361879;
  
  public static final int btn_VINScan_TypeIn = 2131361880;
  
  public static final int btn_VINTypeIn_GotIt = 2131361881;
  
  public static final int btn_VINTypeIn_Scan = 2131361882;
  
  public static final int btn_VINTypeIn_Submit = 2131361883;
  
  /**
   * btn_bulb comes straight after btn_VINTypeIn_Submit, 2131361884 after 2131361883, because every
   * capital letter sorts below every lowercase one. Inside the btn_ block, the names whose next
   * letter is a capital are all placed ahead of those with a lowercase letter.
   */
  public static final int btn_bulb = 2131361884;
  
  public static final int btn_cd_next = 2131361885;
  
  public static final int btn_checkout = 2131361886;
  
  public static final int btn_checkout_custom_auction = 2131361887;
  
  public static final int btn_checkout_custom_auction_tracks = 2131361888;
  
  public static final int btn_checkout_purchase = 2131361889;
  
  public static final int btn_dialog_negative = 2131361890;
  
  public static final int btn_dialog_positive = 2131361891;
  
  public static final int btn_down_value = 2131361892;
  
  public static final int btn_fast_price = 2131361893;
  
  public static final int btn_full_inspection = 2131361894;
  
  public static final int btn_got_it = 2131361895;
  
  public static final int btn_inspection_tires_add_extra_set = 2131361896;
  
  /**
   * btn_key_1 to btn_key_4 hold the adjacent values 2131361897 to 2131361900. So btn_key_4 -
   * btn_key_1 = 3, and each key's offset from btn_key_1 equals its digit minus one. A new name
   * placed between them with its own value would break that run.
   */
  public static final int btn_key_1 = 2131361897;
  
  public static final int btn_key_2 = 2131361898;
  
  public static final int btn_key_3 = 2131361899;
  
  public static final int btn_key_4 = 2131361900;
  
  public static final int btn_killSwitch = 2131361901;
  
  public static final int btn_next = 2131361902;
  
  public static final int btn_tires_car_back_left = 2131361903;
  
  public static final int btn_tires_car_back_right = 2131361904;
  
  public static final int btn_tires_car_front_left = 2131361905;
  
  public static final int btn_tires_car_front_right = 2131361906;
  
  public static final int btn_up_value = 2131361907;
  
  /**
   * btn_walkin_inspection ends the btn_ block at 2131361908. The next name, buttonPanel, takes
   * 2131361909 because "bu" sorts after "bt".
   */
  public static final int btn_walkin_inspection = 2131361908;
  
  public static final int buttonPanel = 2131361909;
  
  public static final int cancel_action = 2131361910;
  
  public static final int car_overview_toolbar = 2131361911;
  
  public static final int card_view_damage_item = 2131361912;
  
  /**
   * The two cb_ names, cb_Global_Date_NA and cb_MainImages_NA, take 2131361913 and 2131361914. The
   * capital after cb_ sets their order, 'G' (71) before 'M' (77).
   */
  public static final int cb_Global_Date_NA = 2131361913;
  
  public static final int cb_MainImages_NA = 2131361914;
  
  public static final int center = 2131361915;
  
  public static final int centerCrop = 2131361916;
  
  public static final int centerInside = 2131361917;
  
  public static final int center_guideline = 2131361918;
  
  public static final int center_horizontal = 2131361919;
  
  public static final int center_vertical = 2131361920;
  
  public static final int chains = 2131361921;
  
  public static final int checkbox = 2131361922;
  
  public static final int checkbox_terms_condition = 2131361923;
  
  public static final int chronometer = 2131361924;
  
  public static final int cicleOverlay = 2131361925;
  
  public static final int cl_edit_branch_address = 2131361926;
  
  public static final int clip_horizontal = 2131361927;
  
  public static final int clip_vertical = 2131361928;
  
  public static final int closeDialogIcon = 2131361929;
  
  public static final int collapseActionView = 2131361930;
  
  public static final int color = 2131361931;
  
  public static final int contact = 2131361932;
  
  public static final int container = 2131361933;
  
  public static final int container_car_damages = 2131361934;
  
  public static final int container_car_inspection = 2131361935;
  
  public static final int container_car_manual_selection = 2131361936;
  
  public static final int content = 2131361937;
  
  public static final int contentPanel = 2131361938;
  
  public static final int coordinator = 2131361939;
  
  public static final int coordinatorLayout = 2131361940;
  
  public static final int cropImageView = 2131361941;
  
  public static final int crop_image_menu_crop = 2131361942;
  
  public static final int crop_image_menu_rotate_left = 2131361943;
  
  public static final int crop_image_menu_rotate_right = 2131361944;
  
  public static final int custom = 2131361945;
  
  /**
   * Four names share the start "custom" and differ at the next character: customPanel ('P', 80),
   * customUpDownDays and customUpDown_seats ('U', 85), and custom_divider ('_', 95). Their values,
   * 2131361946 to 2131361949, follow that order. customUpDownDays precedes customUpDown_seats
   * because 'D' (68) sorts below '_'.
   */
  public static final int customPanel = 2131361946;
  
  public static final int customUpDownDays = 2131361947;
  
  public static final int customUpDown_seats = 2131361948;
  
  public static final int custom_divider = 2131361949;
  
  public static final int custom_previous_owners = 2131361950;
  
  public static final int custom_up_down_profile_depth = 2131361951;
  
  public static final int cylinder_layout = 2131361952;
  
  public static final int dark = 2131361953;
  
  public static final int date = 2131361954;
  
  public static final int date_picker_service_drive_belt = 2131361955;
  
  public static final int decor_content_parent = 2131361956;
  
  public static final int default_activity_button = 2131361957;
  
  public static final int demote_common_words = 2131361958;
  
  public static final int demote_rfc822_hostnames = 2131361959;
  
  public static final int design_bottom_sheet = 2131361960;
  
  public static final int design_menu_item_action_area = 2131361961;
  
  public static final int design_menu_item_action_area_stub = 2131361962;
  
  public static final int design_menu_item_text = 2131361963;
  
  public static final int design_navigation_view = 2131361964;
  
  public static final int disableHome = 2131361965;
  
  public static final int discontuniationBanner = 2131361966;
  
  public static final int discontuniationBannerRoot = 2131361967;
  
  public static final int divider_left_pricing = 2131361968;
  
  public static final int divider_left_walkin = 2131361969;
  
  public static final int divider_right_pricing = 2131361970;
  
  public static final int divider_right_walkin = 2131361971;
  
  /**
   * The 26 edit_ names run from edit_Login_EmailPlaceholder at 2131361972 to edit_value at
   * 2131361997, and 1997 - 1972 + 1 = 26. edit_Login_EmailPlaceholder,
   * edit_Login_PasswordPlaceholder and edit_MMVSelection_Search come first because the letter
   * after their underscore is a capital.
   */
  public static final int edit_Login_EmailPlaceholder = 2131361972;
  
  public static final int edit_Login_PasswordPlaceholder = 2131361973;
  
  public static final int edit_MMVSelection_Search = 2131361974;
  
  public static final int edit_branch_address = 2131361975;
  
  public static final int edit_branch_name = 2131361976;
  
  public static final int edit_branch_phone = 2131361977;
  
  public static final int edit_co2 = 2131361978;
  
  public static final int edit_drivers_door = 2131361979;
  
  public static final int edit_engine_exchange_mileage = 2131361980;
  
  public static final int edit_fast_price_other_notes = 2131361981;
  
  public static final int edit_hood = 2131361982;
  
  public static final int edit_internal_number = 2131361983;
  
  public static final int edit_last_service_mileage = 2131361984;
  
  public static final int edit_license_plate = 2131361985;
  
  public static final int edit_lpg_note = 2131361986;
  
  public static final int edit_mileage = 2131361987;
  
  public static final int edit_passenger_door = 2131361988;
  
  public static final int edit_plate = 2131361989;
  
  public static final int edit_price = 2131361990;
  
  public static final int edit_query = 2131361991;
  
  public static final int edit_repair_cost = 2131361992;
  
  public static final int edit_test_drive_other_notes = 2131361993;
  
  public static final int edit_tuning_comment = 2131361994;
  
  public static final int edit_type_in_vin = 2131361995;
  
  public static final int edit_type_mileage = 2131361996;
  
  public static final int edit_value = 2131361997;
  
  public static final int email = 2131361998;
  
  /**
   * end, endImage, endMarginGuideline and end_padder hold 2131361999 through 2131362002. The bare
   * name comes first because a name that is a prefix of another sorts before it. The rest follow
   * by their next character: 'I' (73), 'M' (77), '_' (95).
   */
  public static final int end = 2131361999;
  
  public static final int endImage = 2131362000;
  
  public static final int endMarginGuideline = 2131362001;
  
  public static final int end_padder = 2131362002;
  
  public static final int enterAlways = 2131362003;
  
  public static final int enterAlwaysCollapsed = 2131362004;
  
  public static final int error_message = 2131362005;
  
  /**
   * The et_ names take seven values, from et_additional_price at 2131362006 to et_zip_code at
   * 2131362012. et_email, tv_email, txt_email and rl_email are four separate fields with four
   * separate values. Java matches names character for character, so none of them stands in for
   * another.
   */
  public static final int et_additional_price = 2131362006;
  
  public static final int et_email = 2131362007;
  
  public static final int et_first_name = 2131362008;
  
  public static final int et_last_name = 2131362009;
  
  public static final int et_mobile_phone = 2131362010;
  
  public static final int et_price = 2131362011;
  
  public static final int et_zip_code = 2131362012;
  
  public static final int exitUntilCollapsed = 2131362013;
  
  public static final int expand_activities_button = 2131362014;
  
  public static final int expanded_menu = 2131362015;
  
  public static final int exterior_condition = 2131362016;
  
  public static final int fastscroller = 2131362017;
  
  public static final int fastscroller_bubble = 2131362018;
  
  public static final int fastscroller_handle = 2131362019;
  
  public static final int fill = 2131362020;
  
  public static final int fill_horizontal = 2131362021;
  
  public static final int fill_vertical = 2131362022;
  
  public static final int filled = 2131362023;
  
  public static final int first_separator = 2131362024;
  
  public static final int fitCenter = 2131362025;
  
  public static final int fixed = 2131362026;
  
  /**
   * Eight fl_ names take 2131361792 + 235 = 2131362027 through 2131362034. fl_CarDetail_Camera is
   * first because of its capital 'C'.
   */
  public static final int fl_CarDetail_Camera = 2131362027;
  
  public static final int fl_camera_preview = 2131362028;
  
  public static final int fl_dates_container = 2131362029;
  
  public static final int fl_edit_search_container = 2131362030;
  
  public static final int fl_mileage = 2131362031;
  
  public static final int fl_tires_brake_conditions_container = 2131362032;
  
  public static final int fl_tires_rim_type_container = 2131362033;
  
  public static final int fl_tires_tire_type_container = 2131362034;
  
  public static final int forever = 2131362035;
  
  public static final int fragment_container = 2131362036;
  
  public static final int fuel_layout = 2131362037;
  
  public static final int gear_box_layout = 2131362038;
  
  public static final int ghost_view = 2131362039;
  
  public static final int gone = 2131362040;
  
  public static final int googlePlayIcon = 2131362041;
  
  /**
   * The seven group_ names take 2131362042 through 2131362048. home follows group_walkin directly
   * at 2131362049.
   */
  public static final int group_additional_price = 2131362042;
  
  public static final int group_auction_groups = 2131362043;
  
  public static final int group_days = 2131362044;
  
  public static final int group_divider = 2131362045;
  
  public static final int group_fast_price = 2131362046;
  
  public static final int group_price = 2131362047;
  
  public static final int group_walkin = 2131362048;
  
  public static final int home = 2131362049;
  
  public static final int homeAsUp = 2131362050;
  
  public static final int html = 2131362051;
  
  public static final int hybrid = 2131362052;
  
  public static final int ic_landscape = 2131362053;
  
  public static final int ic_remove_coc = 2131362054;
  
  public static final int ic_take_gallery_picture = 2131362055;
  
  public static final int ic_take_new_picture = 2131362056;
  
  public static final int ic_toolbar_home = 2131362057;
  
  public static final int ic_toolbar_settings = 2131362058;
  
  public static final int icon = 2131362059;
  
  public static final int icon_frame = 2131362060;
  
  public static final int icon_group = 2131362061;
  
  public static final int icon_logo = 2131362062;
  
  public static final int icon_only = 2131362063;
  
  public static final int icon_uri = 2131362064;
  
  public static final int ifRoom = 2131362065;
  
  public static final int image = 2131362066;
  
  public static final int imageHorizontalGuideline = 2131362067;
  
  /**
   * Thirteen img_ names run from img_arrow_down at 2131362068 to img_section_status_tires at
   * 2131362080. img_onboarding_pager_indication_icon1 and icon2 hold 2131362072 and 2131362073.
   * They differ by one because they sit next to each other, not because of their digits.
   */
  public static final int img_arrow_down = 2131362068;
  
  public static final int img_google_logo = 2131362069;
  
  public static final int img_onboarding_easy_inspection_icon = 2131362070;
  
  public static final int img_onboarding_market_price_icon = 2131362071;
  
  public static final int img_onboarding_pager_indication_icon1 = 2131362072;
  
  public static final int img_onboarding_pager_indication_icon2 = 2131362073;
  
  public static final int img_pager_item = 2131362074;
  
  public static final int img_section_status = 2131362075;
  
  public static final int img_section_status_drive_test = 2131362076;
  
  public static final int img_section_status_pictures = 2131362077;
  
  public static final int img_section_status_pictures_damages = 2131362078;
  
  public static final int img_section_status_service = 2131362079;
  
  public static final int img_section_status_tires = 2131362080;
  
  public static final int include = 2131362081;
  
  public static final int include_camera_placeholder = 2131362082;
  
  public static final int include_main_tire_type = 2131362083;
  
  public static final int include_secondary_rim_type = 2131362084;
  
  public static final int include_secondary_tire_type = 2131362085;
  
  public static final int index_entity_types = 2131362086;
  
  public static final int indicator_overview_summary_pager = 2131362087;
  
  public static final int info = 2131362088;
  
  public static final int inspections_items_car_overview = 2131362089;
  
  public static final int instant_message = 2131362090;
  
  public static final int intent_action = 2131362091;
  
  public static final int intent_activity = 2131362092;
  
  public static final int intent_data = 2131362093;
  
  public static final int intent_data_id = 2131362094;
  
  public static final int intent_extra_data = 2131362095;
  
  public static final int interior_condition = 2131362096;
  
  public static final int invisible = 2131362097;
  
  public static final int italic = 2131362098;
  
  public static final int item_touch_helper_previous_elevation = 2131362099;
  
  /**
   * The 40 iv_ names span 2131362100 (iv_accident_tooltip, 2131361792 + 308) to 2131362139
   * (iv_wireframe_switch, 2131361792 + 347), and 347 - 308 + 1 = 40.
   */
  public static final int iv_accident_tooltip = 2131362100;
  
  public static final int iv_arrow = 2131362101;
  
  public static final int iv_arrow_home = 2131362102;
  
  public static final int iv_body_type_icon = 2131362103;
  
  public static final int iv_camera_capture = 2131362104;
  
  public static final int iv_car_part_image = 2131362105;
  
  public static final int iv_current_location = 2131362106;
  
  public static final int iv_damage_photo = 2131362107;
  
  public static final int iv_damage_type_image = 2131362108;
  
  public static final int iv_damages_type = 2131362109;
  
  public static final int iv_delete_icon = 2131362110;
  
  public static final int iv_easy_inspection_icon = 2131362111;
  
  public static final int iv_edit_preview_holder = 2131362112;
  
  public static final int iv_empty_location = 2131362113;
  
  public static final int iv_information = 2131362114;
  
  public static final int iv_inspection_image = 2131362115;
  
  public static final int iv_inspection_location_icon = 2131362116;
  
  public static final int iv_inspection_progress = 2131362117;
  
  public static final int iv_inspection_tutorial_close = 2131362118;
  
  public static final int iv_photo_trash = 2131362119;
  
  public static final int iv_preview_holder = 2131362120;
  
  public static final int iv_progress_status_icon = 2131362121;
  
  public static final int iv_rejection = 2131362122;
  
  public static final int iv_section_check = 2131362123;
  
  public static final int iv_section_check_details = 2131362124;
  
  public static final int iv_section_check_drive_test = 2131362125;
  
  public static final int iv_section_check_pictures = 2131362126;
  
  public static final int iv_section_check_service = 2131362127;
  
  public static final int iv_section_check_tires = 2131362128;
  
  public static final int iv_section_status_details = 2131362129;
  
  public static final int iv_section_tooltip = 2131362130;
  
  public static final int iv_skeleton = 2131362131;
  
  public static final int iv_test_drive_tooltip = 2131362132;
  
  public static final int iv_tires_car_back = 2131362133;
  
  public static final int iv_tires_car_front = 2131362134;
  
  public static final int iv_tooltip = 2131362135;
  
  public static final int iv_trash = 2131362136;
  
  public static final int iv_tutorial_arrow_down = 2131362137;
  
  public static final int iv_vin_help = 2131362138;
  
  public static final int iv_wireframe_switch = 2131362139;
  
  public static final int labeled = 2131362140;
  
  public static final int languages = 2131362141;
  
  public static final int largeLabel = 2131362142;
  
  public static final int large_icon_uri = 2131362143;
  
  public static final int last_service_date_picker = 2131362144;
  
  public static final int layout_bottom_buttons = 2131362145;
  
  public static final int layout_title = 2131362146;
  
  public static final int left = 2131362147;
  
  public static final int light = 2131362148;
  
  /**
   * line1 and line3 hold 2131362149 and 2131362150. A digit in a name plays no arithmetic part
   * here: line3 equals line1 + 1, not line1 + 2, and line1 + 2 is listMode at 2131362151.
   */
  public static final int line1 = 2131362149;
  
  public static final int line3 = 2131362150;
  
  public static final int listMode = 2131362151;
  
  public static final int list_bottom_sheet = 2131362152;
  
  public static final int list_item = 2131362153;
  
  public static final int list_manual_car_info = 2131362154;
  
  /**
   * llGroups, at 2131362155, precedes every ll_ name because 'G' (71) sorts below '_' (95).
   */
  public static final int llGroups = 2131362155;
  
  /**
   * Has no initializer, so it is a blank final that the static block at the end of the class must
   * assign exactly once. Unlike its neighbours it is not a compile-time constant. It cannot appear
   * as a switch case label or as an annotation element value, and every read fetches the field at
   * run time instead of having the number copied into the reading class.
   */
  public static final int ll_CarOverview_AuctionOver_Phone;
  
  /**
   * ll_CarOverview_ReviewFailed_Phone, at 2131362157, continues the count as though 2131362156
   * were written on the field above. The ll_ names cover 43 values, 2131362156 to 2131362198, and
   * end with ll_wireframe_container.
   */
  public static final int ll_CarOverview_ReviewFailed_Phone = 2131362157;
  
  public static final int ll_acknowledge_or_call = 2131362158;
  
  public static final int ll_car_overview = 2131362159;
  
  public static final int ll_car_review_buttons = 2131362160;
  
  public static final int ll_co2_data = 2131362161;
  
  public static final int ll_commercial_type = 2131362162;
  
  public static final int ll_container_last_service_date = 2131362163;
  
  public static final int ll_container_service_appointment = 2131362164;
  
  public static final int ll_deregistered_date = 2131362165;
  
  public static final int ll_equipment_spinner_container = 2131362166;
  
  public static final int ll_first_registration = 2131362167;
  
  public static final int ll_handover_count = 2131362168;
  
  public static final int ll_info_summary = 2131362169;
  
  public static final int ll_inspection_expiry = 2131362170;
  
  public static final int ll_item_list = 2131362171;
  
  public static final int ll_last_service_date = 2131362172;
  
  public static final int ll_layout_delete = 2131362173;
  
  public static final int ll_list_item_car_main_images = 2131362174;
  
  public static final int ll_lpg_note = 2131362175;
  
  public static final int ll_manual_selection_content_container = 2131362176;
  
  public static final int ll_manual_selection_empty_container = 2131362177;
  
  public static final int ll_onboarding_pager_indication = 2131362178;
  
  public static final int ll_option = 2131362179;
  
  public static final int ll_overview_damages_wrapper = 2131362180;
  
  public static final int ll_picture_upload_container = 2131362181;
  
  public static final int ll_preview_container = 2131362182;
  
  public static final int ll_progress_item_bar = 2131362183;
  
  public static final int ll_read_only_layout = 2131362184;
  
  public static final int ll_root = 2131362185;
  
  public static final int ll_scan_vin_layout = 2131362186;
  
  public static final int ll_sections_row_below = 2131362187;
  
  public static final int ll_sections_row_top = 2131362188;
  
  public static final int ll_service_drive_belt_root = 2131362189;
  
  public static final int ll_testDrive_title = 2131362190;
  
  public static final int ll_test_drive_notes = 2131362191;
  
  public static final int ll_tires_breaks_container = 2131362192;
  
  public static final int ll_tires_dot_container = 2131362193;
  
  public static final int ll_tires_tutorial_message_container = 2131362194;
  
  public static final int ll_tuning_comment = 2131362195;
  
  public static final int ll_type_vin_layout = 2131362196;
  
  public static final int ll_vin_layout_container = 2131362197;
  
  public static final int ll_wireframe_container = 2131362198;
  
  public static final int loader_login = 2131362199;
  
  public static final int location_layout = 2131362200;
  
  /**
   * mainLaoyut takes 2131362201. Code must use the field name exactly as it is spelled here, or
   * the reference does not compile.
   */
  public static final int mainLaoyut = 2131362201;
  
  public static final int masked = 2131362202;
  
  public static final int match_global_nicknames = 2131362203;
  
  public static final int media_actions = 2131362204;
  
  public static final int message = 2131362205;
  
  public static final int middle = 2131362206;
  
  public static final int mini = 2131362207;
  
  public static final int mock_bottom_bar = 2131362208;
  
  public static final int mock_layout_bottom_buttons = 2131362209;
  
  public static final int mtrl_child_content_container = 2131362210;
  
  public static final int mtrl_internal_children_alpha_tag = 2131362211;
  
  public static final int multiply = 2131362212;
  
  public static final int navigation_header_container = 2131362213;
  
  public static final int nestedScrollView = 2131362214;
  
  public static final int never = 2131362215;
  
  public static final int none = 2131362216;
  
  public static final int normal = 2131362217;
  
  public static final int notification_background = 2131362218;
  
  public static final int notification_main_column = 2131362219;
  
  public static final int notification_main_column_container = 2131362220;
  
  public static final int nsv_test_drive = 2131362221;
  
  public static final int off = 2131362222;
  
  public static final int omnibox_title_section = 2131362223;
  
  public static final int omnibox_url_section = 2131362224;
  
  public static final int on = 2131362225;
  
  public static final int onTouch = 2131362226;
  
  public static final int outline = 2131362227;
  
  public static final int oval = 2131362228;
  
  public static final int packed = 2131362229;
  
  public static final int pager_overview_summary = 2131362230;
  
  public static final int parallax = 2131362231;
  
  public static final int parent = 2131362232;
  
  public static final int parentPanel = 2131362233;
  
  public static final int parent_matrix = 2131362234;
  
  /**
   * The 21 pb_ names hold 2131362235 through 2131362255, from pb_auction_ended_accept_offer to
   * pb_waiting_decision_ip: 2131362255 - 2131362235 + 1 = 21.
   */
  public static final int pb_auction_ended_accept_offer = 2131362235;
  
  public static final int pb_car_add_damage_submit = 2131362236;
  
  public static final int pb_car_confirmation_submit = 2131362237;
  
  public static final int pb_car_details = 2131362238;
  
  public static final int pb_car_overview_image_upload = 2131362239;
  
  public static final int pb_car_overview_priced_accept = 2131362240;
  
  public static final int pb_car_overview_submit = 2131362241;
  
  public static final int pb_car_pictures = 2131362242;
  
  public static final int pb_current_location = 2131362243;
  
  public static final int pb_damages = 2131362244;
  
  public static final int pb_equipment = 2131362245;
  
  public static final int pb_inspection = 2131362246;
  
  public static final int pb_loading = 2131362247;
  
  public static final int pb_location = 2131362248;
  
  public static final int pb_manual_flow_car_data = 2131362249;
  
  public static final int pb_pending_decision = 2131362250;
  
  public static final int pb_service = 2131362251;
  
  public static final int pb_test_drive = 2131362252;
  
  public static final int pb_tires = 2131362253;
  
  public static final int pb_user_data_load = 2131362254;
  
  public static final int pb_waiting_decision_ip = 2131362255;
  
  public static final int percent = 2131362256;
  
  public static final int pin = 2131362257;
  
  /**
   * The 18 names sharing the prefix places_autocomplete_ take the unbroken range 2131362258 to
   * 2131362275. places_autocomplete_action_bar is lowest because 'a' is the smallest letter after
   * the shared prefix.
   */
  public static final int places_autocomplete_action_bar = 2131362258;
  
  public static final int places_autocomplete_back_button = 2131362259;
  
  public static final int places_autocomplete_clear_button = 2131362260;
  
  public static final int places_autocomplete_edit_text = 2131362261;
  
  public static final int places_autocomplete_error = 2131362262;
  
  public static final int places_autocomplete_error_message = 2131362263;
  
  public static final int places_autocomplete_error_progress = 2131362264;
  
  public static final int places_autocomplete_list = 2131362265;
  
  public static final int places_autocomplete_overlay_content = 2131362266;
  
  public static final int places_autocomplete_overlay_root = 2131362267;
  
  public static final int places_autocomplete_powered_by_google = 2131362268;
  
  public static final int places_autocomplete_prediction_primary_text = 2131362269;
  
  public static final int places_autocomplete_prediction_secondary_text = 2131362270;
  
  public static final int places_autocomplete_progress = 2131362271;
  
  public static final int places_autocomplete_search_button = 2131362272;
  
  public static final int places_autocomplete_search_input = 2131362273;
  
  public static final int places_autocomplete_separator = 2131362274;
  
  public static final int places_autocomplete_try_again = 2131362275;
  
  public static final int plain = 2131362276;
  
  public static final int power_layout = 2131362277;
  
  public static final int pr_loading = 2131362278;
  
  public static final int pricing_container = 2131362279;
  
  public static final int progress = 2131362280;
  
  public static final int progress_circular = 2131362281;
  
  public static final int progress_horizontal = 2131362282;
  
  public static final int progress_inspection_view = 2131362283;
  
  /**
   * radio, at 2131362284, precedes radio_btn_average, radio_btn_bad_condition and radio_btn_good
   * (2131362285 to 2131362287), and then radio_button at 2131362288. "radio_btn" sorts before
   * "radio_but" because 'n' (110) is below 'u' (117).
   */
  public static final int radio = 2131362284;
  
  public static final int radio_btn_average = 2131362285;
  
  public static final int radio_btn_bad_condition = 2131362286;
  
  public static final int radio_btn_good = 2131362287;
  
  public static final int radio_button = 2131362288;
  
  public static final int rb_damages_radioButton = 2131362289;
  
  public static final int rbtn_content = 2131362290;
  
  public static final int rectangle = 2131362291;
  
  public static final int recycler_view = 2131362292;
  
  public static final int refresh_inspections_list = 2131362293;
  
  public static final int rfc822 = 2131362294;
  
  public static final int rg_condition = 2131362295;
  
  public static final int right = 2131362296;
  
  public static final int right_icon = 2131362297;
  
  public static final int right_side = 2131362298;
  
  /**
   * The 79 rl_ names, rl_Accept at 2131362299 through rl_zip_code at 2131362377, form the
   * second-largest block after txt_. rl_Accept, rl_Car_Information and rl_DriveBeltChange lead it
   * because of their capitals.
   */
  public static final int rl_Accept = 2131362299;
  
  public static final int rl_Car_Information = 2131362300;
  
  public static final int rl_DriveBeltChange = 2131362301;
  
  public static final int rl_accident_car_title = 2131362302;
  
  public static final int rl_additional_price = 2131362303;
  
  public static final int rl_branch_address = 2131362304;
  
  public static final int rl_branch_name = 2131362305;
  
  public static final int rl_branch_phone = 2131362306;
  
  public static final int rl_capture_image_content_container = 2131362307;
  
  public static final int rl_car_confirmation_submit = 2131362308;
  
  public static final int rl_car_create_damage = 2131362309;
  
  public static final int rl_car_overview_submit = 2131362310;
  
  public static final int rl_car_part_image_container = 2131362311;
  
  public static final int rl_checkout = 2131362312;
  
  public static final int rl_co2_title = 2131362313;
  
  public static final int rl_commercial_type_title = 2131362314;
  
  public static final int rl_confirm_picture = 2131362315;
  
  public static final int rl_confirm_picture_edit = 2131362316;
  
  public static final int rl_container_last_service_date = 2131362317;
  
  public static final int rl_container_last_service_mileage = 2131362318;
  
  public static final int rl_damage_type = 2131362319;
  
  public static final int rl_deregistered_date_title = 2131362320;
  
  public static final int rl_drive_belt_change_mileage_expanded = 2131362321;
  
  public static final int rl_drive_belt_expanded = 2131362322;
  
  public static final int rl_email = 2131362323;
  
  public static final int rl_empty_view = 2131362324;
  
  public static final int rl_engine_exchange_mileage = 2131362325;
  
  public static final int rl_env_class = 2131362326;
  
  public static final int rl_expected_price = 2131362327;
  
  public static final int rl_first_name = 2131362328;
  
  public static final int rl_inspection_layout_root = 2131362329;
  
  public static final int rl_inspections_container = 2131362330;
  
  public static final int rl_inventory_type = 2131362331;
  
  public static final int rl_item_list = 2131362332;
  
  public static final int rl_language_container = 2131362333;
  
  public static final int rl_last_name = 2131362334;
  
  public static final int rl_last_service_mileage = 2131362335;
  
  public static final int rl_license_plate = 2131362336;
  
  public static final int rl_location_button = 2131362337;
  
  public static final int rl_logout_container = 2131362338;
  
  public static final int rl_lpg_title = 2131362339;
  
  public static final int rl_main_layout = 2131362340;
  
  public static final int rl_manage_list_item = 2131362341;
  
  public static final int rl_manual_flow_submit = 2131362342;
  
  public static final int rl_mobile_phone = 2131362343;
  
  public static final int rl_on_boarding_container = 2131362344;
  
  public static final int rl_origin_country = 2131362345;
  
  public static final int rl_original_engine_title = 2131362346;
  
  public static final int rl_overlay = 2131362347;
  
  public static final int rl_overview_summary_gallery_wrapper = 2131362348;
  
  public static final int rl_paint_driver_door_container = 2131362349;
  
  public static final int rl_paint_exterior_color_container = 2131362350;
  
  public static final int rl_paint_hood_container = 2131362351;
  
  public static final int rl_paint_passenger_door_container = 2131362352;
  
  public static final int rl_paint_upholstery_color_container = 2131362353;
  
  public static final int rl_plate = 2131362354;
  
  public static final int rl_plate_title_layout = 2131362355;
  
  public static final int rl_privacy_policy_container = 2131362356;
  
  public static final int rl_registration_country = 2131362357;
  
  public static final int rl_repair_cost = 2131362358;
  
  public static final int rl_section_damages = 2131362359;
  
  public static final int rl_section_details = 2131362360;
  
  public static final int rl_section_drive_test = 2131362361;
  
  public static final int rl_section_pictures = 2131362362;
  
  public static final int rl_section_service = 2131362363;
  
  public static final int rl_section_tires = 2131362364;
  
  public static final int rl_separator = 2131362365;
  
  public static final int rl_submit_instant_price = 2131362366;
  
  public static final int rl_submit_price = 2131362367;
  
  public static final int rl_take_photo_subscreen_footer_container = 2131362368;
  
  public static final int rl_take_picture_loader_container = 2131362369;
  
  public static final int rl_terms_condition_container = 2131362370;
  
  public static final int rl_tuning_note_title = 2131362371;
  
  public static final int rl_up_down_view_container = 2131362372;
  
  public static final int rl_vinscan_actions = 2131362373;
  
  public static final int rl_vinscan_instructions = 2131362374;
  
  public static final int rl_vinscan_manually = 2131362375;
  
  public static final int rl_vinscan_result = 2131362376;
  
  public static final int rl_zip_code = 2131362377;
  
  /**
   * The 16 rv_ names follow the rl_ block without a gap, 2131362378 to 2131362393. The shared
   * prefix "r" then 'l' or 'v' keeps the two blocks apart, with 'l' (108) below 'v' (118).
   */
  public static final int rv_car_condition_and_tech_details = 2131362378;
  
  public static final int rv_car_details = 2131362379;
  
  public static final int rv_car_equipment = 2131362380;
  
  public static final int rv_car_part_images = 2131362381;
  
  public static final int rv_car_service_history = 2131362382;
  
  public static final int rv_damages = 2131362383;
  
  public static final int rv_inspection_types = 2131362384;
  
  public static final int rv_inspections_list = 2131362385;
  
  public static final int rv_locations = 2131362386;
  
  public static final int rv_options = 2131362387;
  
  public static final int rv_overview_damages = 2131362388;
  
  public static final int rv_recycler_view = 2131362389;
  
  public static final int rv_rejection_reasons = 2131362390;
  
  public static final int rv_section_container = 2131362391;
  
  public static final int rv_sections = 2131362392;
  
  public static final int rv_service = 2131362393;
  
  public static final int satellite = 2131362394;
  
  public static final int save_image_matrix = 2131362395;
  
  public static final int save_non_transition_alpha = 2131362396;
  
  public static final int save_scale_type = 2131362397;
  
  /**
   * sc_onboarding_page1 and sc_onboarding_page2 hold 2131362398 and 2131362399. As with the img_
   * pair, they are adjacent because of their position in the list.
   */
  public static final int sc_onboarding_page1 = 2131362398;
  
  public static final int sc_onboarding_page2 = 2131362399;
  
  public static final int scale = 2131362400;
  
  public static final int screen = 2131362401;
  
  public static final int scroll = 2131362402;
  
  public static final int scrollIndicatorDown = 2131362403;
  
  public static final int scrollIndicatorUp = 2131362404;
  
  public static final int scrollView = 2131362405;
  
  public static final int scroll_view_user_details = 2131362406;
  
  public static final int scrollable = 2131362407;
  
  public static final int scrollview_service = 2131362408;
  
  public static final int scrollview_tires = 2131362409;
  
  public static final int search_badge = 2131362410;
  
  public static final int search_bar = 2131362411;
  
  public static final int search_button = 2131362412;
  
  public static final int search_close_btn = 2131362413;
  
  public static final int search_edit_frame = 2131362414;
  
  public static final int search_go_btn = 2131362415;
  
  public static final int search_mag_icon = 2131362416;
  
  public static final int search_plate = 2131362417;
  
  public static final int search_src_text = 2131362418;
  
  public static final int search_voice_btn = 2131362419;
  
  public static final int seekbar = 2131362420;
  
  public static final int seekbar_value = 2131362421;
  
  public static final int select_dialog_listview = 2131362422;
  
  public static final int selected = 2131362423;
  
  public static final int separator = 2131362424;
  
  public static final int separator_left = 2131362425;
  
  public static final int separator_right = 2131362426;
  
  public static final int shortcut = 2131362427;
  
  public static final int showCustom = 2131362428;
  
  public static final int showHome = 2131362429;
  
  public static final int showTitle = 2131362430;
  
  public static final int sign_up_button = 2131362431;
  
  public static final int slide = 2131362432;
  
  public static final int smallLabel = 2131362433;
  
  public static final int snackbar_action = 2131362434;
  
  public static final int snackbar_text = 2131362435;
  
  public static final int snap = 2131362436;
  
  public static final int snapMargins = 2131362437;
  
  /**
   * The 19 sp_ names take 2131362438 through 2131362456. sp_Global_DD, sp_Global_MM and
   * sp_Global_YYYY lead at 2131362438, 2131362439 and 2131362440 because capital 'G' comes before
   * every lowercase letter.
   */
  public static final int sp_Global_DD = 2131362438;
  
  public static final int sp_Global_MM = 2131362439;
  
  public static final int sp_Global_YYYY = 2131362440;
  
  public static final int sp_commercial_type = 2131362441;
  
  public static final int sp_env_class = 2131362442;
  
  public static final int sp_inventory_type = 2131362443;
  
  public static final int sp_month_deregistered = 2131362444;
  
  public static final int sp_month_first_registration = 2131362445;
  
  public static final int sp_month_inspection_expiry = 2131362446;
  
  public static final int sp_month_last_service = 2131362447;
  
  public static final int sp_origin_country = 2131362448;
  
  public static final int sp_paint_exteriorColor = 2131362449;
  
  public static final int sp_paint_upholstery = 2131362450;
  
  public static final int sp_registration_country = 2131362451;
  
  public static final int sp_service_appointment = 2131362452;
  
  public static final int sp_year_deregistered = 2131362453;
  
  public static final int sp_year_first_registration = 2131362454;
  
  public static final int sp_year_inspection_expiry = 2131362455;
  
  public static final int sp_year_last_service = 2131362456;
  
  public static final int spacer = 2131362457;
  
  /**
   * spinner, at 2131362458, comes before the five spinner_ names, and the six end at
   * spinner_tire_type with 2131362463.
   */
  public static final int spinner = 2131362458;
  
  public static final int spinner_break_condition = 2131362459;
  
  public static final int spinner_dot_week = 2131362460;
  
  public static final int spinner_dot_year = 2131362461;
  
  public static final int spinner_tire_rim_type = 2131362462;
  
  public static final int spinner_tire_type = 2131362463;
  
  public static final int split_action_bar = 2131362464;
  
  public static final int spread = 2131362465;
  
  public static final int spread_inside = 2131362466;
  
  public static final int src_atop = 2131362467;
  
  public static final int src_in = 2131362468;
  
  public static final int src_over = 2131362469;
  
  public static final int standard = 2131362470;
  
  public static final int start = 2131362471;
  
  public static final int startImage = 2131362472;
  
  public static final int status_bar_latest_event_content = 2131362473;
  
  public static final int stretch = 2131362474;
  
  public static final int submenuarrow = 2131362475;
  
  public static final int submit_area = 2131362476;
  
  /**
   * sv_CarDetails (2131362477) and sv_car_details (2131362478) differ only in letter case and an
   * underscore, and Java treats them as two unrelated fields. Writing one where the other is meant
   * still compiles but yields a number that is off by one. The sv_ block holds eight values, up to
   * sv_type_vin at 2131362484.
   */
  public static final int sv_CarDetails = 2131362477;
  
  public static final int sv_car_details = 2131362478;
  
  public static final int sv_choose_submission_wrapper = 2131362479;
  
  public static final int sv_fast_price_additional_data = 2131362480;
  
  public static final int sv_fast_price_main_data = 2131362481;
  
  public static final int sv_market_price = 2131362482;
  
  public static final int sv_service = 2131362483;
  
  public static final int sv_type_vin = 2131362484;
  
  /**
   * switchWidget, at 2131362485, precedes the twelve switch_ names, 2131362486 to 2131362497,
   * because 'W' (87) sorts below '_' (95).
   */
  public static final int switchWidget = 2131362485;
  
  public static final int switch_accident_car = 2131362486;
  
  public static final int switch_co2 = 2131362487;
  
  public static final int switch_deregistered = 2131362488;
  
  public static final int switch_driveBeltChange = 2131362489;
  
  public static final int switch_equipment = 2131362490;
  
  public static final int switch_lpg = 2131362491;
  
  public static final int switch_non_commercial = 2131362492;
  
  public static final int switch_original_engine = 2131362493;
  
  public static final int switch_paint_metallic = 2131362494;
  
  public static final int switch_paint_original = 2131362495;
  
  public static final int switch_tuning_car = 2131362496;
  
  public static final int switch_vat_status = 2131362497;
  
  public static final int tabMode = 2131362498;
  
  public static final int tag_transition_group = 2131362499;
  
  public static final int tag_unhandled_key_event_manager = 2131362500;
  
  public static final int tag_unhandled_key_listeners = 2131362501;
  
  public static final int technical_condition = 2131362502;
  
  public static final int terms_toolbar = 2131362503;
  
  public static final int terrain = 2131362504;
  
  public static final int test_drive_fragment_container = 2131362505;
  
  /**
   * text is 2131362506, text1 is 2131362507, text2 is 2131362508, and then textSpacerNoButtons is
   * 2131362509. The bare name comes first, and digits come before capitals because '1' (49) sorts
   * below 'S' (83).
   */
  public static final int text = 2131362506;
  
  public static final int text1 = 2131362507;
  
  public static final int text2 = 2131362508;
  
  public static final int textSpacerNoButtons = 2131362509;
  
  public static final int textSpacerNoTitle = 2131362510;
  
  public static final int textStart = 2131362511;
  
  public static final int text_input_password_toggle = 2131362512;
  
  public static final int textinput_counter = 2131362513;
  
  public static final int textinput_error = 2131362514;
  
  public static final int textinput_helper_text = 2131362515;
  
  public static final int thinWorm = 2131362516;
  
  public static final int thing_proto = 2131362517;
  
  public static final int time = 2131362518;
  
  public static final int title = 2131362519;
  
  public static final int titleDividerNoCustom = 2131362520;
  
  public static final int title_template = 2131362521;
  
  /**
   * The two tl_ names take 2131362522 and 2131362523, and toolbar follows them at 2131362524.
   */
  public static final int tl_decision_maker_tabs_layout = 2131362522;
  
  public static final int tl_inspection_on_boarding = 2131362523;
  
  /**
   * toolbar and the six toolbar_ names fill 2131362524 to 2131362530, ending at
   * toolbar_start_inspection. The bare name leads the group as usual.
   */
  public static final int toolbar = 2131362524;
  
  public static final int toolbar_checkout = 2131362525;
  
  public static final int toolbar_layout = 2131362526;
  
  public static final int toolbar_manage_locations = 2131362527;
  
  public static final int toolbar_new_location = 2131362528;
  
  public static final int toolbar_set_expected_price = 2131362529;
  
  public static final int toolbar_start_inspection = 2131362530;
  
  public static final int top = 2131362531;
  
  public static final int topPanel = 2131362532;
  
  public static final int touch_outside = 2131362533;
  
  /**
   * The five transition_ names hold 2131362534 through 2131362538. tutorial_inspection comes next
   * at 2131362539 because "tu" sorts after "tr".
   */
  public static final int transition_current_scene = 2131362534;
  
  public static final int transition_layout_save = 2131362535;
  
  public static final int transition_position = 2131362536;
  
  public static final int transition_scene_layoutid_cache = 2131362537;
  
  public static final int transition_transform = 2131362538;
  
  public static final int tutorial_inspection = 2131362539;
  
  public static final int tutorial_inspection_tires = 2131362540;
  
  /**
   * The 13 tv_ names take 2131362541 through 2131362553, from tv_bullet to tv_zip_code.
   */
  public static final int tv_bullet = 2131362541;
  
  public static final int tv_checked_option = 2131362542;
  
  public static final int tv_description = 2131362543;
  
  public static final int tv_dialog_body = 2131362544;
  
  public static final int tv_email = 2131362545;
  
  public static final int tv_fill_out_cd = 2131362546;
  
  public static final int tv_first_name = 2131362547;
  
  public static final int tv_last_name = 2131362548;
  
  public static final int tv_mobile_phone = 2131362549;
  
  public static final int tv_submit = 2131362550;
  
  public static final int tv_title = 2131362551;
  
  public static final int tv_tooltips = 2131362552;
  
  public static final int tv_zip_code = 2131362553;
  
  /**
   * txtCustomTab, txtDaysExplanation and txtGroupsExplanation hold 2131362554 to 2131362556. They
   * sort ahead of all txt_ names because 'C', 'D' and 'G' are all capitals below '_' (95).
   */
  public static final int txtCustomTab = 2131362554;
  
  public static final int txtDaysExplanation = 2131362555;
  
  public static final int txtGroupsExplanation = 2131362556;
  
  /**
   * Opens the largest block: 174 txt_ names from 2131362557 to 2131362730, since 2131362730 -
   * 2131362557 + 1 = 174. That is about 18 percent of the class's 989 constants.
   */
  public static final int txt_BasicConfirm_BodyType = 2131362557;
  
  public static final int txt_BasicConfirm_BodyType_Value = 2131362558;
  
  public static final int txt_BasicConfirm_Cylinder = 2131362559;
  
  public static final int txt_BasicConfirm_Cylinder_Value = 2131362560;
  
  public static final int txt_BasicConfirm_FuelType = 2131362561;
  
  public static final int txt_BasicConfirm_FuelType_Value = 2131362562;
  
  public static final int txt_BasicConfirm_GearBox = 2131362563;
  
  public static final int txt_BasicConfirm_GearBox_Value = 2131362564;
  
  public static final int txt_BasicConfirm_Location = 2131362565;
  
  public static final int txt_BasicConfirm_Location_Value = 2131362566;
  
  public static final int txt_BasicConfirm_ModelYear = 2131362567;
  
  public static final int txt_BasicConfirm_ModelYear_Value = 2131362568;
  
  public static final int txt_BasicConfirm_Power = 2131362569;
  
  public static final int txt_BasicConfirm_Power_Value = 2131362570;
  
  public static final int txt_BasicConfirm_Title = 2131362571;
  
  public static final int txt_CarOverview_AuctionOver_Endtime = 2131362572;
  
  public static final int txt_CarOverview_AuctionOver_Expectation = 2131362573;
  
  public static final int txt_CarOverview_AuctionOver_Phone = 2131362574;
  
  public static final int txt_CarOverview_Damages = 2131362575;
  
  public static final int txt_CarOverview_Delete = 2131362576;
  
  public static final int txt_CarOverview_Details = 2131362577;
  
  public static final int txt_CarOverview_Images = 2131362578;
  
  public static final int txt_CarOverview_InAuction_Body = 2131362579;
  
  public static final int txt_CarOverview_InAuction_Endtime = 2131362580;
  
  public static final int txt_CarOverview_InAuction_Expectation = 2131362581;
  
  public static final int txt_CarOverview_InAuction_TopBid = 2131362582;
  
  public static final int txt_CarOverview_Priced_Body = 2131362583;
  
  public static final int txt_CarOverview_Priced_Expiry = 2131362584;
  
  public static final int txt_CarOverview_Service = 2131362585;
  
  public static final int txt_CarOverview_TestDrive = 2131362586;
  
  public static final int txt_CarOverview_Tires = 2131362587;
  
  public static final int txt_Damages_Delete = 2131362588;
  
  public static final int txt_Damages_Edit = 2131362589;
  
  public static final int txt_Damages_Instructions = 2131362590;
  
  public static final int txt_EngineExchangeMileage = 2131362591;
  
  public static final int txt_Equipment_EmptyCase = 2131362592;
  
  public static final int txt_FastPrice_Overview_CarDetails = 2131362593;
  
  public static final int txt_FastPrice_PopUp_Body = 2131362594;
  
  public static final int txt_Home_EmptyTitle = 2131362595;
  
  public static final int txt_Home_Title = 2131362596;
  
  public static final int txt_IPEligibility_Priced_NonDM_InfoText = 2131362597;
  
  public static final int txt_Login_Appname = 2131362598;
  
  public static final int txt_Login_AuthenticationError = 2131362599;
  
  public static final int txt_Login_ForgotPass = 2131362600;
  
  public static final int txt_MainImages_Wireframe = 2131362601;
  
  public static final int txt_MobileFlow_Inspection_Title = 2131362602;
  
  public static final int txt_NewZRT_A1MarketPrice_Subtitle = 2131362603;
  
  public static final int txt_NewZRT_Decisions_EmptyScreen_Explanation = 2131362604;
  
  public static final int txt_NewZRT_Decisions_EmptyScreen_Text = 2131362605;
  
  public static final int txt_NewZRT_Decisions_Subtitle = 2131362606;
  
  public static final int txt_Onboarding_CarOverview = 2131362607;
  
  public static final int txt_Onboarding_Home = 2131362608;
  
  public static final int txt_STD_OnBoarding_Skip = 2131362609;
  
  public static final int txt_STD_Tooltip_Button = 2131362610;
  
  public static final int txt_ServiceDate_Clear_Button = 2131362611;
  
  public static final int txt_Service_DriveBeltChangeDate = 2131362612;
  
  public static final int txt_Service_DriveBeltChangeMileage = 2131362613;
  
  public static final int txt_Service_LastServiceDate = 2131362614;
  
  public static final int txt_Service_LastServiceMileage = 2131362615;
  
  public static final int txt_Service_ServiceBookImage = 2131362616;
  
  public static final int txt_VINScan_Help = 2131362617;
  
  public static final int txt_VINScan_SendingData = 2131362618;
  
  public static final int txt_VINTypeIn_Error = 2131362619;
  
  public static final int txt_VINTypeIn_Help = 2131362620;
  
  /**
   * txt_accident_car, at 2131362621, follows txt_VINTypeIn_Help at 2131362620. Every txt_ name
   * with a capital right after the underscore, from txt_BasicConfirm_BodyType through
   * txt_VINTypeIn_Help, sits below every txt_ name with a lowercase letter there.
   */
  public static final int txt_accident_car = 2131362621;
  
  public static final int txt_additional_price_explanation = 2131362622;
  
  public static final int txt_address_header = 2131362623;
  
  public static final int txt_auction_call_message = 2131362624;
  
  public static final int txt_auction_ended_message = 2131362625;
  
  public static final int txt_body = 2131362626;
  
  public static final int txt_body_type = 2131362627;
  
  public static final int txt_branch_address = 2131362628;
  
  public static final int txt_branch_header = 2131362629;
  
  public static final int txt_branch_name = 2131362630;
  
  public static final int txt_btn_label = 2131362631;
  
  public static final int txt_btn_phone = 2131362632;
  
  public static final int txt_build_name = 2131362633;
  
  public static final int txt_callLabel = 2131362634;
  
  public static final int txt_car_brand = 2131362635;
  
  public static final int txt_car_model = 2131362636;
  
  public static final int txt_car_part_image_name = 2131362637;
  
  public static final int txt_car_tire_name = 2131362638;
  
  public static final int txt_car_title = 2131362639;
  
  public static final int txt_checkout_explanation = 2131362640;
  
  public static final int txt_checkout_header = 2131362641;
  
  public static final int txt_checkout_sub_header = 2131362642;
  
  public static final int txt_coc_title = 2131362643;
  
  public static final int txt_completed_expectation = 2131362644;
  
  public static final int txt_completed_top_bid = 2131362645;
  
  public static final int txt_content = 2131362646;
  
  public static final int txt_cylinder = 2131362647;
  
  public static final int txt_damage_part = 2131362648;
  
  public static final int txt_damage_subpart = 2131362649;
  
  public static final int txt_damage_type = 2131362650;
  
  public static final int txt_damage_type_item = 2131362651;
  
  public static final int txt_damage_type_name = 2131362652;
  
  public static final int txt_date_end = 2131362653;
  
  public static final int txt_dialog_message = 2131362654;
  
  public static final int txt_dialog_title = 2131362655;
  
  public static final int txt_document_body = 2131362656;
  
  public static final int txt_edit_image_subscreen_header = 2131362657;
  
  public static final int txt_email = 2131362658;
  
  public static final int txt_environmental_class_title = 2131362659;
  
  public static final int txt_equipment_name = 2131362660;
  
  public static final int txt_error_message = 2131362661;
  
  public static final int txt_expectation = 2131362662;
  
  public static final int txt_fastPrice_or = 2131362663;
  
  public static final int txt_fastPrice_text_body = 2131362664;
  
  public static final int txt_fastPrice_text_title = 2131362665;
  
  public static final int txt_first = 2131362666;
  
  public static final int txt_first_registration_title = 2131362667;
  
  public static final int txt_fuel = 2131362668;
  
  public static final int txt_gear_box = 2131362669;
  
  public static final int txt_handover_count_title = 2131362670;
  
  public static final int txt_image_subscreen_header = 2131362671;
  
  public static final int txt_inspection_expiration_title = 2131362672;
  
  public static final int txt_inspection_fast_price = 2131362673;
  
  public static final int txt_inspection_last_update = 2131362674;
  
  public static final int txt_inspection_location = 2131362675;
  
  public static final int txt_inspection_name = 2131362676;
  
  public static final int txt_inspection_status = 2131362677;
  
  public static final int txt_inspection_stock_number = 2131362678;
  
  public static final int txt_inspection_tutorial_text = 2131362679;
  
  public static final int txt_inspection_tutorial_text_more = 2131362680;
  
  public static final int txt_inspection_tutorial_title = 2131362681;
  
  public static final int txt_internal_number_title = 2131362682;
  
  public static final int txt_inventory_type_title = 2131362683;
  
  public static final int txt_label = 2131362684;
  
  public static final int txt_license_plate_title = 2131362685;
  
  public static final int txt_location = 2131362686;
  
  public static final int txt_location_button = 2131362687;
  
  public static final int txt_manual_car_info_summary = 2131362688;
  
  public static final int txt_market_price_IP = 2131362689;
  
  public static final int txt_market_price_screen_name = 2131362690;
  
  public static final int txt_mileage_title = 2131362691;
  
  public static final int txt_more_info = 2131362692;
  
  public static final int txt_new_location_description = 2131362693;
  
  /**
   * txt_optional and txt_optional2 hold 2131362694 and 2131362695. The shorter name comes first
   * because it is a prefix of the longer one.
   */
  public static final int txt_optional = 2131362694;
  
  public static final int txt_optional2 = 2131362695;
  
  public static final int txt_origin_country_title = 2131362696;
  
  public static final int txt_pending_fields_error = 2131362697;
  
  public static final int txt_phone_header = 2131362698;
  
  public static final int txt_plate_title = 2131362699;
  
  public static final int txt_power = 2131362700;
  
  public static final int txt_priced_amount = 2131362701;
  
  public static final int txt_progress_indicator = 2131362702;
  
  public static final int txt_progress_text_delimiter = 2131362703;
  
  public static final int txt_progress_text_line_one = 2131362704;
  
  public static final int txt_progress_text_line_two = 2131362705;
  
  public static final int txt_registration_country_title = 2131362706;
  
  public static final int txt_rejection_description = 2131362707;
  
  public static final int txt_rejection_title = 2131362708;
  
  public static final int txt_repair_cost = 2131362709;
  
  public static final int txt_second = 2131362710;
  
  public static final int txt_section_name = 2131362711;
  
  public static final int txt_section_title = 2131362712;
  
  public static final int txt_sections_status_car_drive_test = 2131362713;
  
  public static final int txt_sections_status_damages = 2131362714;
  
  public static final int txt_sections_status_details = 2131362715;
  
  public static final int txt_sections_status_pictures = 2131362716;
  
  public static final int txt_sections_status_service = 2131362717;
  
  public static final int txt_sections_status_tires = 2131362718;
  
  public static final int txt_sign = 2131362719;
  
  public static final int txt_terms_condition = 2131362720;
  
  public static final int txt_title = 2131362721;
  
  public static final int txt_toolbar_title = 2131362722;
  
  public static final int txt_top_bid = 2131362723;
  
  public static final int txt_trim_car_info_summary = 2131362724;
  
  public static final int txt_value = 2131362725;
  
  public static final int txt_view_country = 2131362726;
  
  public static final int txt_vinscan_result = 2131362727;
  
  public static final int txt_waiting_decision_description = 2131362728;
  
  public static final int txt_walkin_or = 2131362729;
  
  /**
   * txt_year ends the txt_ block at 2131362730, and type_vin_inspection follows at 2131362731.
   */
  public static final int txt_year = 2131362730;
  
  public static final int type_vin_inspection = 2131362731;
  
  public static final int type_vin_parent = 2131362732;
  
  public static final int uniform = 2131362733;
  
  public static final int unlabeled = 2131362734;
  
  public static final int up = 2131362735;
  
  public static final int url = 2131362736;
  
  public static final int useLogo = 2131362737;
  
  public static final int verification_failed_toolbar = 2131362738;
  
  public static final int verify_edit_text_view = 2131362739;
  
  /**
   * viewProgressBackground at 2131362740 comes before the 27 view_ names (2131362741 to
   * 2131362767), and those come before viewpager_inspection_on_boarding at 2131362768. The order
   * follows 'P' (80), then '_' (95), then 'p' (112).
   */
  public static final int viewProgressBackground = 2131362740;
  
  public static final int view_car_detail_seats = 2131362741;
  
  public static final int view_exterior_conditions = 2131362742;
  
  public static final int view_focus_drawing = 2131362743;
  
  public static final int view_home_empty = 2131362744;
  
  public static final int view_home_loader = 2131362745;
  
  public static final int view_inspection_summary = 2131362746;
  
  public static final int view_interior_conditions = 2131362747;
  
  public static final int view_location_content_container = 2131362748;
  
  public static final int view_location_empty_layout_container = 2131362749;
  
  public static final int view_main_rim_type = 2131362750;
  
  public static final int view_main_tire_type = 2131362751;
  
  public static final int view_offset_helper = 2131362752;
  
  public static final int view_other_notes = 2131362753;
  
  public static final int view_previous_owners = 2131362754;
  
  public static final int view_progress_indicator = 2131362755;
  
  public static final int view_scan_indicator = 2131362756;
  
  public static final int view_secondary_rim_type = 2131362757;
  
  public static final int view_secondary_tire_type = 2131362758;
  
  public static final int view_service_appointments = 2131362759;
  
  public static final int view_sidebar = 2131362760;
  
  public static final int view_space = 2131362761;
  
  public static final int view_tabs_divider = 2131362762;
  
  public static final int view_take_picture_overlay = 2131362763;
  
  public static final int view_take_picture_subscreen = 2131362764;
  
  public static final int view_technical_conditions = 2131362765;
  
  public static final int view_test_drive_instructions = 2131362766;
  
  public static final int view_tutorial_tires = 2131362767;
  
  public static final int viewpager_inspection_on_boarding = 2131362768;
  
  public static final int visible = 2131362769;
  
  /**
   * The two vp_ names take 2131362770 and 2131362771, directly after visible at 2131362769.
   */
  public static final int vp_lists_pager = 2131362770;
  
  public static final int vp_onboarding = 2131362771;
  
  /**
   * The three walkin_ names hold 2131362772 through 2131362774.
   */
  public static final int walkin_purchase_btn_send_to_auction = 2131362772;
  
  public static final int walkin_purchase_tv_price = 2131362773;
  
  public static final int walkin_purchase_tv_price_title = 2131362774;
  
  public static final int wide = 2131362775;
  
  public static final int withText = 2131362776;
  
  public static final int worm = 2131362777;
  
  public static final int wrap = 2131362778;
  
  public static final int wrap_content = 2131362779;
  
  /**
   * year_layout holds the highest value, 2131362780 = 2131361792 + 988, as the 989th constant.
   * Integer.MAX_VALUE, 2147483647, exceeds it by 16120867, so every value in the class is positive
   * and fits an int. The largest difference between any two constants is 988.
   */
  public static final int year_layout = 2131362780;
  
  static {
    // Runs during class initialization. A read of ll_CarOverview_AuctionOver_Phone triggers that
    // initialization, while reads of the other fields do not, because their numbers are folded
    // into the reading code. The value 2131362156 fills the gap between llGroups (2131362155) and
    // ll_CarOverview_ReviewFailed_Phone (2131362157), so the run stays unbroken. Removing this
    // assignment, or adding a second one, is a compile error.
    ll_CarOverview_AuctionOver_Phone = 2131362156;
  }
}
