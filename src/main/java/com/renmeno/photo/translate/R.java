package com.renmeno.photo.translate;

/**
 * 定义文件多资源Id对应的静态常量
 * Android项目在编译过程中通会自动生成R.java文件
 * 里面封装了项目的所有资源Id
 */
public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int btnPhoto = 2131361987 /* 0x7f0a00c3 */;
        public static int et_word1 = 2131362204 /* 0x7f0a019c */;
        public static int et_word2 = 2131362205 /* 0x7f0a019d */;
        public static int image_back = 2131362284 /* 0x7f0a01ec */;
        public static int top = 2131363599 /* 0x7f0a070f */;
    }

    public static final class string {
        private string() {
        }

        public static int hello_blank_fragment = 2131952023 /* 0x7f130197 */;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int module_bdyvoice_xukun_ic_fh = 2131755462 /* 0x7f1001c6 */;
    }

    public static final class layout {
        private layout() {
        }

        public static int module_bdy_photo_translate_xukun_activity_bdytranslate = 2131558888 /* 0x7f0d01e8 */;
    }
}
