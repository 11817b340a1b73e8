package com.hl.utils;

public final class R  {
    private R() {
    }

    public static final class drawable {
        public static final int hl_utils_download_progress_indeterminate_horizontal = 2131231069;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_sure = 2131361896;
        public static final int back = 2131361985;
        public static final int cancel_download = 2131362100;
        public static final int dot = 2131362289;
        public static final int download_progress_bar = 2131362291;
        public static final int file_name = 2131362431;
        public static final int hl_utils_tag_view_binding = 2131362515;
        public static final int img = 2131362552;
        public static final int jCamera_view = 2131362720;
        public static final int mSuperFileView = 2131362905;
        public static final int menu_save_file = 2131362937;
        public static final int menu_select_other_app_open = 2131362938;
        public static final int no_support_desc = 2131363013;
        public static final int no_support_file_container = 2131363014;
        public static final int open_file_with_other = 2131363032;
        public static final int preview_file_content = 2131363108;
        public static final int progress_bar = 2131363116;
        public static final int titleTv = 2131363502;
        public static final int toolbar2 = 2131363514;
        public static final int video_player = 2131363783;

        private id() {
        }
    }

    public static final class layout {
        public static final int hl_utils_activity_my_capture = 2131558634;
        public static final int hl_utils_activity_preview_file = 2131558635;
        public static final int hl_utils_fragment_no_support_file = 2131558636;
        public static final int hl_utils_item_file_download = 2131558637;
        public static final int hl_utils_pop_download = 2131558638;
        public static final int hl_utils_pop_request_open_gps = 2131558639;

        private layout() {
        }
    }

    public static final class menu {
        public static final int hl_utils_preview_file_menu = 2131623936;

        private menu() {
        }
    }

    public static final class string {
        public static final int hl_utils_ad_banner_tag = 2131886290;

        private string() {
        }
    }

    public static final class xml {
        public static final int hl_utils_public_file_paths = 2132082688;

        private xml() {
        }
    }
}
