package com.umeng;

public final class R {

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131232117;
        public static final int umeng_socialize_btn_bg = 2131232118;
        public static final int umeng_socialize_copy = 2131232119;
        public static final int umeng_socialize_copyurl = 2131232120;
        public static final int umeng_socialize_delete = 2131232121;
        public static final int umeng_socialize_edit_bg = 2131232122;
        public static final int umeng_socialize_menu_default = 2131232123;
        public static final int umeng_socialize_more = 2131232124;
        public static final int umeng_socialize_share_music = 2131232125;
        public static final int umeng_socialize_share_video = 2131232126;
        public static final int umeng_socialize_share_web = 2131232127;

        private drawable() {
        }
    }

    public static final class id {
        public static final int progress_bar_parent = 2131298458;
        public static final int root = 2131298545;
        public static final int socialize_image_view = 2131298645;
        public static final int socialize_text_view = 2131298646;
        public static final int umeng_back = 2131298934;
        public static final int umeng_del = 2131298935;
        public static final int umeng_image_edge = 2131298936;
        public static final int umeng_share_btn = 2131298937;
        public static final int umeng_share_icon = 2131298938;
        public static final int umeng_socialize_follow = 2131298939;
        public static final int umeng_socialize_follow_check = 2131298940;
        public static final int umeng_socialize_share_bottom_area = 2131298941;
        public static final int umeng_socialize_share_edittext = 2131298942;
        public static final int umeng_socialize_share_titlebar = 2131298943;
        public static final int umeng_socialize_share_word_num = 2131298944;
        public static final int umeng_socialize_titlebar = 2131298945;
        public static final int umeng_title = 2131298946;
        public static final int umeng_web_title = 2131298947;
        public static final int webView = 2131299008;

        private id() {
        }
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131493556;
        public static final int umeng_socialize_oauth_dialog = 2131493584;
        public static final int umeng_socialize_share = 2131493585;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820654;
        public static final int umeng_socialize_sharetodouban = 2131821231;
        public static final int umeng_socialize_sharetolinkin = 2131821232;
        public static final int umeng_socialize_sharetorenren = 2131821233;
        public static final int umeng_socialize_sharetosina = 2131821234;
        public static final int umeng_socialize_sharetotencent = 2131821235;
        public static final int umeng_socialize_sharetotwitter = 2131821236;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131886592;
        public static final int umeng_socialize_popup_dialog = 2131886908;

        private style() {
        }
    }

    private R() {
    }
}
