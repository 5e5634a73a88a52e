package com.zs.easy.imgcompress;

public final class R {
    public static final class drawable {
        public static int qulati = 2131232249;
        private drawable() {}
    }

    public static final class string {
        public static int app_name = 2131951651;
        private string() {}
    }

    private R() {}

}
