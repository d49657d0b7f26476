package org.cocos2dx.lib;

/**
 * Resource ids for the IME action labels used by the text input wrapper.
 */
public final class R {
    private R() {};

    public static final class string {
        public static final int done = 0x7f0a0015;
        public static final int go = 0x7f0a0017;
        public static final int next = 0x7f0a001c;
        public static final int search = 0x7f0a002c;
        public static final int send = 0x7f0a002d;

        private string() {};
    }
}
