package com.inuker.bluetooth.library;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int bgcolor = 2130968682;
        public static int has_divider = 2130969104;
        public static int has_footer = 2130969105;
        public static int has_header = 2130969106;
        public static int has_shadow = 2130969107;
        public static int interval = 2130969154;
        public static int isLoadMore = 2130969156;
        public static int isScroll = 2130969160;
        public static int linecolor = 2130969284;
        public static int overlay = 2130969448;
        public static int progress_arrow_height = 2130969496;
        public static int progress_arrow_width = 2130969497;
        public static int progress_backgroud_color = 2130969498;
        public static int progress_colors = 2130969499;
        public static int progress_max_value = 2130969500;
        public static int progress_show_arrow = 2130969501;
        public static int progress_show_circle_backgroud = 2130969502;
        public static int progress_size_type = 2130969503;
        public static int progress_stoke_width = 2130969504;
        public static int progress_text_color = 2130969505;
        public static int progress_text_size = 2130969506;
        public static int progress_text_visibility = 2130969507;
        public static int progress_value = 2130969508;
        public static int sadBackgroundBottom = 2130969538;
        public static int sadBackgroundFull = 2130969539;
        public static int sadBackgroundMiddle = 2130969540;
        public static int sadBackgroundTop = 2130969541;
        public static int sadButtonTextStyle = 2130969542;
        public static int sadButtonTopDividerBackground = 2130969543;
        public static int sadButtonVerticalDividerBackground = 2130969544;
        public static int sadListChoiceIndicatorSingle = 2130969545;
        public static int sadListItemTextStyle = 2130969546;
        public static int sadListSelectorBackground = 2130969547;
        public static int sadMessageTextStyle = 2130969548;
        public static int sadTitleSeparatorBackground = 2130969549;
        public static int sadTitleSeparatorHeight = 2130969550;
        public static int sadTitleTextStyle = 2130969551;
        public static int simpleAlertDialogStyle = 2130969593;
        public static int wave_color = 2130969945;
        public static int wave_height_type = 2130969946;
        public static int wave_show = 2130969947;
        public static int xylinecolor = 2130969958;
        public static int xylinewidth = 2130969959;
        public static int xytextcolor = 2130969960;
        public static int xytextsize = 2130969961;

        private attr() {
        }
    }

    public static final class id {
        public static int higher = 2131362241;
        public static int invisible = 2131362277;
        public static int match_parent = 2131362346;
        public static int normal = 2131362491;
        public static int visible = 2131362829;
        public static int big = 2131361995;
        public static int fill_parent = 2131362204;
        public static int wrap_content = 2131362854;

        private id() {
        }
    }

    public static final class mipmap {
        public static int icon_heart_test_quickening = 2131689528;

        private mipmap() {
        }
    }

    public static final class string {
        public static int blue_open_fail = 2131886138;
        public static int contact = 2131886158;
        public static int birday = 2131886137;
        public static int cancel = 2131886149;
        public static int commit = 2131886157;
        public static int personal_info = 2131886306;
        public static int nicky = 2131886296;
        public static int app_name = 2131886135;
        public static int text_feedback = 2131886345;
        public static int heart_test_text_heart_rat = 2131886185;
        public static int heart_test_check = 2131886181;
        public static int heart_test_text_footer = 2131886184;
        public static int heart_test_text_time = 2131886186;
        public static int heart_test_stop = 2131886183;
        public static int text_stop_play = 2131886350;
        public static int text_stop_finish = 2131886349;
        public static int heart_test_save_taixin = 2131886182;
        public static int hint_save_record = 2131886188;
        public static int title = 2131886353;
        public static int sending = 2131886320;
        public static int search_blue_tooth = 2131886313;
        public static int year = 2131886363;
        public static int month = 2131886229;
        public static int day = 2131886159;
        public static int hour = 2131886189;
        public static int minute = 2131886228;
        public static int expected1 = 2131886176;
        public static int tv_cancel = 2131886356;

        private string() {
        }
    }

    public static final class styleable {
        public static int[] MaterialRefreshLayout = {2130969156, 2130969448, 2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969945, 2130969946, 2130969947};
        public static int MaterialRefreshLayout_isLoadMore = 0;
        public static int MaterialRefreshLayout_overlay = 1;
        public static int MaterialRefreshLayout_progress_arrow_height = 2;
        public static int MaterialRefreshLayout_progress_arrow_width = 3;
        public static int MaterialRefreshLayout_progress_backgroud_color = 4;
        public static int MaterialRefreshLayout_progress_colors = 5;
        public static int MaterialRefreshLayout_progress_max_value = 6;
        public static int MaterialRefreshLayout_progress_show_arrow = 7;
        public static int MaterialRefreshLayout_progress_show_circle_backgroud = 8;
        public static int MaterialRefreshLayout_progress_size_type = 9;
        public static int MaterialRefreshLayout_progress_stoke_width = 10;
        public static int MaterialRefreshLayout_progress_text_color = 11;
        public static int MaterialRefreshLayout_progress_text_size = 12;
        public static int MaterialRefreshLayout_progress_text_visibility = 13;
        public static int MaterialRefreshLayout_progress_value = 14;
        public static int MaterialRefreshLayout_wave_color = 15;
        public static int MaterialRefreshLayout_wave_height_type = 16;
        public static int MaterialRefreshLayout_wave_show = 17;
        public static int[] PullToRefreshFrameLayout = {2130969104, 2130969105, 2130969106, 2130969107};
        public static int PullToRefreshFrameLayout_has_divider = 0;
        public static int PullToRefreshFrameLayout_has_footer = 1;
        public static int PullToRefreshFrameLayout_has_header = 2;
        public static int PullToRefreshFrameLayout_has_shadow = 3;
        public static int[] SimpleAlertDialog = {2130969593};
        public static int[] SimpleAlertDialogStyle = {2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969551};
        public static int[] chartView = {2130968682, 2130969154, 2130969160, 2130969284, 2130969958, 2130969959, 2130969960, 2130969961};
        public static int SimpleAlertDialogStyle_sadBackgroundBottom = 0;
        public static int SimpleAlertDialogStyle_sadBackgroundFull = 1;
        public static int SimpleAlertDialogStyle_sadBackgroundMiddle = 2;
        public static int SimpleAlertDialogStyle_sadBackgroundTop = 3;
        public static int chartView_bgcolor = 0;
        public static int chartView_interval = 1;
        public static int chartView_isScroll = 2;
        public static int chartView_linecolor = 3;
        public static int chartView_xylinecolor = 4;
        public static int chartView_xylinewidth = 5;
        public static int chartView_xytextcolor = 6;
        public static int chartView_xytextsize = 7;
        public static int SimpleAlertDialogStyle_sadButtonTextStyle = 4;
        public static int SimpleAlertDialogStyle_sadButtonTopDividerBackground = 5;
        public static int SimpleAlertDialogStyle_sadButtonVerticalDividerBackground = 6;
        public static int SimpleAlertDialogStyle_sadListChoiceIndicatorSingle = 7;
        public static int SimpleAlertDialogStyle_sadListItemTextStyle = 8;
        public static int SimpleAlertDialogStyle_sadListSelectorBackground = 9;
        public static int SimpleAlertDialogStyle_sadMessageTextStyle = 10;
        public static int SimpleAlertDialogStyle_sadTitleSeparatorBackground = 11;
        public static int SimpleAlertDialogStyle_sadTitleSeparatorHeight = 12;
        public static int SimpleAlertDialogStyle_sadTitleTextStyle = 13;
        public static int SimpleAlertDialog_simpleAlertDialogStyle = 0;

        private styleable() {
        }
    }
}
