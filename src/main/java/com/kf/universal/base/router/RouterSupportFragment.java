/*
 * The androidx counterpart of RouterFragment, used by ActivityLauncher when the host is a
 * FragmentActivity. Each startForResult stores its callback under a fresh random request code.
 * onActivityResult then removes that callback and invokes it. setRetainInstance keeps the pending
 * callbacks when the activity is recreated.
 */
package com.kf.universal.base.router;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.kf.universal.base.router.ActivityLauncher.ResultCallback;

import java.util.Random;

/**
 * 无UI的{@link Fragment},用于寄居于调用方所持有的Activity中
 */
public class RouterSupportFragment extends Fragment {

  public static RouterSupportFragment newInstance() {
    return new RouterSupportFragment();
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
      // The bound keeps codes within 0 to 65534, inside the lower 16 bits that androidx fragments
      // allow for request codes.
      requestCode = random.nextInt(0xFFFF);
      threhold++;
    } while (callbacks.indexOfKey(requestCode) >= 0 && threhold < 10);
    return requestCode;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    ResultCallback callback = callbacks.get(requestCode);
    // Removing the entry first means each callback runs at most once, and results with unknown
    // codes do nothing.
    callbacks.remove(requestCode);
    if (callback != null) {
      callback.onResult(resultCode, data);
    }
  }

}
