package com.didi.sdk.tools.widgets.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** A vertical list layout. */
class KfLinearLayoutManager(context: Context) : LinearLayoutManager(context)
