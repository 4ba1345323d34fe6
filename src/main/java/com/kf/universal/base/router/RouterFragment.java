/*
 * A headless framework fragment through which ActivityLauncher starts activities. startForResult
 * stores the callback under a random request code, and onActivityResult looks it up by that code,
 * removes it and invokes it. Retaining the instance keeps the callback map when the host activity
 * is recreated.
 */
package com.kf.universal.base.router;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.kf.universal.base.router.ActivityLauncher.ResultCallback;

import java.util.Random;

/**
 * 无UI的{@link Fragment},用于寄居于调用方所持有的Activity中
 */
public class RouterFragment extends Fragment {

  public static RouterFragment newInstance() {
    return new RouterFragment();
  }

  /**
   * Pending callbacks, each keyed by the request code it was started with.
   */
  private SparseArray<ResultCallback> callbacks = new SparseArray<>();
  private Random random = new Random();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRetainInstance(true);
  }

  public void startForResult(Intent intent, ResultCallback callback) {
    int requestCode = generateRequestCode();
    callbacks.put(requestCode, callback);
    startActivityForResult(intent, requestCode);
  }

  private int generateRequestCode() {
    int requestCode;
    int threhold = 0;//最大尝试次数,防止永久循环
    do {
      // nextInt(0xFFFF) yields 0 to 65534.
      requestCode = random.nextInt(0xFFFF);
      threhold++;
    } while (callbacks.indexOfKey(requestCode) >= 0 && threhold < 10);
    return requestCode;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    ResultCallback callback = callbacks.get(requestCode);
    // Removing the entry lets each callback fire at most once, and a result with an unknown code
    // is ignored.
    callbacks.remove(requestCode);
    if (callback != null) {
      callback.onResult(resultCode, data);
    }
  }

}
