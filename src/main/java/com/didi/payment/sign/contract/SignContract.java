/*
 * Declares the interfaces a sign screen and its loader talk through: View holds what the screen
 * can display, and Callback receives the results of loading sign info, loading autopay info,
 * signing and querying status.
 */
package com.didi.payment.sign.contract;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.sign.sdk.sign.SignResult;
import com.didi.payment.sign.server.bean.AutoPayInfo;
import com.didi.payment.sign.server.bean.SignInfo;
import com.didi.payment.sign.server.bean.SignStatus;

public interface SignContract {
    interface View {
        void showMessage(String message);
        void showSignStatus(SignStatus signStatus);
        void showDialog(String successNotice);
        void dismissDialog();
        void showNotice(String notice);
        /**
         * This overload adds a success flag alongside the notice text.
         */
        void showNotice(String notice, boolean success);
        void navigateTo(String url);
        FragmentActivity getActivity();
        Context getContext();
    }

    interface Callback {
        void onSignInfoLoaded(SignInfo result, int payType);
        void onAutoPayLoaded(AutoPayInfo autoPayInfo, boolean autopay);
        void onSignSuccess(SignResult result);
        /**
         * A failure is reported by error number only, while onSignSuccess receives a full
         * SignResult.
         */
        void onSignFailed(int errno);
        void onSignCancelled(int refeshType);
        void onSignStatus(int status);
    }
}
