package com.cyrivia.callcolor;

/**
 * Lớp R (Resource) chính của ứng dụng. Chứa các ID duy nhất
 * được sinh tự động bởi Android SDK để tham chiếu đến các tài nguyên
 * như layout, string, ảnh,... trong code một cách an toàn và hiệu quả.
 */
public final class R {
    private R() {
    }

    /**
     * Lớp chứa ID cho các tệp tài nguyên hoạt ảnh (animation) (tệp XML trong res/anim và res/animator).
     * Sử dụng để áp dụng các hiệu ứng chuyển đổi hoặc hoạt ảnh cho các view hoặc activity.
     */
    public static final class anim {
        private anim() {
        }

        /** Hoạt ảnh hiển thị cho danh mục. */
        public static final int anim_category = 0x7f01000c;
        /** Hoạt ảnh view trượt sang trái. */
        public static final int anim_view_to_left = 0x7f01000d;
        /** Hoạt ảnh view trượt sang phải. */
        public static final int anim_view_to_right = 0x7f01000e;
        /** Hoạt ảnh dialog trượt xuống. */
        public static final int dialog_down_anim = 0x7f010021;
        /** Hoạt ảnh dialog trượt lên. */
        public static final int dialog_up_anim = 0x7f010022;
        /** Hoạt ảnh khi item xuất hiện từ bên trái. */
        public static final int item_animation_from_left = 0x7f010024;
        /** Hoạt ảnh cho một layout trong RecycleView. */
        public static final int layout_animation_recycleview = 0x7f010025;
        /** Hoạt ảnh chạy từ trên xuống dưới. */
        public static final int run_top_to_bottom = 0x7f01003a;
        /** Hoạt ảnh chạy từ trên xuống dưới (phiên bản mới). */
        public static final int run_top_to_bottom_new = 0x7f01003b;
        /** Hoạt ảnh chạy từ trên xuống dưới cho phần xem trước. */
        public static final int run_top_to_bottom_preview = 0x7f01003c;
        /** Hoạt ảnh trượt vào từ bên phải. */
        public static final int slide_in_right = 0x7f01003f;
        /** Hoạt ảnh trượt ra sang trái. */
        public static final int slide_out_left = 0x7f010040;
        /** Hoạt ảnh thu phóng từ trên xuống dưới. */
        public static final int zoom_in_top_to_bottom = 0x7f010048;
        /** Hoạt ảnh phóng to thu nhỏ. */
        public static final int zoom_in_zoom_out = 0x7f010049;
    }

    /**
     * Lớp chứa ID cho các thuộc tính tùy chỉnh (custom attributes),
     * được định nghĩa trong các tệp `attrs.xml`. Sử dụng để tùy chỉnh
     * hành vi và giao diện của các widget tùy chỉnh.
     */
    public static final class attr {
        private attr() {
        }

        /** Màu nền của vòng tiến trình. */
        public static final int donut_background_color = 0x7f0401ca;
        /** Màu của vòng tròn khi hoàn thành. */
        public static final int donut_finished_color = 0x7f0401cc;
        /** Độ rộng của nét vẽ khi hoàn thành. */
        public static final int donut_finished_stroke_width = 0x7f0401cd;
        /** Giá trị tối đa của tiến trình. */
        public static final int donut_max = 0x7f0401d2;
        /** Tiền tố của văn bản hiển thị. */
        public static final int donut_prefix_text = 0x7f0401d3;
        /** Giá trị tiến trình hiện tại. */
        public static final int donut_progress = 0x7f0401d4;
        /** Hậu tố của văn bản hiển thị. */
        public static final int donut_suffix_text = 0x7f0401d6;
        /** Văn bản hiển thị ở giữa. */
        public static final int donut_text = 0x7f0401d7;
        /** Màu của văn bản hiển thị. */
        public static final int donut_text_color = 0x7f0401d8;
        /** Kích thước của văn bản hiển thị. */
        public static final int donut_text_size = 0x7f0401d9;
        /** Màu của vòng tròn chưa hoàn thành. */
        public static final int donut_unfinished_color = 0x7f0401da;
        /** Độ rộng của nét vẽ chưa hoàn thành. */
        public static final int donut_unfinished_stroke_width = 0x7f0401db;
        /** Mã màu kết thúc cho hiệu ứng gradient trên nút. */
        public static final int gradient_result_button_end = 0x7f040284;
        /** Mã màu bắt đầu cho hiệu ứng gradient trên nút. */
        public static final int gradient_result_button_start = 0x7f040285;
        /** Mã màu kết thúc cho hiệu ứng gradient trên văn bản. */
        public static final int endColor = 0x7f040206;
        /** Mã loại template của quảng cáo gốc (AdMob). */
        public static final int gnt_template_type = 0x7f040282;
        /** Đường dẫn đến tài nguyên hình ảnh cho icon. */
        public static final int iconSrc = 0x7f0402ae;
        /** Màu ảnh cho CallTheme. */
        public static final int image_cal_color = 0x7f0402bc;
        /** Điều chỉnh màu bóng tối tự động. */
        public static final int sl_shadow_auto_darken = 0x7f0404d3;
        /** Mức độ làm mờ của bóng đổ. */
        public static final int sl_shadow_blur = 0x7f0404d4;
        /** Màu của bóng đổ. */
        public static final int sl_shadow_color = 0x7f0404d5;
        /** Độ lệch của bóng đổ ở dưới. */
        public static final int sl_shadow_offset_bottom = 0x7f0404d6;
        /** Độ lệch của bóng đổ theo trục X. */
        public static final int sl_shadow_offset_dx = 0x7f0404d7;
        /** Độ lệch của bóng đổ theo trục Y. */
        public static final int sl_shadow_offset_dy = 0x7f0404d8;
        /** Độ lệch của bóng đổ ở bên trái. */
        public static final int sl_shadow_offset_left = 0x7f0404d9;
        /** Độ lệch của bóng đổ ở bên phải. */
        public static final int sl_shadow_offset_right = 0x7f0404da;
        /** Độ lệch của bóng đổ ở trên. */
        public static final int sl_shadow_offset_top = 0x7f0404db;
        /** Độ bo tròn của các góc của bóng đổ. */
        public static final int sl_shadow_round = 0x7f0404dc;
        /** Mã màu cho chữ. */
        public static final int text_color = 0x7f040593;
        /** Mã màu văn bản thường. */
        public static final int text_normal_color = 0x7f040594;
        /** Mã màu cho số. */
        public static final int text_number_color = 0x7f040595;
        /** Mã màu cho các phần cài đặt. */
        public static final int text_section_setting_color = 0x7f040596;
        /** Văn bản tiêu đề của một component. */
        public static final int titleText = 0x7f0405bf;
        /** Kích thước văn bản tiêu đề. */
        public static final int titleTextSize = 0x7f0405c3;
        /** Mã màu bắt đầu cho hiệu ứng gradient trên văn bản. */
        public static final int startColor = 0x7f0404ff;
        /** Tên của một sản phẩm premium. */
        public static final int product_name = 0x7f04045d;
    }

    /**
     * Lớp chứa ID cho các tài nguyên màu sắc được định nghĩa trong `colors.xml`.
     * Sử dụng để đảm bảo tính nhất quán của màu sắc trong toàn bộ ứng dụng.
     */
    public static final class color {
        private color() {
        }

        /** Màu nền xanh. */
        public static final int bg_blue = 0x7f060037;
        /** Màu đen. */
        public static final int black = 0x7f060039;
        /** Màu xanh chính của ứng dụng. */
        public static final int bluePrimary = 0x7f06003a;
        /** Màu của nút cho bước cài đặt tiếp theo. */
        public static final int button_next_install_color = 0x7f060048;
        /** Mã màu hexa 0e4b73. */
        public static final int color_0e4b73 = 0x7f060050;
        /** Màu của nút đăng ký. */
        public static final int color_btn_subscribe = 0x7f060051;
        /** Mã màu hexa d9d9d9. */
        public static final int color_d9d9d9 = 0x7f060052;
        /** Màu chính của ứng dụng. */
        public static final int color_primary = 0x7f060053;
        /** Màu đỏ. */
        public static final int color_red = 0x7f060054;
        /** Màu của switch khi được bật. */
        public static final int color_switch_checked = 0x7f060055;
        /** Màu của switch khi bị tắt. */
        public static final int color_switch_unchecked = 0x7f060056;
        /** Màu của văn bản giá premium. */
        public static final int color_text_price_premium = 0x7f060057;
        /** Màu văn bản cho thanh điều hướng tùy chỉnh. */
        public static final int custom_text_nav = 0x7f060079;
        /** Màu của đường nét đứt. */
        public static final int dash_color = 0x7f06007c;
        /** Màu nền tối cho fragment. */
        public static final int fragment_background_dark = 0x7f0600bc;
        /** Màu đen cho quảng cáo gốc. */
        public static final int gnt_black = 0x7f0600bd;
        /** Màu viền cho quảng cáo gốc. */
        public static final int gnt_outline = 0x7f0600be;
        /** Màu nền test cho quảng cáo gốc. */
        public static final int gnt_test_background_color = 0x7f0600bf;
        /** Màu trắng cho quảng cáo gốc. */
        public static final int gnt_white = 0x7f0600c0;
        /** Màu chữ cho một danh mục trong danh sách. */
        public static final int item_category_text_color = 0x7f0600c3;
        /** Màu cam. */
        public static final int orange = 0x7f060321;
        /** Màu tím đậm. */
        public static final int purple_700 = 0x7f06032b;
        /** Màu đỏ. */
        public static final int red = 0x7f06032c;
        /** Màu của nút ở bước cài đặt. */
        public static final int step_install_color = 0x7f060334;
        /** Màu của văn bản tab premium. */
        public static final int tab_text_premium_color = 0x7f06033b;
        /** Màu lục lam. */
        public static final int teal_200 = 0x7f06033c;
        /** Màu xanh lục lam đậm. */
        public static final int teal_700 = 0x7f06033d;
        /** Màu chính của văn bản. */
        public static final int text_color_primary = 0x7f06033e;
        /** Màu phụ của văn bản. */
        public static final int text_color_secondary = 0x7f06033f;
        /** Không có màu (trong suốt). */
        public static final int transparent = 0x7f060346;
        /** Màu tét. */
        public static final int tét = 0x7f06037d;
        /** Màu trắng. */
        public static final int white = 0x7f060380;
    }

    /**
     * Lớp chứa ID cho các tài nguyên kích thước (dimension) được định nghĩa trong `dimens.xml`.
     */
    public static final class dimen {
        private dimen() {
        }

        /** Kích thước của nút trên thông báo cuộc gọi. */
        public static final int call_notification_button_size = 0x7f070358;
        /** Kích thước văn bản của trạng thái cuộc gọi. */
        public static final int call_status_text_size = 0x7f070359;
        /** Kích thước văn bản của tên người gọi. */
        public static final int caller_name_text_size = 0x7f07035a;
        /** Lề của dialog. */
        public static final int dialog_margin = 0x7f0703b3;
        /** Lề cho dialog quyền lợi người dùng mới. */
        public static final int dialog_new_use_benefit_margin = 0x7f0703b4;
        /** Padding bên trong của dialog. */
        public static final int dialog_padding = 0x7f0703b5;
        /** Kích thước của nút trên bàn phím số. */
        public static final int dialpad_button_size = 0x7f0703b6;
        /** Kích thước văn bản của các chữ cái trên bàn phím số. */
        public static final int dialpad_letters_text_size = 0x7f0703b7;
        /** Kích thước văn bản của các số trên bàn phím số. */
        public static final int dialpad_text_size = 0x7f0703b8;
        /** Lề mặc định của quảng cáo gốc. */
        public static final int gnt_default_margin = 0x7f0703e8;
        /** Không có lề cho quảng cáo gốc. */
        public static final int gnt_no_margin = 0x7f0703e9;
        /** Không có kích thước cho quảng cáo gốc. */
        public static final int gnt_no_size = 0x7f0703ea;
        /** Kích thước chữ lớn cho quảng cáo gốc. */
        public static final int gnt_text_size_large = 0x7f0703eb;
        /** Kích thước chữ nhỏ cho quảng cáo gốc. */
        public static final int gnt_text_size_small = 0x7f0703ec;
        /** Kích thước của các icon lớn. */
        public static final int icon_size_big = 0x7f0703f4;
        /** Kích thước của các icon chính. */
        public static final int icon_size_primary = 0x7f0703f5;
        /** Kích thước của các icon phụ. */
        public static final int icon_size_secondary = 0x7f0703f6;
        /** Kích thước của mũi tên ở màn hình cuộc gọi đến. */
        public static final int incoming_call_arrow_size = 0x7f0703f7;
        /** Kích thước của avatar ở màn hình cuộc gọi đến. */
        public static final int incoming_call_avatar_size = 0x7f0703f8;
        /** Kích thước của nút ở màn hình cuộc gọi đến. */
        public static final int incoming_call_button_size = 0x7f0703f9;
        /** Bán kính bo tròn của item. */
        public static final int item_background_radius = 0x7f0703fa;
        /** Bán kính bo tròn của item theme. */
        public static final int item_theme_corner_radius = 0x7f0703fb;
        /** Bán kính bo tròn của item preview của theme. */
        public static final int item_theme_preview_corner_radius = 0x7f0703fc;
        /** Bán kính bo tròn của item mở khóa theme. */
        public static final int item_theme_unlock_corner_radius = 0x7f0703fd;
        /** Bán kính bo tròn của item chào mừng. */
        public static final int item_welcome_corner_radius = 0x7f070401;
        /** Kích thước văn bản trung bình. */
        public static final int text_medium = 0x7f070642;
        /** Kích thước văn bản cho giá đặc biệt của Black Friday. */
        public static final int text_price_black_friday_size = 0x7f070643;
        /** Kích thước văn bản cho giá lớn. */
        public static final int text_price_size_big = 0x7f070644;
        /** Kích thước văn bản cho giá trung bình. */
        public static final int text_price_size_medium = 0x7f070645;
        /** Lề trên của thanh công cụ. */
        public static final int toolbar_margin_top = 0x7f070646;
        /** Padding ngang của thanh công cụ. */
        public static final int toolbar_padding_horizontal = 0x7f070647;
    }

    /**
     * Lớp chứa ID cho các tài nguyên drawable (ảnh, XML shapes, selectors,...)
     * thường nằm trong thư mục `res/drawable`.
     */
    public static final class drawable {
        private drawable() {
        }

        /** Ảnh nút chấp nhận cuộc gọi. */
        public static final int accept_button = 0x7f0800c7;
        /** Hình nền cho nút thêm. */
        public static final int add_bg = 0x7f0800c9;
        /** Ảnh nền mặc định (PNG). */
        public static final int background_default_png = 0x7f080101;
        /** Hình nền cho khung cảnh báo. */
        public static final int bg_bound_warning = 0x7f080102;
        /** Nền cho nút "Thêm avatar". */
        public static final int bg_btn_add_avatar = 0x7f080103;
        /** Nền cho nút "Hủy". */
        public static final int bg_btn_cancel = 0x7f080104;
        /** Nền cho nút "Chọn nhạc chuông". */
        public static final int bg_btn_choose_ringtone = 0x7f080105;
        /** Nền cho nút "Xóa". */
        public static final int bg_btn_delete = 0x7f080106;
        /** Nền cho nút "Xóa" trong dialog. */
        public static final int bg_btn_delete_dialog = 0x7f080107;
        /** Nền cho nút "Tải xuống". */
        public static final int bg_btn_download = 0x7f080108;
        /** Nền cho nút "Mở khóa". */
        public static final int bg_btn_get_unlock = 0x7f080109;
        /** Nền cho nút "Đi đến tùy chỉnh" (giao diện). */
        public static final int bg_btn_go_custom_theme = 0x7f08010a;
        /** Nền cho nút "Đi đến cửa hàng". */
        public static final int bg_btn_goto_store = 0x7f08010b;
        /** Nền cho nút "Chưa áp dụng". */
        public static final int bg_btn_has_not_apply = 0x7f08010c;
        /** Nền cho nút điều hướng "Premium". */
        public static final int bg_btn_nav_premium = 0x7f08010d;
        /** Nền cho nút "Bước tiếp theo". */
        public static final int bg_btn_next_install = 0x7f08010e;
        /** Nền cho nút "Xem trước". */
        public static final int bg_btn_preview = 0x7f08010f;
        /** Nền cho nút "Thử lại" khi không có kết nối internet. */
        public static final int bg_btn_retry_no_internet = 0x7f080110;
        /** Nền cho nút "Gửi". */
        public static final int bg_btn_send = 0x7f080111;
        /** Nền cho nút ở các bước cài đặt. */
        public static final int bg_btn_step_install = 0x7f080112;
        /** Nền cho nút "Đăng ký" của chương trình khuyến mãi Ramadan. */
        public static final int bg_btn_sub_ramadan = 0x7f080113;
        /** Nền cho nút "Đăng ký" chung. */
        public static final int bg_btn_subscribe = 0x7f080114;
        /** Nền cho nút "Đăng ký" ở màn hình chọn ngôn ngữ. */
        public static final int bg_btn_subscribe_language = 0x7f080115;
        /** Nền cho nút "Mở khóa và cài đặt". */
        public static final int bg_btn_unlock_install = 0x7f080116;
        /** Nền cho nút "Mở khóa giao diện". */
        public static final int bg_btn_unlock_theme = 0x7f080117;
        /** Nền cho nút "Xem tất cả" trong danh sách background. */
        public static final int bg_btn_view_all_background = 0x7f080118;
        /** Hình nền mờ của nút. */
        public static final int bg_button_blur = 0x7f080119;
        /** Nền cho nút chính (màu nút). */
        public static final int bg_button_primary = 0x7f08011a;
        /** Hình nền cho nút "Xem video". */
        public static final int bg_button_watch_video = 0x7f08011b;
        /** Nền cho nút đóng. */
        public static final int bg_close_btn = 0x7f08011c;
        /** Hình nền chung cho các widget liên quan đến người liên lạc. */
        public static final int bg_contact = 0x7f08011d;
        /** Hình nền cho nội dung trong một danh sách liên lạc. */
        public static final int bg_content_contact = 0x7f08011e;
        /** Hình nền cho nút "Tiếp tục" trên màn hình Premium. */
        public static final int bg_continue_premium = 0x7f08011f;
        /** Một shape có bo góc 36dp và viền màu chính. */
        public static final int bg_corner_36_stroke_primary = 0x7f080120;
        /** Một màu nền tối. */
        public static final int bg_dark = 0x7f080121;
        /** Viền nét đứt. */
        public static final int bg_dash_border = 0x7f080122;
        /** Nền cho dialog premium Black Friday. */
        public static final int bg_dialog_black_friday_premium = 0x7f080123;
        /** Nền cho các dialog ở giữa màn hình. */
        public static final int bg_dialog_center = 0x7f080124;
        /** Nền cho các dialog thả xuống. */
        public static final int bg_dialog_drop_down = 0x7f080125;
        /** Nền cho dialog góp ý. */
        public static final int bg_dialog_feedback = 0x7f080126;
        /** Nền cho dialog premium khuyến mãi Ramadan. */
        public static final int bg_dialog_premium_ramadan = 0x7f080127;
        /** Nền cho dialog đánh giá. */
        public static final int bg_dialog_rate = 0x7f080128;
        /** Nền cho dialog "Tận hưởng quyền lợi". */
        public static final int bg_dialog_use_benefits = 0x7f080129;
        /** Nền cho dialog "Xem quảng cáo". */
        public static final int bg_dialog_watch_ads = 0x7f08012a;
        /** Nền cho nút "Đồng ý" trong dialog xem quảng cáo. */
        public static final int bg_dialog_watch_ads_btn_ok = 0x7f08012b;
        /** Nền cho ô nhập góp ý. */
        public static final int bg_edit_text_feedback = 0x7f08012c;
        /** Nền cho nút cúp máy. */
        public static final int bg_hangup = 0x7f08012d;
        /** Nền cho icon cuộc gọi. */
        public static final int bg_icon_call_install = 0x7f08012e;
        /** Nền cho icon cuộc gọi màu trắng. */
        public static final int bg_icon_call_white = 0x7f08012f;
        /** Nền cho item "Thêm avatar". */
        public static final int bg_item_add_avatar = 0x7f080130;
        /** Nền cho nút "Thêm hình nền". */
        public static final int bg_item_add_background = 0x7f080131;
        /** Nền cho item ngôn ngữ ở giao diện tối. */
        public static final int bg_item_language_dark = 0x7f080132;
        /** Nền cho item yêu cầu quyền. */
        public static final int bg_item_permission = 0x7f080133;
        /** Nền cho item nhạc chuông tùy chỉnh. */
        public static final int bg_item_ringtone_custom = 0x7f080134;
        /** Nền cho item đăng ký khuyến mãi Ramadan. */
        public static final int bg_item_sub_ramadan = 0x7f080135;
        /** Nền cho item đăng ký Ramadan đang được chọn. */
        public static final int bg_item_sub_ramadan_selected = 0x7f080136;
        /** Nền cho item theme. */
        public static final int bg_item_theme = 0x7f080137;
        /** Nền cho item xem trước theme. */
        public static final int bg_item_theme_preview = 0x7f080138;
        /** Nền cho item mở khóa theme. */
        public static final int bg_item_theme_unlock = 0x7f080139;
        /** Nền cho item chào mừng. */
        public static final int bg_item_welcome = 0x7f08013a;
        /** Nền cho layout yêu cầu quyền trên màn hình gọi. */
        public static final int bg_layout_require_call_screen = 0x7f08013b;
        /** Nền cho layout cài đặt flash và rung. */
        public static final int bg_layout_setting_flash_vibrate = 0x7f08013c;
        /** Ảnh nền của slide onboarding 1. */
        public static final int bg_onboarding_1 = 0x7f08013d;
        /** Ảnh nền của slide onboarding 2. */
        public static final int bg_onboarding_2 = 0x7f08013e;
        /** Ảnh nền của slide onboarding 3. */
        public static final int bg_onboarding_3 = 0x7f08013f;
        /** Nền cho màn hình premium. */
        public static final int bg_premium = 0x7f080140;
        /** Nền cho màn hình premium khuyến mãi Ramadan. */
        public static final int bg_premium_ramadan = 0x7f080141;
        /** Nền chung cho các item premium. */
        public static final int bg_premiums = 0x7f080142;
        /** Nền chạm tròn góc. */
        public static final int bg_round_corner_touch_event = 0x7f080143;
        /** Nền cho màn hình splash. */
        public static final int bg_splash = 0x7f080144;
        /** Nền cho nội dung đăng ký. */
        public static final int bg_sub_content = 0x7f080145;
        /** Nền cho tab layout premium. */
        public static final int bg_tab_layout_premium = 0x7f080146;
        /** Nền cho tab premium. */
        public static final int bg_tab_premium = 0x7f080147;
        /** Nền cho chữ "Quảng cáo". */
        public static final int bg_text_ad = 0x7f080148;
        /** Nền cho chữ quảng cáo trong dialog. */
        public static final int bg_text_ads_dialog = 0x7f080149;
        /** Nền cho chữ quảng cáo trong native ads full meta. */
        public static final int bg_text_ads_native_full_meta = 0x7f08014a;
        /** Nền cho đồng hồ đếm ngược premium Ramadan. */
        public static final int bg_time_count_down_premium_ramadan = 0x7f08014b;
        /** Nền với các góc trên bo tròn 25dp. */
        public static final int bg_top_corner_25 = 0x7f08014c;
        /** Nền cho text "Lấy theme giới hạn". */
        public static final int bg_tv_get_limit_theme = 0x7f08014d;
        /** Nền cho màn hình mở khóa. */
        public static final int bg_unlock = 0x7f08014e;
        /** Nền cho nút xem video mới. */
        public static final int bg_watch_video_new = 0x7f08014f;
        /** Nền trắng bo tròn đều. */
        public static final int bg_white_rounded = 0x7f080150;
        /** Ảnh hiệu ứng mờ dưới phần chọn kiểu. */
        public static final int blur_under_choose_style = 0x7f080151;
        /** Viền cho nút đặt màn hình gọi ở chế độ sáng. */
        public static final int border_set_call_screen_light = 0x7f080152;
        /** Shape hiển thị viền bo tròn (dùng cho CardView). */
        public static final int card_view_border = 0x7f08015b;
        /** Shape hiển thị viền bo tròn thứ hai (dùng cho CardView). */
        public static final int card_view_border2 = 0x7f08015c;
        /** Ảnh danh mục yêu thích 3D. */
        public static final int category_favorite_3d = 0x7f08015d;
        /** Ảnh danh mục yêu thích Nghệ thuật AI. */
        public static final int category_favorite_ai_art = 0x7f08015e;
        /** Ảnh danh mục yêu thích Anime. */
        public static final int category_favorite_anime = 0x7f08015f;
        /** Ảnh danh mục yêu thích Du hành vũ trụ. */
        public static final int category_favorite_astronaut = 0x7f080160;
        /** Ảnh danh mục yêu thích Mùa thu. */
        public static final int category_favorite_autumn = 0x7f080161;
        /** Ảnh danh mục yêu thích Xe hơi & Xe máy. */
        public static final int category_favorite_car_moto = 0x7f080162;
        /** Ảnh danh mục yêu thích Mèo. */
        public static final int category_favorite_cat = 0x7f080163;
        /** Ảnh danh mục yêu thích Giáng sinh. */
        public static final int category_favorite_christmas = 0x7f080164;
        /** Ảnh danh mục yêu thích Chó. */
        public static final int category_favorite_dog = 0x7f080165;
        /** Ảnh danh mục yêu thích Hoa. */
        public static final int category_favorite_flower = 0x7f080166;
        /** Ảnh danh mục yêu thích Free Fire. */
        public static final int category_favorite_free_fire = 0x7f080167;
        /** Ảnh danh mục yêu thích Halloween. */
        public static final int category_favorite_halloween = 0x7f080168;
        /** Ảnh danh mục yêu thích Hàn Quốc. */
        public static final int category_favorite_korea = 0x7f080169;
        /** Ảnh danh mục yêu thích Kpop. */
        public static final int category_favorite_kpop = 0x7f08016a;
        /** Ảnh danh mục yêu thích Hình nền động. */
        public static final int category_favorite_live_wall = 0x7f08016b;
        /** Ảnh danh mục yêu thích Marvel. */
        public static final int category_favorite_marvel = 0x7f08016c;
        /** Ảnh danh mục yêu thích Trung Thu. */
        public static final int category_favorite_mid_autumn = 0x7f08016d;
        /** Ảnh danh mục yêu thích Thiên nhiên. */
        public static final int category_favorite_nature = 0x7f08016e;
        /** Ảnh danh mục yêu thích Neon. */
        public static final int category_favorite_neon = 0x7f08016f;
        /** Ảnh danh mục yêu thích Năm mới. */
        public static final int category_favorite_new_year = 0x7f080170;
        /** Ảnh danh mục yêu thích Ramadan. */
        public static final int category_favorite_ramadan = 0x7f080171;
        /** Ảnh danh mục yêu thích Spiderman. */
        public static final int category_favorite_spiderman = 0x7f080172;
        /** Ảnh danh mục yêu thích Thể thao. */
        public static final int category_favorite_sport = 0x7f080173;
        /** Ảnh danh mục yêu thích Lễ Tạ ơn. */
        public static final int category_favorite_thanksgiving = 0x7f080174;
        /** Ảnh danh mục yêu thích Nhiệt đới. */
        public static final int category_favorite_tropical = 0x7f080175;
        /** Ảnh danh mục yêu thích Cổ điển. */
        public static final int category_favorite_vintage = 0x7f080176;
        /** Shape với các góc bo tròn 32dp. */
        public static final int corner_32_shape = 0x7f0801a6;
        /** Ảnh nền mặc định cho theme tùy chỉnh. */
        public static final int custom_default_bg = 0x7f0801a8;
        /** Thanh progress cho màn splash tùy chỉnh. */
        public static final int custom_progressbar_splash = 0x7f0801a9;
        /** Ảnh cho switch tùy chỉnh (quyền). */
        public static final int custom_switch_permission = 0x7f0801aa;
        /** Thanh track cho switch tùy chỉnh. */
        public static final int custom_track_permission = 0x7f0801ab;
        /** Ảnh nút từ chối cuộc gọi. */
        public static final int decline_button = 0x7f0801ad;
        /** Ảnh nút "Không thích (Dislike)". */
        public static final int dislike_button = 0x7f0801b4;
        /** Shape chấm indicator. */
        public static final int dot_indicator_shape = 0x7f0801b6;
        /** Shape viền ngoài cho quảng cáo gốc. */
        public static final int gnt_outline_shape = 0x7f08020a;
        /** Shape viền ngoài cho quảng cáo gốc ở màn hình ngôn ngữ. */
        public static final int gnt_outline_shape_language = 0x7f08020b;
        /** Shape bo tròn cho item quảng cáo gốc. */
        public static final int gnt_round_item_ads = 0x7f08020c;
        /** Icon thêm avatar. */
        public static final int ic_add_avatar = 0x7f080210;
        /** Ảnh nút thêm dạng vector. */
        public static final int ic_add_call_vector = 0x7f080211;
        /** Icon thêm từ thư viện (gallery). */
        public static final int ic_add_gallery = 0x7f080212;
        /** Icon mũi tên trái. */
        public static final int ic_arrow_left = 0x7f080215;
        /** Icon mũi tên cho bước tiếp theo màu đỏ. */
        public static final int ic_arrow_next_red = 0x7f080217;
        /** Icon mũi tên cho bước tiếp theo bên phải. */
        public static final int ic_arrow_next_right = 0x7f080218;
        /** Icon mũi tên phải màu xanh. */
        public static final int ic_arrow_right_blue = 0x7f080219;
        /** Icon mũi tên phải cho cài đặt. */
        public static final int ic_arrow_right_setting = 0x7f08021a;
        /** Icon mũi tên phải ngắn. */
        public static final int ic_arrow_right_short = 0x7f08021b;
        /** Icon mũi tên phải màu trắng. */
        public static final int ic_arrow_right_white = 0x7f08021c;
        /** Ảnh avatar ví dụ. */
        public static final int ic_avatar_example = 0x7f08021d;
        /** Icon quay lại. */
        public static final int ic_back = 0x7f08021e;
        /** Icon quay lại xung quanh. */
        public static final int ic_back_around = 0x7f08021f;
        /** Icon quay lại ở chế độ xem trước. */
        public static final int ic_back_preview = 0x7f080220;
        /** Icon xóa (dấu X khi clear text). */
        public static final int ic_baseline_clear_24 = 0x7f080221;
        /** Nhãn "Giá trị tốt nhất". */
        public static final int ic_best_value = 0x7f080222;
        /** Nền cho icon đóng trong vòng tròn. */
        public static final int ic_bg_circle_close = 0x7f080223;
        /** Icon âm thanh bluetooth dạng vector. */
        public static final int ic_bluetooth_audio_vector = 0x7f080224;
        /** Icon cuộc gọi. */
        public static final int ic_call = 0x7f080225;
        /** Icon đổi cuộc gọi dạng vector. */
        public static final int ic_call_swap_vector = 0x7f08022c;
        /** Icon checkbox đã chọn. */
        public static final int ic_cb_selected = 0x7f08022d;
        /** Icon checkbox chưa chọn. */
        public static final int ic_cb_unselect = 0x7f08022e;
        /** Icon checkbox trên màn hình chào mừng. */
        public static final int ic_cb_welcome = 0x7f08022f;
        /** Icon đóng dialog. */
        public static final int ic_close_dialog = 0x7f080234;
        /** Icon đóng màu xám. */
        public static final int ic_close_gray = 0x7f080235;
        /** Icon đóng quảng cáo full native. */
        public static final int ic_close_native_full = 0x7f080236;
        /** Icon đóng màn hình premium. */
        public static final int ic_close_premium = 0x7f080237;
        /** Icon đóng màn hình premium Ramadan. */
        public static final int ic_close_premium_ramadan = 0x7f080238;
        /** Icon đóng màu trắng. */
        public static final int ic_close_white = 0x7f080239;
        /** Icon tải xuống từ đám mây. */
        public static final int ic_cloud_download = 0x7f08023a;
        /** Icon điều khiển phát âm thanh. */
        public static final int ic_control_play_sound = 0x7f08023b;
        /** Icon vương miện. */
        public static final int ic_crown = 0x7f08023d;
        /** Icon camera tùy chỉnh 1. */
        public static final int ic_custom_camera_1 = 0x7f08023e;
        /** Icon gọi tùy chỉnh. */
        public static final int ic_custom_icon_call = 0x7f08023f;
        /** Icon nhạc chuông tùy chỉnh. */
        public static final int ic_custom_ringtone = 0x7f080240;
        /** Icon hình nền tùy chỉnh. */
        public static final int ic_custom_wallpaper = 0x7f080241;
        /** Icon avatar mặc định. */
        public static final int ic_default_avatar = 0x7f080242;
        /** Icon xóa. */
        public static final int ic_delete = 0x7f080243;
        /** Icon phần trăm giảm giá. */
        public static final int ic_discound_percent = 0x7f080245;
        /** Icon DIY (tự làm) đầy đủ. */
        public static final int ic_diy_filled = 0x7f080246;
        /** Icon DIY (tự làm) đường viền. */
        public static final int ic_diy_outlined = 0x7f080247;
        /** Icon hoàn thành. */
        public static final int ic_done = 0x7f080248;
        /** Icon hoàn thành màu trắng. */
        public static final int ic_done_white = 0x7f080249;
        /** Icon dấu chấm. */
        public static final int ic_dot = 0x7f08024a;
        /** Icon hai mũi tên sang trái. */
        public static final int ic_doublearrow_left = 0x7f08024b;
        /** Icon hai mũi tên sang phải. */
        public static final int ic_doublearrow_right = 0x7f08024c;
        /** Icon vẽ. */
        public static final int ic_draw = 0x7f08024d;
        /** Icon mũi tên xổ xuống tất cả. */
        public static final int ic_drop_down_all = 0x7f08024e;
        /** Icon phản hồi (màu sáng). */
        public static final int ic_feedback_light = 0x7f08024f;
        /** Icon ngón tay click. */
        public static final int ic_finger_click = 0x7f080275;
        /** Icon ngón tay click (màu trắng). */
        public static final int ic_finger_click_white = 0x7f080276;
        /** Ảnh cờ Afrikaans. */
        public static final int ic_flag_afrikaan = 0x7f080277;
        /** Ảnh cờ Argentina. */
        public static final int ic_flag_argentina = 0x7f080278;
        /** Ảnh cờ Bangladesh. */
        public static final int ic_flag_bangladesh = 0x7f080279;
        /** Ảnh cờ Brazil. */
        public static final int ic_flag_brazil = 0x7f08027a;
        /** Ảnh cờ Canada. */
        public static final int ic_flag_canada = 0x7f08027b;
        /** Ảnh cờ Trung Quốc. */
        public static final int ic_flag_chinese = 0x7f08027c;
        /** Ảnh cờ Colombia. */
        public static final int ic_flag_colombia = 0x7f08027d;
        /** Ảnh cờ Anh. */
        public static final int ic_flag_english = 0x7f08027e;
        /** Ảnh cờ Pháp. */
        public static final int ic_flag_france = 0x7f08027f;
        /** Ảnh cờ Đức. */
        public static final int ic_flag_germany = 0x7f080280;
        /** Ảnh cờ Ấn Độ. */
        public static final int ic_flag_india = 0x7f080281;
        /** Ảnh cờ Indonesia. */
        public static final int ic_flag_indonesia = 0x7f080282;
        /** Ảnh cờ Ý. */
        public static final int ic_flag_italy = 0x7f080283;
        /** Ảnh cờ Nhật Bản. */
        public static final int ic_flag_japan = 0x7f080284;
        /** Ảnh cờ Kenya. */
        public static final int ic_flag_kenya = 0x7f080285;
        /** Ảnh cờ Hà Lan. */
        public static final int ic_flag_nederland = 0x7f080286;
        /** Ảnh cờ Nigeria. */
        public static final int ic_flag_nigeria = 0x7f080287;
        /** Ảnh cờ Peru. */
        public static final int ic_flag_peru = 0x7f080288;
        /** Ảnh cờ Philippin. */
        public static final int ic_flag_philip = 0x7f080289;
        /** Ảnh cờ Ba Lan. */
        public static final int ic_flag_poland = 0x7f08028a;
        /** Ảnh cờ Bồ Đào Nha. */
        public static final int ic_flag_portugal = 0x7f08028b;
        /** Ảnh cờ Tây Ban Nha. */
        public static final int ic_flag_spain = 0x7f08028c;
        /** Ảnh cờ Thổ Nhĩ Kỳ. */
        public static final int ic_flag_turkey = 0x7f08028d;
        /** Ảnh cờ Uzbekistan. */
        public static final int ic_flag_uzbekistan = 0x7f08028e;
        /** Ảnh cờ Việt Nam. */
        public static final int ic_flag_vietnam = 0x7f08028f;
        /** Icon đèn flash. */
        public static final int ic_flash_light = 0x7f080290;
        /** Ảnh tai nghe vector. */
        public static final int ic_headset_vector = 0x7f080292;
        /** Icon trang chủ. */
        public static final int ic_home = 0x7f080293;
        /** Icon khóa. */
        public static final int ic_lock = 0x7f080295;
        /** Icon "Của tôi" đầy đủ. */
        public static final int ic_mine_filled = 0x7f08029a;
        /** Icon "Của tôi" đường viền. */
        public static final int ic_mine_outlined = 0x7f08029b;
        /** Icon ứng dụng khác. */
        public static final int ic_more_app = 0x7f08029c;
        /** Icon phổ biến nhất. */
        public static final int ic_most_popular = 0x7f08029d;
        /** Icon mới. */
        public static final int ic_new = 0x7f0802a2;
        /** Icon tạm dừng tùy chỉnh. */
        public static final int ic_pause_custom = 0x7f0802a3;
        /** Icon cúp máy màu đỏ vector. */
        public static final int ic_phone_down_red_vector = 0x7f0802a6;
        /** Icon cúp máy vector. */
        public static final int ic_phone_down_vector = 0x7f0802a7;
        /** Icon điện thoại xanh vector. */
        public static final int ic_phone_green_vector = 0x7f0802a8;
        /** Icon phát. */
        public static final int ic_play = 0x7f0802aa;
        /** Icon phát tùy chỉnh. */
        public static final int ic_play_custom = 0x7f0802ab;
        /** Icon vẽ cho premium. */
        public static final int ic_premium_draw = 0x7f0802ac;
        /** Icon vẽ cho premium Ramadan. */
        public static final int ic_premium_draw_ramadan = 0x7f0802ad;
        /** Icon bỏ quảng cáo cho premium. */
        public static final int ic_premium_remove_ads = 0x7f0802ae;
        /** Icon bỏ quảng cáo cho premium Ramadan. */
        public static final int ic_premium_remove_ads_ramadan = 0x7f0802af;
        /** Icon theme không giới hạn cho premium. */
        public static final int ic_premium_theme_unlimited = 0x7f0802b0;
        /** Icon theme không giới hạn cho premium Ramadan. */
        public static final int ic_premium_theme_unlimited_ramandan = 0x7f0802b1;
        /** Icon hình nền cho premium. */
        public static final int ic_premium_wallpaper = 0x7f0802b2;
        /** Icon hình nền cho premium Ramadan. */
        public static final int ic_premium_wallpaper_ramadan = 0x7f0802b3;
        /** Icon xem trước. */
        public static final int ic_preview = 0x7f0802b4;
        /** Icon xem trước màu trắng. */
        public static final int ic_preview_white = 0x7f0802b5;
        /** Icon chính sách quyền riêng tư (màu sáng). */
        public static final int ic_privacy_light = 0x7f0802b6;
        /** Icon "Pro Max". */
        public static final int ic_pro_maxx = 0x7f0802b7;
        /** Icon đánh giá (màu sáng). */
        public static final int ic_rate_light = 0x7f0802b8;
        /** Icon nhạc chuông. */
        public static final int ic_ringtone = 0x7f0802b9;
        /** Icon nhạc chuông đầy đủ. */
        public static final int ic_ringtone_filled = 0x7f0802ba;
        /** Icon nhạc chuông mới. */
        public static final int ic_ringtone_new = 0x7f0802bb;
        /** Icon nhạc chuông đường viền. */
        public static final int ic_ringtone_outlined = 0x7f0802bc;
        /** Icon nhạc chuông màu trắng. */
        public static final int ic_ringtone_white = 0x7f0802bd;
        /** Icon theme màn hình. */
        public static final int ic_screen_theme = 0x7f0802be;
        /** Icon cài đặt đầy đủ. */
        public static final int ic_setting_filled = 0x7f0802c0;
        /** Icon cài đặt đường viền. */
        public static final int ic_setting_outlined = 0x7f0802c1;
        /** Icon chia sẻ (màu sáng). */
        public static final int ic_share_light = 0x7f0802c2;
        /** Icon trượt sang trái. */
        public static final int ic_slide_left = 0x7f0802c4;
        /** Icon trượt sang phải. */
        public static final int ic_slide_right = 0x7f0802c5;
        /** Icon theme đầy đủ. */
        public static final int ic_theme_filled = 0x7f0802c6;
        /** Icon theme đường viền. */
        public static final int ic_theme_outlined = 0x7f0802c7;
        /** Icon dấu tick. */
        public static final int ic_tickss = 0x7f0802c9;
        /** Icon theme không giới hạn. */
        public static final int ic_unlimited_themes = 0x7f0802ca;
        /** Icon rung (màu sáng). */
        public static final int ic_vibrate_vector_light = 0x7f0802cc;
        /** Icon âm lượng giảm vector. */
        public static final int ic_volume_down_vector = 0x7f0802cd;
        /** Icon âm lượng tăng vector. */
        public static final int ic_volume_up_vector = 0x7f0802ce;
        /** Icon cảnh báo. */
        public static final int ic_warning = 0x7f0802cf;
        /** Icon xem video. */
        public static final int ic_watch_video = 0x7f0802d0;
        /** Icon ứng dụng ở màn hình splash. */
        public static final int icon_app_splash = 0x7f0802d1;
        /** Ảnh minh họa phản hồi. */
        public static final int illustration_feedback = 0x7f0802d2;
        /** Ảnh giảm giá 70%. */
        public static final int img_70 = 0x7f0802d3;
        /** Ảnh banner Black Friday cho trang chủ premium. */
        public static final int img_banner_black_friday_premium_home = 0x7f0802d4;
        /** Ảnh placeholder. */
        public static final int img_place_holder = 0x7f0802d5;
        /** Ảnh premium Ramadan. */
        public static final int img_premium_ramadan = 0x7f0802d6;
        /** Ảnh ưu đãi premium Ramadan. */
        public static final int img_premium_ramadan_offer = 0x7f0802d7;
        /** Ảnh tiết kiệm 70%. */
        public static final int img_save_70 = 0x7f0802d8;
        /** Ảnh avatar mặc định. */
        public static final int iv_avatar_default = 0x7f0802e0;
        /** Animation ngôn ngữ. */
        public static final int language_animation = 0x7f0802e1;
        /** Ảnh nút "Thích (Like)". */
        public static final int like_button = 0x7f0802e2;
        /** Logo cho màn hình quyền. */
        public static final int logo_permission = 0x7f0802e3;
        /** Logo cho premium. */
        public static final int logo_premium = 0x7f0802e4;
        /** Logo cho yêu cầu quyền. */
        public static final int logo_require_permission = 0x7f0802e5;
        /** Logo splash 20M. */
        public static final int logo_splash_20m = 0x7f0802e6;
        /** Shape hình bầu dục màu chính. */
        public static final int oval_shape_primary = 0x7f0803d4;
        /** Shape chấm màu vàng. */
        public static final int shape_dot_yellow = 0x7f0803d9;
        /** Nền cho tab layout. */
        public static final int tab_background = 0x7f0803dc;
        /** Ảnh chủ đề 54. */
        public static final int theme54 = 0x7f0803de;
        /** Trạng thái chọn cho con trỏ (thumb) của switch. */
        public static final int thumb_selector = 0x7f0803e0;
        /** Trạng thái chọn cho đường kéo (track) của switch. */
        public static final int track_selector = 0x7f0803e5;
    }

    /**
     * Lớp chứa ID cho các tài nguyên font chữ.
     */
    public static final class font {
        private font() {
        }

        /** Font chữ Hidayatullah. */
        public static final int hidayatullah_font = 0x7f090000;
        /** Font Plus Jakarta Sans Đậm. */
        public static final int plus_jakarta_sans_bold = 0x7f090001;
        /** Font Plus Jakarta Sans Trung bình. */
        public static final int plus_jakarta_sans_medium = 0x7f090002;
        /** Font Plus Jakarta Sans Thường. */
        public static final int plus_jakarta_sans_regular = 0x7f090003;
        /** Font Plus Jakarta Sans Bán đậm. */
        public static final int plus_jakarta_sans_semibold = 0x7f090004;
        /** Font Poetssenone Thường. */
        public static final int poetssenone_regular = 0x7f090005;
        /** Font Poppins Đậm. */
        public static final int poppins_bold = 0x7f090006;
        /** Font Poppins Trung bình. */
        public static final int poppins_medium = 0x7f090007;
        /** Font Poppins Bán đậm. */
        public static final int poppins_semi_bold = 0x7f090008;
        /** Font Roboto. */
        public static final int roboto = 0x7f090009;
        /** Font Roboto Đậm. */
        public static final int roboto_bold = 0x7f09000a;
        /** Font Roboto Trung bình. */
        public static final int roboto_medium = 0x7f09000b;
        /** Font Roboto Medium (dùng cho số). */
        public static final int roboto_medium_numbers = 0x7f09000c;
        /** Font Roboto Thường. */
        public static final int roboto_regular = 0x7f09000d;
        /** Font SF Arabic. */
        public static final int sf_arabic = 0x7f09000e;
    }

    /**
     * Lớp chứa ID cho các thành phần View (như Button, ImageView, FrameLayout,...) được định nghĩa trong file XML.
     * Rất hữu ích để tham chiếu và thao tác với các view đó trong code.
     */
    public static final class id {
        private id() {
        }

        public static final int ad_advertiser = 0x7f0a0057;
        public static final int ad_notification_view = 0x7f0a005a;
        public static final int ad_stars = 0x7f0a005c;
        public static final int background = 0x7f0a0089;

        /** ID cho container chứa các quảng cáo banner. */
        public static final int bannerContainer = 0x7f0a008a;

        public static final int body = 0x7f0a0096;
        public static final int bottom = 0x7f0a0097;

        /** ID cho thanh điều hướng dưới cùng (Bottom Navigation). */
        public static final int bottomNav = 0x7f0a0098;

        public static final int btn_back_choose_wallpaper = 0x7f0a0506;
        public static final int btn_back_set_wallpaper = 0x7f0a0513;
        public static final int btn_save_image = 0x7f0a0512;
        public static final int btn_set_as_wallpaper = 0x7f0a050d;
        /** ID cho nút "Áp dụng" (Apply). */
        public static final int btnApply = 0x7f0a00a3;
        /** ID cho nút "Áp dụng mẫu". */
        public static final int btnApplySample = 0x7f0a00a4;
        public static final int btnBack = 0x7f0a00a5;
        public static final int btnCallerFlash = 0x7f0a00a6;
        public static final int btnCancel = 0x7f0a00a7;
        public static final int btnChooseRingtone1 = 0x7f0a00a8;
        public static final int btnChooseRingtone2 = 0x7f0a00a9;
        public static final int btnClose = 0x7f0a00aa;
        public static final int btnCloseAds = 0x7f0a00ab;
        public static final int btnContinue = 0x7f0a00ac;
        public static final int btnControlRingTone = 0x7f0a00ad;
        public static final int btnDelete = 0x7f0a00ae;
        public static final int btnDeleteTheme = 0x7f0a00af;
        public static final int btnDislike = 0x7f0a00b0;
        public static final int btnDoLater = 0x7f0a00b1;
        public static final int btnDone = 0x7f0a00b2;
        public static final int btnDownload = 0x7f0a00b3;
        public static final int btnDropDown = 0x7f0a00b4;
        public static final int btnExits = 0x7f0a00b5;
        public static final int btnFeedback = 0x7f0a00b6;
        public static final int btnGetItNow = 0x7f0a00b7;
        public static final int btnGetPremium = 0x7f0a00b8;
        public static final int btnGoCustom = 0x7f0a00b9;
        public static final int btnGoSettings = 0x7f0a00ba;
        public static final int btnGoToCustomRingtone = 0x7f0a00bb;
        public static final int btnGoToCustomWallpaper = 0x7f0a00bc;
        public static final int btnGoToHome = 0x7f0a00bd;
        public static final int btnGoToPremium = 0x7f0a00be;
        public static final int btnGotoStore = 0x7f0a00bf;
        public static final int btnHome = 0x7f0a00c0;
        public static final int btnLanguage = 0x7f0a00c1;
        public static final int btnLike = 0x7f0a00c2;
        public static final int btnMonth = 0x7f0a00c3;
        public static final int btnMonthly = 0x7f0a00c4;
        public static final int btnMoreApp = 0x7f0a00c5;
        public static final int btnNavDIY = 0x7f0a00c6;
        public static final int btnNavMine = 0x7f0a00c7;
        public static final int btnNavPremium = 0x7f0a00c8;
        public static final int btnNavRingtones = 0x7f0a00c9;
        public static final int btnNavThemes = 0x7f0a00ca;
        public static final int btnNext = 0x7f0a00cb;
        public static final int btnOk = 0x7f0a00cc;
        public static final int btnPremium = 0x7f0a00cd;
        public static final int btnPreview = 0x7f0a00ce;
        public static final int btnPreviewTheme1 = 0x7f0a00cf;
        public static final int btnPreviewTheme2 = 0x7f0a00d0;
        public static final int btnPrivacyPolicy = 0x7f0a00d1;
        public static final int btnRate = 0x7f0a00d2;
        public static final int btnRetry = 0x7f0a00d3;
        public static final int btnSend = 0x7f0a00d4;
        public static final int btnShare = 0x7f0a00d5;
        public static final int btnSub = 0x7f0a00d6;
        public static final int btnSubscribeNow = 0x7f0a00d7;
        public static final int btnTapToExit = 0x7f0a00d8;
        public static final int btnTickLanguage = 0x7f0a00d9;
        public static final int btnToolbarBack = 0x7f0a00da;
        public static final int btnUnlock = 0x7f0a00db;
        public static final int btnUnlockPremium = 0x7f0a00dc;
        public static final int btnUnlockStatus = 0x7f0a00dd;
        public static final int btnVibrate = 0x7f0a00de;
        public static final int btnViewAllAvatar = 0x7f0a00df;
        public static final int btnViewAllBackground = 0x7f0a00e0;
        public static final int btnViewAllBackgroundBottom = 0x7f0a00e1;
        public static final int btnViewAllCallIcon = 0x7f0a00e2;
        public static final int btnWatchVideo = 0x7f0a00e3;
        public static final int btnWeek = 0x7f0a00e4;
        public static final int btnWeekly = 0x7f0a00e5;
        public static final int btnYear = 0x7f0a00e6;
        public static final int btnYearly = 0x7f0a00e7;
        public static final int call_accept = 0x7f0a00f0;
        public static final int call_accept_label = 0x7f0a00f1;
        public static final int call_add = 0x7f0a00f2;
        public static final int call_control_grid_barrier = 0x7f0a00f3;
        public static final int call_decline = 0x7f0a00f4;
        public static final int call_decline_label = 0x7f0a00f5;
        public static final int call_dialpad = 0x7f0a00f6;
        public static final int call_draggable = 0x7f0a00f7;
        public static final int call_draggable_background = 0x7f0a00f8;
        public static final int call_end = 0x7f0a00f9;
        public static final int call_holder = 0x7f0a00fa;
        public static final int call_left_arrow = 0x7f0a00fb;
        public static final int call_manage = 0x7f0a00fc;
        public static final int call_merge = 0x7f0a00fd;
        public static final int call_right_arrow = 0x7f0a00fe;
        public static final int call_sim_id = 0x7f0a00ff;
        public static final int call_sim_image = 0x7f0a0100;
        public static final int call_status_label = 0x7f0a0101;
        public static final int call_swap = 0x7f0a0102;
        public static final int call_toggle_hold = 0x7f0a0103;
        public static final int call_toggle_microphone = 0x7f0a0104;
        public static final int call_toggle_speaker = 0x7f0a0105;
        public static final int caller_avatar = 0x7f0a0106;
        public static final int caller_name_label = 0x7f0a0107;
        public static final int caller_number = 0x7f0a0108;
        public static final int Cancel = 0x7f0a0511;
        public static final int cardViewAvatar = 0x7f0a010b;
        public static final int container = 0x7f0a0132;
        public static final int content = 0x7f0a0133;
        public static final int controls_single_call = 0x7f0a0137;
        public static final int controls_two_calls = 0x7f0a0138;
        public static final int csMain = 0x7f0a013d;
        public static final int cta = 0x7f0a013e;
        public static final int dialpad_0 = 0x7f0a0155;
        public static final int dialpad_0_holder = 0x7f0a0156;
        public static final int dialpad_1_holder = 0x7f0a0157;
        public static final int dialpad_2 = 0x7f0a0158;
        public static final int dialpad_2_holder = 0x7f0a0159;
        public static final int dialpad_3 = 0x7f0a015a;
        public static final int dialpad_3_holder = 0x7f0a015b;
        public static final int dialpad_4 = 0x7f0a015c;
        public static final int dialpad_4_holder = 0x7f0a015d;
        public static final int dialpad_5 = 0x7f0a015e;
        public static final int dialpad_5_holder = 0x7f0a015f;
        public static final int dialpad_6 = 0x7f0a0160;
        public static final int dialpad_6_holder = 0x7f0a0161;
        public static final int dialpad_7 = 0x7f0a0162;
        public static final int dialpad_7_holder = 0x7f0a0163;
        public static final int dialpad_8 = 0x7f0a0164;
        public static final int dialpad_8_holder = 0x7f0a0165;
        public static final int dialpad_9 = 0x7f0a0166;
        public static final int dialpad_9_holder = 0x7f0a0167;
        public static final int dialpad_asterisk_holder = 0x7f0a0168;
        public static final int dialpad_close = 0x7f0a0169;
        public static final int dialpad_hashtag_holder = 0x7f0a016a;
        public static final int dialpad_include = 0x7f0a016b;
        public static final int dialpad_input = 0x7f0a016c;
        public static final int dialpad_input_holder = 0x7f0a016d;
        public static final int dialpad_plus_holder = 0x7f0a016e;
        public static final int dialpad_wrapper = 0x7f0a016f;
        public static final int dot1 = 0x7f0a0179;
        public static final int dot2 = 0x7f0a017a;
        public static final int dot3 = 0x7f0a017b;
        public static final int editTextSearchContact = 0x7f0a0505;
        public static final int edWriteSomeFeedback = 0x7f0a0189;
        public static final int fr = 0x7f0a01e3;

        /** ID cho layout chứa avatar. */
        public static final int frameLayoutAvatar = 0x7f0a01e5;

        public static final int full_image = 0x7f0a050c;
        public static final int guideline1 = 0x7f0a01f5;
        public static final int guideline2 = 0x7f0a01f6;
        public static final int guideline3 = 0x7f0a01f7;
        public static final int headline = 0x7f0a01fa;
        public static final int icon = 0x7f0a0203;

        /** ID cho ProgressBar đang tải. */
        public static final int idPBLoading = 0x7f0a0207;

        public static final int imageView = 0x7f0a020c;
        public static final int img_call = 0x7f0a0503;
        public static final int img_photo = 0x7f0a0509;
        public static final int img_wallpaper_album = 0x7f0a050a;
        public static final int imgIconFlag = 0x7f0a020e;

        /** ID cho ImageView của tiêu đề. */
        public static final int imgTitle = 0x7f0a020f;

        public static final int imv_cancle = 0x7f0a0211;
        public static final int incoming_call_holder = 0x7f0a0213;
        public static final int inner_container = 0x7f0a0217;
        public static final int iv_slide = 0x7f0a0514;
        public static final int ivAccept = 0x7f0a0221;
        public static final int ivArrowLanguage = 0x7f0a0222;
        public static final int ivArrowRight = 0x7f0a0223;
        public static final int ivAvatar = 0x7f0a0224;
        public static final int ivBackground = 0x7f0a0225;
        public static final int ivBackgroundTheme = 0x7f0a0226;
        public static final int ivBackgroundThemess = 0x7f0a0227;
        public static final int ivCallerFlash = 0x7f0a0228;
        public static final int ivCamera = 0x7f0a0229;
        public static final int ivCheckApply = 0x7f0a022a;
        public static final int ivCrown = 0x7f0a022b;
        public static final int ivDIYUnselect = 0x7f0a022c;
        public static final int ivDecline = 0x7f0a022d;
        public static final int ivDotDIY = 0x7f0a022e;
        public static final int ivDotMine = 0x7f0a022f;
        public static final int ivDraw = 0x7f0a0230;
        public static final int ivFeedback = 0x7f0a0231;
        public static final int ivFeedbacks = 0x7f0a0232;
        public static final int ivFinger = 0x7f0a0233;
        public static final int ivIconAcceptPreview = 0x7f0a0234;
        public static final int ivIconApp = 0x7f0a0235;
        public static final int ivIconDeclinePreview = 0x7f0a0236;
        public static final int ivLanguage = 0x7f0a0237;
        public static final int ivMineUnselect = 0x7f0a0238;
        public static final int ivMoreApp = 0x7f0a0239;
        public static final int ivNavDIYSelected = 0x7f0a023a;
        public static final int ivNavMineSelected = 0x7f0a023b;
        public static final int ivNavRingtoneSelected = 0x7f0a023c;
        public static final int ivNavThemeSelected = 0x7f0a023d;
        public static final int ivNext = 0x7f0a023e;
        public static final int ivPremium = 0x7f0a023f;
        public static final int ivPrivacy = 0x7f0a0240;
        public static final int ivRate = 0x7f0a0241;
        public static final int ivRingtoneUnselect = 0x7f0a0242;
        public static final int ivShare = 0x7f0a0243;
        public static final int ivSlideLeft = 0x7f0a0244;
        public static final int ivSlideRight = 0x7f0a0245;
        public static final int ivStep1 = 0x7f0a0246;
        public static final int ivStep2 = 0x7f0a0247;
        public static final int ivTheme = 0x7f0a0248;
        public static final int ivThemeUnselect = 0x7f0a0249;
        public static final int ivTick = 0x7f0a024a;
        public static final int ivUnlimited = 0x7f0a024b;
        public static final int ivUnlock = 0x7f0a024c;
        public static final int ivVibrate = 0x7f0a024d;
        public static final int ivWelcome = 0x7f0a024e;
        public static final int layoutAcceptButton = 0x7f0a0254;
        public static final int layoutAdView = 0x7f0a0255;
        public static final int layoutAds = 0x7f0a0256;
        public static final int layoutAvatar = 0x7f0a0257;
        public static final int layoutBackgrounds = 0x7f0a0258;
        public static final int layoutBannerAds = 0x7f0a0259;
        public static final int layoutBlur = 0x7f0a025a;
        public static final int layoutBtnGoCustom = 0x7f0a025b;
        public static final int layoutButtonCall = 0x7f0a025c;
        public static final int layoutButtonNavPremium = 0x7f0a025d;
        public static final int layoutCallTheme = 0x7f0a025e;
        public static final int layoutCallThemeAds = 0x7f0a025f;
        public static final int layoutCallThemeSample = 0x7f0a0260;
        public static final int layoutCalltheme = 0x7f0a0261;
        public static final int layoutChooseStyle = 0x7f0a0262;
        public static final int layoutContact = 0x7f0a0263;
        public static final int layoutContent = 0x7f0a0264;
        public static final int layoutContentSubMonth = 0x7f0a0265;
        public static final int layoutContentSubWeek = 0x7f0a0266;
        public static final int layoutContentSubYear = 0x7f0a0267;
        public static final int layoutDataError = 0x7f0a0268;
        public static final int layoutDeclineButton = 0x7f0a0269;
        public static final int layoutDotsIndicator = 0x7f0a026a;
        public static final int layoutFeatureSuccessDIY = 0x7f0a026b;
        public static final int layoutFeatureSuccessInstall = 0x7f0a026c;
        public static final int layoutGuide = 0x7f0a026d;
        public static final int layoutIconCall = 0x7f0a026e;
        public static final int layoutIndicator = 0x7f0a026f;
        public static final int layoutItemTheme = 0x7f0a0270;
        public static final int layoutLoadingAds = 0x7f0a0271;
        public static final int layoutLoadingLanguage = 0x7f0a0272;
        public static final int layoutLogoSplash = 0x7f0a0273;
        public static final int layoutNativeAds = 0x7f0a0274;
        public static final int layoutPermission = 0x7f0a0275;
        public static final int layoutPrice = 0x7f0a0276;
        public static final int layoutSample = 0x7f0a0277;
        public static final int layoutSectionCustom = 0x7f0a0278;
        public static final int layoutStep = 0x7f0a0279;
        public static final int layoutSuggest = 0x7f0a027a;
        public static final int layoutThemeAlsoLike = 0x7f0a027b;
        public static final int layoutThemeCustom = 0x7f0a027c;
        public static final int layoutToolbar = 0x7f0a027d;
        public static final int ll2Buttons = 0x7f0a0288;
        public static final int llNative = 0x7f0a0289;
        public static final int llYesNo = 0x7f0a028a;
        public static final int ll_headline = 0x7f0a028b;
        public static final int lnIconCall = 0x7f0a028c;
        public static final int loaderMediaView = 0x7f0a028d;
        public static final int loadingLanguageContainer = 0x7f0a028e;
        public static final int logo20M = 0x7f0a0290;
        public static final int ltAnimSuccess = 0x7f0a0292;
        public static final int mViewTheme = 0x7f0a0295;
        public static final int main = 0x7f0a0296;
        public static final int media_view = 0x7f0a036d;
        public static final int middle = 0x7f0a0370;
        public static final int myTemplate = 0x7f0a0394;
        public static final int myTemplateFull = 0x7f0a0395;
        public static final int myTemplateSmall = 0x7f0a0396;
        public static final int native_ad_view = 0x7f0a0397;
        public static final int notification_accept_call = 0x7f0a03b1;
        public static final int notification_call_status = 0x7f0a03b3;
        public static final int notification_caller_name = 0x7f0a03b4;
        public static final int notification_decline_call = 0x7f0a03b5;
        public static final int notification_thumbnail = 0x7f0a03b8;
        public static final int on_hold_caller_name = 0x7f0a03c0;
        public static final int on_hold_label = 0x7f0a03c1;
        public static final int on_hold_status_holder = 0x7f0a03c2;
        public static final int ongoing_call_holder = 0x7f0a03c4;
        public static final int outlineStroke = 0x7f0a03c7;
        public static final int pbLoading = 0x7f0a03d4;
        public static final int primary = 0x7f0a03df;

        /** ID cho ProgressBar. */
        public static final int progressBar = 0x7f0a03e1;

        public static final int progressLoadAcceptButton = 0x7f0a03e2;
        public static final int progressLoadAvatar = 0x7f0a03e3;
        public static final int progressLoadDeclineButton = 0x7f0a03e4;
        public static final int progressLoadTheme = 0x7f0a03e5;
        public static final int progressSplash = 0x7f0a03e6;
        public static final int rbCheck = 0x7f0a03ec;
        public static final int rdCheckItemWelcome = 0x7f0a03ed;
        public static final int relativeLayout8 = 0x7f0a03f1;
        public static final int rotate_loading = 0x7f0a0516;
        public static final int row_two = 0x7f0a0401;
        public static final int rv_photo = 0x7f0a0508;
        public static final int rvAvatar = 0x7f0a0403;
        public static final int rvBackground = 0x7f0a0404;
        public static final int rvCallIconInstall = 0x7f0a0405;
        public static final int rvCallIcons = 0x7f0a0406;
        public static final int rvCategories = 0x7f0a0407;
        public static final int rvIconCall = 0x7f0a0408;
        public static final int rvLanguage = 0x7f0a0409;
        public static final int rvListContacts = 0x7f0a0504;
        public static final int rvMyDesign = 0x7f0a040a;
        public static final int rvOurAvatar = 0x7f0a040b;
        public static final int rvOurBackground = 0x7f0a040c;
        public static final int rvRingtoneInstall = 0x7f0a040d;
        public static final int rvSelectRingTone = 0x7f0a040e;
        public static final int rvTheme = 0x7f0a040f;
        public static final int rvWelcomeCategory = 0x7f0a0410;
        public static final int secondary = 0x7f0a0433;
        public static final int SetBothScreen = 0x7f0a0510;
        public static final int SetHomeScreen = 0x7f0a050e;
        public static final int SetLockScreen = 0x7f0a050f;
        public static final int shadow_container = 0x7f0a0439;
        public static final int shimmerLayout = 0x7f0a043c;
        public static final int shimmerLayoutAppName = 0x7f0a043d;
        public static final int shimmerLoading = 0x7f0a043e;
        public static final int shimmer_view_container = 0x7f0a043f;
        public static final int spin_kit = 0x7f0a0459;
        public static final int subMonth = 0x7f0a0470;
        public static final int subYear = 0x7f0a0471;
        public static final int swCallScreen = 0x7f0a0476;
        public static final int swChangeSystemSettings = 0x7f0a0477;
        public static final int swPhoneContactStorage = 0x7f0a0478;
        public static final int swipeView = 0x7f0a0479;
        public static final int switchCallerFlash = 0x7f0a047a;
        public static final int switchVibrate = 0x7f0a047b;

        /** ID cho Toolbar chính của ứng dụng. */
        public static final int toolbar = 0x7f0a04a3;

        public static final int top = 0x7f0a04a4;
        public static final int topButton = 0x7f0a04a5;
        public static final int tv_contact_name = 0x7f0a0501;
        public static final int tv_contact_number = 0x7f0a0502;
        public static final int tv_content = 0x7f0a0515;
        public static final int tvAppName = 0x7f0a04b3;
        public static final int tvApply = 0x7f0a04b4;
        public static final int tvAreYouSure = 0x7f0a04b5;
        public static final int tvAvatar = 0x7f0a0500;
        public static final int tvCallerFlash = 0x7f0a04b6;
        public static final int tvCategory = 0x7f0a04b7;
        public static final int tvContactName = 0x7f0a04b8;
        public static final int tvContactNumber = 0x7f0a04b9;
        public static final int tvContent = 0x7f0a04ba;
        public static final int tvContentPermission = 0x7f0a04bb;
        public static final int tvDIY = 0x7f0a04bc;
        public static final int tvDelete = 0x7f0a04bd;
        public static final int tvGetPremium = 0x7f0a04be;
        public static final int tvGrantLater = 0x7f0a04bf;
        public static final int tvMine = 0x7f0a04c0;
        public static final int tvMore = 0x7f0a04c1;
        public static final int tvNameRingTone = 0x7f0a04c2;
        public static final int tvNumberStep = 0x7f0a04c3;
        public static final int tvPlease = 0x7f0a04c4;
        public static final int tvPrice = 0x7f0a04c5;
        public static final int tvPriceMonth = 0x7f0a04c6;
        public static final int tvPriceMonthPerWeek = 0x7f0a04c7;
        public static final int tvPricePerWeek = 0x7f0a04c8;
        public static final int tvPriceSale = 0x7f0a04c9;
        public static final int tvPriceWeek = 0x7f0a04ca;
        public static final int tvPriceWeekSale = 0x7f0a04cb;
        public static final int tvPriceYear = 0x7f0a04cc;
        public static final int tvPriceYearPerWeek = 0x7f0a04cd;
        public static final int tvProductName = 0x7f0a04ce;
        public static final int tvQuestions = 0x7f0a04cf;
        public static final int tvRingtones = 0x7f0a04d0;
        public static final int tvSuggest = 0x7f0a04d1;
        public static final int tvThemes = 0x7f0a04d2;
        public static final int tvTimeMinutes = 0x7f0a04d3;
        public static final int tvTimeSeconds = 0x7f0a04d4;
        public static final int tvTitle = 0x7f0a04d5;
        public static final int tvTitle1 = 0x7f0a04d6;
        public static final int tvTitle2 = 0x7f0a04d7;
        public static final int tvTitleIntro = 0x7f0a04d8;
        public static final int tvTitleStep = 0x7f0a04d9;
        public static final int tvTitleWelcomeCollection = 0x7f0a04da;
        public static final int tvToolbarName = 0x7f0a04db;
        public static final int tvUnlimited = 0x7f0a04dc;
        public static final int tvUnlock = 0x7f0a04dd;
        public static final int tvViewAll = 0x7f0a04de;
        public static final int tv_phone_calling_time = 0x7f0a04df;

        /** ID cho TextView tiêu đề. */
        public static final int tv_title = 0x7f0a04e0;

        public static final int txt_name_wallpaper_album = 0x7f0a050b;
        public static final int txt_photo_heading = 0x7f0a0507;
        public static final int txtAds = 0x7f0a04e1;
        public static final int txtDescription = 0x7f0a04e2;
        public static final int txtNameCountry = 0x7f0a04e3;

        /** ID cho TextView tiêu đề. */
        public static final int txtTitle = 0x7f0a04e4;

        public static final int txtUnlockTemplate = 0x7f0a04e5;
        public static final int videoBackgroundTheme = 0x7f0a04ee;
        public static final int videoTheme = 0x7f0a04ef;
        public static final int viewBlur = 0x7f0a04f2;
        public static final int viewOutline = 0x7f0a04f3;
        public static final int viewPager = 0x7f0a04f4;
        public static final int viewPagerTheme = 0x7f0a04f5;
        public static final int vpCallThemePreview = 0x7f0a04fe;
        public static final int vpIntro = 0x7f0a04ff;
    }

    /**
     * Lớp chứa ID cho các tệp bố cục (layout) XML (thường nằm trong `res/layout`).
     * Giúp tham chiếu đến các tệp giao diện người dùng một cách dễ dàng.
     */
    public static final class layout {
        private layout() {
        }

        /** Bố cục cho activity hiển thị kết quả áp dụng theme thành công. */
        public static final int activity_base_apply_theme_success = 0x7f0d001c;
        /** Bố cục cho màn hình toàn màn hình khi có cuộc gọi đến. */
        public static final int activity_call_full_sreen = 0x7f0d001d;
        /** Bố cục cho activity chọn avatar. */
        public static final int activity_choose_avatar = 0x7f0d001e;
        /** Bố cục cho activity chọn hình nền. */
        public static final int activity_choose_background = 0x7f0d001f;
        /** Bố cục cho activity chọn mục yêu thích của người dùng. */
        public static final int activity_choose_my_favorite = 0x7f0d0020;
        public static final int activity_choose_wallpaper = 0x7f0d014f;
        /** Bố cục cho activity tùy chỉnh chủ đề cuộc gọi. */
        public static final int activity_custom_diy_set_call_theme = 0x7f0d0021;
        /** Bố cục cho activity chính. */
        public static final int activity_home = 0x7f0d0022;
        /** Bố cục cho màn hình cài đặt chủ đề cuộc gọi. */
        public static final int activity_install = 0x7f0d0023;
        /** Bố cục cho màn hình giới thiệu/hướng dẫn. */
        public static final int activity_intro = 0x7f0d0024;
        /** Bố cục cho màn hình chọn ngôn ngữ. */
        public static final int activity_language = 0x7f0d0025;
        /** Bố cục khi không có kết nối internet. */
        public static final int activity_no_internet = 0x7f0d0026;
        /** Bố cục cho màn hình yêu cầu quyền. */
        public static final int activity_permission = 0x7f0d0027;
        /** Bố cục cho màn hình premium. */
        public static final int activity_premium = 0x7f0d0028;
        /** Bố cục cho màn hình premium khuyến mãi Ramadan. */
        public static final int activity_premium_ramadan = 0x7f0d0029;
        /** Bố cục cho màn hình xem trước theme. */
        public static final int activity_preview = 0x7f0d002a;
        /** Bố cục cho màn hình xem trước theme phiên bản mới. */
        public static final int activity_preview_new = 0x7f0d002b;
        /** Bố cục cho màn hình xem trước khi đặt theme cuộc gọi. */
        public static final int activity_preview_theme_set = 0x7f0d002c;
        /** Bố cục cho màn hình nhạc chuông. */
        public static final int activity_ring_tone = 0x7f0d002d;
        /** Bố cục cho màn hình mẫu. */
        public static final int activity_sample = 0x7f0d002e;
        /** Bố cục cho activity đặt theme cuộc gọi thành công. */
        public static final int activity_set_call_theme_success = 0x7f0d002f;
        public static final int activity_set_wallpaper = 0x7f0d0150;
        /** Bố cục cho màn hình cài đặt. */
        public static final int activity_setting = 0x7f0d0030;
        /** Bố cục cho màn hình splash. */
        public static final int activity_splash = 0x7f0d0031;
        /** Bố cục cho màn hình chào mừng trở lại. */
        public static final int activity_welcome_back = 0x7f0d0032;
        /** Bố cục cho thông báo cuộc gọi. */
        public static final int call_notification = 0x7f0d0038;
        public static final int design_fav_contact = 0x7f0d014e;
        /** Bố cục cho dialog xóa theme. */
        public static final int dialog_delete_theme = 0x7f0d0050;
        /** Bố cục cho dialog xác nhận thoát ứng dụng. */
        public static final int dialog_exit = 0x7f0d0051;
        /** Bố cục cho dialog góp ý. */
        public static final int dialog_feed_back = 0x7f0d0052;
        public static final int dialog_set_wallpaper = 0x7f0d0151;
        /** Bố cục cho dialog quảng cáo hoặc mua premium. */
        public static final int dialog_show_ads_or_buypremium = 0x7f0d0053;
        /** Bố cục cho dialog cập nhật phiên bản. */
        public static final int dialog_update_version = 0x7f0d0054;
        /** Bố cục cho bàn phím số. */
        public static final int dialpad = 0x7f0d0055;
        public static final int fragment_contacts = 0x7f0d014d;
        /** Bố cục cho fragment theme DIY (tự làm). */
        public static final int fragment_diy_theme = 0x7f0d006a;
        /** Bố cục cho fragment thiết kế của tôi. */
        public static final int fragment_my_design = 0x7f0d006b;
        /** Bố cục cho trang onboarding. */
        public static final int fragment_onboarding = 0x7f0d006c;
        /** Bố cục cho fragment theme màn hình. */
        public static final int fragment_screen_theme = 0x7f0d006d;
        /** Bố cục cho fragment theme chính. */
        public static final int fragment_theme = 0x7f0d006e;
        /** Bố cục template cho quảng cáo gốc toàn màn hình. */
        public static final int gnt_full_template_view = 0x7f0d006f;
        /** Bố cục quảng cáo gốc toàn màn hình cho phần giới thiệu. */
        public static final int gnt_full_template_view_intro = 0x7f0d0070;
        /** Bố cục quảng cáo gốc toàn màn hình cho item. */
        public static final int gnt_full_template_view_item = 0x7f0d0071;
        /** Bố cục quảng cáo gốc trung bình cho ngôn ngữ. */
        public static final int gnt_medium_template_language_view = 0x7f0d0072;
        /** Bố cục quảng cáo gốc trung bình. */
        public static final int gnt_medium_template_view = 0x7f0d0073;
        /** Bố cục quảng cáo gốc trung bình cho ngôn ngữ (phiên bản mới, kiểu 1). */
        public static final int gnt_medium_template_view_new_format_language_1 = 0x7f0d0074;
        /** Bố cục quảng cáo gốc trung bình cho ngôn ngữ (phiên bản mới, kiểu 2). */
        public static final int gnt_medium_template_view_new_format_language_2 = 0x7f0d0075;
        /** Bố cục quảng cáo gốc nhỏ. */
        public static final int gnt_small_template_view = 0x7f0d0076;
        /** Bố cục quảng cáo gốc nhỏ (phiên bản mới). */
        public static final int gnt_small_template_view_new = 0x7f0d0077;
        /** Bố cục cho item nút thêm avatar. */
        public static final int item_add_avatar = 0x7f0d007b;
        /** Bố cục cho item nút thêm hình nền. */
        public static final int item_add_background = 0x7f0d007c;
        /** Bố cục cho item avatar. */
        public static final int item_avatar = 0x7f0d007d;
        /** Bố cục cho item hình nền. */
        public static final int item_background = 0x7f0d007e;
        /** Bố cục cho item icon cuộc gọi. */
        public static final int item_call_icon = 0x7f0d007f;
        /** Bố cục cho item icon cuộc gọi trong màn hình cài đặt. */
        public static final int item_call_icon_install = 0x7f0d0080;
        /** Bố cục item hiển thị khi đang tải. */
        public static final int item_loading = 0x7f0d0081;
        /** Bố cục cho item trong màn hình thiết kế của tôi. */
        public static final int item_my_design = 0x7f0d0082;
        /** Bố cục cho item theme tích hợp quảng cáo gốc. */
        public static final int item_native_theme = 0x7f0d0083;
        /** Bố cục cho item avatar của chúng tôi. */
        public static final int item_our_avatar = 0x7f0d0084;
        /** Bố cục cho item nhạc chuông. */
        public static final int item_ringtone = 0x7f0d0085;
        /** Bố cục cho item nhạc chuông trong màn hình cài đặt. */
        public static final int item_ringtone_install = 0x7f0d0086;
        /** Bố cục cho item theme. */
        public static final int item_theme = 0x7f0d0087;
        public static final int item_wallpaper = 0x7f0d0152;
        public static final int item_wallpaper_album = 0x7f0d0153;
        /** Bố cục quảng cáo gốc trung bình. */
        public static final int layout_ads_native_medium = 0x7f0d0088;
        /** Bố cục quảng cáo gốc nhỏ. */
        public static final int layout_ads_native_small = 0x7f0d0089;
        /** Bố cục cho banner. */
        public static final int layout_banner = 0x7f0d008a;
        /** Bố cục cho thanh điều hướng dưới cùng. */
        public static final int layout_bottom_navigation = 0x7f0d008b;
        /** Bố cục cho nút điều hướng trả phí. */
        public static final int layout_button_nav_premium = 0x7f0d008c;
        /** Bố cục cho theme cuộc gọi. */
        public static final int layout_call_theme = 0x7f0d008d;
        /** Bố cục cho màn hình chọn kiểu. */
        public static final int layout_choose_style = 0x7f0d008e;
        /** Bố cục cho dialog danh mục thả xổ xuống. */
        public static final int layout_dialog_category_drop_down = 0x7f0d008f;
        /** Bố cục cho dialog tải quảng cáo. */
        public static final int layout_dialog_load_ads = 0x7f0d0090;
        /** Bố cục cho dialog đang tải file. */
        public static final int layout_dialog_loading_file = 0x7f0d0091;
        /** Bố cục cho dialog quảng cáo gốc toàn màn hình. */
        public static final int layout_dialog_native_full_screen = 0x7f0d0092;
        /** Bố cục cho dialog thông báo về quyền lợi mới. */
        public static final int layout_dialog_new_use_benefits = 0x7f0d0093;
        /** Bố cục cho dialog premium Ramadan. */
        public static final int layout_dialog_premium_ramadan = 0x7f0d0094;
        /** Bố cục cho dialog đánh giá. */
        public static final int layout_dialog_rate = 0x7f0d0095;
        /** Bố cục cho dialog yêu cầu quyền. */
        public static final int layout_dialog_require_permission = 0x7f0d0096;
        /** Bố cục cho dialog yêu cầu quyền màn hình gọi. */
        public static final int layout_dialog_require_permission_call_screen = 0x7f0d0097;
        /** Bố cục cho dialog mở khóa (giao diện mới). */
        public static final int layout_dialog_unlock_new = 0x7f0d0098;
        /** Bố cục cho dialog mở khóa theme premium. */
        public static final int layout_dialog_unlock_theme_premium = 0x7f0d0099;
        /** Bố cục cho màn hình đang tải xuống. */
        public static final int layout_downloading = 0x7f0d009a;
        /** Bố cục cho item trong danh sách danh mục. */
        public static final int layout_item_category = 0x7f0d009b;
        /** Bố cục cho item danh mục yêu thích. */
        public static final int layout_item_category_favorite = 0x7f0d009c;
        /** Bố cục cho item quảng cáo gốc toàn màn hình. */
        public static final int layout_item_full_native = 0x7f0d009d;
        /** Bố cục cho item trong danh sách ngôn ngữ. */
        public static final int layout_item_language = 0x7f0d009e;
        public static final int layout_item_slide = 0x7f0d0154;
        /** Bố cục cho item theme có thể bạn cũng thích. */
        public static final int layout_item_theme_may_also_like = 0x7f0d009f;
        /** Bố cục cho item trong danh sách slide theme. */
        public static final int layout_item_theme_slide_list = 0x7f0d00a0;
        /** Bố cục cho item trong danh sách slide theme (giao diện mới). */
        public static final int layout_item_theme_slide_list_new = 0x7f0d00a1;
        /** Bố cục cho item theme gợi ý. */
        public static final int layout_item_theme_suggest = 0x7f0d00a2;
        /** Bố cục cho phần đang tải quảng cáo. */
        public static final int layout_loading_ads = 0x7f0d00a3;
        /** Bố cục cho phần đang tải ngôn ngữ. */
        public static final int layout_loading_language = 0x7f0d00a4;
        /** Bố cục cho sản phẩm. */
        public static final int layout_product = 0x7f0d00a5;
        /** Bố cục cho thanh progress chung. */
        public static final int layout_progress_load = 0x7f0d00a6;
        public static final int progress_dialog = 0x7f0d0155;
        /** Bố cục cho toolbar chung. */
        public static final int toolbar_main = 0x7f0d014c;
    }

    /**
     * Lớp chứa ID cho các icon của ứng dụng (thường nằm trong `res/mipmap`).
     * Sử dụng để tham chiếu đến icon launcher của ứng dụng.
     */
    public static final class mipmap {
        private mipmap() {
        }

        /** Icon launcher chính của ứng dụng. */
        public static final int ic_launcher = 0x7f10000c;
        /** Icon launcher dạng tròn của ứng dụng. */
        public static final int ic_launcher_round = 0x7f10000d;
    }

    /**
     * Lớp chứa ID cho các tệp tài nguyên thô (raw resources),
     * thường là các tệp âm thanh hoặc video không được Android xử lý đặc biệt (nằm trong `res/raw`).
     */
    public static final class raw {
        private raw() {
        }

        public static final int calltheme = 0x7f120001;
        public static final int category = 0x7f120002;
        public static final int disconnect = 0x7f120003;
        public static final int language_animation = 0x7f120006;
        public static final int loading = 0x7f120007;
        public static final int loading_file_anim = 0x7f120008;
        public static final int ringtonejson = 0x7f12000a;
        public static final int splash = 0x7f12000b;
        public static final int success_json = 0x7f12000c;
        public static final int wellcome_backs = 0x7f12000d;
    }

    /**
     * Lớp chứa ID cho các tài nguyên chuỗi (strings) được định nghĩa trong `strings.xml`.
     * Sử dụng để quản lý văn bản hiển thị trên giao diện người dùng một cách đa ngôn ngữ.
     */
    public static final class string {
        private string() {
        }

        /** Chuỗi: ID ứng dụng AdMob. */
        public static final int admob_app_id = 0x7f13002b;
        /** Chuỗi: Tên ứng dụng. */
        public static final int app_name = 0x7f13003b;
        /** Tên quốc gia hiển thị cho danh mục chọn ngôn ngữ "Argentina". */
        public static final int argentina = 0x7f130052;
        /** Tên quốc gia hiển thị cho danh mục chọn ngôn ngữ "Bangladesh". */
        public static final int bangladesh = 0x7f130061;
        /** Tên quốc gia hiển thị cho danh mục chọn ngôn ngữ "Brazil". */
        public static final int brazil = 0x7f130077;

        /** ID quảng cáo mở splash chủ đề cuộc gọi. */
        public static final int call_theme_ads_open_splash_id = 0x7f130086;
        /** ID quảng cáo banner chủ đề cuộc gọi. */
        public static final int call_theme_banner_id_ru = 0x7f130087;
        /** ID quảng cáo gốc DIY chủ đề cuộc gọi. */
        public static final int call_theme_diy_native_id = 0x7f130088;
        /** ID quảng cáo gốc toàn màn hình chủ đề cuộc gọi. */
        public static final int call_theme_full_native_id = 0x7f130089;
        /** ID quảng cáo gốc toàn màn hình chủ đề cuộc gọi (intro). */
        public static final int call_theme_full_native_intro_id = 0x7f13008a;
        /** ID quảng cáo banner chủ đề cuộc gọi (trang chủ). */
        public static final int call_theme_home_banner_id = 0x7f13008b;
        /** ID quảng cáo xen kẽ chủ đề cuộc gọi. */
        public static final int call_theme_inters_id = 0x7f13008c;
        /** ID quảng cáo xen kẽ chủ đề cuộc gọi. */
        public static final int call_theme_inters_id_ru = 0x7f13008d;
        /** ID quảng cáo xen kẽ chủ đề cuộc gọi. */
        public static final int call_theme_inters_splash_id = 0x7f13008e;
        /** ID quảng cáo xen kẽ chủ đề cuộc gọi. */
        public static final int call_theme_inters_splash_id_1 = 0x7f13008f;
        public static final int call_theme_intro_native_id_1_1 = 0x7f130090;
        public static final int call_theme_intro_native_id_1_2 = 0x7f130091;
        public static final int call_theme_intro_native_id_2_1 = 0x7f130092;
        public static final int call_theme_intro_native_id_2_2 = 0x7f130093;
        public static final int call_theme_intro_native_id_3_1 = 0x7f130094;
        public static final int call_theme_intro_native_id_3_2 = 0x7f130095;
        public static final int call_theme_item_theme_native_id = 0x7f130096;
        public static final int call_theme_language_native_id_1_1 = 0x7f130097;
        public static final int call_theme_language_native_id_1_2 = 0x7f130098;
        public static final int call_theme_language_native_id_2_1 = 0x7f130099;
        public static final int call_theme_language_native_id_2_2 = 0x7f13009a;
        public static final int call_theme_my_design_success_native_id_new = 0x7f13009b;
        public static final int call_theme_native_background_new = 0x7f13009c;
        public static final int call_theme_native_id_install_ringtone_new = 0x7f13009d;
        public static final int call_theme_native_id_install_wallpaper_new = 0x7f13009e;
        public static final int call_theme_native_id_ringtone = 0x7f13009f;
        public static final int call_theme_native_id_ru = 0x7f1300a0;
        public static final int call_theme_native_install_id = 0x7f1300a1;
        public static final int call_theme_native_intro_id = 0x7f1300a2;
        public static final int call_theme_new_use_benefit_reward_inters_id = 0x7f1300a3;
        public static final int call_theme_open_id_ru = 0x7f1300a4;
        public static final int call_theme_preview_theme_native_id_new = 0x7f1300a5;
        public static final int call_theme_preview_theme_new_native_id = 0x7f1300a6;
        public static final int call_theme_preview_theme_set_native_id = 0x7f1300a7;
        public static final int call_theme_request_permission_dialog_native_id_new = 0x7f1300a8;
        public static final int call_theme_splash_banner_id = 0x7f1300a9;
        public static final int call_theme_splash_inter_id = 0x7f1300aa;
        public static final int calltheme_inters_id_1 = 0x7f1300ab;
        public static final int calltheme_inters_id_new = 0x7f1300ac;
        public static final int calltheme_native_id_choose_avatar_new = 0x7f1300ad;
        public static final int calltheme_native_id_dialog_exit_new = 0x7f1300ae;
        public static final int calltheme_native_id_language_new = 0x7f1300af;
        public static final int calltheme_reward_new = 0x7f1300b0;
        /** Tên quốc gia hiển thị cho danh mục chọn ngôn ngữ "Canada". */
        public static final int canada = 0x7f1300b6;
        /** Tên quốc gia hiển thị cho danh mục chọn ngôn ngữ "Chinese". */
        public static final int chinese = 0x7f1300c5;
        /** Tên quốc gia hiển thị cho danh mục chọn ngôn ngữ "Colombia". */
        public static final int colombia = 0x7f1300d0;

        /** ID tệp ánh xạ crash Firebase. */
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f1300d3;
        public static final int custom_diy_success_native_id = 0x7f130124;
        public static final int default_web_client_id = 0x7f13013e;
        public static final int dutch = 0x7f13015d;
        public static final int english = 0x7f130179;
        /** ID ứng dụng Facebook. */
        public static final int facebook_app_id = 0x7f1301ce;
        /** Scheme giao thức đăng nhập Facebook. */
        public static final int fb_login_protocol_scheme = 0x7f1301e8;
        public static final int french = 0x7f130222;
        /** Default sender ID cho Firebase Cloud Messaging (FCM / GCM) */
        public static final int gcm_defaultSenderId = 0x7f130229;
        /** Tên quốc gia hiển thị cho danh mục chọn ngôn ngữ "Germany" — Đức. */
        public static final int germany = 0x7f13022e;
        /** Khóa API Google. */
        public static final int google_api_key = 0x7f130234;
        /** App ID của Firebase/Google Services. */
        public static final int google_app_id = 0x7f130235;
        /** Khóa API báo lỗi sự cố (Crash Reporting). */
        public static final int google_crash_reporting_api_key = 0x7f130236;
        /** Tên bucket lưu trữ Google Cloud Storage. */
        public static final int google_storage_bucket = 0x7f130237;
        /** Tên quốc gia hiển thị cho danh mục chọn ngôn ngữ "India". */
        public static final int india = 0x7f130260;
        /** Tên quốc gia hiển thị cho danh mục chọn ngôn ngữ "Indonesia". */
        public static final int indonesia = 0x7f130262;
        /** Tên quốc gia hiển thị cho danh mục chọn ngôn ngữ "Italy". */
        public static final int italy = 0x7f13026d;
        /** Tên quốc gia hiển thị cho danh mục chọn ngôn ngữ "Japan". */
        public static final int japan = 0x7f130272;
        /** Tên quốc gia hiển thị cho danh mục chọn ngôn ngữ "Kenya". */
        public static final int kenya = 0x7f13027a;
        public static final int link_privacy_policy = 0x7f130287;
        /** Tên quốc gia hiển thị cho danh mục chọn ngôn ngữ "Nigeria". */
        public static final int nigeria = 0x7f130353;
        /** Tên quốc gia hiển thị cho danh mục chọn ngôn ngữ "Peru". */
        public static final int peru = 0x7f1303a6;
        /** Tên quốc gia hiển thị cho danh mục chọn ngôn ngữ "Philippines". */
        public static final int phillipin = 0x7f1303a7;
        /** Tên quốc gia hiển thị cho danh mục chọn ngôn ngữ "Poland". */
        public static final int poland = 0x7f1303b2;
        /** Tên quốc gia hiển thị cho danh mục chọn ngôn ngữ "Portugal". */
        public static final int portugal = 0x7f1303b4;
        /** Tên mã dự án (project ID) của Firebase. */
        public static final int project_id = 0x7f1303bf;
        public static final int screen_theme_success_id = 0x7f13040b;
        public static final int screen_theme_success_id_new = 0x7f13040c;
        public static final int sounth_african = 0x7f13046e;
        /** Tên quốc gia hiển thị cho danh mục chọn ngôn ngữ "Spain". */
        public static final int spain = 0x7f130472;
        /** Tiêu đề: Thông báo cập nhật phiên bản mới. */
        public static final int title_warning_version = 0x7f13049f;
        /** Tên quốc gia hiển thị cho danh mục chọn ngôn ngữ "Turkey". */
        public static final int turkish = 0x7f130571;
        /** Mô tả: Hơn 300 hình nền động và icon. */
        public static final int txt_300_live_wallpapers_and_icons = 0x7f130573;
        public static final int txt_351_485_5561 = 0x7f130574;
        /** Văn bản: Nút "Chấp nhận". */
        public static final int txt_accept = 0x7f130575;
        /** Văn bản: Nút chấp nhận cuộc gọi. */
        public static final int txt_accept_call = 0x7f130576;
        /** Văn bản: Đã áp dụng. */
        public static final int txt_applied = 0x7f130577;
        /** Văn bản: Nút "Áp dụng". */
        public static final int txt_apply = 0x7f130578;
        /** Văn bản: Hỏi có chắc chắn xóa hay không trước khi thực hiện xóa chủ đề. */
        public static final int txt_are_you_sure_to_delete_this_theme = 0x7f130579;
        /** Tên nút: Dấu "*" trên bàn phím quay số. */
        public static final int txt_asterisk = 0x7f13057a;
        /** Tuyến âm thanh: Bluetooth. */
        public static final int txt_audio_route_bluetooth = 0x7f13057b;
        /** Tuyến âm thanh: Loa trong (earpiece). */
        public static final int txt_audio_route_earpiece = 0x7f13057c;
        /** Tuyến âm thanh: Loa ngoài. */
        public static final int txt_audio_route_speaker = 0x7f13057d;
        /** Tuyến âm thanh: Tai nghe có dây. */
        public static final int txt_audio_route_wired_headset = 0x7f13057e;
        /** Tuyến âm thanh: Tai nghe có dây hoặc loa trong. */
        public static final int txt_audio_route_wired_or_earpiece = 0x7f13057f;
        public static final int txt_avatar = 0x7f130580;
        /** Văn bản: Hình nền. */
        public static final int txt_background = 0x7f130581;
        /** Hoạt động: Thêm cuộc gọi. */
        public static final int txt_call_add = 0x7f130582;
        /** Trạng thái: Cuộc gọi đã kết thúc. */
        public static final int txt_call_ended = 0x7f130583;
        /** Trạng thái: Cuộc gọi đang kết thúc. */
        public static final int txt_call_ending = 0x7f130584;
        public static final int txt_call_icon = 0x7f130585;
        public static final int txt_call_merge = 0x7f130586;
        public static final int txt_call_on_hold = 0x7f130587;
        public static final int txt_call_screen = 0x7f130588;
        public static final int txt_call_swap = 0x7f130589;
        /** Tên tính năng: Bật đèn flash nhấp nháy trên điện thoại khi có cuộc gọi đến. */
        public static final int txt_caller_flash = 0x7f13058a;
        public static final int txt_change_system_settings = 0x7f13058b;
        /** Tên tính năng: Cho phép người dùng chọn tuyến âm thanh. */
        public static final int txt_choose_audio_route = 0x7f13058c;
        public static final int txt_choose_avatar = 0x7f13058d;
        public static final int txt_choose_background = 0x7f13058e;
        public static final int txt_choose_ringtone = 0x7f13058f;
        public static final int txt_claim_now = 0x7f130590;
        /** Văn bản: Cuộc gọi hội nghị. */
        public static final int txt_conference = 0x7f130591;
        /** Văn bản: Quản lý cuộc gọi hội nghị. */
        public static final int txt_conference_manage = 0x7f130592;
        public static final int txt_content_dialog_rating = 0x7f130593;
        public static final int txt_content_loading_language = 0x7f130594;
        public static final int txt_content_notification_1 = 0x7f130595;
        public static final int txt_content_notification_2 = 0x7f130596;
        public static final int txt_content_permission = 0x7f130597;
        public static final int txt_content_premium = 0x7f130598;
        /** Mô tả: Giá của gói đăng ký hàng tháng. */
        public static final int txt_content_price_month = 0x7f130599;
        public static final int txt_content_price_month_new = 0x7f13059a;
        public static final int txt_content_price_month_ramadan = 0x7f13059b;
        public static final int txt_content_price_per_week = 0x7f13059c;
        /** Mô tả: Giá của gói đăng ký hàng tuần. */
        public static final int txt_content_price_week = 0x7f13059d;
        /** Mô tả: Giá của gói đăng ký hàng năm. */
        public static final int txt_content_price_year = 0x7f13059e;
        public static final int txt_content_price_year_new = 0x7f13059f;
        public static final int txt_content_price_year_ramadan = 0x7f1305a0;
        /** Mô tả: Nội dung yêu cầu quyền cho màn hình cuộc gọi. */
        public static final int txt_content_require_permission_call_screen = 0x7f1305a1;
        /** Mô tả: Nội dung mở khóa mẫu. */
        public static final int txt_content_unlock_template = 0x7f1305a2;
        public static final int txt_content_welcome_favorite = 0x7f1305a3;
        /** Văn bản: Nút "Tiếp tục". */
        public static final int txt_continue = 0x7f1305a4;
        public static final int txt_cool_icon = 0x7f1305a5;
        /** Văn bản: Tạo theme màn hình của riêng bạn. */
        public static final int txt_create_your_screen_themes = 0x7f1305a6;
        public static final int txt_customizable_with_unique_themes = 0x7f1305a7;
        /** Văn bản: Tùy chỉnh màn hình cuộc gọi của bạn. */
        public static final int txt_customize_your_call_screen = 0x7f1305a8;
        /** Văn bản: Tùy chỉnh cuộc gọi với theme DIY. */
        public static final int txt_customize_your_call_with_diy_theme = 0x7f1305a9;
        /** Thông báo: Lỗi dữ liệu. */
        public static final int txt_data_error = 0x7f1305aa;
        public static final int txt_decline = 0x7f1305ab;
        public static final int txt_decline_call = 0x7f1305ac;
        public static final int txt_dialing = 0x7f1305ad;
        public static final int txt_diy = 0x7f1305ae;
        public static final int txt_diy_theme = 0x7f1305af;
        /** Văn bản: Nút "Để sau". */
        public static final int txt_do_later = 0x7f1305b0;
        public static final int txt_do_you_like_the_app = 0x7f1305b1;
        public static final int txt_done = 0x7f1305b2;
        public static final int txt_done_calltheme = 0x7f1305b3;
        /** Thông báo: Đang tải xuống. */
        public static final int txt_downloading2 = 0x7f1305b4;
        public static final int txt_end_call = 0x7f1305b5;
        public static final int txt_feature_incoming = 0x7f1305b6;
        public static final int txt_feedback = 0x7f1305b7;
        /** Văn bản: Nút "Lấy ngay". */
        public static final int txt_get_it_now = 0x7f1305b8;
        public static final int txt_get_limited_themes = 0x7f1305b9;
        /** Văn bản: Nút "Lấy Premium". */
        public static final int txt_get_premium = 0x7f1305ba;
        /** Văn bản: Nút "Đi đến tùy chỉnh". */
        public static final int txt_go_to_customize = 0x7f1305bb;
        /** Văn bản: Nút "Vào cửa hàng". */
        public static final int txt_goto_store = 0x7f1305bc;
        public static final int txt_grant_permission_later = 0x7f1305bd;
        /** Tên nút: Dấu "#" trên bàn phím quay số. */
        public static final int txt_hashtag = 0x7f1305be;
        public static final int txt_hide_dialpad = 0x7f1305bf;
        public static final int txt_hold_call = 0x7f1305c0;
        public static final int txt_icon = 0x7f1305c1;
        /** Văn bản: Nút "Cài đặt". */
        public static final int txt_install = 0x7f1305c2;
        /** Trạng thái: Đang gọi. */
        public static final int txt_is_calling = 0x7f1305c3;
        /** Tên tính năng: Cho phép người dùng chọn ngôn ngữ. */
        public static final int txt_language = 0x7f1305c4;
        public static final int txt_launch_billing_sub_failed_please_try_again_later = 0x7f1305c5;
        /** Mô tả: Ưu đãi có thời hạn. */
        public static final int txt_limited_time_offer = 0x7f1305c6;
        /** Thông báo: Thông báo khi đang tải các quảng cáo. */
        public static final int txt_loading_ads = 0x7f1305c7;
        /** Văn bản: Thông báo đang tải file. */
        public static final int txt_loading_file = 0x7f1305c8;
        public static final int txt_mine = 0x7f1305c9;
        public static final int txt_monthly = 0x7f1305ca;
        public static final int txt_monthly_plan = 0x7f1305cb;
        public static final int txt_more = 0x7f1305cc;
        /** Văn bản: Nút "Ứng dụng khác". */
        public static final int txt_more_app = 0x7f1305cd;
        public static final int txt_my_design = 0x7f1305ce;
        public static final int txt_new_use_benefits = 0x7f1305cf;
        /** Văn bản: Nút "Tiếp theo". */
        public static final int txt_next = 0x7f1305d0;
        /** Mô tả: Không quảng cáo, theme không giới hạn. */
        public static final int txt_no_ads_unlimited_themes = 0x7f1305d1;
        /** Thông báo: Không có kết nối internet. */
        public static final int txt_no_internet_connection = 0x7f1305d2;
        /** Trạng thái: Trạng thái khi một cuộc gọi đang diễn ra. */
        public static final int txt_ongoing_call = 0x7f1305d3;
        public static final int txt_only_s_per_week = 0x7f1305d4;
        /** Văn bản: Mỗi năm. */
        public static final int txt_per_year = 0x7f1305d5;
        /** Tiêu đề: Quyền truy cập. */
        public static final int txt_permission = 0x7f1305d6;
        public static final int txt_permission_denied = 0x7f130653;
        /** Tiêu đề: Quyền cần thiết. */
        public static final int txt_permission_required = 0x7f1305d7;
        public static final int txt_phone_contacts_and_storage = 0x7f1305d8;
        /** Văn bản: Thông báo khuyên người dùng kiểm tra lại kết nối internet của mình. */
        public static final int txt_please_check_internet_connection = 0x7f1305d9;
        public static final int txt_please_choose_language = 0x7f1305da;
        /** Văn bản: Thông báo khuyên người dùng gửi nhận xét về chúng tôi. */
        public static final int txt_please_send_us_some_feedback = 0x7f1305db;
        public static final int txt_please_set_this_default_phone_app = 0x7f130652;
        public static final int txt_premium_wallpaper = 0x7f1305dc;
        /** Văn bản: Nút "Xem trước". */
        public static final int txt_preview = 0x7f1305dd;
        public static final int txt_processing = 0x7f1305de;
        /** Tên tính năng: Loại bỏ tất cả quảng cáo trong ứng dụng. */
        public static final int txt_remove_all_ads = 0x7f1305df;
        public static final int txt_resume_call = 0x7f1305e0;
        /** Văn bản: Nút "Thử lại". */
        public static final int txt_retry = 0x7f1305e1;
        public static final int txt_ringtone = 0x7f1305e2;
        public static final int txt_ringtone_prepare = 0x7f1305e3;
        public static final int txt_ringtones = 0x7f1305e4;
        /** Tên tính năng: Theme màn hình. */
        public static final int txt_screen_theme = 0x7f1305e5;
        /** Văn bản: Nút "Xem thêm". */
        public static final int txt_see_more = 0x7f1305e6;
        /** Văn bản: Nút "Gửi". */
        public static final int txt_send = 0x7f1305e7;
        public static final int txt_set_ringtone_successfully = 0x7f1305e8;
        /** Văn bản: Cài đặt. */
        public static final int txt_setting = 0x7f1305e9;
        /** Văn bản: Cài đặt. */
        public static final int txt_settings = 0x7f1305ea;
        /** Tên nút: Hiển thị bàn phím quay số. */
        public static final int txt_show_dialpad = 0x7f1305eb;
        /** Văn bản: Nút "Bắt đầu". */
        public static final int txt_start = 0x7f1305ec;
        public static final int txt_step_of_install = 0x7f1305ed;
        /** Văn bản: Nút "Đăng ký ngay". */
        public static final int txt_subscribe_nows = 0x7f1305ee;
        /** Hướng dẫn: Vuốt trái hoặc phải để khám phá thêm. */
        public static final int txt_swipe_left_or_right_to_explore_more = 0x7f1305ef;
        public static final int txt_tap_again_to_exit = 0x7f1305f0;
        public static final int txt_tap_next_to_pick_your_icons = 0x7f1305f1;
        /** Văn bản: Lời cảm ơn. */
        public static final int txt_thank = 0x7f1305f2;
        public static final int txt_thanks_for_loving_us = 0x7f1305f3;
        /** Tên tính năng: Theme. */
        public static final int txt_themes = 0x7f1305f4;
        public static final int txt_title_intro3 = 0x7f1305f5;
        /** Tiêu đề giới thiệu thứ nhất. */
        public static final int txt_title_intro_1 = 0x7f1305f6;
        /** Tiêu đề giới thiệu thứ hai. */
        public static final int txt_title_intro_2 = 0x7f1305f7;
        public static final int txt_title_notification_1 = 0x7f1305f8;
        public static final int txt_title_notification_2 = 0x7f1305f9;
        public static final int txt_title_step_1 = 0x7f1305fa;
        public static final int txt_title_step_2 = 0x7f1305fb;
        public static final int txt_title_step_3 = 0x7f1305fc;
        public static final int txt_to_display_incoming_calls = 0x7f1305fd;
        /** Mô tả: Để có theme không giới hạn. */
        public static final int txt_to_get_unlimited_themes = 0x7f1305fe;
        /** Mô tả: Để bật quyền cuộc gọi, danh bạ và bộ nhớ. */
        public static final int txt_to_turn_on_phone_calls_contacts_and_storage = 0x7f1305ff;
        /** Văn bản: Nội dung của thông báo quảng cáo trong ứng dụng. */
        public static final int txt_toast_ads = 0x7f130600;
        public static final int txt_tom_hiddleston = 0x7f130601;
        public static final int txt_try_now = 0x7f130602;
        public static final int txt_turn_microphone_off = 0x7f130603;
        public static final int txt_turn_microphone_on = 0x7f130604;
        public static final int txt_turn_on = 0x7f130605;
        /** Văn bản: Bật màn hình cuộc gọi. */
        public static final int txt_turn_on_the_call_screen = 0x7f130606;
        public static final int txt_turn_speaker_off = 0x7f130607;
        public static final int txt_turn_speaker_on = 0x7f130608;
        /** Tên hiển thị khi không rõ người gọi. */
        public static final int txt_unknown_caller = 0x7f130609;
        public static final int txt_unlimited_themes = 0x7f13060a;
        public static final int txt_unlock = 0x7f13060b;
        /** Văn bản: Mở khóa tất cả theme. */
        public static final int txt_unlock_all_color_call_theme = 0x7f13060c;
        /** Mô tả: Mở khóa tất cả theme màn hình. */
        public static final int txt_unlock_all_screen_themes = 0x7f13060d;
        /** Hoạt động: Mở khóa Premium. */
        public static final int txt_unlock_premium = 0x7f13060e;
        public static final int txt_unlock_premium_wallpaper_with_just_one_ad = 0x7f13060f;
        /** Văn bản: Nội dung để mở khóa mẫu. */
        public static final int txt_unlock_template = 0x7f130610;
        /** Thông báo: Mở khoá thành công. */
        public static final int txt_unlocked = 0x7f130611;
        /** Tên tính năng: Rung điện thoại khi nhận cuộc gọi đến. */
        public static final int txt_vibrate = 0x7f130612;
        public static final int txt_view_all = 0x7f130613;
        public static final int txt_wallpaper = 0x7f130614;
        /** Hoạt động: Xem một quảng cáo. */
        public static final int txt_watch_an_ads = 0x7f130615;
        public static final int txt_watch_video = 0x7f130616;
        public static final int txt_weekly = 0x7f130617;
        public static final int txt_weekly_plan = 0x7f130618;
        /** Văn bản: Thông báo chúng tôi sẽ cung cấp các chủ đề mới hàng tuần. */
        public static final int txt_weekly_themes_updates = 0x7f130619;
        public static final int txt_welcome = 0x7f13061a;
        public static final int txt_welcome_back = 0x7f13061b;
        public static final int txt_which_style_do_you_like = 0x7f13061c;
        /** Văn bản: Gợi ý nhập góp ý. */
        public static final int txt_write_some_feedback = 0x7f13061d;
        public static final int txt_yearly = 0x7f13061e;
        public static final int txt_yearly_plan = 0x7f13061f;
        /** Tiêu đề: Bạn cũng có thể thích. */
        public static final int txt_you_may_also_like = 0x7f130620;
        /** Trạng thái: Đã xảy ra sự cố. */
        public static final int unknown_error_occurred = 0x7f130629;
        public static final int uzbekistan = 0x7f130647;
        public static final int vietnamese = 0x7f130651;
    }

    /**
     * Lớp chứa ID cho các kiểu dáng (style) tùy chỉnh được định nghĩa trong `styles.xml`.
     * Một style là một tập hợp các thuộc tính cho các View khác nhau.
     */
    public static final class style {
        private style() {
        }

        /** Kiểu dáng cho thành phần Bottom Navigation, ở trạng thái được chọn (active). */
        public static final int BottomNavigation_ActiveItemTextAppearance = 0x7f140122;

        /** Kiểu dáng cho các nút chính. */
        public static final int ButtonPrimaryStyle = 0x7f140123;
        public static final int CallThemeLight = 0x7f1402c2;
        public static final int CustomTabItem = 0x7f140127;
        public static final int CustomTextViewAds = 0x7f140128;
        public static final int DarkScreenTheme = 0x7f140129;
        public static final int DialogSlideAnim = 0x7f14012b;
        public static final int DialogTheme = 0x7f14012c;
        public static final int DialpadButtonStyle = 0x7f14012e;
        public static final int DialpadLetterStyle = 0x7f14012f;
        public static final int DialpadNumberStyle = 0x7f140130;
        public static final int IconSectionSetting = 0x7f140152;
        public static final int MyCustomTextAppearance = 0x7f140178;
        public static final int MyCustomTextAppearanceInstall = 0x7f140179;
        public static final int MyProgressDialogStyle = 0x7f14017d;
        public static final int ResizeTextStyle = 0x7f1401ac;
        public static final int ShadowLayout = 0x7f1401be;
        public static final int ShimmerStyle = 0x7f1401f4;
        public static final int TextBold = 0x7f1402a3;
        public static final int TextContentPremium = 0x7f1402a4;
        public static final int TextContentPremiumNormal = 0x7f1402a5;
        public static final int TextContentPremiumRamadan = 0x7f1402a6;
        public static final int TextMedium = 0x7f1402a7;
        public static final int TextRegular = 0x7f1402a8;
        public static final int TextSemibold = 0x7f1402a9;
        public static final int TextViewSectionSetting = 0x7f1402aa;
        public static final int Theme_CallColorThemeDialerTheme = 0x7f1402c1;
        public static final int TitleToolbarStyle = 0x7f140383;
        public static final int ToolbarButton = 0x7f140384;
        public static final int my_style = 0x7f140526;
        public static final int TransparentDialog = 0x7f140527;
    }

    /**
     * Lớp chứa ID cho các thuộc tính tùy chỉnh được nhóm lại (styleable arrays)
     * trong các tệp `attrs.xml`.
     */
    public static final class styleable {
        private styleable() {
        }

        /** Các thuộc tính cho CallTheme. */
        public static final int[] CallTheme = {
                0x7f0402bc, 0x7f040594, 0x7f040595, 0x7f040596
        };
        public static final int CallTheme_image_cal_color = 0;
        public static final int CallTheme_text_normal_color = 1;
        public static final int CallTheme_text_number_color = 2;
        public static final int CallTheme_text_section_setting_color = 3;

        /** Các thuộc tính cho DonutProgress (vòng tiến trình). */
        public static final int[] DonutProgress = {
                0x7f0401ca, 0x7f0401cb, 0x7f0401cc, 0x7f0401cd,
                0x7f0401ce, 0x7f0401cf, 0x7f0401d0, 0x7f0401d1,
                0x7f0401d2, 0x7f0401d3, 0x7f0401d4, 0x7f0401d5,
                0x7f0401d6, 0x7f0401d7, 0x7f0401d8, 0x7f0401d9,
                0x7f0401da, 0x7f0401db, 0x7f040284, 0x7f040285
        };
        public static final int DonutProgress_donut_background_color = 0;
        public static final int DonutProgress_donut_circle_starting_degree = 1;
        public static final int DonutProgress_donut_finished_color = 2;
        public static final int DonutProgress_donut_finished_stroke_width = 3;
        public static final int DonutProgress_donut_inner_bottom_text = 4;
        public static final int DonutProgress_donut_inner_bottom_text_color = 5;
        public static final int DonutProgress_donut_inner_bottom_text_size = 6;
        public static final int DonutProgress_donut_inner_drawable = 7;
        public static final int DonutProgress_donut_max = 8;
        public static final int DonutProgress_donut_prefix_text = 9;
        public static final int DonutProgress_donut_progress = 10;
        public static final int DonutProgress_donut_show_text = 11;
        public static final int DonutProgress_donut_suffix_text = 12;
        public static final int DonutProgress_donut_text = 13;
        public static final int DonutProgress_donut_text_color = 14;
        public static final int DonutProgress_donut_text_size = 15;
        public static final int DonutProgress_donut_unfinished_color = 16;
        public static final int DonutProgress_donut_unfinished_stroke_width = 17;
        public static final int DonutProgress_gradient_result_button_end = 18;
        public static final int DonutProgress_gradient_result_button_start = 19;

        /** Các thuộc tính cho GradientTextView (văn bản gradient). */
        public static final int[] GradientTextView = {
                0x7f040206, 0x7f0404ff
        };
        public static final int GradientTextView_endColor = 0;
        public static final int GradientTextView_startColor = 1;

        /** Các thuộc tính cho PremiumProductView. */
        public static final int[] PremiumProductView = {
                0x7f04045d
        };
        public static final int PremiumProductView_product_name = 0;

        /** Các thuộc tính cho ScalableIconTitleButton (nút có icon và tiêu đề). */
        public static final int[] ScalableIconTitleButton = {
                0x7f0402ae, 0x7f040593, 0x7f0405bf, 0x7f0405c3
        };
        public static final int ScalableIconTitleButton_iconSrc = 0;
        public static final int ScalableIconTitleButton_text_color = 1;
        public static final int ScalableIconTitleButton_titleText = 2;
        public static final int ScalableIconTitleButton_titleTextSize = 3;

        /** Các thuộc tính cho ShadowLayout (layout đổ bóng). */
        public static final int[] ShadowLayout = {
                0x7f0404d3, 0x7f0404d4, 0x7f0404d5, 0x7f0404d6,
                0x7f0404d7, 0x7f0404d8, 0x7f0404d9, 0x7f0404da,
                0x7f0404db, 0x7f0404dc
        };
        public static final int ShadowLayout_sl_shadow_auto_darken = 0;
        public static final int ShadowLayout_sl_shadow_blur = 1;
        public static final int ShadowLayout_sl_shadow_color = 2;
        public static final int ShadowLayout_sl_shadow_offset_bottom = 3;
        public static final int ShadowLayout_sl_shadow_offset_dx = 4;
        public static final int ShadowLayout_sl_shadow_offset_dy = 5;
        public static final int ShadowLayout_sl_shadow_offset_left = 6;
        public static final int ShadowLayout_sl_shadow_offset_right = 7;
        public static final int ShadowLayout_sl_shadow_offset_top = 8;
        public static final int ShadowLayout_sl_shadow_round = 9;

        /** Các thuộc tính cho TemplateView (cho quảng cáo gốc). */
        public static final int[] TemplateView = {
                0x7f040282
        };
        public static final int TemplateView_gnt_template_type = 0;
    }

    /**
     * Lớp chứa ID cho các tệp XML trong thư mục res/xml.
     */
    public static final class xml {
        private xml() {
        }

        /** Quy tắc để sao lưu và khôi phục dữ liệu ứng dụng. */
        public static final int backup_rules = 0x7f160000;
        /** Quy tắc trích xuất dữ liệu. */
        public static final int data_extraction_rules = 0x7f160001;
        public static final int remote_config_defaults = 0x7f160005;
    }
}
