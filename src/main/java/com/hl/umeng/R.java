package com.hl.umeng;

public final class R  {
    private R() {
    }

    public static final class xml {
        public static final int public_file_paths = 2132082693;

        private xml() {
        }
    }
}
