/*
 * Builds a single screen by stacking views into main_content. addHomeParts adds the broad-order
 * grab button, a listen-assistant card and a list whose adapters the state-detection ViewModel
 * fills. addServingParts then appends the passenger card top, the hidden trip-end views and the
 * commute explanation. The broad-order observer and the state-detection push listener live in
 * fields so onDestroy can remove those exact instances. When the intent carries an order id, one
 * trip detail request decides which trip-end views become visible.
 */
package com.peltelin.driver;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.core.broadorder.BroadOrderManager;
import com.didi.sdk.business.core.broadorder.model.BroadOrder;
import com.didi.sdk.business.core.broadorder.view.view.BroadOrderGrabButton;
import com.didi.sdk.business.core.home.component.widgets.listen.HomeV2ListenAssistantCardView;
import com.didi.sdk.business.core.home.component.widgets.sfcguide.SFCGuideDialog;
import com.didi.sdk.business.core.hotmap.adapter.RecommendListAdapter;
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse;
import com.didi.sdk.business.core.statedetection.viewbinder.commonblock.CommonCyborgOrderViewBinder;
import com.didi.sdk.business.core.statedetection.viewmodel.StateDetectViewModel;
import com.didi.sdk.foundation.protobuf.PushMessageType;
import com.didi.sdk.push.manager.DPushManager;
import com.didi.sdk.tools.utils.ThreadUtil;
import com.didi.sdk.tools.widgets.recyclerview.KfLinearLayoutManager;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.drakeet.multitype.MultiTypeAdapter;

import com.didi.sdk.business.api.push.DmcPushDispatcher;
import com.didi.sdk.business.core.dispatch.DispatchDialogPushListener;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter.PassengerCardTopPresenter;
import com.peltelin.driver.order_serving.serving.component.passengerinfo.view.PassengerCardTopViewLayout;
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse;
import com.peltelin.driver.order_serving.tripend.component.evaluate.EvaluateComponent;
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo;
import com.peltelin.driver.order_serving.tripend.pojo.TripEndDetail;
import com.peltelin.driver.order_serving.tripend.request.TripDetailRequester;
import com.peltelin.driver.order_serving.tripend.view.SurpriseIncomeInfoView;
import com.peltelin.driver.order_serving.tripend.view.TripEndEmptyFeeView;
import com.sdk.address.commute.ICommuteItemContract;
import com.sdk.address.commute.container.InfoGatheringExplainContainer;
import com.sdk.poibase.AddressParam;

/** The app's one page: the home, state detection, broad order, serving and trip-end parts. */
public class MainActivity extends FragmentActivity {

    /**
     * Kept so removeObserver in onDestroy gets the same lambda instance that addObserver received.
     */
    private Function1<BroadOrder, Unit> broadOrderObserver;
    /**
     * Set in addStateDetection and held so onDestroy can pass the same listener to unregisterPush.
     */
    private DPushManager.DPushListener stateDetectPush;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because both part builders look up R.id.main_content.
        setContentView(R.layout.activity_main);
        // Home parts go in first, so the serving parts end up below them in the same container.
        addHomeParts();
        addServingParts();
    }

    @Override
    protected void onDestroy() {
        // Drops the observer, which holds the grab button, and the push listener, which holds the
        // ViewModel, before the activity is torn down.
        BroadOrderManager.getInstance().removeObserver(broadOrderObserver);
        DPushManager.getInstance().unregisterPush(stateDetectPush);
        super.onDestroy();
    }

    /** Home, hot map, state detection and broad order parts. */
    private void addHomeParts() {
        LinearLayout content = findViewById(R.id.main_content);
        BroadOrderGrabButton grabButton = new BroadOrderGrabButton(this);
        // The button starts with no suspension data until the observer delivers an order.
        grabButton.refreshData(null);
        broadOrderObserver = order -> {
            // A null order passes null, which puts the button back in its initial state.
            grabButton.refreshData(order == null ? null : order.getGrabButtonSuspension());
            return Unit.INSTANCE;
        };
        BroadOrderManager.getInstance().addObserver(broadOrderObserver);
        content.addView(grabButton);
        content.addView(new HomeV2ListenAssistantCardView(this));
        MultiTypeAdapter rows = new MultiTypeAdapter();
        // The only item type the rows adapter has a binder for.
        rows.register(StateDetectSelectorOrderListResponse.Data.class, new CommonCyborgOrderViewBinder(this));
        RecommendListAdapter rewards = new RecommendListAdapter(null);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new KfLinearLayoutManager(this));
        list.setNestedScrollingEnabled(false);
        // ConcatAdapter shows every row of rows first and then the reward cards, in one list.
        list.setAdapter(new ConcatAdapter(rows, rewards));
        content.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addStateDetection(rows, rewards);
        // The hitch-ride guide shows until the driver has read it.
        SharedPreferences prefs = getSharedPreferences("home_guide", MODE_PRIVATE);
        // The flag defaults to false, so the guide shows until the dialog's callback stores true.
        // apply() writes that value asynchronously.
        if (!prefs.getBoolean("sfc_guide_known", false)) {
            SFCGuideDialog.Companion.show(() -> prefs.edit().putBoolean("sfc_guide_known", true).apply());
        }
    }

    /**
     * State detection as its page runs it: the detection, whose result comes as a push, and the
     * common block (the cyborg-order card and the reward cards) from the cyborg orders and the
     * hot-map recommendations.
     */
    private void addStateDetection(MultiTypeAdapter rows, RecommendListAdapter rewards) {
        // The ViewModel is scoped to this activity and outlives configuration changes, while the
        // observer below is tied to the activity's lifecycle.
        StateDetectViewModel model = new ViewModelProvider(this).get(StateDetectViewModel.class);
        model.getStateDetectCommonData().observe(this, data -> {
            StateDetectSelectorOrderListResponse.Data card = data == null ? null : data.getOrderList();
            // A card whose orders list is null or empty counts as having no orders, so rows is
            // cleared instead of showing an empty cyborg card.
            boolean hasOrders = card != null && card.getOrders() != null && !card.getOrders().isEmpty();
            rows.setItems(hasOrders ? Collections.singletonList(card) : Collections.emptyList());
            // Tells the list that the rows changed after setItems replaced them.
            rows.notifyDataSetChanged();
            // If data or its hot-map list is null, the reward list is set empty.
            rewards.setItems(data == null || data.getHotMapList() == null ? Collections.emptyList() : data.getHotMapList());
        });
        stateDetectPush = new DPushManager.DPushListener() {
            @Override
            public String topic() {
                // The topic is "dipush/" followed by the enum constant's name.
                return "dipush/" + PushMessageType.kPushMessageTypeDriverStateDetectReq.name();
            }

            @Override
            public void onPush(String body) {
                // The ViewModel gets the body through ThreadUtil.runOnMainThread, not on the
                // thread that delivered the push.
                ThreadUtil.runOnMainThread(() -> model.handlePush(body));
            }
        };
        // Registered before startDetect, so the listener is in place when the detection's result
        // arrives as a push.
        DPushManager.getInstance().registerPush(stateDetectPush);
        model.startDetect();
        // Fetches the cyborg orders and hot-map recommendations that feed the observer above.
        model.requestCyborgOrderAndHotMapRecommend(true);
    }

    /**
     * Serving and trip end: the passenger card top (scene cards), the trip-end parts fed by one
     * trip detail request, the commute page's explanation, and the dispatch push's dialogs. The
     * order comes as extra "order_id".
     */
    private void addServingParts() {
        // The dispatch push listener is given this activity for its dialogs.
        DmcPushDispatcher.register(new DispatchDialogPushListener(this));
        LinearLayout content = findViewById(R.id.main_content);
        // Null when the intent has no such extra; the check below handles it.
        String oid = getIntent().getStringExtra("order_id");
        PassengerCardTopViewLayout cardTop = new PassengerCardTopViewLayout(this);
        content.addView(cardTop);
        SurpriseIncomeInfoView income = new SurpriseIncomeInfoView(this);
        TripEndEmptyFeeView emptyFee = new TripEndEmptyFeeView(this);
        EvaluateComponent evaluate = new EvaluateComponent(this);
        // These start hidden; emptyFee and evaluate become visible only through the trip detail
        // response below.
        income.setVisibility(View.GONE);
        emptyFee.setVisibility(View.GONE);
        evaluate.setVisibility(View.GONE);
        content.addView(income);
        content.addView(emptyFee);
        content.addView(evaluate);
        // Built with an empty activity contract and a fresh AddressParam, inflating its view with
        // content as parent.
        new InfoGatheringExplainContainer(new ICommuteItemContract.ICommuteActivity() {
        }).onCreateView(getLayoutInflater(), content, new AddressParam<>());
        // Without an order id nothing order-bound is set up: no card-top presenter, no evaluation
        // data and no request.
        if (oid == null) {
            return;
        }
        // The presenter carries the order id that the scene card request uses.
        cardTop.initPresenter(new PassengerCardTopPresenter(oid));
        evaluate.initGlobalData(this, oid, 0, "");
        // This one request feeds all three trip-end views.
        new TripDetailRequester().requestTripDetail(oid, null, true, false, new NetRequestCallback<NTripDetailResponse>() {
            @Override
            public void onReceiveResponse(String url, NTripDetailResponse response) {
                // A null response or null data leaves every trip-end view as it was.
                TripEndDetail detail = response == null ? null : response.getData();
                if (detail == null) {
                    return;
                }
                income.bindData(detail.getSurpriseIncomeInfo());
                // The empty-fee view shows only when the detail has empty-fee data.
                if (detail.getEmptyFeeOrderDetail() != null) {
                    emptyFee.setVisibility(View.VISIBLE);
                    emptyFee.setEmptyFeeData(MainActivity.this, detail.getEmptyFeeOrderDetail());
                }
                EvaluateInfo info = detail.getEvaluateInfo();
                // Without evaluation info, the evaluate view stays hidden.
                if (info == null) {
                    return;
                }
                evaluate.setVisibility(View.VISIBLE);
                // A non-empty questionnaire list shows the question form and the detail entrance.
                // A null or empty list falls back to the satisfaction view.
                if (info.getFeedbackQuestionnaireList() != null && !info.getFeedbackQuestionnaireList().isEmpty()) {
                    evaluate.refreshQuestionEvaluateView(true, info.getFeedbackQuestionnaireList(), 0);
                    evaluate.refreshEvaluateDetailEntrance(info);
                } else {
                    evaluate.refreshEvaluateView(info.getFeedbackSatisfaction());
                }
            }

            // Errors change nothing, so the trip-end views keep their current state.
            @Override
            public void onReceiveError(String url, BaseNetResponse response) {
            }
        });
    }
}
