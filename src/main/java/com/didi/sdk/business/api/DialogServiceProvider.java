package com.didi.sdk.business.api;

import java.io.Serializable;
import java.util.List;

/** Dialog types the business code shares. */
public final class DialogServiceProvider {

    private DialogServiceProvider() {
    }

    /** What a dialog shows: a title, a message and its buttons. */
    public static class DialogInfo implements Serializable {
        public String title;
        public String content;
        public List<DialogButtonInfo> button;

        /** One button: its text, whether it is highlighted, and its style type. */
        public static class DialogButtonInfo implements Serializable {
            public String text;
            public boolean is_highlight;
            public int type;
        }
    }
}
