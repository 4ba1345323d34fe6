/*
 * Fills the trip-end section for the empty-drive fee: an optional link to the rules, then either a
 * plain title or a reward block. The reward block shows a rights name, a status and a list of
 * conditions. The constructor inflates the layout and keeps the child views. setEmptyFeeData then
 * sets visibility and content. Which of the two blocks appears depends only on whether the title
 * is empty. The reward block can appear only when there is no title and emptyDriveReward is not
 * null.
 */
package com.peltelin.driver.order_serving.tripend.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.WebService
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.adapter.EmptyFeeConditionAdapter
import com.peltelin.driver.order_serving.tripend.pojo.TripEndDetail

/**
 * 行程结束页-空驶费信息View
 */
class TripEndEmptyFeeView : LinearLayout {
    private val mTvEmptyFeeTitle: KfTextView
    private val mTvEmptyFeeListTitle: KfTextView
    private val mTvEmptyFeeListStatus: KfTextView
    private val mTvEmptyFeeRule: KfTextView
    private val mClEmptyFeeListView: ConstraintLayout
    private val rlvEmptyFeeList: RecyclerView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.hh_trip_end_empty_fee_view, this, true)
        mTvEmptyFeeTitle = rootView.findViewById(R.id.tv_empty_fee_title)
        mTvEmptyFeeListTitle = rootView.findViewById(R.id.tv_empty_fee_list_title)
        mTvEmptyFeeListStatus = rootView.findViewById(R.id.tv_empty_fee_list_status)
        mTvEmptyFeeRule = rootView.findViewById(R.id.tv_empty_fee_rule)
        mClEmptyFeeListView = rootView.findViewById(R.id.cl_empty_fee_list_view)
        rlvEmptyFeeList = rootView.findViewById(R.id.rlv_empty_fee_list)
    }

    /**
     * The context passed in, not the view's own, opens the URL and builds the list's layout
     * manager and adapter.
     */
    fun setEmptyFeeData(context: Context, data: TripEndDetail.EmptyFeeOrderDetail) {
        if (data.emptyDriveUrl.isNullOrEmpty()) {
            mTvEmptyFeeRule.visibility = View.GONE
        } else {
            mTvEmptyFeeRule.visibility = View.VISIBLE
            // The listener captures this data, so a tap opens the URL from the latest bind that
            // had one.
            mTvEmptyFeeRule.setOnClickListener {
                WebService.getInstance().openUrl(context, data.emptyDriveUrl)
            }
        }

        // A non-empty title wins: the reward block is hidden even when emptyDriveReward is
        // present.
        if (data.title.isNullOrEmpty()) {
            mTvEmptyFeeTitle.visibility = View.GONE
            val emptyDriveReward = data.emptyDriveReward

            if (emptyDriveReward != null) {
                mClEmptyFeeListView.visibility = View.VISIBLE
                mTvEmptyFeeListTitle.text = emptyDriveReward.rightsName
                mTvEmptyFeeListStatus.text = emptyDriveReward.statusDesc
                // Conditions whose names are null, empty or only whitespace are dropped. For
                // example, names "A", " " and "B" give two rows.
                val conditionResultList = emptyDriveReward.conditionResultList.filter {
                    !it.conditionName.isNullOrBlank()
                }
                // With no rows left, the block stays visible with its title and status and no list.
                if (conditionResultList.isEmpty()) {
                    // Clearing the adapter removes rows left from an earlier bind. The return
                    // skips setting a layout manager, which is not needed while there is no
                    // adapter.
                    rlvEmptyFeeList.adapter = null
                    return
                }
                // Each bind with rows creates a new layout manager and a new adapter over the
                // filtered list, replacing any earlier ones.
                rlvEmptyFeeList.layoutManager = LinearLayoutManager(context)
                rlvEmptyFeeList.adapter = EmptyFeeConditionAdapter(context, conditionResultList)
            } else {
                mClEmptyFeeListView.visibility = View.GONE
            }
        } else {
            mTvEmptyFeeTitle.visibility = View.VISIBLE
            mClEmptyFeeListView.visibility = View.GONE
            mTvEmptyFeeTitle.text = data.title
        }
    }
}
