package com.ixnotro;

public final class R {
    public static final class anim {
        public static final int wobble = 2130968582;
    }

    public static final class drawable {
        public static final int adc_arrow = 2130837591;
        public static final int adc_download = 2130837592;
        public static final int adc_featured_box_gradient = 2130837593;
        public static final int adc_featured_gradient = 2130837594;
        public static final int adc_stub = 2130837595;
        public static final int adc_title_bg_blue = 2130837596;
        public static final int button_large_blue = 2130837597;
        public static final int button_large_blue_bg = 2130837598;
        public static final int button_large_blue_pressed = 2130837599;
        public static final int dialog_background = 2130837664;
        public static final int mt_ad_bg = 2130837671;
        public static final int mt_frame_hot = 2130837672;
        public static final int mt_hot1 = 2130837673;
        public static final int mt_hot2 = 2130837674;
        public static final int mt_item_bg = 2130837675;
        public static final int mt_item_bg_normal = 2130837676;
        public static final int mt_item_bg_pressed = 2130837677;
        public static final int play = 2130837678;
    }

    public static final class id {
        public static final int adc_btn_quit = 2131099727;
        public static final int adc_btn_yes = 2131099726;
        public static final int adc_quit_text = 2131099725;
        public static final int cancel = 2131099731;
        public static final int emptyLabel = 2131099723;
        public static final int emptyProgress = 2131099722;
        public static final int featuredAppLayout = 2131099715;
        public static final int featuredIconAppLayout = 2131099713;
        public static final int featuredIconImage = 2131099714;
        public static final int featuredImage = 2131099716;
        public static final int featuredSlogan = 2131099718;
        public static final int featuredTitle = 2131099717;
        public static final int hotImg = 2131099720;
        public static final int message = 2131099728;
        public static final int rate = 2131099729;
        public static final int rateLater = 2131099730;
        public static final int slogan = 2131099721;
        public static final int thumbnail = 2131099719;
        public static final int title = 2131099696;
        public static final int webview = 2131099724;
    }

    public static final class layout {
        public static final int adc_featured_icon_view = 2130903064;
        public static final int adc_featured_view = 2130903065;
        public static final int adc_list_row = 2130903066;
        public static final int adc_more_apps_listview = 2130903067;
        public static final int adc_more_apps_webview = 2130903068;
        public static final int adc_quit_dialog = 2130903069;
        public static final int appirater = 2130903070;
    }

    public static final class raw {
        public static final int json = 2131034112;
    }

    public static final class string {
        public static final int app = 2131427394;
        public static final int app_name = 2131427393;
        public static final int rate = 2131427397;
        public static final int rate_cancel = 2131427399;
        public static final int rate_later = 2131427398;
        public static final int rate_message = 2131427396;
        public static final int rate_title = 2131427395;
    }
}
