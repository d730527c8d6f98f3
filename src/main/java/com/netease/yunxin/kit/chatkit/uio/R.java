package com.netease.yunxin.kit.chatkit.uio;

public final class R {
  private R() {}

  public static final class anim {
    public static final int anim_record_button_wave = 2130771982;

    private anim() {}
  }

  public static final class attr {
    public static final int photo_crop_dim_color = 2130969594;

    public static final int photo_crop_highlight_color = 2130969595;

    public static final int photo_crop_stroke_width = 2130969596;

    public static final int photo_crop_width = 2130969597;

    private attr() {}
  }

  public static final class color {
    public static final int color_007aff = 2131099748;

    public static final int color_333333 = 2131099755;

    public static final int color_337eff = 2131099756;

    public static final int color_3eaf96 = 2131099757;

    public static final int color_4d000000 = 2131099758;

    public static final int color_4d518ef8 = 2131099759;

    public static final int color_929299 = 2131099775;

    public static final int color_99000000 = 2131099776;

    public static final int color_999999 = 2131099777;

    public static final int color_b3b7bc = 2131099785;

    public static final int color_d6e5f6 = 2131099798;

    public static final int color_d8eae4 = 2131099799;

    public static final int color_d9d9d9 = 2131099800;

    public static final int color_dbdde4 = 2131099801;

    public static final int color_e2e5e8 = 2131099806;

    public static final int color_e3e4e4 = 2131099807;

    public static final int color_e4e9f2 = 2131099808;

    public static final int color_e8eaed = 2131099810;

    public static final int color_ededef = 2131099814;

    public static final int color_eef1f4 = 2131099816;

    public static final int color_eff1f4 = 2131099817;

    public static final int color_f2f4f5 = 2131099820;

    public static final int color_fc596a = 2131099823;

    public static final int color_fee3e6 = 2131099825;

    public static final int color_fffbea = 2131099827;

    public static final int color_white = 2131099840;

    public static final int photo_crop_dim_color = 2131100435;

    public static final int photo_crop_highlight_color = 2131100436;

    public static final int title_transfer = 2131100524;

    private color() {}
  }

  public static final class dimen {
    public static final int chat_name_max_length = 2131165294;

    public static final int dimen_100_dp = 2131165363;

    public static final int dimen_103_dp = 2131165364;

    public static final int dimen_11_dp = 2131165370;

    public static final int dimen_120_dp = 2131165371;

    public static final int dimen_13_dp = 2131165373;

    public static final int dimen_150_dp = 2131165376;

    public static final int dimen_15_dp = 2131165377;

    public static final int dimen_188_dp = 2131165379;

    public static final int dimen_18_dp = 2131165380;

    public static final int dimen_24_dp = 2131165388;

    public static final int dimen_28_dp = 2131165391;

    public static final int dimen_2_dp = 2131165392;

    public static final int dimen_40_dp = 2131165402;

    public static final int dimen_42_dp = 2131165403;

    public static final int dimen_46_dp = 2131165407;

    public static final int dimen_48_dp = 2131165408;

    public static final int dimen_50_dp = 2131165410;

    public static final int dimen_52_dp = 2131165411;

    public static final int dimen_55_dp = 2131165413;

    public static final int dimen_56_dp = 2131165414;

    public static final int dimen_5_dp = 2131165416;

    public static final int dimen_60_dp = 2131165417;

    public static final int dimen_6_dp = 2131165421;

    public static final int dimen_74_dp = 2131165423;

    public static final int dimen_75_dp = 2131165424;

    public static final int dimen_7_dp = 2131165426;

    public static final int dimen_80_dp = 2131165427;

    public static final int dimen_8_dp = 2131165429;

    public static final int dimen_9_dp = 2131165434;

    public static final int dis_162 = 2131165446;

    public static final int dis_297 = 2131165456;

    public static final int photo_crop_stroke_width = 2131166054;

    public static final int photo_crop_width = 2131166055;

    public static final int photo_page_margin = 2131166056;

    public static final int photo_preview_size = 2131166057;

    public static final int retry_button_size = 2131166069;

    public static final int text_size_10 = 2131166102;

    public static final int text_size_11 = 2131166103;

    public static final int text_size_12 = 2131166104;

    public static final int text_size_20 = 2131166111;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ani_message_audio_from = 2131230816;

    public static final int ani_message_audio_to = 2131230817;

    public static final int bg_ait_dialog = 2131230903;

    public static final int bg_chat_pop_menu = 2131230912;

    public static final int bg_corner_back = 2131230913;

    public static final int bg_corner_button = 2131230914;

    public static final int bg_corner_button_unclick = 2131230915;

    public static final int bg_corner_white = 2131230916;

    public static final int bg_corner_white_stroke = 2131230917;

    public static final int bg_emoji_ck = 2131230930;

    public static final int bg_file_mask = 2131230938;

    public static final int bg_message_search_et = 2131230950;

    public static final int bg_more_item = 2131230951;

    public static final int bg_record_button = 2131230955;

    public static final int bg_record_button_wave = 2131230956;

    public static final int bg_shape_corner = 2131230968;

    public static final int bg_sticker_button_normal_layer = 2131230971;

    public static final int bg_sticker_button_pressed_layer = 2131230972;

    public static final int bg_video_duration = 2131230977;

    public static final int chat_message_other_bg = 2131231009;

    public static final int chat_message_self_bg = 2131231010;

    public static final int chat_message_stoke_self_bg = 2131231011;

    public static final int chat_message_stroke_other_bg = 2131231012;

    public static final int emoji_item_selector = 2131231047;

    public static final int ic_arrow_bottom = 2131231079;

    public static final int ic_back_white = 2131231084;

    public static final int ic_chat_empty = 2131231096;

    public static final int ic_clear = 2131231097;

    public static final int ic_close_round = 2131231100;

    public static final int ic_down = 2131231104;

    public static final int ic_download = 2131231105;

    public static final int ic_emoji = 2131231107;

    public static final int ic_emoji_del = 2131231108;

    public static final int ic_emoji_inactive = 2131231109;

    public static final int ic_error = 2131231112;

    public static final int ic_excel_file = 2131231113;

    public static final int ic_grey_close = 2131231120;

    public static final int ic_html_file = 2131231121;

    public static final int ic_image_file = 2131231122;

    public static final int ic_img_failed = 2131231123;

    public static final int ic_location = 2131231133;

    public static final int ic_location_in = 2131231134;

    public static final int ic_location_item = 2131231135;

    public static final int ic_location_selected = 2131231137;

    public static final int ic_location_to = 2131231138;

    public static final int ic_map_empty = 2131231142;

    public static final int ic_map_navigation = 2131231143;

    public static final int ic_member_add = 2131231144;

    public static final int ic_message_call_audio = 2131231145;

    public static final int ic_message_call_video = 2131231146;

    public static final int ic_message_collection = 2131231147;

    public static final int ic_message_copy = 2131231148;

    public static final int ic_message_delete = 2131231149;

    public static final int ic_message_from_audio = 2131231150;

    public static final int ic_message_from_audio_1 = 2131231151;

    public static final int ic_message_from_audio_2 = 2131231152;

    public static final int ic_message_multi_select = 2131231153;

    public static final int ic_message_read = 2131231154;

    public static final int ic_message_read_empty = 2131231155;

    public static final int ic_message_recall = 2131231156;

    public static final int ic_message_reply = 2131231157;

    public static final int ic_message_sign = 2131231158;

    public static final int ic_message_signal = 2131231159;

    public static final int ic_message_to_audio = 2131231160;

    public static final int ic_message_to_audio_1 = 2131231161;

    public static final int ic_message_to_audio_2 = 2131231162;

    public static final int ic_message_transmit = 2131231163;

    public static final int ic_message_unread = 2131231164;

    public static final int ic_moon_selected = 2131231165;

    public static final int ic_moon_unselected = 2131231166;

    public static final int ic_more = 2131231167;

    public static final int ic_more_black = 2131231168;

    public static final int ic_more_media = 2131231169;

    public static final int ic_more_point = 2131231170;

    public static final int ic_more_selected = 2131231171;

    public static final int ic_more_selector = 2131231172;

    public static final int ic_mp3_file = 2131231173;

    public static final int ic_other_file = 2131231183;

    public static final int ic_pdf_file = 2131231184;

    public static final int ic_ppt_file = 2131231188;

    public static final int ic_rar_file = 2131231196;

    public static final int ic_record_button_selector = 2131231199;

    public static final int ic_record_normal = 2131231200;

    public static final int ic_record_pressed = 2131231201;

    public static final int ic_right_arrow = 2131231204;

    public static final int ic_right_arrow_blue = 2131231205;

    public static final int ic_search = 2131231206;

    public static final int ic_send_emoji = 2131231211;

    public static final int ic_send_emoji_selected = 2131231212;

    public static final int ic_send_emoji_selector = 2131231213;

    public static final int ic_send_file = 2131231214;

    public static final int ic_send_image = 2131231215;

    public static final int ic_send_voice = 2131231216;

    public static final int ic_send_voice_selected = 2131231217;

    public static final int ic_send_voice_selector = 2131231218;

    public static final int ic_shoot = 2131231220;

    public static final int ic_team_all = 2131231223;

    public static final int ic_text_file = 2131231230;

    public static final int ic_unknown_file = 2131231231;

    public static final int ic_video_call = 2131231233;

    public static final int ic_video_file = 2131231234;

    public static final int ic_video_pause = 2131231235;

    public static final int ic_video_pause_thumb = 2131231236;

    public static final int ic_video_player = 2131231237;

    public static final int ic_video_resume = 2131231240;

    public static final int ic_voice_in = 2131231241;

    public static final int ic_word_file = 2131231243;

    public static final int invite_diglog_bg = 2131231288;

    public static final int invite_diglog_bg_cancel = 2131231289;

    public static final int invite_diglog_bg_commit = 2131231290;

    public static final int location_search_empty = 2131231295;

    public static final int map_view_top = 2131231306;

    public static final int rectangle_white_reduce_bg = 2131231558;

    public static final int switch_thumb_off = 2131231639;

    public static final int switch_thumb_on = 2131231640;

    public static final int switch_thumb_selector = 2131231641;

    public static final int switch_track_off = 2131231642;

    public static final int switch_track_on = 2131231643;

    public static final int switch_track_selector = 2131231644;

    public static final int view_normal_selector = 2131231663;

    public static final int view_pager_indicator_selector = 2131231664;

    private drawable() {}
  }

  public static final class id {
    public static final int action_bg = 2131296334;

    public static final int action_icon = 2131296338;

    public static final int action_text = 2131296346;

    public static final int animation = 2131296376;

    public static final int avatar = 2131296412;

    public static final int avatarMine = 2131296413;

    public static final int baseRoot = 2131296424;

    public static final int baseline = 2131296426;

    public static final int bottom_info_ll = 2131296443;

    public static final int cav_icon = 2131296502;

    public static final int chatView = 2131296525;

    public static final int chat_message_action_container = 2131296526;

    public static final int chat_message_action_item = 2131296527;

    public static final int chat_message_action_item_btn = 2131296528;

    public static final int chat_message_actions_panel = 2131296529;

    public static final int chat_message_call_icon_in = 2131296530;

    public static final int chat_message_call_icon_out = 2131296531;

    public static final int chat_message_call_text = 2131296532;

    public static final int chat_message_edit_input = 2131296533;

    public static final int chat_message_emoji_view = 2131296534;

    public static final int chat_message_input_container = 2131296535;

    public static final int chat_message_input_et = 2131296536;

    public static final int chat_message_input_layout = 2131296537;

    public static final int chat_message_record_view = 2131296538;

    public static final int chat_message_voice_in_tip = 2131296539;

    public static final int chat_view_body = 2131296540;

    public static final int chat_view_body_bottom = 2131296541;

    public static final int chat_view_body_top = 2131296542;

    public static final int chat_view_bottom = 2131296543;

    public static final int chat_view_title = 2131296544;

    public static final int contact_arrow_icon = 2131296620;

    public static final int contact_header = 2131296627;

    public static final int contact_list = 2131296630;

    public static final int contact_name = 2131296635;

    public static final int container = 2131296647;

    public static final int content_layout = 2131296667;

    public static final int dialog_container = 2131296780;

    public static final int dialog_info = 2131296782;

    public static final int dialog_scrollview = 2131296783;

    public static final int display_name = 2131296797;

    public static final int display_size = 2131296798;

    public static final int divider_line = 2131296801;

    public static final int duration = 2131296821;

    public static final int emoj_tab_view_container = 2131296860;

    public static final int emojiLayout = 2131296861;

    public static final int emoji_send_tv = 2131296863;

    public static final int emoji_tab_view = 2131296864;

    public static final int empty_ll = 2131296874;

    public static final int empty_tv = 2131296876;

    public static final int etSearch = 2131296890;

    public static final int file_baseRoot = 2131296941;

    public static final int file_progress_fl = 2131296942;

    public static final int file_type_iv = 2131296943;

    public static final int from_avatar = 2131296992;

    public static final int inputView = 2131297189;

    public static final int ivAdd = 2131297210;

    public static final int ivClear = 2131297213;

    public static final int ivEmoji = 2131297219;

    public static final int ivEmpty = 2131297220;

    public static final int ivStatus = 2131297226;

    public static final int iv_more_action = 2131297273;

    public static final int iv_reply_close = 2131297286;

    public static final int layout_scr_bottom = 2131297326;

    public static final int line_bottom = 2131297341;

    public static final int llyEmpty = 2131297406;

    public static final int llyMessage = 2131297407;

    public static final int llyReply = 2131297408;

    public static final int location_button = 2131297426;

    public static final int location_click = 2131297427;

    public static final int location_desc = 2131297428;

    public static final int location_icon = 2131297429;

    public static final int location_item_address = 2131297430;

    public static final int location_item_map_view = 2131297431;

    public static final int location_item_title = 2131297432;

    public static final int location_list = 2131297433;

    public static final int location_search = 2131297434;

    public static final int location_search_bar = 2131297435;

    public static final int location_search_cancel = 2131297436;

    public static final int location_search_empty = 2131297437;

    public static final int location_search_list = 2131297438;

    public static final int location_selected = 2131297439;

    public static final int location_title = 2131297440;

    public static final int map_bottom_barrier = 2131297476;

    public static final int map_detail = 2131297477;

    public static final int map_detail_address = 2131297478;

    public static final int map_detail_back = 2131297479;

    public static final int map_detail_bottom = 2131297480;

    public static final int map_detail_navigation = 2131297481;

    public static final int map_detail_title = 2131297482;

    public static final int map_location = 2131297483;

    public static final int map_view_cancel = 2131297484;

    public static final int map_view_container = 2131297485;

    public static final int map_view_empty = 2131297486;

    public static final int map_view_empty_icon = 2131297487;

    public static final int map_view_empty_tip = 2131297488;

    public static final int map_view_send = 2131297489;

    public static final int map_view_send_layer = 2131297490;

    public static final int map_view_top = 2131297491;

    public static final int marginEnd = 2131297493;

    public static final int marginStart = 2131297494;

    public static final int media_close = 2131297543;

    public static final int media_container = 2131297544;

    public static final int media_download = 2131297545;

    public static final int media_more = 2131297547;

    public static final int menu_icon = 2131297560;

    public static final int menu_title = 2131297563;

    public static final int message = 2131297564;

    public static final int messageBody = 2131297566;

    public static final int messageContainer = 2131297567;

    public static final int messageRevoke = 2131297572;

    public static final int messageSending = 2131297574;

    public static final int messageStatus = 2131297575;

    public static final int messageText = 2131297576;

    public static final int messageView = 2131297579;

    public static final int message_avatar = 2131297582;

    public static final int message_search_title_bar = 2131297607;

    public static final int nickname = 2131297702;

    public static final int pin_body_layout = 2131297787;

    public static final int pin_empty_view = 2131297788;

    public static final int pin_network_error_tv = 2131297789;

    public static final int pin_recycler_view = 2131297790;

    public static final int pin_split_line = 2131297791;

    public static final int pin_title_bar = 2131297792;

    public static final int pin_top_layout = 2131297793;

    public static final int play_icon = 2131297801;

    public static final int progress_bar = 2131297826;

    public static final int progress_bar_inside_icon = 2131297827;

    public static final int read_Process = 2131297857;

    public static final int record_button = 2131297867;

    public static final int record_button_icon = 2131297868;

    public static final int record_button_wave = 2131297869;

    public static final int record_pressed_to_speak = 2131297870;

    public static final int recyclerView = 2131297875;

    public static final int rly_message_notice = 2131297955;

    public static final int rly_pin = 2131297956;

    public static final int rly_session_top = 2131297957;

    public static final int rvSearch = 2131297974;

    public static final int rv_avatar = 2131297976;

    public static final int sc_message_notice = 2131298007;

    public static final int sc_session_top = 2131298009;

    public static final int scrPlugin = 2131298011;

    public static final int sticker_desc_label = 2131298152;

    public static final int sticker_thumb_image = 2131298153;

    public static final int tabLayout = 2131298187;

    public static final int thumbnail = 2131298278;

    public static final int title = 2131298296;

    public static final int top_divider_line = 2131298333;

    public static final int tvAllState = 2131298347;

    public static final int tvName = 2131298366;

    public static final int tvReplyContent = 2131298370;

    public static final int tvSignal = 2131298375;

    public static final int tvTime = 2131298381;

    public static final int tv_action = 2131298390;

    public static final int tv_cancel = 2131298413;

    public static final int tv_commit = 2131298421;

    public static final int tv_dialog_content = 2131298444;

    public static final int tv_dialog_positive = 2131298446;

    public static final int tv_dialog_title = 2131298447;

    public static final int tv_input_tip = 2131298479;

    public static final int tv_message = 2131298490;

    public static final int tv_name = 2131298497;

    public static final int tv_nick_name = 2131298501;

    public static final int tv_nickname = 2131298502;

    public static final int tv_notification = 2131298506;

    public static final int tv_p2p = 2131298516;

    public static final int tv_reply = 2131298546;

    public static final int tv_send = 2131298560;

    public static final int tv_team = 2131298582;

    public static final int tv_time = 2131298587;

    public static final int tv_title = 2131298593;

    public static final int verticalLine = 2131298652;

    public static final int video_play = 2131298666;

    public static final int video_progress = 2131298669;

    public static final int video_progress_action = 2131298670;

    public static final int video_progress_layout = 2131298671;

    public static final int video_progress_time = 2131298672;

    public static final int video_total_time = 2131298673;

    public static final int video_view = 2131298674;

    public static final int viewPager = 2131298675;

    public static final int watch_image_loading = 2131298699;

    public static final int watch_image_view = 2131298700;

    public static final int watch_photo_view = 2131298701;

    private id() {}
  }

  public static final class layout {
    public static final int activity_location = 2131492947;

    public static final int activity_watch_image_video = 2131492979;

    public static final int chat_activity = 2131493059;

    public static final int chat_alert_dialog_layout = 2131493060;

    public static final int chat_audio_pin_view_holder = 2131493061;

    public static final int chat_base_message_view_holder = 2131493062;

    public static final int chat_base_pin_view_holder = 2131493063;

    public static final int chat_emoji_item_layout = 2131493064;

    public static final int chat_emoji_layout = 2131493065;

    public static final int chat_file_pin_view_holder = 2131493066;

    public static final int chat_layout_fragment = 2131493067;

    public static final int chat_location_pin_view_holder = 2131493068;

    public static final int chat_meesage_more_item_view = 2131493069;

    public static final int chat_message_action_item = 2131493070;

    public static final int chat_message_ait_contact_view_holder = 2131493071;

    public static final int chat_message_ait_selector_dialog = 2131493072;

    public static final int chat_message_audio_view_holder = 2131493073;

    public static final int chat_message_bottom_layout = 2131493074;

    public static final int chat_message_call_view_holder = 2131493075;

    public static final int chat_message_dialog_layout = 2131493076;

    public static final int chat_message_file_view_holder = 2131493077;

    public static final int chat_message_forward_confirm_layout = 2131493078;

    public static final int chat_message_forward_layout = 2131493079;

    public static final int chat_message_location_view_holder = 2131493080;

    public static final int chat_message_record_view = 2131493081;

    public static final int chat_message_revoked_view = 2131493082;

    public static final int chat_message_sticker_view = 2131493083;

    public static final int chat_message_text_view_holder = 2131493084;

    public static final int chat_message_thumbnail_view_holder = 2131493085;

    public static final int chat_pin_activity = 2131493087;

    public static final int chat_pin_text_view_holder = 2131493088;

    public static final int chat_pop_menu_item_layout = 2131493089;

    public static final int chat_pop_menu_layout = 2131493090;

    public static final int chat_read_state_layout = 2131493091;

    public static final int chat_search_item_layout = 2131493092;

    public static final int chat_search_message_activity = 2131493093;

    public static final int chat_setting_activity = 2131493094;

    public static final int chat_simple_player_view = 2131493095;

    public static final int chat_sticker_picker_view = 2131493096;

    public static final int chat_thumbnail_pin_view_holder = 2131493097;

    public static final int chat_user_item_layout = 2131493098;

    public static final int chat_user_list_layout = 2131493099;

    public static final int chat_user_selected_item_layout = 2131493100;

    public static final int chat_view_layout = 2131493101;

    public static final int search_location_view_holder = 2131493623;

    public static final int team_invite_dialog = 2131493643;

    public static final int watch_image_view_holder = 2131493680;

    private layout() {}
  }

  public static final class string {
    public static final int cancel = 2131820631;

    public static final int chat_all_user_have_read = 2131820643;

    public static final int chat_all_user_have_unread = 2131820644;

    public static final int chat_dialog_sure = 2131820645;

    public static final int chat_dismiss_team = 2131820646;

    public static final int chat_enter_team = 2131820647;

    public static final int chat_exit_team = 2131820648;

    public static final int chat_invite = 2131820649;

    public static final int chat_join_discuss_team = 2131820650;

    public static final int chat_join_team = 2131820651;

    public static final int chat_left_discuss_team = 2131820652;

    public static final int chat_left_team = 2131820653;

    public static final int chat_location_disable = 2131820654;

    public static final int chat_location_empty = 2131820655;

    public static final int chat_location_mine = 2131820656;

    public static final int chat_location_nav = 2131820657;

    public static final int chat_location_search_empty = 2131820658;

    public static final int chat_location_search_hint = 2131820659;

    public static final int chat_message_action_collection = 2131820660;

    public static final int chat_message_action_copy = 2131820661;

    public static final int chat_message_action_copy_success = 2131820662;

    public static final int chat_message_action_delete = 2131820663;

    public static final int chat_message_action_delete_this_message = 2131820664;

    public static final int chat_message_action_multi_select = 2131820665;

    public static final int chat_message_action_pin = 2131820666;

    public static final int chat_message_action_pin_cancel = 2131820667;

    public static final int chat_message_action_recall = 2131820668;

    public static final int chat_message_action_reply = 2131820669;

    public static final int chat_message_action_revoke_this_message = 2131820670;

    public static final int chat_message_action_transmit = 2131820671;

    public static final int chat_message_add_to_black_list = 2131820672;

    public static final int chat_message_ait_contact_title = 2131820673;

    public static final int chat_message_audio_call_action = 2131820674;

    public static final int chat_message_audio_to_short = 2131820675;

    public static final int chat_message_call_busy = 2131820676;

    public static final int chat_message_call_busy_self = 2131820677;

    public static final int chat_message_call_canceled = 2131820678;

    public static final int chat_message_call_completed = 2131820679;

    public static final int chat_message_call_refused = 2131820680;

    public static final int chat_message_call_refused_self = 2131820681;

    public static final int chat_message_call_timeout = 2131820682;

    public static final int chat_message_camera_unavailable = 2131820683;

    public static final int chat_message_copy_image = 2131820684;

    public static final int chat_message_custom_sticker = 2131820685;

    public static final int chat_message_delete = 2131820686;

    public static final int chat_message_download_tips = 2131820687;

    public static final int chat_message_fetch_error = 2131820688;

    public static final int chat_message_file = 2131820689;

    public static final int chat_message_file_size_limit_tips = 2131820690;

    public static final int chat_message_forward_to = 2131820691;

    public static final int chat_message_forward_to_person = 2131820692;

    public static final int chat_message_forward_to_team = 2131820693;

    public static final int chat_message_image_save = 2131820694;

    public static final int chat_message_image_save_fail = 2131820695;

    public static final int chat_message_in_call_canceled = 2131820696;

    public static final int chat_message_in_call_canceled_self = 2131820697;

    public static final int chat_message_is_typing = 2131820698;

    public static final int chat_message_location = 2131820699;

    public static final int chat_message_location_distance = 2131820700;

    public static final int chat_message_more_shoot = 2131820701;

    public static final int chat_message_not_support_tips = 2131820702;

    public static final int chat_message_open_message_notice = 2131820703;

    public static final int chat_message_pick_image = 2131820704;

    public static final int chat_message_positive_recall = 2131820705;

    public static final int chat_message_re_edit = 2131820706;

    public static final int chat_message_removed_tip = 2131820707;

    public static final int chat_message_reply_error = 2131820708;

    public static final int chat_message_reply_someone = 2131820709;

    public static final int chat_message_revoke_content = 2131820710;

    public static final int chat_message_revoke_eidt_error = 2131820711;

    public static final int chat_message_revoke_error = 2131820712;

    public static final int chat_message_revoke_over_time = 2131820713;

    public static final int chat_message_revoked = 2131820714;

    public static final int chat_message_send = 2131820715;

    public static final int chat_message_send_error = 2131820716;

    public static final int chat_message_send_hint = 2131820717;

    public static final int chat_message_session_info = 2131820718;

    public static final int chat_message_set_top = 2131820719;

    public static final int chat_message_signal = 2131820720;

    public static final int chat_message_signal_tip = 2131820721;

    public static final int chat_message_signal_tip_for_team = 2131820722;

    public static final int chat_message_take_photo = 2131820723;

    public static final int chat_message_take_video = 2131820724;

    public static final int chat_message_type_not_support_tips = 2131820725;

    public static final int chat_message_type_resource_error = 2131820726;

    public static final int chat_message_video_call = 2131820727;

    public static final int chat_message_video_call_action = 2131820728;

    public static final int chat_message_video_download_fail = 2131820729;

    public static final int chat_message_video_error = 2131820730;

    public static final int chat_message_video_fail_try_again = 2131820731;

    public static final int chat_message_video_save = 2131820732;

    public static final int chat_message_video_save_fail = 2131820733;

    public static final int chat_message_video_send_fail = 2131820734;

    public static final int chat_message_video_time = 2131820735;

    public static final int chat_message_voice_in = 2131820736;

    public static final int chat_name_update = 2131820737;

    public static final int chat_network_error_tip = 2131820738;

    public static final int chat_network_error_tips = 2131820739;

    public static final int chat_no_permission = 2131820740;

    public static final int chat_pin_empty_tips = 2131820741;

    public static final int chat_pin_title = 2131820742;

    public static final int chat_pressed_to_speak = 2131820743;

    public static final int chat_read_status = 2131820744;

    public static final int chat_read_with_num = 2131820745;

    public static final int chat_record_failed = 2131820746;

    public static final int chat_remove_pin_error_tips = 2131820747;

    public static final int chat_remove_tips = 2131820748;

    public static final int chat_removed_discuss_team = 2131820749;

    public static final int chat_removed_team = 2131820750;

    public static final int chat_reply_message_brief_audio = 2131820751;

    public static final int chat_reply_message_brief_custom = 2131820752;

    public static final int chat_reply_message_brief_file = 2131820753;

    public static final int chat_reply_message_brief_image = 2131820754;

    public static final int chat_reply_message_brief_location = 2131820755;

    public static final int chat_reply_message_brief_robot = 2131820756;

    public static final int chat_reply_message_brief_video = 2131820757;

    public static final int chat_reply_message_call = 2131820758;

    public static final int chat_server_request_fail = 2131820759;

    public static final int chat_server_request_success = 2131820760;

    public static final int chat_setting = 2131820761;

    public static final int chat_team_accept_ones_invent = 2131820762;

    public static final int chat_team_admin_invite = 2131820763;

    public static final int chat_team_ait_all = 2131820764;

    public static final int chat_team_all_mute = 2131820765;

    public static final int chat_team_allow_anyone_join = 2131820766;

    public static final int chat_team_appoint_manager = 2131820767;

    public static final int chat_team_avatar_update = 2131820768;

    public static final int chat_team_be_removed_content = 2131820769;

    public static final int chat_team_be_removed_title = 2131820770;

    public static final int chat_team_cancel_all_mute = 2131820771;

    public static final int chat_team_extension_server_update = 2131820772;

    public static final int chat_team_extension_update = 2131820773;

    public static final int chat_team_full_mute = 2131820774;

    public static final int chat_team_introduce_update = 2131820775;

    public static final int chat_team_invitation_permission_all = 2131820776;

    public static final int chat_team_invitation_permission_manager = 2131820777;

    public static final int chat_team_invitation_permission_update = 2131820778;

    public static final int chat_team_invited_id_verify_permission_update = 2131820779;

    public static final int chat_team_invited_permission_need = 2131820780;

    public static final int chat_team_invited_permission_no = 2131820781;

    public static final int chat_team_manager_pass_ones_application = 2131820782;

    public static final int chat_team_modify_extension_permission_update = 2131820783;

    public static final int chat_team_modify_permission_all = 2131820784;

    public static final int chat_team_modify_permission_manager = 2131820785;

    public static final int chat_team_modify_resource_permission_update = 2131820786;

    public static final int chat_team_mute = 2131820787;

    public static final int chat_team_need_authentication = 2131820788;

    public static final int chat_team_not_allow_anyone_join = 2131820789;

    public static final int chat_team_notice_update = 2131820790;

    public static final int chat_team_operate_by_manager = 2131820791;

    public static final int chat_team_remove_to_another = 2131820792;

    public static final int chat_team_removed_manager = 2131820793;

    public static final int chat_team_un_mute = 2131820794;

    public static final int chat_team_unknown_notification = 2131820795;

    public static final int chat_team_update = 2131820796;

    public static final int chat_team_verify_update = 2131820797;

    public static final int chat_unread_with_num = 2131820798;

    public static final int chat_you = 2131820799;

    public static final int message_search_empty = 2131821048;

    public static final int message_search_hint = 2131821049;

    public static final int message_search_title = 2131821051;

    public static final int permission_audio = 2131821141;

    public static final int permission_camera = 2131821142;

    public static final int permission_default = 2131821143;

    public static final int permission_deny_tips = 2131821144;

    public static final int permission_storage = 2131821146;

    private string() {}
  }

  public static final class style {
    public static final int TransBottomSheetTheme = 2131886804;

    public static final int bottomSheetStyleWrapper = 2131887165;

    public static final int horizontal_light_thin_divider = 2131887178;

    public static final int theme_dialog = 2131887188;

    private style() {}
  }

  public static final class styleable {
    public static final int PhotoView_photo_crop_dim_color = 0;

    public static final int PhotoView_photo_crop_highlight_color = 1;

    public static final int PhotoView_photo_crop_stroke_width = 2;

    public static final int PhotoView_photo_crop_width = 3;

    public static final int[] PhotoView = {
      2130969594, 2130969595, 2130969596, 2130969597
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int emoji = 2132017154;

    public static final int file_paths = 2132017155;

    private xml() {}
  }
}
