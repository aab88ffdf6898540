package com.sp.common;

public final class R {

    public static final class drawable {

        public static final int rv_deviders = 2131231123;

        public static final int settings_devider = 2131231124;

        private drawable() {
        }
    }

    public static final class id {

        public static final int firstModeFragment;

        public static final int interstitialDialog;

        public static final int moreGamesDialog;

        public static final int newGameDialog;

        public static final int removeAdsDialog;

        public static final int settingsDialog;

        public static final int tag_navigation_destination_id = 2131362442;

        static {
            //FRAGMENT
            firstModeFragment = 2131362084;

            //DIALOG
            interstitialDialog = 2131362170;
            moreGamesDialog = 2131362236;
            newGameDialog = 2131362295;
            removeAdsDialog = 2131362343;
            settingsDialog = 2131362386;
        }

        private id() {
        }
    }

    public static final class raw {

        public static final int activate_toggle;

        public static final int close_popup;

        public static final int deactivate_toggle;

        public static final int game_lose = 2131886085;

        public static final int game_win = 2131886086;

        public static final int removed_ads;

        public static final int select;

        static {
            activate_toggle = 2131886080;
            close_popup = 2131886082;
            deactivate_toggle = 2131886083;
            removed_ads = 2131886090;
            select = 2131886091;
        }

        private raw() {
        }
    }

    public static final class string {

        public static final int admob_id = 2131951644;

        public static final int ads_api_key;

        public static final int app_scheme_google_play = 2131951649;

        public static final int app_web_google_play = 2131951650;

        public static final int contact_us;

        public static final int facebook_app_id = 2131951777;

        public static final int facebook_client_token = 2131951778;

        public static final int fb_login_protocol_scheme = 2131951785;

        static {
            ads_api_key = 2131951645;
            contact_us = 2131951709;
        }

        private string() {
        }
    }

    public static final class style {

        public static final int Theme_AndroidClientSP = 2132017601;

        public static final int circleImageView = 2132017936;

        private style() {
        }
    }

    private R() {
    }
}
