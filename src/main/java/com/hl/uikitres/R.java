package com.hl.uikitres;

public final class R  {
    private R() {
    }

    public static final class color {
        public static final int uikit_color_1 = 2131100381;
        public static final int uikit_color_10 = 2131100382;
        public static final int uikit_color_2 = 2131100383;
        public static final int uikit_color_3 = 2131100384;
        public static final int uikit_color_4 = 2131100385;
        public static final int uikit_color_5 = 2131100386;
        public static final int uikit_color_6 = 2131100387;
        public static final int uikit_color_7 = 2131100388;
        public static final int uikit_color_8 = 2131100389;
        public static final int uikit_color_9 = 2131100390;
        public static final int uikit_fontcolor_1 = 2131100393;
        public static final int uikit_fontcolor_2 = 2131100394;

        private color() {
        }
    }

    public static final class dimen {
        public static final int uikit_font_size_1 = 2131168457;
        public static final int uikit_font_size_10 = 2131168458;
        public static final int uikit_font_size_2 = 2131168459;
        public static final int uikit_font_size_3 = 2131168460;
        public static final int uikit_font_size_4 = 2131168461;
        public static final int uikit_font_size_5 = 2131168462;
        public static final int uikit_font_size_6 = 2131168463;
        public static final int uikit_font_size_7 = 2131168464;
        public static final int uikit_font_size_8 = 2131168465;
        public static final int uikit_font_size_9 = 2131168466;

        private dimen() {
        }
    }
}
