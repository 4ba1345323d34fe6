/*
 * Holds bank-card data for a payment settings screen. loadBankCard reads a token from the message
 * LiveData and sends it with an app id through the PaymentService RPC proxy built in the
 * constructor. The BankCardInfo that comes back is published through bankCardInfo for observers.
 */
package com.didi.payment.sign.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.didi.payment.sign.server.bean.BankCardInfo;
import com.didi.payment.sign.server.PaymentService;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.io.IOException;
import java.util.HashMap;

public class PaymentSettingViewModel extends AndroidViewModel {
    private String TAG = "PaymentSettingViewModel";
    public MutableLiveData<BankCardInfo> bankCardInfo = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();
    private PaymentService service;

    public PaymentSettingViewModel(Application app) {
        super(app);
        service = new RpcServiceFactory(getApplication())
                .newRpcService(PaymentService.class, "https://pay.example");
    }

    public void loadBankCard() {
        // The token is read from the message LiveData, so a caller must set message before
        // calling; a null or empty value returns without any request.
        String token = message.getValue();
        if (token != null && token.length() != 0) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("token", token);
            hashMap.put("appid", "YOUR_APP_ID");
            // Results arrive through the callback. onSuccess casts the result to BankCardInfo, so
            // any other result type would throw ClassCastException. Failures are only logged and
            // leave bankCardInfo unchanged.
            service.queryBankCard(
                    hashMap,
                    new RpcService.Callback() {
                        @Override
                        public void onSuccess(Object result) {
                            handleBankCardInfo((BankCardInfo) result);
                        }

                        @Override
                        public void onFailure(IOException exception) {
                            Log.e(TAG, "onFailure result:" + exception.getMessage());
                        }

                        public void handleBankCardInfo(BankCardInfo queryResult) {
                            Log.d(TAG, "onSuccess result:" + queryResult.toString());
                            bankCardInfo.setValue(queryResult);
                        }
                    }
            );
        }
    }
}
