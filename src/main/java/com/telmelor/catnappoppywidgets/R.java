package com.telmelor.catnappoppywidgets;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int ic_launcher_background = 2131034221;
        public static int white = 2131034869;

        private color() {
        }
    }

    public static final class dimen {
        public static int text_desc_margin = 2131100417;
        public static int text_policy_margin = 2131100418;
        public static int text_policy_margin_bottom = 2131100419;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165346;
        public static int ic_launcher_foreground = 2131165347;
        public static int image_1 = 2131165356;
        public static int image_2 = 2131165357;
        public static int image_3 = 2131165358;
        public static int image_4 = 2131165359;
        public static int image_5 = 2131165360;
        public static int image_6 = 2131165361;
        public static int image_7 = 2131165362;
        public static int image_8 = 2131165363;
        public static int src_anim = 2131165435;

        private drawable() {
        }
    }

    public static final class id {
        public static int adView = 2131230790;
        public static int click_help = 2131230844;
        public static int fun_privacy_policy = 2131230928;
        public static int iv_widget = 2131230958;
        public static int privacy_policy = 2131231071;
        public static int widgetTopLayout = 2131231221;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int widget = 2131427437;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755036;
        public static int browser_not_found = 2131755044;
        public static int click_help = 2131755049;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131755050;
        public static int fun_privacy_policy = 2131755078;
        public static int gcm_defaultSenderId = 2131755079;
        public static int google_api_key = 2131755080;
        public static int google_app_id = 2131755081;
        public static int google_crash_reporting_api_key = 2131755082;
        public static int google_storage_bucket = 2131755083;
        public static int how_to_install = 2131755085;
        public static int privacy_policy = 2131755205;
        public static int project_id = 2131755206;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_CatnapPoppyWidgets = 2131820631;
        public static int Theme_CatnapPoppyWidgets = 2131821081;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;
        public static int widget_info = 2131951619;

        private xml() {
        }
    }
}
