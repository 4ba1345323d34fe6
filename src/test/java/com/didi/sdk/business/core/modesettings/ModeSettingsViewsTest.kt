/*
 * Checks mode-setting widgets and view bindings in a bare FragmentActivity: the county order
 * entry, the switch cards, the generated bindings and the intercept dialog with a check box. Link
 * clicks are observed through nextPage, which takes the next activity start queued on the
 * application's shadow.
 */
package com.didi.sdk.business.core.modesettings

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.core.modesettings.dest.InterceptDialogWithCheckBox
import com.didi.sdk.business.core.modesettings.model.CountyOrder
import com.didi.sdk.business.core.modesettings.model.GoodOrderInfo
import com.didi.sdk.business.core.modesettings.databinding.DialogCheckboxBinding
import com.didi.sdk.business.core.modesettings.databinding.DispatchCardBinding
import com.didi.sdk.business.core.modesettings.databinding.FreePickerBottomBinding
import com.didi.sdk.business.core.modesettings.databinding.GroupContainerBinding
import com.didi.sdk.business.core.modesettings.databinding.SwitchItemBinding
import com.didi.sdk.business.core.modesettings.view.widgets.SwitchListItemView
import com.didi.sdk.business.core.modesettings.view.widgets.countyorder.CountyOrderSwitchFoldView
import com.didi.sdk.business.view.PopupFragmentManager
import com.peltelin.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ModeSettingsViewsTest {

    private val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Each call takes one queued start, so a second call returns null unless another page was
     * opened.
     */
    private fun nextPage(): Intent? = shadowOf(page.application).nextStartedActivity

    @Test
    fun countyEntryShowsItsTitleAndOpensItsPage() {
        val entry = CountyOrderSwitchFoldView(page)
        // A null region hides the entry.
        entry.refreshSwitchFoldInfo(null)
        assertEquals(View.GONE, entry.visibility)
        // With the flag true the entry stays hidden even when info is given; with false and info
        // it shows.
        entry.refreshSwitchFoldInfo(CountyOrder.CountyRegion(true, CountyOrder.CountyInfo("County", "https://h5.example/c")))
        assertEquals(View.GONE, entry.visibility)
        entry.refreshSwitchFoldInfo(CountyOrder.CountyRegion(false, CountyOrder.CountyInfo("County", "https://h5.example/c")))
        assertEquals(View.VISIBLE, entry.visibility)
        assertEquals("County", entry.findViewById<TextView>(R.id.county_order_switch_fold_title_tv).text.toString())
        entry.performClick()
        assertEquals("https://h5.example/c", nextPage()!!.dataString)
    }

    @Test
    fun switchCardsShowTheirTagsOrTextAndReportTheChoice() {
        val cards = SwitchListItemView(page)
        val chosen = mutableListOf<String?>()
        // The listener receives the clicked card's item, and its title is recorded in click order.
        cards.setOnCardClickListener { chosen += it.title }
        // Near has one tag with a selected font colour and no desc; Far has a desc and a box link
        // but no tags.
        cards.update(arrayListOf(
            GoodOrderInfo.RangeItems("Near", true, tagList = listOf(GoodOrderInfo.TagListItems("fast", selectedFontColor = "#00FF00"))),
            GoodOrderInfo.RangeItems("Far", desc = "long trips", boxInfo = GoodOrderInfo.BoxInfo("https://h5.example/box"))))
        val first = cards.findViewById<View>(R.id.item_card1)
        val second = cards.findViewById<View>(R.id.item_card2)
        val label = first.findViewById<TextView>(R.id.tv_modesettings_label_1)
        assertEquals("fast", label.text.toString())
        // The colour string #00FF00 is parsed into the opaque ARGB int 0xFF00FF00 and set as the
        // label's text colour.
        assertEquals(0xFF00FF00.toInt(), label.currentTextColor)
        // A card with tags hides its desc, and its unused second label slot is hidden.
        assertEquals(View.GONE, first.findViewById<View>(R.id.tv_switch_item_card_desc).visibility)
        assertEquals(View.GONE, first.findViewById<View>(R.id.tv_modesettings_label_2).visibility)
        assertEquals("long trips", second.findViewById<TextView>(R.id.tv_switch_item_card_desc).text.toString())
        // A card without tags hides the whole label group and shows its desc.
        assertEquals(View.GONE, second.findViewById<View>(R.id.cl_modesettings_label).visibility)
        // A card with a box goes through its page first.
        first.performClick()
        second.performClick()
        assertEquals(listOf("Near", "Far"), chosen)
        // Only the second card has a box, so the single queued start is its box page, and both
        // clicks still reach the listener.
        assertEquals("https://h5.example/box", nextPage()!!.dataString)
    }

    @Test
    fun bindingsFindTheirViews() {
        val inflater = LayoutInflater.from(page)
        // Inflating without a parent gives a binding whose check box is enabled.
        assertTrue(DialogCheckboxBinding.inflate(inflater).checkBox.isEnabled)
        // Each generated binding is inflated once; if its layout lacked a view the binding needs,
        // inflate would throw.
        DispatchCardBinding.inflate(inflater, null, false)
        FreePickerBottomBinding.inflate(inflater, null, false)
        GroupContainerBinding.inflate(inflater, null, false)
        SwitchItemBinding.inflate(inflater, null, false)
        val wrong = FrameLayout(page)
        try {
            // Binding an empty FrameLayout fails with a NullPointerException whose message ends
            // with the missing view's id name, checkBoxView.
            DialogCheckboxBinding.bind(wrong)
            throw AssertionError("bound a view without its check box")
        } catch (e: NullPointerException) {
            assertTrue(e.message!!.endsWith("checkBoxView"))
        }
    }

    @Test
    fun interceptDialogHidesItsMessageAndLetsTheCallerFillIt() {
        // content is set, yet the dialog hides its message view, as asserted below.
        val info = DialogInfo().apply {
            title = "Switch mode?"
            content = "hidden"
            button = listOf(DialogInfo.DialogButtonInfo().apply { text = "OK"; is_highlight = true })
        }
        val dialog = InterceptDialogWithCheckBox(info)
        // The init callback is where the caller fills the dialog; here it appends the check box
        // layout to the dialog's root view.
        dialog.setOnInterceptPageInitCallBack(object : InterceptDialogWithCheckBox.OnInterceptPageInitCallBack {
            override fun onViewInit(dialog: InterceptDialogWithCheckBox) {
                (dialog.view as android.view.ViewGroup).addView(DialogCheckboxBinding.inflate(dialog.layoutInflater).root)
            }
        })
        // show must report true, and idling the looper commits the fragment so its view exists.
        assertTrue(PopupFragmentManager.getInstance().show(page.supportFragmentManager, dialog, 0))
        ShadowLooper.idleMainLooper()
        val view = dialog.requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.hh_dialog_msg).visibility)
        assertEquals("Switch mode?", view.findViewById<TextView>(R.id.hh_dialog_title).text.toString())
        assertTrue(view.findViewById<View>(R.id.checkBoxView) != null)
        val buttons = view.findViewById<android.view.ViewGroup>(R.id.hh_dialog_button_group)
        // With the message hidden, the button group has no top margin.
        assertEquals(0, (buttons.layoutParams as android.widget.LinearLayout.LayoutParams).topMargin)
        // Clicking the highlighted OK button dismisses the dialog, so afterwards it is either gone
        // or not showing.
        buttons.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.dialog == null || !dialog.dialog!!.isShowing)
    }
}
