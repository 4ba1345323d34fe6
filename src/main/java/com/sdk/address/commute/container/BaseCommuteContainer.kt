package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.address.commute.ICommuteItemContract
import com.sdk.poibase.AddressParam

/** A section of the commute page: adds its views to the page's list. */
abstract class BaseCommuteContainer(protected val hostActivity: ICommuteItemContract.ICommuteActivity) {

    open fun onCreateView(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {}
}
