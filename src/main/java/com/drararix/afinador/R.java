package com.drararix.afinador;

public final class R {

    public static final class anim {
        public static final int slide_in = 2130772012;
        public static final int slide_out = 2130772013;

        private anim() {
        }
    }

    public static final class array {
        public static final int activity_language_array = 2130903040;
        public static final int instruments_array = 2130903041;
        public static final int metronome_string_array = 2130903042;
        public static final int reference_hertz_array = 2130903043;
        public static final int theme_string_array = 2130903044;
        public static final int tuning_bass_4_strings_array = 2130903045;
        public static final int tuning_bass_5_strings_array = 2130903046;
        public static final int tuning_cavaquinho_array = 2130903047;
        public static final int tuning_guitar_6_strings_array = 2130903048;
        public static final int tuning_ukulele_array = 2130903049;
        public static final int tuning_viola_array = 2130903050;
        public static final int tuning_violin_array = 2130903051;

        private array() {
        }
    }

    public static final class attr {
        public static final int fullscreenBackgroundColor = 2130969104;
        public static final int fullscreenTextColor = 2130969105;

        private attr() {
        }
    }

    public static final class color {
        public static final int app_background_blue_color = 2131099677;
        public static final int arrow_settings_color = 2131099678;
        public static final int black = 2131099683;
        public static final int black_overlay = 2131099684;
        public static final int botton_navigation_color = 2131099685;
        public static final int card_color = 2131099698;
        public static final int darkGray = 2131099714;
        public static final int full_contrast_color = 2131099761;
        public static final int gray = 2131099762;
        public static final int ic_launcher_background = 2131099765;
        public static final int ic_settings_color = 2131099766;
        public static final int instrument_string_selected = 2131099767;
        public static final int lightGray = 2131099768;
        public static final int main_app = 2131100182;
        public static final int purple_200 = 2131100404;
        public static final int purple_500 = 2131100405;
        public static final int purple_700 = 2131100406;
        public static final int settings_card_color = 2131100413;
        public static final int teal_200 = 2131100420;
        public static final int teal_700 = 2131100421;
        public static final int text_settings_color = 2131100422;
        public static final int white = 2131100425;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bass4strings = 2131230843;
        public static final int bass4strings1 = 2131230844;
        public static final int bass4strings2 = 2131230845;
        public static final int bass4strings3 = 2131230846;
        public static final int bass4strings4 = 2131230847;
        public static final int bass5strings = 2131230848;
        public static final int bass5strings1 = 2131230849;
        public static final int bass5strings2 = 2131230850;
        public static final int bass5strings3 = 2131230851;
        public static final int bass5strings4 = 2131230852;
        public static final int bass5strings5 = 2131230853;
        public static final int cavaquinho = 2131230862;
        public static final int cavaquinho1 = 2131230863;
        public static final int cavaquinho2 = 2131230864;
        public static final int cavaquinho3 = 2131230865;
        public static final int cavaquinho4 = 2131230866;
        public static final int gradient_color = 2131230893;
        public static final int guitar = 2131230894;
        public static final int guitar1 = 2131230895;
        public static final int guitar2 = 2131230896;
        public static final int guitar3 = 2131230897;
        public static final int guitar4 = 2131230898;
        public static final int guitar5 = 2131230899;
        public static final int guitar6 = 2131230900;
        public static final int ic_arrow_left = 2131230902;
        public static final int ic_arrow_right = 2131230903;
        public static final int ic_close = 2131230906;
        public static final int ic_exit = 2131230907;
        public static final int ic_frequency = 2131230908;
        public static final int ic_help = 2131230909;
        public static final int ic_indicator_darkgray = 2131230910;
        public static final int ic_indicator_green = 2131230911;
        public static final int ic_indicator_red = 2131230912;
        public static final int ic_launcher_background = 2131230914;
        public static final int ic_launcher_foreground = 2131230915;
        public static final int ic_menu_chromatic = 2131230919;
        public static final int ic_menu_instruments = 2131230920;
        public static final int ic_menu_metronome = 2131230921;
        public static final int ic_menu_settings = 2131230922;
        public static final int ic_metronome_add = 2131230923;
        public static final int ic_metronome_pause = 2131230924;
        public static final int ic_metronome_play = 2131230925;
        public static final int ic_metronome_remove = 2131230926;
        public static final int ic_mic = 2131230927;
        public static final int ic_settings_arrow = 2131230933;
        public static final int ic_settings_frequency = 2131230934;
        public static final int ic_settings_language = 2131230935;
        public static final int ic_settings_license = 2131230936;
        public static final int ic_settings_premium = 2131230937;
        public static final int ic_settings_privacy = 2131230938;
        public static final int ic_settings_starrate = 2131230939;
        public static final int ic_settings_support = 2131230940;
        public static final int ic_settings_theme = 2131230941;
        public static final int pitchzplus = 2131231014;
        public static final int splash_background = 2131231015;
        public static final int tunerlogo = 2131231019;
        public static final int ukulele = 2131231020;
        public static final int ukulele1 = 2131231021;
        public static final int ukulele2 = 2131231022;
        public static final int ukulele3 = 2131231023;
        public static final int ukulele4 = 2131231024;
        public static final int viola = 2131231025;
        public static final int viola1 = 2131231026;
        public static final int viola2 = 2131231027;
        public static final int viola3 = 2131231028;
        public static final int viola4 = 2131231029;
        public static final int viola5 = 2131231030;
        public static final int viola6 = 2131231031;
        public static final int violamanual1 = 2131231032;
        public static final int violamanual10 = 2131231033;
        public static final int violamanual2 = 2131231034;
        public static final int violamanual3 = 2131231035;
        public static final int violamanual4 = 2131231036;
        public static final int violamanual5 = 2131231037;
        public static final int violamanual6 = 2131231038;
        public static final int violamanual7 = 2131231039;
        public static final int violamanual8 = 2131231040;
        public static final int violamanual9 = 2131231041;
        public static final int violin = 2131231042;
        public static final int violin1 = 2131231043;
        public static final int violin2 = 2131231044;
        public static final int violin3 = 2131231045;
        public static final int violin4 = 2131231046;

        private drawable() {
        }
    }

    public static final class font {
        public static final int icebergregular = 2131296256;

        private font() {
        }
    }

    public static final class id {
        public static final int A = 2131361792;
        public static final int AH = 2131361793;
        public static final int B = 2131361795;
        public static final int C = 2131361798;
        public static final int CH = 2131361799;
        public static final int D = 2131361801;
        public static final int DH = 2131361802;
        public static final int E = 2131361803;
        public static final int F = 2131361804;
        public static final int FH = 2131361805;
        public static final int G = 2131361807;
        public static final int GH = 2131361808;
        public static final int adView1 = 2131361874;
        public static final int adView2 = 2131361875;
        public static final int bottomNavigationView = 2131361902;
        public static final int buttonApplyFrequency = 2131361912;
        public static final int buttonApplyLanguage = 2131361913;
        public static final int buttonApplyTheme = 2131361914;
        public static final int buttonPitchzPlusBuy = 2131361916;
        public static final int buttonPremiumRestorePurchases = 2131361917;
        public static final int buttonUpdate = 2131361918;
        public static final int cardFrequency = 2131361922;
        public static final int cardLanguage = 2131361923;
        public static final int cardLicense = 2131361924;
        public static final int cardMetronomeAdd = 2131361925;
        public static final int cardMetronomeAdd10 = 2131361926;
        public static final int cardMetronomePause = 2131361927;
        public static final int cardMetronomePlay = 2131361928;
        public static final int cardMetronomeRemove = 2131361929;
        public static final int cardMetronomeRemove10 = 2131361930;
        public static final int cardPremium = 2131361931;
        public static final int cardPrivacy = 2131361932;
        public static final int cardRateApp = 2131361933;
        public static final int cardSupport = 2131361934;
        public static final int cardTheme = 2131361935;
        public static final int cardView = 2131361936;
        public static final int cardView10 = 2131361937;
        public static final int cardView11 = 2131361938;
        public static final int cardView12 = 2131361939;
        public static final int cardView2 = 2131361940;
        public static final int cardView3 = 2131361941;
        public static final int cardView4 = 2131361942;
        public static final int cardView5 = 2131361943;
        public static final int cardView6 = 2131361944;
        public static final int cardView7 = 2131361945;
        public static final int cardView8 = 2131361946;
        public static final int constraintLayout = 2131361969;
        public static final int constraintLayout2 = 2131361970;
        public static final int constraintLayout3 = 2131361971;
        public static final int constraintTheme = 2131361972;
        public static final int divider8 = 2131362007;
        public static final int frameLayout = 2131362047;
        public static final int frameLayout2 = 2131362048;
        public static final int frame_ad_view_2 = 2131362049;
        public static final int guideline = 2131362060;
        public static final int guideline2 = 2131362061;
        public static final int guideline3 = 2131362062;
        public static final int halfGauge = 2131362063;
        public static final int imageBackFrequency = 2131362077;
        public static final int imageBackLanguage = 2131362078;
        public static final int imageBackLicense = 2131362079;
        public static final int imageBackPremium = 2131362080;
        public static final int imageBackTheme = 2131362081;
        public static final int imageInstrumentsIndicator = 2131362082;
        public static final int imageInstrumentsInstrument = 2131362083;
        public static final int imageInstrumentsLeftArrow = 2131362084;
        public static final int imageInstrumentsRightArrow = 2131362085;
        public static final int imageMetronomePause = 2131362086;
        public static final int imageMetronomePlay = 2131362087;
        public static final int imageView = 2131362088;
        public static final int imageView10 = 2131362089;
        public static final int imageView11 = 2131362090;
        public static final int imageView12 = 2131362091;
        public static final int imageView13 = 2131362092;
        public static final int imageView14 = 2131362093;
        public static final int imageView15 = 2131362094;
        public static final int imageView16 = 2131362095;
        public static final int imageView17 = 2131362096;
        public static final int imageView18 = 2131362097;
        public static final int imageView2 = 2131362098;
        public static final int imageView3 = 2131362099;
        public static final int imageView4 = 2131362100;
        public static final int imageView5 = 2131362101;
        public static final int imageView6 = 2131362102;
        public static final int imageView7 = 2131362103;
        public static final int imageView8 = 2131362104;
        public static final int imageView9 = 2131362105;
        public static final int linearLayout = 2131362125;
        public static final int linearLayout2 = 2131362126;
        public static final int linearLayout4 = 2131362127;
        public static final int linearLayoutStringSelection = 2131362128;
        public static final int linearPremiumActived = 2131362129;
        public static final int linearPremiumDesactived = 2131362130;
        public static final int linearPremiumPending = 2131362131;
        public static final int nav_chromatic = 2131362194;
        public static final int nav_instrument = 2131362195;
        public static final int nav_metronome = 2131362196;
        public static final int nav_settings = 2131362197;
        public static final int progressBarPremiumPending = 2131362251;
        public static final int progressBarPremiumRestorePurchases = 2131362252;
        public static final int progressBarSplash = 2131362253;
        public static final int progressInstrumentVolume = 2131362254;
        public static final int progressVolume = 2131362255;
        public static final int spinnerFrequency = 2131362309;
        public static final int spinnerInstrument = 2131362310;
        public static final int spinnerLanguage = 2131362311;
        public static final int spinnerSounds = 2131362312;
        public static final int spinnerTheme = 2131362313;
        public static final int spinnerTuning = 2131362314;
        public static final int switchInstrumentAuto = 2131362336;
        public static final int textA = 2131362353;
        public static final int textAH = 2131362354;
        public static final int textAboutDeveloped = 2131362355;
        public static final int textB = 2131362356;
        public static final int textC = 2131362357;
        public static final int textCH = 2131362358;
        public static final int textChromaticCurrentHertz = 2131362359;
        public static final int textD = 2131362360;
        public static final int textDH = 2131362361;
        public static final int textE = 2131362362;
        public static final int textF = 2131362364;
        public static final int textFH = 2131362365;
        public static final int textFrequencyRestore = 2131362366;
        public static final int textG = 2131362367;
        public static final int textGH = 2131362368;
        public static final int textGrau = 2131362369;
        public static final int textHertzReferenceChromatic = 2131362370;
        public static final int textIdealHz = 2131362371;
        public static final int textInstrumentsCurrentHz = 2131362372;
        public static final int textInstrumentsGrau = 2131362373;
        public static final int textInstrumentsIdealHz = 2131362374;
        public static final int textInstrumentsNote = 2131362375;
        public static final int textInstrumentsReferenceHz = 2131362376;
        public static final int textLanguageSettings = 2131362377;
        public static final int textLicenseGauge = 2131362378;
        public static final int textLicenseTarsosDSP = 2131362379;
        public static final int textMetronomeAdd10 = 2131362380;
        public static final int textMetronomeBPM = 2131362381;
        public static final int textMetronomeRemove10 = 2131362382;
        public static final int textNote = 2131362383;
        public static final int textPitchzPlusDescription = 2131362384;
        public static final int textPremium = 2131362385;
        public static final int textPremiumInfo = 2131362386;
        public static final int textPremiumSubscriptions = 2131362387;
        public static final int textSettingsApp = 2131362388;
        public static final int textSettingsFrequency = 2131362389;
        public static final int textSettingsOthers = 2131362390;
        public static final int textSplashAppName = 2131362393;
        public static final int textSubTheme = 2131362395;
        public static final int textUpdate = 2131362397;
        public static final int textVersionName = 2131362398;
        public static final int textView10 = 2131362399;
        public static final int textView12 = 2131362400;
        public static final int textView13 = 2131362401;
        public static final int textView14 = 2131362402;
        public static final int textView15 = 2131362403;
        public static final int textView16 = 2131362404;
        public static final int textView17 = 2131362405;
        public static final int textView18 = 2131362406;
        public static final int textView2 = 2131362407;
        public static final int textView21 = 2131362408;
        public static final int textView22 = 2131362409;
        public static final int textView23 = 2131362410;
        public static final int textView24 = 2131362411;
        public static final int textView25 = 2131362412;
        public static final int textView27 = 2131362413;
        public static final int textView3 = 2131362414;
        public static final int textView32 = 2131362415;
        public static final int textView33 = 2131362416;
        public static final int textView34 = 2131362417;
        public static final int textView35 = 2131362418;
        public static final int textView36 = 2131362419;
        public static final int textView39 = 2131362420;
        public static final int textView4 = 2131362421;
        public static final int textView5 = 2131362422;
        public static final int textView6 = 2131362423;
        public static final int textView8 = 2131362424;
        public static final int textView9 = 2131362425;
        public static final int toggle1 = 2131362440;
        public static final int toggle10 = 2131362441;
        public static final int toggle2 = 2131362442;
        public static final int toggle3 = 2131362443;
        public static final int toggle4 = 2131362444;
        public static final int toggle5 = 2131362445;
        public static final int toggle6 = 2131362446;
        public static final int toggle7 = 2131362447;
        public static final int toggle8 = 2131362448;
        public static final int toggle9 = 2131362449;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_frequency = 2131558428;
        public static final int activity_language = 2131558429;
        public static final int activity_licenses = 2131558430;
        public static final int activity_main = 2131558431;
        public static final int activity_premium = 2131558432;
        public static final int activity_splash = 2131558433;
        public static final int activity_theme = 2131558434;
        public static final int fragment_chromatic = 2131558454;
        public static final int fragment_instruments = 2131558455;
        public static final int fragment_metronome = 2131558456;
        public static final int fragment_settings = 2131558457;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131689472;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_round = 2131755009;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int licensegauge = 2131886081;
        public static final int licensetarsosdsp = 2131886082;
        public static final int sound1 = 2131886083;
        public static final int sound2 = 2131886084;
        public static final int sound3 = 2131886085;
        public static final int sound4 = 2131886086;
        public static final int sound5 = 2131886087;
        public static final int sound6 = 2131886088;
        public static final int sound7 = 2131886089;

        private raw() {
        }
    }

    public static final class string {
        public static final int about_info = 2131951643;
        public static final int app_name = 2131951645;
        public static final int apply_btn = 2131951647;
        public static final int buy_button_pitchzplus = 2131951654;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951659;
        public static final int default_web_client_id = 2131951679;
        public static final int email_message = 2131951680;
        public static final int email_subject = 2131951681;
        public static final int frequency_applied = 2131951690;
        public static final int frequency_restore = 2131951691;
        public static final int gcm_defaultSenderId = 2131951692;
        public static final int google_api_key = 2131951693;
        public static final int google_app_id = 2131951694;
        public static final int google_crash_reporting_api_key = 2131951695;
        public static final int google_storage_bucket = 2131951696;
        public static final int instruments_automatic = 2131951699;
        public static final int instruments_instrument = 2131951700;
        public static final int instruments_manual = 2131951701;
        public static final int instruments_tuning = 2131951702;
        public static final int instruments_tunning_done = 2131951703;
        public static final int long_description_pitchzplus = 2131951705;
        public static final int menu_chromatic = 2131951744;
        public static final int menu_instruments = 2131951745;
        public static final int menu_metronome = 2131951746;
        public static final int menu_settings = 2131951747;
        public static final int metronome_sounds = 2131951748;
        public static final int mic_use = 2131951749;
        public static final int mic_use_information = 2131951750;
        public static final int pitchz_plus_tuner = 2131951831;
        public static final int play_a_string = 2131951832;
        public static final int premium_disabled_benefits = 2131951833;
        public static final int premium_enabled_benefits = 2131951834;
        public static final int premium_info = 2131951835;
        public static final int premium_purchase_btn = 2131951836;
        public static final int premium_restore_btn = 2131951837;
        public static final int premium_see_subs_google_play = 2131951838;
        public static final int premium_sub_not_restored = 2131951839;
        public static final int premium_sub_pending = 2131951840;
        public static final int premium_sub_restored = 2131951841;
        public static final int premium_title_disabled = 2131951842;
        public static final int premium_title_enabled = 2131951843;
        public static final int premium_title_pending = 2131951844;
        public static final int project_id = 2131951845;
        public static final int select_a_string = 2131951857;
        public static final int settings_algorithm = 2131951858;
        public static final int settings_frequency = 2131951859;
        public static final int settings_language = 2131951860;
        public static final int settings_licenses = 2131951861;
        public static final int settings_premium = 2131951862;
        public static final int settings_privacy = 2131951863;
        public static final int settings_rate = 2131951864;
        public static final int settings_sub_activated = 2131951865;
        public static final int settings_sub_disabled = 2131951866;
        public static final int settings_sub_licenses = 2131951867;
        public static final int settings_sub_policy = 2131951868;
        public static final int settings_sub_rate = 2131951869;
        public static final int settings_sub_support = 2131951870;
        public static final int settings_sub_theme_automatic = 2131951871;
        public static final int settings_sub_theme_dark = 2131951872;
        public static final int settings_sub_theme_light = 2131951873;
        public static final int settings_support = 2131951874;
        public static final int settings_theme = 2131951875;
        public static final int settings_title_app = 2131951876;
        public static final int settings_title_others = 2131951877;
        public static final int settings_title_settings = 2131951878;
        public static final int settings_title_tuner = 2131951879;
        public static final int shorty_description_pitchzplus = 2131951880;
        public static final int theme_automatic_message = 2131951884;
        public static final int theme_dark_message = 2131951885;
        public static final int theme_light_message = 2131951886;
        public static final int update = 2131951887;
        public static final int update_available = 2131951888;

        private string() {
        }
    }

    public static final class style {
        public static final int ActivityAnim = 2132017152;
        public static final int SplashStyle = 2132017556;
        public static final int Theme_Afinador = 2132017677;
        public static final int Widget_Theme_Afinador_ActionBar_Fullscreen = 2132018271;
        public static final int Widget_Theme_Afinador_ButtonBar_Fullscreen = 2132018272;

        private style() {
        }
    }

    public static final class styleable {
        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static final int FullscreenAttrs_fullscreenTextColor = 1;
        public static final int[] FullscreenAttrs = {2130969104, 2130969105};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;

        private xml() {
        }
    }

    private R() {
    }
}
