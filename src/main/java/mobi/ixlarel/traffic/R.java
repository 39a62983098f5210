package mobi.ixlarel.traffic;

public final class R {
    private R() {}

    public static final class array {
        public static final int top_menus = 0x7f03003e;

        private array() {}
    }
    public static final class color {
        public static final int ic_launcher_background = 0x7f06007d;

        private color() {}
    }
    public static final class drawable {
        public static final int cctv_36 = 0x7f080064;
        public static final int cctv_36_on = 0x7f080065;
        public static final int dest_flag = 0x7f080080;
        public static final int ic_directions = 0x7f08008e;
        public static final int ic_favorite = 0x7f080091;
        public static final int ic_favorite_border = 0x7f080092;
        public static final int ic_grid_view = 0x7f080093;
        public static final int ic_incident_news = 0x7f080095;
        public static final int ic_launcher_foreground = 0x7f080097;
        public static final int ic_location_where = 0x7f080098;
        public static final int ic_map = 0x7f08009c;
        public static final int ic_map_camera = 0x7f08009d;
        public static final int ic_navigate_next = 0x7f0800aa;
        public static final int ic_notification = 0x7f0800ab;
        public static final int ic_share = 0x7f0800ae;
        public static final int ic_table_rows = 0x7f0800b1;
        public static final int image_error = 0x7f0800b4;
        public static final int image_loading = 0x7f0800b5;
        public static final int nav_header_bg = 0x7f0800e1;

        private drawable() {}
    }
    public static final class id {
        public static final int action_global_to_image_grid = 0x7f09003e;
        public static final int action_global_to_image_item = 0x7f09003f;
        public static final int action_image_grid_to_area_map = 0x7f090041;
        public static final int action_incident_news_to_incident_map = 0x7f090042;
        public static final int adBanner = 0x7f09004b;
        public static final int adTemplateView = 0x7f09004c;
        public static final int btnGridView = 0x7f09007b;
        public static final int btnSearch = 0x7f090080;
        public static final int btnSubscribe = 0x7f090082;
        public static final int btnToggle = 0x7f090083;
        public static final int content = 0x7f0900a6;
        public static final int contentCardView = 0x7f0900a7;
        public static final int group_apps = 0x7f0900fc;
        public static final int group_debug = 0x7f0900fd;
        public static final int group_main = 0x7f0900ff;
        public static final int imageView2 = 0x7f090113;
        public static final int include = 0x7f090115;
        public static final int lblArea = 0x7f090124;
        public static final int lblContent = 0x7f090125;
        public static final int lblName = 0x7f090127;
        public static final int lblNoItem = 0x7f090128;
        public static final int lblTitle = 0x7f090129;
        public static final int list = 0x7f090131;
        public static final int map = 0x7f090136;
        public static final int map_constraint_layout = 0x7f09013b;
        public static final int menu_apps = 0x7f090154;
        public static final int menu_favorite = 0x7f090155;
        public static final int menu_force_crash = 0x7f090156;
        public static final int menu_location = 0x7f090157;
        public static final int menu_share = 0x7f090158;
        public static final int nav_apps = 0x7f09017c;
        public static final int nav_area = 0x7f09017d;
        public static final int nav_area_map = 0x7f09017e;
        public static final int nav_contact = 0x7f09017f;
        public static final int nav_direction = 0x7f090181;
        public static final int nav_favorite = 0x7f090182;
        public static final int nav_home = 0x7f090183;
        public static final int nav_image_grid = 0x7f090186;
        public static final int nav_image_item = 0x7f090187;
        public static final int nav_incident_map = 0x7f090188;
        public static final int nav_incident_news = 0x7f090189;
        public static final int nav_logger = 0x7f09018a;
        public static final int nav_multimap = 0x7f09018b;
        public static final int nav_premium = 0x7f09018c;
        public static final int nav_rating = 0x7f09018d;
        public static final int nav_setting = 0x7f09018e;
        public static final int navigation = 0x7f090190;
        public static final int progressbar = 0x7f0901cf;
        public static final int recyclerview = 0x7f0901d5;
        public static final int status_bar_space = 0x7f090223;
        public static final int tableLayout = 0x7f09022b;
        public static final int textView2 = 0x7f090245;
        public static final int viewer = 0x7f09026f;

        private id() {}
    }
    public static final class layout {
        public static final int area = 0x7f0c0023;
        public static final int camera_sheet = 0x7f0c0027;
        public static final int grid_viewer = 0x7f0c003e;
        public static final int image_grid = 0x7f0c0040;
        public static final int image_item = 0x7f0c0041;
        public static final int incident_news = 0x7f0c0042;
        public static final int map_basic = 0x7f0c0049;
        public static final int premium = 0x7f0c00a0;
        public static final int viewer = 0x7f0c00b5;

        private layout() {}
    }
    public static final class menu {
        public static final int activity_main_drawer = 0x7f0d0000;
        public static final int image_grid_menu = 0x7f0d0003;
        public static final int image_item_menu = 0x7f0d0004;

        private menu() {}
    }
    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_foreground = 0x7f0e0001;
        public static final int ic_launcher_round = 0x7f0e0002;

        private mipmap() {}
    }
    public static final class navigation {
        public static final int navigation = 0x7f0f0000;

        private navigation() {}
    }
    public static final class raw {
        public static final int sound_turn_page = 0x7f110002;

        private raw() {}
    }
    public static final class string {
        public static final int app_name = 0x7f12001d;
        public static final int com_crashlytics_android_build_id = 0x7f120026;
        public static final int contact_subject = 0x7f120040;
        public static final int default_location = 0x7f120043;
        public static final int default_web_client_id = 0x7f120044;
        public static final int direction_images_title = 0x7f120045;
        public static final int direction_region = 0x7f120046;
        public static final int favorite_added_msg = 0x7f12004c;
        public static final int favorite_deleted_msg = 0x7f12004d;
        public static final int favorite_got_it = 0x7f12004e;
        public static final int favorite_limited_msg = 0x7f12004f;
        public static final int firebase_database_url = 0x7f120051;
        public static final int gcm_defaultSenderId = 0x7f120052;
        public static final int google_api_key = 0x7f120053;
        public static final int google_app_id = 0x7f120054;
        public static final int google_crash_reporting_api_key = 0x7f120055;
        public static final int google_storage_bucket = 0x7f120056;
        public static final int grid_no_item = 0x7f120057;
        public static final int hot_apps_region = 0x7f12005a;
        public static final int images_refreshed_msg = 0x7f12005c;
        public static final int key_admob_app_id = 0x7f12005f;
        public static final int key_admob_app_open_id = 0x7f120060;
        public static final int key_admob_banner_id = 0x7f120061;
        public static final int key_admob_interstitial_id = 0x7f120062;
        public static final int key_admob_native_banner_id = 0x7f120063;
        public static final int key_admob_native_box_id = 0x7f120064;
        public static final int key_admob_rectangle_id = 0x7f120065;
        public static final int key_admob_rewarded_id = 0x7f120066;
        public static final int key_google_map_api = 0x7f120067;
        public static final int key_subscription_adfree = 0x7f120068;
        public static final int map_places_search_region = 0x7f120082;
        public static final int menu_area = 0x7f120098;
        public static final int menu_direction = 0x7f12009a;
        public static final int menu_favorite = 0x7f12009b;
        public static final int menu_incident_news = 0x7f12009d;
        public static final int menu_map = 0x7f12009e;
        public static final int nav_header_subtitle = 0x7f1200cb;
        public static final int pref_key_incident_news_enable = 0x7f1200e4;
        public static final int pref_summary_incident_news_enable = 0x7f1200e7;
        public static final int pref_title_incident_news_enable = 0x7f1200e8;
        public static final int premium_adfree = 0x7f1200ea;
        public static final int premium_auto = 0x7f1200eb;
        public static final int premium_direction = 0x7f1200ec;
        public static final int premium_favorite = 0x7f1200ed;
        public static final int premium_headlines = 0x7f1200ee;
        public static final int premium_incident = 0x7f1200ef;
        public static final int project_id = 0x7f1200f2;
        public static final int visible_on_map = 0x7f120103;

        private string() {}
    }
    public static final class style {
        public static final int Theme_Core_Splash = 0x7f130223;

        private style() {}
    }
    public static final class xml {
        public static final int network_security_config = 0x7f150000;
        public static final int preferences = 0x7f150001;
        public static final int remote_config_defaults = 0x7f150002;
        public static final int share_file_paths = 0x7f150003;

        private xml() {}
    }
}
