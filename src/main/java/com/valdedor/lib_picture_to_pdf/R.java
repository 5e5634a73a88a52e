package com.valdedor.lib_picture_to_pdf;

public final class R {
    private R() {}

    public static final class color {
        public static int divider = 2131099815;
        public static int theme = 2131100680;

        private color() {}
    }

    public static final class id {
        public static int back = 2131361923;
        public static int iv_back = 2131362386;
        public static int iv_more = 2131362396;
        public static int iv_thumb = 2131362411;
        public static int iv_type = 2131362419;
        public static int pdfadd = 2131363243;
        public static int pdflayout = 2131363244;
        public static int rl_top = 2131363372;
        public static int root_view = 2131363376;
        public static int rv_file_list = 2131363397;
        public static int tv_date = 2131363764;
        public static int tv_name = 2131363779;

        private id() {}
    }

    public static final class layout {
        public static int activity_pdf = 2131558446;
        public static int activity_pdf_preview = 2131558449;
        public static int empty_nodata = 2131558642;
        public static int fragment_pdf = 2131558653;
        public static int item_home_file = 2131558674;

        private layout() {}
    }

    public static final class mipmap {
        public static int aa_back = 2131755090;
        public static int aa_btn_caozuo = 2131755094;
        public static int aa_icon_pdf = 2131755117;
        public static int aa_icon_tupian = 2131755122;
        public static int ke_add = 2131755436;
        public static int scan_aa_btn_return = 2131755616;

        private mipmap() {}
    }
}
