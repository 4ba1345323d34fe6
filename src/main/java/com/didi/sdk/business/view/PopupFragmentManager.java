/*
 * Puts a popup fragment on screen through a given FragmentManager, from one shared instance
 * reached by either getInstance or instance. show and showFragment share one path, and both return
 * whether anything was shown.
 */
package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Shows popup fragments on a page; nothing is shown without a page or after it saved its state. */
public final class PopupFragmentManager {

    private static final PopupFragmentManager INSTANCE = new PopupFragmentManager();

    public static PopupFragmentManager getInstance() {
        return INSTANCE;
    }

    public static PopupFragmentManager instance() {
        return INSTANCE;
    }

    public boolean show(FragmentManager manager, DialogFragment fragment, int priority) {
        return showFragment(manager, fragment, priority);
    }

    public boolean showFragment(FragmentManager manager, Fragment fragment, int priority) {
        // Committing after the state is saved would throw, so the method returns false and shows
        // nothing. A null manager also gives false.
        if (manager == null || manager.isStateSaved()) {
            return false;
        }
        // The tag is the class name, so two fragments of one class carry the same tag.
        String tag = fragment.getClass().getName();
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(manager, tag);
        } else {
            // A fragment that is not a dialog is added over android.R.id.content, the activity's
            // content view.
            manager.beginTransaction().add(android.R.id.content, fragment, tag).commit();
        }
        return true;
    }
}
