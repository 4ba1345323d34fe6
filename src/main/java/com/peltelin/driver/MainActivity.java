package com.peltelin.driver;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.push.DmcPushDispatcher;
import com.didi.sdk.business.core.dispatch.twohundredthirtyfouruurrd.DispatchDialogPushListener;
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

/** The app's one page: holds the screen parts whose own page is missing. */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        addServingParts();
    }

    /**
     * Serving and trip end: the passenger card top (scene cards), the trip-end parts fed by one
     * trip detail request, the commute page's explanation, and the dispatch push's dialogs. The
     * order comes as extra "order_id".
     */
    private void addServingParts() {
        DmcPushDispatcher.register(new DispatchDialogPushListener(this));
        LinearLayout content = findViewById(R.id.main_content);
        String oid = getIntent().getStringExtra("order_id");
        PassengerCardTopViewLayout cardTop = new PassengerCardTopViewLayout(this);
        content.addView(cardTop);
        cardTop.initPresenter(new PassengerCardTopPresenter(oid));
        SurpriseIncomeInfoView income = new SurpriseIncomeInfoView(this);
        TripEndEmptyFeeView emptyFee = new TripEndEmptyFeeView(this);
        EvaluateComponent evaluate = new EvaluateComponent(this);
        income.setVisibility(View.GONE);
        emptyFee.setVisibility(View.GONE);
        evaluate.setVisibility(View.GONE);
        content.addView(income);
        content.addView(emptyFee);
        content.addView(evaluate);
        new InfoGatheringExplainContainer(new ICommuteItemContract.ICommuteActivity() {
        }).onCreateView(getLayoutInflater(), content, new AddressParam<>());
        if (oid == null) {
            return;
        }
        evaluate.initGlobalData(this, oid, 0, "");
        new TripDetailRequester().requestTripDetail(oid, null, true, false, new NetRequestCallback<NTripDetailResponse>() {
            @Override
            public void onReceiveResponse(String url, NTripDetailResponse response) {
                TripEndDetail detail = response == null ? null : response.getData();
                if (detail == null) {
                    return;
                }
                income.bindData(detail.getSurpriseIncomeInfo());
                if (detail.getEmptyFeeOrderDetail() != null) {
                    emptyFee.setVisibility(View.VISIBLE);
                    emptyFee.setEmptyFeeData(MainActivity.this, detail.getEmptyFeeOrderDetail());
                }
                EvaluateInfo info = detail.getEvaluateInfo();
                if (info == null) {
                    return;
                }
                evaluate.setVisibility(View.VISIBLE);
                if (info.getFeedbackQuestionnaireList() != null && !info.getFeedbackQuestionnaireList().isEmpty()) {
                    evaluate.refreshQuestionEvaluateView(true, info.getFeedbackQuestionnaireList(), 0);
                    evaluate.refreshEvaluateDetailEntrance(info);
                } else {
                    evaluate.refreshEvaluateView(info.getFeedbackSatisfaction());
                }
            }

            @Override
            public void onReceiveError(String url, BaseNetResponse response) {
            }
        });
    }
}
