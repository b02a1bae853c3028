package optimize.sdk.analytics;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int secondary = 2131886464;
        public static final int primary = 2131886424;
        public static final int cta = 2131886183;
        public static final int body = 2131886140;
        public static final int advertisement = 2131886131;
        public static final int ads_google = 2131886129;
        public static final int ads = 2131886128;

        private string() {
        }
    }

    public static final class style {
        public static final int ShapeAppearanceOverlay_App_CornerSize15Percent = 2131951996;
        public static final int ShapeAppearanceOverlay_App_CornerSize20Percent = 2131951997;
        public static final int ShapeAppearanceOverlay_App_CornerSize2Percent = 2131951998;
        public static final int ShapeAppearanceOverlay_App_CornerSize5Percent = 2131951999;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CircleImage;
        public static final int CircleImage_add_shadow = 0;
        public static final int CircleImage_border_color = 1;
        public static final int CircleImage_border_width = 2;
        public static final int CircleImage_shadow_color = 3;
        public static final int CircleImage_shadow_radius = 4;

        public static final int[] RoundedImage;
        public static final int RoundedImage_rounded_radius = 0;

        public static final int[] ScratchCard;
        public static final int ScratchCard_scratchDrawable = 0;
        public static final int ScratchCard_scratchWidth = 1;

        public static final int[] TemplateView;
        public static final int TemplateView_gnt_template_type = 1;
        public static final int TemplateView_gnt_template_min_height = 0;

        private styleable() {
        }

        static {
            CircleImage = new int[]{2130968619, 2130968694, 2130968695, 2130969551, 2130969552};
            RoundedImage = new int[]{2130969532};
            ScratchCard = new int[]{2130969536, 2130969537};
            TemplateView = new int[]{2130969112, 2130969113};
        }
    }

    public static final class font {
        public static final int ads_thankyou = 2131296263;
        public static final int ads_semibold = 2131296262;
        public static final int ads_regular = 2131296261;
        public static final int ads_medium = 2131296260;
        public static final int ads_light = 2131296259;
        public static final int ads_extralight = 2131296258;
        public static final int ads_extrabold = 2131296257;
        public static final int ads_bold = 2131296256;

        private font() {
        }
    }

    public static final class drawable {
        public static final int share_google_play_logo = 2131231140;
        public static final int shadow = 2131231138;
        public static final int round_ads_background = 2131231135;
        public static final int dark_round_ads_background = 2131230897;
        public static final int ic_demo = 2131230962;
        public static final int download_btn = 2131230935;
        public static final int ads_outline = 2131230854;
        public static final int ads_color_outline = 2131230853;
        public static final int ads_background_outline = 2131230852;
        public static final int ads_background = 2131230851;
        public static final int ad_text_bg = 2131230844;
        public static final int ad_fb_button_bg = 2131230843;
        public static final int ad_circle_outline_button_bg = 2131230842;
        public static final int ad_circle_button_bg = 2131230841;
        public static final int ad_button_outline = 2131230840;
        public static final int ad_button_bg = 2131230839;
        public static final int qurek_sbanner2 = 2131231132;
        public static final int qurek_sbanner1 = 2131231131;
        public static final int qurek_native5 = 2131231130;
        public static final int qurek_native4 = 2131231129;
        public static final int qurek_native3 = 2131231128;
        public static final int qurek_native2 = 2131231127;
        public static final int qurek_native1 = 2131231126;
        public static final int qurek_icon5 = 2131231125;
        public static final int qurek_icon4 = 2131231124;
        public static final int qurek_icon3 = 2131231123;
        public static final int qurek_icon2 = 2131231122;
        public static final int qurek_icon1 = 2131231121;
        public static final int qurek_banner4 = 2131231120;
        public static final int qurek_banner3 = 2131231119;
        public static final int qurek_banner2 = 2131231118;
        public static final int qurek_banner1 = 2131231117;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int adstext_nbanner = 2131166026;
        public static final int adstext = 2131166025;
        public static final int ctatext_nbanner = 2131166045;
        public static final int ctatext = 2131166044;
        public static final int bodytext_nbanner = 2131166029;
        public static final int bodytext = 2131166028;
        public static final int secondarytext_nbanner = 2131166730;
        public static final int secondarytext = 2131166729;
        public static final int primarytext = 2131166728;

        private dimen() {
        }
    }

    public static final class layout {
        public static final int ads_manage_template = 2131558481;
        public static final int ads_container_custome = 2131558480;
        public static final int ad_unit_qureka_nativebanner_ads = 2131558477;
        public static final int ad_unit_qureka_ads = 2131558476;
        public static final int ad_unit_qurekabanner_ads = 2131558478;
        public static final int ad_unit_admob_med_custome = 2131558475;
        public static final int ad_native_banner_ads11 = 2131558466;
        public static final int ad_native_banner_ads10 = 2131558465;
        public static final int ad_native_banner_ads9 = 2131558474;
        public static final int ad_native_banner_ads8 = 2131558473;
        public static final int ad_native_banner_ads7 = 2131558472;
        public static final int ad_native_banner_ads6 = 2131558471;
        public static final int ad_native_banner_ads5 = 2131558470;
        public static final int ad_native_banner_ads4 = 2131558469;
        public static final int ad_native_banner_ads3 = 2131558468;
        public static final int ad_native_banner_ads2 = 2131558467;
        public static final int ad_native_banner_ads1 = 2131558464;
        public static final int ad_native_ads15 = 2131558455;
        public static final int ad_native_ads14 = 2131558454;
        public static final int ad_native_ads13 = 2131558453;
        public static final int ad_native_ads12 = 2131558452;
        public static final int ad_native_ads11 = 2131558451;
        public static final int ad_native_ads10 = 2131558450;
        public static final int ad_native_ads9 = 2131558463;
        public static final int ad_native_ads8 = 2131558462;
        public static final int ad_native_ads7 = 2131558461;
        public static final int ad_native_ads6 = 2131558460;
        public static final int ad_native_ads5 = 2131558459;
        public static final int ad_native_ads4 = 2131558458;
        public static final int ad_native_ads3 = 2131558457;
        public static final int ad_native_ads2 = 2131558456;
        public static final int ad_native_ads1 = 2131558449;
        public static final int ad_facebook_nativebanner_ads1 = 2131558448;
        public static final int ad_facebook_native_ads1 = 2131558447;

        private layout() {
        }
    }

    public static final class id {
        public static final int frameLayout = 2131362077;

        public static final int card_nativebanner_Template = 2131361944;
        public static final int card_native_template = 2131361943;
        public static final int cardNativeTemplateCustome = 2131361940;
        public static final int templateView_Native1 = 2131362555;
        public static final int templateView_Native2 = 2131362562;
        public static final int templateView_Native3 = 2131362563;
        public static final int templateView_Native4 = 2131362564;
        public static final int templateView_Native5 = 2131362565;
        public static final int templateView_Native6 = 2131362566;
        public static final int templateView_Native7 = 2131362567;
        public static final int templateView_Native8 = 2131362568;
        public static final int templateView_Native9 = 2131362569;
        public static final int templateView_Native10 = 2131362556;
        public static final int templateView_Native11 = 2131362557;
        public static final int templateView_Native12 = 2131362558;
        public static final int templateView_Native13 = 2131362559;
        public static final int templateView_Native14 = 2131362560;
        public static final int templateView_Native15 = 2131362561;
        public static final int templateView_NativeBanner1 = 2131362570;
        public static final int templateView_NativeBanner2 = 2131362573;
        public static final int templateView_NativeBanner3 = 2131362574;
        public static final int templateView_NativeBanner4 = 2131362575;
        public static final int templateView_NativeBanner5 = 2131362576;
        public static final int templateView_NativeBanner6 = 2131362577;
        public static final int templateView_NativeBanner7 = 2131362578;
        public static final int templateView_NativeBanner8 = 2131362579;
        public static final int templateView_NativeBanner9 = 2131362580;
        public static final int templateView_NativeBanner10 = 2131362571;
        public static final int templateView_NativeBanner11 = 2131362572;
        public static final int native_icon_view = 2131362337;
        public static final int native_ad_view = 2131362336;
        public static final int native_ad_title = 2131362335;
        public static final int native_ad_sponsored_label = 2131362334;
        public static final int native_ad_social_context = 2131362333;
        public static final int native_ad_media = 2131362332;
        public static final int native_ad_call_to_action = 2131362330;
        public static final int native_ad_body = 2131362329;
        public static final int native_ad_icon = 2131362331;
        public static final int my_template_large_Custome = 2131362328;
        public static final int fbcard_nativebanner = 2131362062;
        public static final int fbcard_native = 2131362061;
        public static final int fb_native_banner_ad_container = 2131362060;
        public static final int fb_native_ad_container = 2131362059;
        public static final int secondary = 2131362495;
        public static final int rounded = 2131362445;
        public static final int rating_bar = 2131362396;
        public static final int primary = 2131362385;
        public static final int playnowbtn = 2131362379;
        public static final int medlayout = 2131362293;
        public static final int media_view = 2131362292;
        public static final int layout = 2131362185;
        public static final int imageView = 2131362110;
        public static final int icon = 2131362103;
        public static final int guidelines = 2131362093;
        public static final int deatilslayout = 2131362009;
        public static final int discriptionlayout = 2131362028;
        public static final int cardview = 2131361946;
        public static final int cta = 2131362001;
        public static final int constraintLayout = 2131361989;
        public static final int bottomlayout = 2131361910;
        public static final int bodytxt = 2131361908;
        public static final int body = 2131361907;
        public static final int bannerImages = 2131361900;
        public static final int background = 2131361899;
        public static final int adstxt = 2131361880;
        public static final int ads = 2131361876;
        public static final int ad_unit = 2131361872;
        public static final int ad_choices_container = 2131361871;
        public static final int ad_app_icon_Lay = 2131361870;

        public static final int qureka = 2131362393;

        private id() {
        }
    }

    public static final class color {
        public static final int textGrayColor = 2131100443;
        public static final int textColor = 2131100442;
        public static final int outlinecolor = 2131100414;
        public static final int fb_button = 2131099769;
        public static final int buttonTextColor = 2131099699;
        public static final int darkadsBackgroundColor = 2131099723;
        public static final int adsButtonColor = 2131099676;
        public static final int adsBackgroundColor = 2131099675;

        public static final int black = 2131099683;
        public static final int white = 2131100447;

        private color() {
        }
    }

    public static final class attr {
        public static final int shadow_radius = 2130969552;
        public static final int shadow_color = 2130969551;
        public static final int scratchWidth = 2130969537;
        public static final int scratchDrawable = 2130969536;
        public static final int rounded_radius = 2130969532;
        public static final int gnt_template_type = 2130969113;
        public static final int gnt_template_min_height = 2130969112;
        public static final int border_width = 2130968695;
        public static final int border_color = 2130968694;
        public static final int add_shadow = 2130968619;

        private attr() {
        }
    }
}
