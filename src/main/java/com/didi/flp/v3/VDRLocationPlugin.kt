/*
 * Runs a native VDR/ESKF fusion engine as a location plugin and fans each fused location out to
 * registered callbacks. start and stop post native work to the dispatcher from
 * FlpThreads.getEskfWorkThreadDispatcher2() and flip isRunning on the caller's thread, so the flag
 * records the request rather than finished native work. The native listener attached during start
 * sends each fused location to locationOutPutStrategy. That method drops NaN or incorrect fixes,
 * then notifies location listeners, slope callbacks, low-confidence callbacks and GNSS calibration
 * callbacks, in that order. Copy-on-write sets let callbacks register or unregister while a
 * dispatch is iterating.
 */
package com.didi.flp.v3

import com.didi.flp.utils.ApolloProxy
import com.didi.flp.utils.LocationRecorder
import com.didi.flp.v3.jni.JniUtils
import com.didi.flp.v3.jni.NativeUtils
import com.didi.vdr.VdrSettings
import com.didichuxing.bigdata.dp.locsdk.common.DLocation
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraGNSSCalInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraVDRInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationListener
import com.didichuxing.bigdata.dp.locsdk.common.DLocationPlugin
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import com.didichuxing.bigdata.dp.locsdk.common.validation.DLocationValidator
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

@ServiceProvider(value = DLocationPlugin::class, alias = "alias_didi_vdr")
open class VDRLocationPlugin : DLocationPlugin {

    /**
     * Guards start and stop so that a repeated call returns early instead of posting the same
     * native work again.
     */
    val isRunning: AtomicBoolean by lazy {
        AtomicBoolean(false)
    }

    override fun getServiceProvider(): ServiceProvider {
        return super.getServiceProvider()
    }

    /**
     * Clearing the flag after teardown keeps the isRunning guard from skipping a later start.
     */
    override fun destroy() {
        super.destroy()
        isRunning.set(false)
    }

    /**
     * stop has already set isRunning to false when start runs, so start posts a fresh native init
     * even though stop's native work may still be queued.
     */
    override fun reStart() {
        stop()
        start()
    }

    override fun start() {
        if (isRunning.get()) {
            return
        }
        // The posted task reads its configuration when it runs, not when start is called. It then
        // calls initWrapper, startVDR, sets the ephemeris path if one exists, and attaches the
        // native listener, in that order.
        FlpThreads.getEskfWorkThreadDispatcher2().execute {
            val isUseGnss = ApolloProxy.getInstance().jniConfig.isUseGnss
            val fusionVersion = ApolloProxy.getInstance().jniConfig.fusionVersion
            val is84 = ApolloProxy.getInstance().jniConfig.`is84`
            LogHelper.logBamai("ESKF start isMinSystem=${VdrSettings.isMinSystem}, IS_DEBUG=false, isUseGnss=$isUseGnss, fusionVersion=$fusionVersion, is84=$is84")
            JniUtils.initWrapper(-2, false, VdrSettings.isMinSystem, isUseGnss, fusionVersion, is84)
            JniUtils.startVDR()
            // An empty path means no ephemeris file has been recorded yet, so the native side gets
            // no path at all.
            if (Utils.sLastSuccessEphemerisFilePath.isNotEmpty()) {
                JniUtils.setEphFilePath(Utils.sLastSuccessEphemerisFilePath)
            }
            NativeUtils.setFuseLocNativeListener(object : NativeUtils.FuseLocListener4Native {
                override fun onFuseLocChanged(location: com.didichuxing.bigdata.dp.locsdk.common.DLocation?) {
                    locationOutPutStrategy(location)
                }
            })
        }
        // The flag is set right after posting, before the posted task has run.
        isRunning.set(true)
    }

    override fun stop() {
        if (!isRunning.get()) {
            return
        }
        // Only stopVDR is posted; the native listener attached in start is not cleared here.
        FlpThreads.getEskfWorkThreadDispatcher2().execute {
            LogHelper.logBamai("ESKF stop")
            JniUtils.stopVDR()
        }
        isRunning.set(false)
    }

    //region 私有监听器
    private val mDLocationListenerList: CopyOnWriteArraySet<DLocationListener> by lazy {
        CopyOnWriteArraySet<DLocationListener>()
    }
    private val mSlopeStatusCallBackList: CopyOnWriteArraySet<SlopeStatusCallBack> by lazy {
        CopyOnWriteArraySet<SlopeStatusCallBack>()
    }
    private val mLowConfidenceStatusCallBackList: CopyOnWriteArraySet<LowConfidenceStatusCallBack> by lazy {
        CopyOnWriteArraySet<LowConfidenceStatusCallBack>()
    }
    private val mGnssCalResultCallBackCallBackList: CopyOnWriteArraySet<GnssCalResultCallBack> by lazy {
        CopyOnWriteArraySet<GnssCalResultCallBack>()
    }

    //endregion
    override fun setLocationListener(locationListener: DLocationListener) {
        // The listener is stored both in the superclass and in the local set, and only the local
        // set is iterated on each fused fix. Because it is a set, adding the same listener twice
        // still delivers each fix once.
        super.setLocationListener(locationListener)
        mDLocationListenerList.add(locationListener)
    }

    override fun removeLocationListener(locationListener: DLocationListener) {
        super.removeLocationListener(locationListener)
        mDLocationListenerList.remove(locationListener)
    }

    /**
     * A null location passes both validity checks, because each check first tests for null. Every
     * loop then skips it, so no callback fires for null.
     */
    private fun locationOutPutStrategy(location: DLocation?) {
        if (location != null && DLocationValidator.isNaNError(location)) {
            LogHelper.logBamai("[ESKF] --> DLocation isNaNError")
            LocationRecorder.recordLocation("Nan", location)
            return
        }
        if (location != null && DLocationValidator.isLocIncorrect(location)) {
            LogHelper.logBamai("[ESKF] --> DLocation locIncorrect")
            LocationRecorder.recordLocation("Incorrect", location)
            return
        }
        // Each location listener receives the validated fix before any slope, confidence or GNSS
        // callback runs.
        for (locationListener in mDLocationListenerList) {
            location?.let {
                locationListener.onLocationChanged(location)
            }
        }
        val values = mSlopeStatusCallBackList.iterator()
        while (values.hasNext()) {
            val slopeStatusCallBack = values.next()
            val vdrExtra = location?.getDLocationExtra(DLocationExtraVDRInfo::class.java)
            if (vdrExtra != null) {
                // Slope status 0 maps to TUNNEL_OUT and 1 maps to TUNNEL_IN. Any other value, or a
                // missing VDR extra, produces no callback.
                when (vdrExtra.getSlopeStatus()) {
                    0 -> {
                        slopeStatusCallBack.onSlope(SlopeStatusEnum.TUNNEL_OUT)
                    }
                    1 -> {
                        slopeStatusCallBack.onSlope(SlopeStatusEnum.TUNNEL_IN)
                    }
                }
            }
        }
        val values1 = mLowConfidenceStatusCallBackList.iterator()
        while (values1.hasNext()) {
            val lowConfidenceStatusCallBack = values1.next()
            val vdrExtra = location?.getDLocationExtra(DLocationExtraVDRInfo::class.java)
            if (vdrExtra != null) {
                // Low-confidence status 0 reports HIGH and 1 reports LOW, which is the reverse of
                // the enum's declaration order. Other values are ignored.
                when (vdrExtra.getLowConfidenceStatus()) {
                    0 -> {
                        lowConfidenceStatusCallBack.onStatus(LowConfidenceStatusEnum.HIGH)
                    }
                    1 -> {
                        lowConfidenceStatusCallBack.onStatus(LowConfidenceStatusEnum.LOW)
                    }
                }
            }
        }
        val values2 = mGnssCalResultCallBackCallBackList.iterator()
        while (values2.hasNext()) {
            val gnssCalResultCallBack = values2.next()
            // The extra is looked up by the class name as the map key and then safe-cast. A
            // missing entry, or a value of another type, gives null and skips the callback.
            val gnssCalInfo = location?.dLocationExtraMap?.get(DLocationExtraGNSSCalInfo::class.java.name) as? DLocationExtraGNSSCalInfo
            if (gnssCalInfo != null) {
                gnssCalResultCallBack.onResult(gnssCalInfo)
            }
        }
    }

    enum class SlopeStatusEnum {
        TUNNEL_OUT, TUNNEL_IN
    }

    /**
     * Registration uses set semantics, so a duplicate add is ignored and a single remove fully
     * unregisters the callback.
     */
    fun setSlopeStatusCallBack(slopeStatusCallBack: SlopeStatusCallBack) {
        mSlopeStatusCallBackList.add(slopeStatusCallBack)
    }

    fun removeSlopeStatusCallBack(slopeStatusCallBack: SlopeStatusCallBack) {
        mSlopeStatusCallBackList.remove(slopeStatusCallBack)
    }

    interface SlopeStatusCallBack {
        fun onSlope(slopeStatus: SlopeStatusEnum)
    }

    enum class LowConfidenceStatusEnum {
        LOW, HIGH
    }

    fun setLowConfidenceStatusCallBack(lowConfidenceStatusCallBack: LowConfidenceStatusCallBack) {
        mLowConfidenceStatusCallBackList.add(lowConfidenceStatusCallBack)
    }

    fun removeLowConfidenceStatusCallBack(lowConfidenceStatusCallBack: LowConfidenceStatusCallBack) {
        mLowConfidenceStatusCallBackList.remove(lowConfidenceStatusCallBack)
    }

    interface LowConfidenceStatusCallBack {
        fun onStatus(lowConfidenceStatusEnum: LowConfidenceStatusEnum)
    }

    fun setGnssCalResultCallBack(gnssCalResultCallBack: GnssCalResultCallBack) {
        mGnssCalResultCallBackCallBackList.add(gnssCalResultCallBack)
    }

    fun removeGnssCalResultCallBack(gnssCalResultCallBack: GnssCalResultCallBack) {
        mGnssCalResultCallBackCallBackList.remove(gnssCalResultCallBack)
    }

    interface GnssCalResultCallBack {
        fun onResult(dLocationExtraGNSSCalInfo: DLocationExtraGNSSCalInfo)
    }

    companion object {

        /**
         * The shared instance is created eagerly when the companion object is initialized. The
         * constructor is still public, though, and any instance built elsewhere has its own flag
         * and callback sets, separate from this one.
         */
        private val vdrLocationPlugin: VDRLocationPlugin = VDRLocationPlugin()

        fun getInstance(): VDRLocationPlugin {
            return vdrLocationPlugin
        }

    }
}
