/*
 * Serializable holder for a price title that Gson may map from "price_title"; the title can be
 * null.
 */
package com.peltelin.driver.order_serving.carpool.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PriceInfo(@SerializedName("price_title") val priceTitle: String?) : Serializable
