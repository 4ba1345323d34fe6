package com.didi.sdk.business.api;

import java.util.List;

/** Dialog service types. */
public interface DialogServiceProvider {

    /** A dialog from the server: title, message and buttons. */
    class DialogInfo {
        public String title;
        public String content;
        public List<DialogButtonInfo> button;

        /** type: the button's style. */
        public static class DialogButtonInfo {
            public String text;
            public boolean is_highlight;
            public int type;
        }
    }
}
