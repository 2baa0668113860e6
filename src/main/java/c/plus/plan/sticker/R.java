package c.plus.plan.sticker;

public final class R {
    private R() {
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] StickerView = {attr.borderAlpha, attr.borderColor, attr.bringToFrontCurrentSticker, attr.showBorder, attr.showIcons};
        public static final int StickerView_borderAlpha = 0;
        public static final int StickerView_borderColor = 1;
        public static final int StickerView_bringToFrontCurrentSticker = 2;
        public static final int StickerView_showBorder = 3;
        public static final int StickerView_showIcons = 4;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_sticker_center = 2131231042;
        public static final int ic_sticker_copy = 2131231043;
        public static final int ic_sticker_delete = 2131231044;
        public static final int ic_sticker_flip = 2131231045;
        public static final int ic_sticker_rotate = 2131231046;
        public static final int ic_sticker_zoomx = 2131231049;
        public static final int sticker_transparent_background = 2131231186;
    }


    public static final class attr {
        private attr() {
        }

        public static final int borderAlpha = 2130968675;
        public static final int borderColor = 2130968676;
        public static final int bringToFrontCurrentSticker = 2130968702;
        public static final int showBorder = 2130969568;
        public static final int showIcons = 2130969571;
    }
}
