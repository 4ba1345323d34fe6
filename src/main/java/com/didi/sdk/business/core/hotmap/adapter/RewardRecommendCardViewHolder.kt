/*
 * Shows one reward recommendation card: bind reads a RewardRecommend from the panel item, fills
 * the title and distance texts, hands extra info, tags and labels to their layouts, and wires the
 * navigation button. A tap reports a point built from the card's coordinates and title, with its
 * id, to the listener, then tracks its tags.
 */
package com.didi.sdk.business.core.hotmap.adapter

import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.business.core.hotmap.mode.RewardRecommend
import com.didi.sdk.business.core.hotmap.tracker.RewardTracker
import com.didi.sdk.tools.widgets.KfTextView

/**
 * The listener may be null, so a tap then only tracks tags.
 */
class RewardRecommendCardViewHolder(itemView: View, private val listener: RecommendListAdapter.OnRecommendListListener?) : BaseViewHolder(itemView) {
    private val titleView = itemView.findViewById<KfTextView>(R.id.reward_recommend_title_tv)
    private val extraInfoLayout = itemView.findViewById<LinearLayout>(R.id.reward_recommend_extra_info_ll)
    private val tagsLayout = itemView.findViewById<LinearLayout>(R.id.reward_recommend_tags_ll)
    private val labelsLayout = itemView.findViewById<LinearLayout>(R.id.reward_recommend_labels_ll)

    private val distanceDescView = itemView.findViewById<KfTextView>(R.id.reward_recommend_distance_desc_tv)
    private val naviView = itemView.findViewById<KfTextView>(R.id.reward_recommend_navi_tv)


    override fun bind(item: KFPanelInfo.IMultiItemType) {
        // When data is not a RewardRecommend, item is null and both texts are set to null.
        val item = item.data as? RewardRecommend
        this.titleView.text = item?.title
        this.distanceDescView.text = item?.distanceDesc
        // The click listener is attached only for a non-null item.
        item?.let { rc ->
            naviView.setOnClickListener { view ->
                onNaviClick(rc, rc, view)
            }
        }
        bindExtraInfo(extraInfoLayout, item?.extraInfo)

        bindTags(tagsLayout, item?.tags)

        bindLabels(labelsLayout, item?.labels)
    }


    /**
     * bind passes the same card as both arguments, so the point and the id come from one object.
     */
    private fun onNaviClick(reward: RewardRecommend, recommend: RewardRecommend, view: View) {
        listener?.onRewardClick(MapServiceProvider.Poi(reward.lat, reward.lng, reward.title, 4, null), recommend.id)
        RewardTracker.trackTags(recommend.tags)
    }
}
