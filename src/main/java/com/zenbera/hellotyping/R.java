package com.zenbera.hellotyping;

public final class R {
    private R() {
    }

    public static final class color {
        public static int colorAccent = 2131034155;
        public static int colorPrimary = 2131034156;
        public static int colorPrimaryDark = 2131034157;
        public static int ic_launcher_background = 2131034168;
        public static int transparent = 2131034205;

        private color() {
        }
    }

    public static final class drawable {
        public static int btn_agree_background = 2131165263;
        public static int btn_disagree_background = 2131165268;
        public static int dialog_background = 2131165275;
        public static int ic_launcher_background = 2131165282;
        public static int ic_launcher_foreground = 2131165283;
        public static int splash = 2131165298;

        private drawable() {
        }
    }

    public static final class id {
        public static int btn_agree = 2131230786;
        public static int btn_disagree = 2131230787;
        public static int privacy_content = 2131230843;
        public static int webview = 2131230914;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int activity_privacy_dialog = 2131427357;
        public static int activity_privacy_webview = 2131427358;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131492864;
        public static int ic_launcher_background = 2131492865;
        public static int ic_launcher_foreground = 2131492866;
        public static int ic_launcher_round = 2131492867;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131558428;
        public static int btn_agree = 2131558429;
        public static int btn_disagree = 2131558430;
        public static int custom_url_scheme = 2131558438;
        public static int package_name = 2131558440;
        public static int privacy_dialog_content = 2131558441;
        public static int privacy_dialog_title = 2131558442;
        public static int privacy_policy = 2131558443;
        public static int privacy_policy_title = 2131558444;
        public static int terms_of_service = 2131558447;
        public static int terms_title = 2131558448;
        public static int title_activity_main = 2131558449;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131623941;
        public static int AppTheme_NoActionBar = 2131623942;
        public static int AppTheme_NoActionBarLaunch = 2131623943;
        public static int Theme_Transparent = 2131624215;

        private style() {
        }
    }

    public static final class xml {
        public static int config = 2131755008;
        public static int file_paths = 2131755009;
        public static int network_security_config = 2131755010;

        private xml() {
        }
    }
}
