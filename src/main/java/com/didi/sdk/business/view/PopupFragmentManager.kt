package com.didi.sdk.business.view

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Shows popups: a DialogFragment as a dialog, any other fragment over the page's content. */
class PopupFragmentManager private constructor() {

    fun show(fm: FragmentManager, fragment: Fragment, priority: Int) {
        val tag = fragment.javaClass.name
        if (fragment is DialogFragment) {
            fragment.show(fm, tag)
        } else {
            fm.beginTransaction().add(android.R.id.content, fragment, tag).commitAllowingStateLoss()
        }
    }

    fun showFragment(fm: FragmentManager, fragment: Fragment, priority: Int) = show(fm, fragment, priority)

    companion object {
        private val INSTANCE = PopupFragmentManager()

        @JvmStatic
        fun getInstance() = INSTANCE

        @JvmStatic
        fun instance() = INSTANCE
    }
}
