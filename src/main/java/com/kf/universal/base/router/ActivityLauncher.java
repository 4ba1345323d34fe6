/*
 * Starts activities and sends each result to a callback rather than to the calling activity.
 * Creating the launcher attaches a headless router fragment to the activity under the tag TAG, or
 * reuses the one already there. It uses the androidx variant for a FragmentActivity and the
 * framework variant otherwise. startActivity passes the intent and callback to that fragment,
 * which keeps them until the result arrives.
 */
package com.kf.universal.base.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * 启动Activity并接受回调结果
 */
public class ActivityLauncher {

  private Context context;
  private static final String TAG = "ActivityLauncher";
  /**
   * Exactly one of these two is set, depending on which constructor ran.
   */
  private RouterFragment routerFragment;
  private RouterSupportFragment supportFragment;

  public static ActivityLauncher from(Fragment fragment) {
    // The fragment must be attached, because the launcher is built from the activity that
    // getActivity() returns.
    return from(fragment.getActivity());
  }

  /**
   * Overload choice depends on the static type: a FragmentActivity passed as a plain Activity gets
   * the framework fragment instead.
   */
  public static ActivityLauncher from(FragmentActivity activity) {
    return new ActivityLauncher(activity);
  }

  public static ActivityLauncher from(Activity activity) {
    return new ActivityLauncher(activity);
  }

  private ActivityLauncher(FragmentActivity activity) {
    context = activity;
    supportFragment = getOrCreateSupportFragment(activity);
  }

  private ActivityLauncher(Activity activity) {
    context = activity;
    routerFragment = getOrCreateFragment(activity);
  }

  private RouterSupportFragment getOrCreateSupportFragment(FragmentActivity activity) {
    RouterSupportFragment fragment = findSupportFragment(activity);
    if (fragment == null) {
      fragment = RouterSupportFragment.newInstance();
      FragmentManager transaction = activity.getSupportFragmentManager();
      // commitAllowingStateLoss lets the fragment be added even after the activity's state has
      // been saved.
      transaction.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
      // Running the commit now lets a second from() call on the same activity find this fragment
      // by tag instead of adding a duplicate.
      transaction.executePendingTransactions();
    }
    return fragment;
  }

  private RouterSupportFragment findSupportFragment(FragmentActivity activity) {
    FragmentManager transaction = activity.getSupportFragmentManager();
    return (RouterSupportFragment) transaction.findFragmentByTag(TAG);
  }

  private RouterFragment getOrCreateFragment(Activity activity) {
    RouterFragment fragment = findFragment(activity);
    if (fragment == null) {
      fragment = RouterFragment.newInstance();
      android.app.FragmentManager transaction = activity.getFragmentManager();
      transaction.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
      transaction.executePendingTransactions();
    }
    return fragment;
  }

  private RouterFragment findFragment(Activity activity) {
    android.app.FragmentManager transaction = activity.getFragmentManager();
    // The cast assumes that whatever is stored under TAG in this manager is a RouterFragment.
    return (RouterFragment) transaction.findFragmentByTag(TAG);
  }

  public void startActivity(Class<?> clazz, ResultCallback callback) {
    // Builds an explicit intent from the launcher's activity context.
    startActivity(new Intent(context, clazz), callback);
  }

  public void startActivity(Intent intent, ResultCallback callback) {
    if (supportFragment != null) {
      supportFragment.startForResult(intent, callback);
    } else if (routerFragment != null) {
      routerFragment.startForResult(intent, callback);
    } else {
      throw new RuntimeException("please do init first!");
    }
  }

  public interface ResultCallback {

    void onResult(int resultCode, Intent resultData);

  }

}
