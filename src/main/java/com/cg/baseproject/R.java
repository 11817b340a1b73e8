package com.cg.baseproject;

public final class R {

    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int cardDesc = 2130968788;
        public static final int cardDescImg = 2130968789;
        public static final int cardLimit = 2130968792;
        public static final int cardSeg = 2130968795;
        public static final int emptyHit = 2130969049;
        public static final int form_title_text = 2130969148;
        public static final int imageCanDelete = 2130969211;
        public static final int imageNeedCamera = 2130969217;
        public static final int imageNoDesc = 2130969218;
        public static final int imageNumMax = 2130969219;
        public static final int imageRow = 2130969223;
        public static final int rivRadius = 2130969980;
        public static final int tip_is_show = 2130970474;
        public static final int tip_title = 2130970475;
        public static final int type = 2130970561;
    }

    public static final class color {
        private color() {
        }

        public static final int background = 2131099723;
        public static final int black = 2131099739;
        public static final int blue = 2131099740;
        public static final int color_0BDB85 = 2131099778;
        public static final int color_31415F = 2131099782;
        public static final int color_4C64FE = 2131099785;
        public static final int color_69748A = 2131099787;
        public static final int color_9CA8C3 = 2131099791;
        public static final int color_ADB3BF = 2131099792;
        public static final int color_E4E8EB = 2131099795;
        public static final int color_F5F7FA = 2131099799;
        public static final int color_FD5050 = 2131099801;
        public static final int color_FFAE03 = 2131099805;
        public static final int divideColor = 2131099912;
        public static final int feise = 2131099958;
        public static final int green = 2131099969;
        public static final int red = 2131100265;
        public static final int textColor = 2131100335;
        public static final int textHintColor = 2131100343;
        public static final int textQianColor = 2131100344;
        public static final int textTitleColor = 2131100345;
        public static final int white = 2131100427;
        public static final int yellow = 2131100429;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int line_horizontal_bg1 = 2131231242;
        public static final int shape_camera_bg = 2131231445;
        public static final int shape_custom_view_content_bg = 2131231454;
        public static final int shape_order_list_circle_red = 2131231493;
        public static final int shape_round_12_solid_f7f8f9 = 2131231512;
        public static final int shape_tab_view_driver = 2131231522;
    }

    public static final class id {
        private id() {
        }

        public static final int backgroud_view = 2131361989;
        public static final int cevEdit = 2131362116;
        public static final int circle = 2131362136;
        public static final int custom_detail_card_recycler_view = 2131362187;
        public static final int detail_card_helper_content = 2131362221;
        public static final int detail_card_helper_desc = 2131362222;
        public static final int detail_card_helper_desc_img = 2131362223;
        public static final int detail_card_helper_detail_card = 2131362224;
        public static final int detail_card_helper_driver = 2131362225;
        public static final int detail_card_helper_item_detail_card_view = 2131362226;
        public static final int detail_card_helper_item_detail_card_view_layout = 2131362227;
        public static final int detail_card_helper_item_driver = 2131362228;
        public static final int detail_card_helper_recycler_view = 2131362229;
        public static final int detail_card_helper_right = 2131362230;
        public static final int detail_card_item_file = 2131362231;
        public static final int detail_card_item_image_helper = 2131362232;
        public static final int detail_card_item_key = 2131362233;
        public static final int detail_card_item_key_image = 2131362234;
        public static final int detail_card_item_star = 2131362235;
        public static final int detail_card_item_value = 2131362236;
        public static final int driver = 2131362314;
        public static final int emptyLayout = 2131362328;
        public static final int errorLayout = 2131362355;
        public static final int etRight = 2131362365;
        public static final int fraLayoutContent = 2131362464;
        public static final int fraLayoutHeadView = 2131362465;
        public static final int greyBg = 2131362484;
        public static final int image = 2131362538;
        public static final int image_grid_helper_camera = 2131362543;
        public static final int image_grid_helper_delete = 2131362544;
        public static final int image_grid_helper_image = 2131362545;
        public static final int image_grid_helper_images_no = 2131362546;
        public static final int image_grid_helper_recycler_view = 2131362547;
        public static final int imgEmpty = 2131362553;
        public static final int indicator = 2131362565;
        public static final int ivCheck = 2131362654;
        public static final int ivFileIcon = 2131362659;
        public static final int ivRight = 2131362676;
        public static final int ivSwitch = 2131362679;
        public static final int ivTitleIcon = 2131362680;
        public static final int ivUrgent = 2131362682;
        public static final int iv_menu = 2131362701;
        public static final int lineView = 2131362778;
        public static final int llRight = 2131362828;
        public static final int llRoot = 2131362829;
        public static final int llSwitch = 2131362837;
        public static final int llTitle = 2131362840;
        public static final int load_bar_layout = 2131362878;
        public static final int ll_content = 2131362853;
        public static final int none = 2131363015;
        public static final int pager = 2131363054;
        public static final int refresh_base = 2131363185;
        public static final int refreshview_empty = 2131363186;
        public static final int refreshview_error = 2131363187;
        public static final int relLayoutBase = 2131363188;
        public static final int rivSign = 2131363212;
        public static final int rlBack = 2131363214;
        public static final int rlOver = 2131363219;
        public static final int rl_back = 2131363224;
        public static final int round = 2131363238;
        public static final int rvContent = 2131363245;
        public static final int rvImage = 2131363247;
        public static final int rvParent = 2131363249;
        public static final int rv_base = 2131363256;
        public static final int starView = 2131363400;
        public static final int tvBackCount = 2131363548;
        public static final int tvCount = 2131363564;
        public static final int tvEmptyTip = 2131363567;
        public static final int tvEmtyHit = 2131363568;
        public static final int tvLine = 2131363582;
        public static final int tvName = 2131363586;
        public static final int tvNum = 2131363589;
        public static final int tvOverCount = 2131363592;
        public static final int tvRight = 2131363609;
        public static final int tvSize = 2131363615;
        public static final int tvSwitchText = 2131363617;
        public static final int tvTime = 2131363620;
        public static final int tvTip = 2131363622;
        public static final int tvTipText = 2131363623;
        public static final int tvTitle = 2131363624;
        public static final int toolbar = 2131363513;
        public static final int tv_base_back = 2131363639;
        public static final int tv_menu = 2131363686;
        public static final int tv_tab_title = 2131363717;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_base = 2131558454;
        public static final int activity_image_detail_pager = 2131558479;
        public static final int activity_img_browse = 2131558481;
        public static final int fragment_image_detail = 2131558611;
        public static final int layout_custom_view_detail_card = 2131558705;
        public static final int layout_form_custom_view_holder = 2131558713;
        public static final int layout_form_edit_holder = 2131558714;
        public static final int layout_form_input_holder = 2131558715;
        public static final int layout_form_radio_holder = 2131558716;
        public static final int layout_form_radio_holder_item = 2131558717;
        public static final int layout_form_sign_holder = 2131558718;
        public static final int layout_form_text_holder = 2131558719;
        public static final int layout_form_title_holder = 2131558720;
        public static final int layout_form_upload_image_holder = 2131558721;
        public static final int layout_refresh_list = 2131558778;
        public static final int layout_tab = 2131558791;
        public static final int layout_view_detail_card_helper = 2131558801;
        public static final int layout_view_detail_card_helper_adapter_item = 2131558802;
        public static final int layout_view_detail_card_item = 2131558803;
        public static final int layout_view_detail_file_item = 2131558804;
        public static final int layout_view_image_grid_helper = 2131558805;
        public static final int layout_view_image_grid_helper_item = 2131558806;
        public static final int layout_ym_tab_with_number = 2131558808;
        public static final int view_form_helper = 2131559003;
        public static final int view_tip_textview = 2131559004;
        public static final int ym_view_empty_layout = 2131559010;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int app_order_right = 2131689484;
        public static final int file_icon_audio = 2131689520;
        public static final int file_icon_excel = 2131689521;
        public static final int file_icon_html = 2131689522;
        public static final int file_icon_other = 2131689523;
        public static final int file_icon_pdf = 2131689524;
        public static final int file_icon_ppt = 2131689525;
        public static final int file_icon_text = 2131689526;
        public static final int file_icon_video = 2131689527;
        public static final int file_icon_word = 2131689528;
        public static final int file_icon_zip = 2131689529;
        public static final int ic_camera = 2131689533;
        public static final int ic_delete = 2131689534;
        public static final int ic_label = 2131689535;
        public static final int ic_rb_checked = 2131689539;
        public static final int ic_rb_unchecked = 2131689540;
        public static final int icon_return_flag = 2131689588;
        public static final int icon_timeout_flag = 2131689593;
        public static final int icon_urgency_flag = 2131689597;
        public static final int icon_urgent_select = 2131689598;
        public static final int icon_urgent_unselect = 2131689599;
        public static final int image_sign_area = 2131689603;
        public static final int loading_img_small = 2131689610;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int DetailCardHelper_cardDesc = 0;
        public static final int DetailCardHelper_cardDescImg = 1;
        public static final int DetailCardHelper_cardLimit = 2;
        public static final int DetailCardHelper_cardSeg = 3;
        public static final int[] DetailCardHelper = {
                R.attr.cardDesc,
                R.attr.cardDescImg,
                R.attr.cardLimit,
                R.attr.cardSeg,
                2130969245
        };
        public static final int[] DetailCardView = new int[0];

        public static final int DetailCardHelper_isCardNeedMore = 4;
        public static final int FormHelper_form_title_text = 0;
        public static final int[] FormHelper = {
                R.attr.form_title_text
        };

        public static final int ImageGridHelper_imageCanDelete = 0;
        public static final int ImageGridHelper_imageNeedCamera = 1;
        public static final int ImageGridHelper_imageNoDesc = 2;
        public static final int ImageGridHelper_imageNumMax = 3;
        public static final int ImageGridHelper_imageRow = 4;
        public static final int[] ImageGridHelper = {
                R.attr.imageCanDelete,
                R.attr.imageNeedCamera,
                R.attr.imageNoDesc,
                R.attr.imageNumMax,
                R.attr.imageRow
        };

        public static final int RefreshListView_emptyHit = 0;
        public static final int[] RefreshListView = {
                R.attr.emptyHit
        };

        public static final int RoundImageView_radius = 0;
        public static final int RoundImageView_rivRadius = 1;
        public static final int RoundImageView_type = 2;
        public static final int[] RoundImageView = {
                2130969953,
                R.attr.rivRadius,
                R.attr.type
        };

        public static final int TipTextView_tip_is_show = 0;
        public static final int TipTextView_tip_title = 1;
        public static final int[] TipTextView = {
                R.attr.tip_is_show,
                R.attr.tip_title
        };
    }
}
