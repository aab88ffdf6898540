package com.sp.presentation;

public final class R {

    public static final class array {
        public static final int notification_descriptions = 2130903045;
        public static final int notification_titles = 2130903048;

        private array() {
        }
    }

    public static final class attr {
        public static final int backgroundGradientEnd = 2130968650;
        public static final int backgroundGradientStart = 2130968651;
        public static final int backgroundRadius = 2130968657;
        public static final int backgroundShadowColor = 2130968658;
        public static final int backgroundShadowSize = 2130968659;
        public static final int capitalize = 2130968717;
        public static final int dropShadowColor = 2130968913;
        public static final int iconColor = 2130969032;
        public static final int iconDrawable = 2130969033;
        public static final int showPoints = 2130969394;
        public static final int statIcon = 2130969435;
        public static final int statName = 2130969436;
        public static final int text = 2130969496;
        public static final int textColor = 2130969520;
        public static final int textShadowColor = 2130969527;
        public static final int textSize = 2130969528;
        public static final int type = 2130969593;
        public static final int winner = 2130969621;

        private attr() {
        }
    }

    public static final class color {
        public static final int arrow = 2131099693;
        public static final int clear_stats_border = 2131099716;
        public static final int clear_stats_button_dark = 2131099717;
        public static final int clear_stats_button_light = 2131099718;
        public static final int clear_stats_text = 2131099719;
        public static final int close = 2131099720;
        public static final int close_background_dark = 2131099721;
        public static final int close_background_light = 2131099722;
        public static final int confirm_border = 2131099754;
        public static final int confirm_button_dark = 2131099755;
        public static final int confirm_button_light = 2131099756;
        public static final int confirm_text = 2131099757;
        public static final int loading_failed = 2131099845;
        public static final int loading_overlay = 2131099846;
        public static final int loading_progress = 2131099847;
        public static final int play_again_border = 2131099940;
        public static final int play_again_button_dark = 2131099941;
        public static final int play_again_button_light = 2131099942;
        public static final int play_again_text = 2131099943;
        public static final int same_deal_border = 2131099959;
        public static final int same_deal_button_dark = 2131099960;
        public static final int same_deal_button_light = 2131099961;
        public static final int same_deal_text = 2131099962;
        public static final int section = 2131099967;
        public static final int separator = 2131099968;
        public static final int setting = 2131099969;
        public static final int settings_background = 2131099970;
        public static final int toggle_off = 2131099991;
        public static final int toggle_on_dark = 2131099992;
        public static final int toggle_on_light = 2131099993;
        public static final int description = 2131099767;
        public static final int disclaimer = 2131099810;
        public static final int navigation_button_border = 2131099933;
        public static final int navigation_button_dark = 2131099934;
        public static final int navigation_button_light = 2131099935;
        public static final int navigation_button_text = 2131099936;
        public static final int remove_ads_border = 2131099953;
        public static final int remove_ads_dark = 2131099954;
        public static final int remove_ads_light = 2131099955;
        public static final int remove_ads_text = 2131099956;
        public static final int start_new_game_border = 2131099976;
        public static final int start_new_game_button_dark = 2131099977;
        public static final int start_new_game_button_light = 2131099978;
        public static final int start_new_game_text = 2131099979;
        public static final int title = 2131099990;

        private color() {
        }
    }

    public static final class dimen {
        public static final int buttonMarginHorizontal = 2131165283;
        public static final int buttonMarginVertical = 2131165284;
        public static final int buttonPadding = 2131165285;
        public static final int buttonShadowRadius = 2131165286;
        public static final int buttonShadowX = 2131165287;
        public static final int buttonShadowY = 2131165288;
        public static final int gameOverSoloAvatarMaxSize = 2131165416;
        public static final int gameOverSoloWinnerAvatarMaxSize = 2131165417;
        public static final int headerMarginHorizontal = 2131165418;
        public static final int headerMarginVertical = 2131165419;
        public static final int iconNavigationButton = 2131165454;
        public static final int navigationBarHeight = 2131165688;
        public static final int navigationBarWidth = 2131165689;
        public static final int navigationButton = 2131165690;
        public static final int navigationButtonStart = 2131165691;
        public static final int navigationButtonVertical = 2131165692;
        public static final int navigationMarginBottom = 2131165693;
        public static final int navigationMarginHorizontal = 2131165694;
        public static final int optionsItemArrowHeight = 2131165710;
        public static final int optionsItemHeight = 2131165711;
        public static final int optionsItemMargin = 2131165712;
        public static final int optionsItemPadding = 2131165713;
        public static final int optionsMarginHorizontal = 2131165714;
        public static final int optionsMarginVertical = 2131165715;
        public static final int profileChangeCloseMarginEnd = 2131165716;
        public static final int profileChangeCloseMarginVertical = 2131165717;
        public static final int profileChangeConfirmMarginHorizontal = 2131165718;
        public static final int profileChangeHeaderMarginStart = 2131165719;
        public static final int profileChangeHeaderMarginTop = 2131165720;
        public static final int profileChangeMarginHorizontal = 2131165721;
        public static final int profileChangeMarginVertical = 2131165722;
        public static final int profilesMarginHorizontal = 2131165723;
        public static final int profilesMarginVertical = 2131165724;
        public static final int rectangleBannerHeight = 2131165725;
        public static final int rectangleBannerWidth = 2131165726;
        public static final int roundEndPairsLoserPadding = 2131165727;
        public static final int roundEndPairsWinnerPadding = 2131165728;
        public static final int roundEndSoloLoserPadding = 2131165729;
        public static final int roundEndSoloWinnerPadding = 2131165730;
        public static final int smartBannerHeight = 2131165733;
        public static final int smartBannerWidth = 2131165734;
        public static final int textButton = 2131165751;
        public static final int textHeaderTitle = 2131165752;
        public static final int textNavigationButton = 2131165753;
        public static final int textOptionsItem = 2131165754;
        public static final int textProfileChangeConfirm = 2131165755;
        public static final int textProfileChangeGridSize = 2131165756;
        public static final int topBannerHeight = 2131165766;
        public static final int whatsNewPopUpMaxHeight = 2131165767;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int background_remove_ads = 2131230864;
        public static final int background_table = 2131230865;
        public static final int close_button = 2131230879;
        public static final int ic_add = 2131231034;
        public static final int ic_arrow_up = 2131231036;
        public static final int ic_close = 2131231040;
        public static final int ic_remove = 2131231059;
        public static final int ic_right_arrow = 2131231061;
        public static final int loading_dialog_background = 2131231075;
        public static final int noads_img = 2131231109;
        public static final int remove_ads_img = 2131231122;
        public static final int settings_section_background = 2131231125;
        public static final int settings_section_backoround_highlighted = 2131231126;
        public static final int switch_thumb = 2131231146;
        public static final int switch_track = 2131231147;
        public static final int ic_change_mode = 2131231037;
        public static final int ic_more_games = 2131231052;
        public static final int ic_remove_ads = 2131231060;
        public static final int ic_settings = 2131231062;

        private drawable() {
        }
    }

    public static final class font {
        public static final int cairo = 2131296256;
        public static final int cairo_black = 2131296257;
        public static final int cairo_bold = 2131296258;
        public static final int cairo_regular = 2131296259;
        public static final int cairo_semibold = 2131296260;

        private font() {
        }
    }

    public static final class id {
        public static final int bannerAd = 2131361894;
        public static final int bannerOffline = 2131361895;
        public static final int moreGameImage = 2131362235;
        public static final int roundEnd = 2131362358;
        public static final int viewConfetti = 2131362505;
        public static final int adsPreviewText = 2131361871;
        public static final int appSettings = 2131361881;
        public static final int back = 2131361892;
        public static final int background = 2131361893;
        public static final int btnDecrease = 2131361916;
        public static final int btnIncrease = 2131361918;
        public static final int btnRemoveAds = 2131361923;
        public static final int btnSettingsNewGame = 2131361924;
        public static final int close = 2131361948;
        public static final int fragmentContainerView = 2131362093;
        public static final int gameAdBannerFrame = 2131362095;
        public static final int gameModeIcon = 2131362097;
        public static final int gameModeName = 2131362098;
        public static final int gameModeSelected = 2131362099;
        public static final int gameModesRecyclerView = 2131362100;
        public static final int gameModesRv = 2131362101;
        public static final int gameSettings = 2131362102;
        public static final int header = 2131362115;
        public static final int interstitialImage = 2131362172;
        public static final int ivCircleSelected = 2131362183;
        public static final int mainGame = 2131362202;
        public static final int moreGamesNestedScroll = 2131362238;
        public static final int moreGamesRecyclerView = 2131362239;
        public static final int navigationBar = 2131362286;
        public static final int nestedSvSettings = 2131362292;
        public static final int noAdsDescription = 2131362297;
        public static final int noAdsText = 2131362298;
        public static final int noAdsView = 2131362299;
        public static final int nsRoundValue = 2131362306;
        public static final int otherSettings = 2131362314;
        public static final int particleAnimation = 2131362324;
        public static final int privacyPolicyText = 2131362333;
        public static final int progressBar = 2131362334;
        public static final int progressBarText = 2131362335;
        public static final int removeAdsDescription = 2131362342;
        public static final int removeAdsImage = 2131362345;
        public static final int removeAdsView = 2131362346;
        public static final int separator = 2131362385;
        public static final int settingsFragmentContainer = 2131362388;
        public static final int settingsLayout = 2131362389;
        public static final int statisticsRecyclerView = 2131362426;
        public static final int stepperBackground = 2131362429;
        public static final int swToggle = 2131362435;
        public static final int title = 2131362475;
        public static final int tvArrow = 2131362491;
        public static final int tvSelected = 2131362493;
        public static final int tvStatisticsTitle = 2131362494;
        public static final int tvStatisticsValue = 2131362495;
        public static final int tvTitle = 2131362496;
        public static final int valueTextView = 2131362503;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_first_mode = 2131558465;
        public static final int fragment_game = 2131558466;
        public static final int fragment_game_mode = 2131558467;
        public static final int fragment_interstatial = 2131558468;
        public static final int fragment_more_games = 2131558469;
        public static final int fragment_new_game = 2131558470;
        public static final int fragment_remove_ads = 2131558471;
        public static final int fragment_settings = 2131558472;
        public static final int fragment_settings_dialog = 2131558473;
        public static final int fragment_statistics = 2131558474;
        public static final int item_first_mode = 2131558482;
        public static final int item_game_mode = 2131558483;
        public static final int item_more_games = 2131558484;
        public static final int item_settings_circle = 2131558485;
        public static final int item_settings_navigate = 2131558486;
        public static final int item_settings_statistics = 2131558487;
        public static final int item_settings_stepper = 2131558488;
        public static final int item_settings_toggle = 2131558489;
        public static final int item_stepper = 2131558490;
        public static final int layout_header = 2131558491;
        public static final int view_game = 2131558597;
        public static final int view_loading = 2131558598;
        public static final int view_no_ads = 2131558599;
        public static final int view_remove_ads = 2131558600;

        private layout() {
        }
    }

    public static final class raw {
        public static final int check_animation = 2131886081;
        public static final int particles_animation = 2131886089;

        private raw() {
        }
    }

    public static final class string {
        public static final int ads_preview = 2131951646;
        public static final int change_game_mode = 2131951658;
        public static final int clear_stats = 2131951663;
        public static final int game_modes = 2131951797;
        public static final int more_games = 2131951848;
        public static final int no_ads = 2131951888;
        public static final int no_ads_description = 2131951889;
        public static final int notification_channel = 2131951891;
        public static final int privacy_policy = 2131951909;
        public static final int remove_ads_description = 2131951921;
        public static final int roundEndResultTitleHeight = 2131951925;
        public static final int internetNotAvailable = 2131951821;
        public static final int internet_not_available = 2131951822;
        public static final int purchase_restore_failed = 2131951914;
        public static final int purchase_restore_success = 2131951915;
        public static final int remove_ads = 2131951920;
        public static final int remove_ads_now = 2131951922;
        public static final int rewarded_video_not_available = 2131951923;
        public static final int rewarded_video_not_finished = 2131951924;
        public static final int settings = 2131951936;
        public static final int start_new_game = 2131951956;

        private string() {
        }
    }

    public static final class styleable {
        public static final int Button_backgroundGradientEnd = 0;
        public static final int Button_backgroundGradientStart = 1;
        public static final int Button_backgroundRadius = 2;
        public static final int Button_backgroundShadowColor = 3;
        public static final int Button_backgroundShadowSize = 4;
        public static final int Button_capitalize = 5;
        public static final int Button_dropShadowColor = 6;
        public static final int Button_iconColor = 7;
        public static final int Button_iconDrawable = 8;
        public static final int Button_text = 9;
        public static final int Button_textColor = 10;
        public static final int Button_textShadowColor = 11;
        public static final int Button_textSize = 12;
        public static final int GameOverPlayer_showPoints = 0;
        public static final int GameOverPlayer_winner = 1;
        public static final int GameOverStat_statIcon = 0;
        public static final int GameOverStat_statName = 1;
        public static final int Navigation_type = 0;
        public static final int[] Button = {R.attr.backgroundGradientEnd, R.attr.backgroundGradientStart, R.attr.backgroundRadius, R.attr.backgroundShadowColor, R.attr.backgroundShadowSize, R.attr.capitalize, R.attr.dropShadowColor, R.attr.iconColor, R.attr.iconDrawable, R.attr.text, R.attr.textColor, R.attr.textShadowColor, R.attr.textSize};
        public static final int[] GameOverPlayer = {R.attr.showPoints, R.attr.winner};
        public static final int[] GameOverStat = {R.attr.statIcon, R.attr.statName};
        public static final int[] Navigation = {R.attr.type};

        private styleable() {
        }
    }

    private R() {
    }
}
