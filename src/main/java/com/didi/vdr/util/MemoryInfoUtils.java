/*
 * Decides whether the device and the app process have enough memory by comparing current readings
 * against configurable MB thresholds. The readings go to VdrLogger and, when tracking is on, to an
 * OmegaSDK event. isMemoryEnough is the entry point: it copies an 11-entry config array into
 * static fields, then runs the system check, which parses the first lines of /proc/meminfo, and
 * the app check, which reads Runtime and Debug heap figures. Both checks read those static fields,
 * so the fields must be set before either check is called directly. A read or parse failure makes
 * a check report enough memory rather than not enough.
 */
package com.didi.vdr.util;

import android.os.Debug;
import android.text.TextUtils;

import com.didi.vdr.VdrConfig;
import com.didi.vdr.OrderState;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.didichuxing.security.safecollector.DeviceInfo;
import com.didichuxing.vdr.log.VdrLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static state and methods; the threshold fields below are shared by every caller and
 * are replaced on each isMemoryEnough call that gets a valid array.
 */
public class MemoryInfoUtils {
    // 内存信息相关配置
    public static double vmTotalThreshold = -1.0;
    /**
     * Each threshold is in MB. A reading fails when it lies between 0 and the threshold inclusive,
     * so the initial -1 keeps that check off until config sets a value of 0 or more.
     */
    public static double vmHeapLimitThreshold = -1.0;
    public static double NativeHeapAllocThreshold = -1.0;
    public static double nativeHeapThreshold = -1.0;
    public static double vmFreeThreshold = -1.0;
    public static double nativeHeapFreeThreshold = -1.0;
    /**
     * The two use...Flag fields gate whole checks: only a value equal to ENABLED_FLAG, that is
     * 1.0, turns a check on; -1 or any other value skips it.
     */
    public static double useSysMemoryFlag = -1.0;
    public static double sysTotalThreshold = -1.0;
    public static double sysAvailThreshold = -1.0;
    public static double sysFreeThreshold = -1.0;
    public static double useAppMemoryFlag = -1.0;
    public static String cachedMemInfoContent = "";
    public static String cachedMemInfoText = "";

    public static final String FREE_SYS_MEM_KEY = "free_system_memory";
    public static final String VM_HEAP_SIZE_LIMIT_KEY = "vm_heap_size_limit";
    public static final String TOTAL_VM_HEAP_KEY = "total_vm_heap_size";
    public static final String FREE_VM_HEAP_KEY = "free_vm_heap_size";
    public static final String NATIVE_HEAP_ALLOCATED_KEY = "native_heap_allocated_size";
    public static final String NATIVE_HEAP_SIZE_KEY = "native_heap_size";
    public static final String NATIVE_HEAP_FREE_KEY = "native_heap_free_size";
    public static final String USE_SYS_MEMORY_INFO_KEY = "use_system_memory_info";
    public static final String SYS_TOTAL_MEM_THRESHOLD_KEY = "system_total_mem_enough_threshold";
    public static final String SYS_AVAIL_MEM_THRESHOLD_KEY = "system_avail_mem_enough_threshold";
    public static final String USE_APP_MEMORY_INFO_KEY = "use_app_memory_info";
    public static final String ESKF_MEMORY_INFO_CONTROL_KEY = "eskf_memory_info_control";

    public static final String PHONE_TYPE_KEY = "phone_type";
    public static final String ESKF_GYRO_CONTROL_KEY = "eskf_virtual_gyroscope_control";
    public static final String PHONE_TYPE_NO_APP_MEM_KEY = "phone_type_no_use_app_mem";
    public static final String PHONE_TYPE_NO_SYS_MEM_KEY = "phone_type_no_use_sys_mem";

    /**
     * Caps readProcMemInfo at five lines, which covers the five fields the system check's regex
     * looks for when the kernel lists them first, as /proc/meminfo usually does.
     */
    public static final int MAX_MEMINFO_LINES = 5;// 最大读取行数
    public static final int INDEX_APP_MEM = 2;

    public static final double ZERO_VALUE = 0.0;
    public static final double ENABLED_VALUE = 1.0;
    public static final double DISABLED_VALUE = -1.0;
    public static final double UNSET_VALUE = -1.0;
    public static final double INVALID_VALUE = -1.0;
    public static final double DEFAULT_THRESHOLD_A = -1.0;
    public static final double DEFAULT_THRESHOLD_B = -1.0;
    public static final double DEFAULT_THRESHOLD_C = -1.0;
    public static final double DEFAULT_THRESHOLD_D = -1.0;
    public static final double DEFAULT_THRESHOLD_E = -1.0;
    public static final double DEFAULT_THRESHOLD_F = -1.0;

    /**
     * Compared with the double flag fields, so the int is widened and only an exact 1.0 matches.
     */
    public static final int ENABLED_FLAG = 1;
    public static final double ZERO_VALUE_2 = 0.0;
    public static final double ENABLED_VALUE_2 = 1.0;

    public static final int STATUS_PASSED_CODE = 4;
    public static final int STATUS_FAILED_CODE = 3;

    //检查系统内存是否充足
    public static boolean isSysMemoryEnough(){
        // Starts true and is cleared by any failing metric. The method returns false only through
        // the early return further down; every other path, including a caught Throwable, ends in
        // true.
        boolean sysMemoryIsEnough = true;
        try {
            if (useSysMemoryFlag == ENABLED_FLAG){
                //读取/proc/meminfo文件
                String procMemInfo = readProcMemInfo();
                if (procMemInfo != null && !procMemInfo.isEmpty()){
                    //使用正则表达式提取数据
                    Pattern regex = Pattern.compile("MemTotal:\\s+(\\d+) kB|MemFree:\\s+(\\d+) kB|MemAvailable:\\s+(\\d+) kB|Buffers:\\s+(\\d+) kB|Cached:\\s+(\\d+) kB");
                    if (regex != null){
                        Matcher matcher = regex.matcher(procMemInfo);
                        if (matcher != null){
                            // Start at -1 so that a field missing from the lines read stays
                            // negative and its check is skipped.
                            long memTotalKB = -1;
                            long memFreeKB = -1 ;
                            long memAvailableKB = -1;
                            long buffersKB= -1;
                            long cachedKB= -1;
                            // If a label appears more than once, the last match wins.
                            while (matcher.find()) {
                                if (matcher.group(1) != null)   memTotalKB = Long.parseLong(matcher.group(1)); // MemTotal
                                if (matcher.group(2) != null)   memFreeKB = Long.parseLong(matcher.group(2)); // MemFree
                                if (matcher.group(3) != null)   memAvailableKB = Long.parseLong(matcher.group(3)); // MemAvailable
                                if (matcher.group(4) != null)   buffersKB = Long.parseLong(matcher.group(4)); // Buffers
                                if (matcher.group(5) != null)   cachedKB = Long.parseLong(matcher.group(5)); // Cached
                            }

                            //都转换为 MB, 并保留两位小数
                            double sysMemTotalMB = (double) Math.round(((double)memTotalKB / 1024)*100)/100;// 总内存 - MemTotal
                            double sysMemAvailableMB = (double) Math.round(((double)memAvailableKB / 1024)*100)/100; // 可用内存 - MemAvailable
                            double sysMemFreeMB = (double) Math.round(((double) memFreeKB / 1024)*100)/100; // 可用内存 - MemFree

                            double sysTempBuffersMB = (double) Math.round(((double) buffersKB / 1024)*100)/100; // 补充信息 - Buffers
                            double sysTempCachedMB = (double) Math.round(((double) cachedKB / 1024)*100)/100;// 补充信息 - Cached

                            // Comma-separated in the order total, available, free, buffers,
                            // cached; buffers and cached are only logged, never compared.
                            String specificFormat = sysMemTotalMB+","+ sysMemAvailableMB+","+sysMemFreeMB+","
                                    +sysTempBuffersMB+","+sysTempCachedMB;
                            VdrLogger.getInstance().log("MemoryInfoUtils::sysMemoryInfo:"+specificFormat);

                           // Gathers the failure markers below and, when tracking is on, the full
                           // readings, so one event carries both.
                           Map<String, Object> sysParams = new HashMap<String, Object>();

                            // A metric fails only when it is at least 0 and at most its threshold,
                            // so the default threshold of -1 never triggers. A field the regex
                            // never matched stays -1 kB, which the guard on the kB value skips.
                            if (memTotalKB >= ZERO_VALUE && sysMemTotalMB <=  sysTotalThreshold){
                                sysMemoryIsEnough = false;
                                sysParams.put("ad_sys_mem_total_status","system_memory_total_not_enough");
                                sysParams.put("ad_sys_mem_total_not_enough",sysMemTotalMB);
                            }

                            // sysAvailThreshold comes from config index 2.
                            if (memAvailableKB >= ZERO_VALUE && sysMemAvailableMB <=  sysAvailThreshold){
                                sysMemoryIsEnough = false;
                                sysParams.put("ad_sys_mem_avai_status","system_memory_available_not_enough");
                                sysParams.put("ad_sye_mem_avai_not_enough",sysMemAvailableMB);
                            }

                            // sysFreeThreshold comes from config index 4, which sits between the
                            // app flag and the VM thresholds.
                            if (memFreeKB >= ZERO_VALUE && sysMemFreeMB <=  sysFreeThreshold){
                                sysMemoryIsEnough = false;
                                sysParams.put("ad_sys_mem_free_status","system_memory_free_not_enough");
                                sysParams.put("ad_sys_mem_free_not_enough",sysMemFreeMB);
                            }

                            // Sent whenever tracking is enabled, whether or not any metric failed,
                            // so healthy readings are recorded too; the failure keys appear only
                            // for metrics that failed.
                            if (VdrConfig.isTrackEnabled()) {
                                sysParams.put("ad_sys_mem_info_detection", "true");
                                sysParams.put("ad_sys_mem_total", sysMemTotalMB);
                                sysParams.put("ad_sys_mem_available", sysMemAvailableMB);
                                sysParams.put("ad_sys_mem_free", sysMemFreeMB);

                                sysParams.put("device_model", DeviceInfo.getModel());
                                sysParams.put("order_id", OrderState.orderId);
                                sysParams.put("driver_state", OrderState.driverState);
                                sysParams.put("is_back_ground", DeviceInfo.isBackground());
                                OmegaSDK.trackEvent("pub_sensor_register_failed_bt",sysParams);
                            }

                            if (!sysMemoryIsEnough){
                                VdrLogger.getInstance().log("MemoryInfoUtils::sysMemory is not enough:"+sysMemTotalMB+","+sysMemAvailableMB+","+sysMemFreeMB);
                                return false;
                            }

                        }else{
                            VdrLogger.getInstance().log("MemoryInfoUtils::matcher is null");
                        }
                    }else {
                        VdrLogger.getInstance().log("MemoryInfoUtils::pattern is null");
                    }
                }else{
                    VdrLogger.getInstance().log("MemoryInfoUtils::procMemInfo is null or empty");
                }
            }else{
                VdrLogger.getInstance().log("MemoryInfoUtils::not use system memory info");
            }
        }catch (Throwable e){
            VdrLogger.getInstance().log("systemMemoryIsEnough throwable e:" + e.toString());
        }
        return true;
    }

    //检查app内存是否充足
    public static boolean isAppMemoryEnough(){
        // Same pattern as the system check: starts true, any failing metric clears it, only the
        // early return yields false, and a caught Throwable falls through to true.
        boolean appMemoryIsEnough = true;
        try {
            if (useAppMemoryFlag == ENABLED_FLAG){
                // Bytes to MB with two decimals: a maxMemory of 268,435,456 bytes divided by
                // 1,048,576 is 256.0 MB.
                double vmLimitMB = (double) Math.round((getMaxVmHeapSize()/1048576.0d)*100)/100;
                double vmTotalMB = (double) Math.round((getTotalVmHeapSize()/1048576.0d)*100)/100;
                double vmFreeMB = (double) Math.round((getFreeVmHeapSize()/1048576.0d)*100)/100;
                // vmUsedMB and vmSizeMB are only logged; neither is compared with a threshold.
                double vmUsedMB = (double) Math.round((getUsedVmHeapSize()/1048576.0d)*100)/100;
                double nativeHeapAllocMB = (double) Math.round((getNativeHeapAllocatedSize()/1048576.0d)*100)/100;
                double nativeHeapMB = (double) Math.round((getNativeHeapSize()/1048576.0d)*100)/100;
                double nativeHeapFreeMB = (double) Math.round((getNativeHeapFreeSize()/1048576.0d)*100)/100;
                // getVmSize returns kB, and this line rounds it to two decimals without scaling,
                // so the logged figure is in kB; a failed read gives -1.0.
                double vmSizeMB = (double) Math.round(getVmSize()*100.0)/100;

                String specificFormat = vmLimitMB+","+vmTotalMB+","+vmFreeMB+","+vmUsedMB+","+nativeHeapAllocMB+","
                        +nativeHeapMB+","+nativeHeapFreeMB+","+vmSizeMB;
                VdrLogger.getInstance().log("MemoryInfoUtils::appMemoryInfo:"+specificFormat);

                Map<String, Object> appParams = new HashMap<String, Object>();

                // These guards test the rounded MB value itself, because these readings carry no
                // -1 placeholder for a missing field.
                if (vmLimitMB >= ZERO_VALUE && vmLimitMB <=  vmHeapLimitThreshold){
                    appMemoryIsEnough = false;
                    appParams.put("ad_vm_heap_limit_status","vm_heap_size_limit_not_enough");
                    appParams.put("ad_vm_heap_limit_not_enough",vmLimitMB);
                }

                if (vmTotalMB >= ZERO_VALUE && vmTotalMB <=  vmTotalThreshold){
                    appMemoryIsEnough = false;
                    appParams.put("ad_total_vm_heap_status","total_vm_heap_size_not_enough");
                    appParams.put("ad_total_vm_heap_not_enough",vmTotalMB);
                }

                if (vmFreeMB >= ZERO_VALUE && vmFreeMB <=  vmFreeThreshold){
                    appMemoryIsEnough = false;
                    appParams.put("ad_vm_free_mem_status","free_memory_size_not_enough");
                    appParams.put("ad_vm_free_mem_not_enough",vmFreeMB);
                }

                if (nativeHeapAllocMB >= ZERO_VALUE && nativeHeapAllocMB <=  NativeHeapAllocThreshold){
                    appMemoryIsEnough = false;
                    appParams.put("ad_nati_heap_alloc_status","android_native_heap_allocated_size_not_enough");
                    appParams.put("ad_nati_heap_alloc_not_enough",nativeHeapAllocMB);
                }

                if (nativeHeapMB >= ZERO_VALUE && nativeHeapMB <=  nativeHeapThreshold){
                    appMemoryIsEnough = false;
                    appParams.put("ad_nati_heap_status","native_heap_size_not_enough");
                    appParams.put("ad_nati_heap_not_enough",nativeHeapMB);
                }

                if (nativeHeapFreeMB >= ZERO_VALUE && nativeHeapFreeMB <=  nativeHeapFreeThreshold){
                    appMemoryIsEnough = false;
                    appParams.put("ad_nati_heap_free_status","native_heap_free_size_not_enough");
                    appParams.put("ad_nati_heap_free_not_enough",nativeHeapFreeMB);
                }

            // Sent whenever tracking is enabled, as in the system check. Both checks use the same
            // event name, so the ad_sys_ and ad_app_ key prefixes tell the two apart.
            if (VdrConfig.isTrackEnabled()) {
                appParams.put("ad_app_mem_info_detection","true");
                appParams.put("ad_app_mem_vm_heap_limit",vmLimitMB);
                appParams.put("ad_app_mem_total_vm_heap",vmTotalMB);
                appParams.put("ad_app_mem_free_vm_heap",vmFreeMB);
                appParams.put("ad_app_mem_nati_heap_alloc",nativeHeapAllocMB);
                appParams.put("ad_app_mem_nati_heap",nativeHeapMB);
                appParams.put("ad_app_mem_nati_heap_free",nativeHeapFreeMB);

                appParams.put("device_model", DeviceInfo.getModel());
                appParams.put("order_id", OrderState.orderId);
                appParams.put("driver_state", OrderState.driverState);
                appParams.put("is_back_ground", DeviceInfo.isBackground());
                OmegaSDK.trackEvent("pub_sensor_register_failed_bt",appParams);
            }


                if (!appMemoryIsEnough){
                    VdrLogger.getInstance().log("MemoryInfoUtils::app memory not enough:"+specificFormat);
                    return false;
                }

            }else{
                VdrLogger.getInstance().log("MemoryInfoUtils::not use app memory");
            }
        }catch (Throwable e){
            VdrLogger.getInstance().log("appMemoryIsEnough throwable e:" + e.toString());
        }
        return true;
    }

    /**
     * 用于配置VDR各项内存指标是内存开销(包括系统内存开销和app内存开销)
     *
     * */
    public static boolean isMemoryEnough(double[] memoryInfoConfig){
        //各个指标配置大小比较，config解析，有11个指标
        boolean memoryInfoIsEnough = false;
        // A null or short array returns true and leaves the thresholds from any earlier call
        // untouched; entries beyond index 10 are ignored.
        if (memoryInfoConfig == null || memoryInfoConfig.length < 11){
            VdrLogger.getInstance().log("MemoryInfoUtils::memoryInfoConfig is error");
            return true;
        }

        // Index layout: 0 system flag, 1 total, 2 available, 3 app flag, 4 system free, 5 to 7 VM
        // heap limit, total and free, 8 to 10 native allocated, size and free.
        useSysMemoryFlag = memoryInfoConfig[0];
        sysTotalThreshold = memoryInfoConfig[1];
        sysAvailThreshold = memoryInfoConfig[2];

        useAppMemoryFlag = memoryInfoConfig[3];
        sysFreeThreshold = memoryInfoConfig[4];

        vmHeapLimitThreshold = memoryInfoConfig[5];
        vmTotalThreshold = memoryInfoConfig[6];
        vmFreeThreshold = memoryInfoConfig[7];

        NativeHeapAllocThreshold = memoryInfoConfig[8];
        nativeHeapThreshold = memoryInfoConfig[9];
        nativeHeapFreeThreshold = memoryInfoConfig[10];

        // Both checks run before the results are combined, so each logs and may send its own event
        // even when the other has already failed.
        boolean sysMemoryIsEnough = isSysMemoryEnough();
        boolean appMemoryIsEnough = isAppMemoryEnough();

        memoryInfoIsEnough = sysMemoryIsEnough && appMemoryIsEnough;

        VdrLogger.getInstance().log("MemoryInfoUtils::sysMemIsEnough:"+sysMemoryIsEnough+",appMemIsEnough:"+appMemoryIsEnough);

        return memoryInfoIsEnough;
    }

    /**
     *虚拟机内存相关属性
     *
     * */
    //获取应用在运行的时候内存堆能够从系统中获取的最大内存大小。
    public static long getMaxVmHeapSize() {
        // Each of these getters returns bytes; isAppMemoryEnough converts them to MB.
        return Runtime.getRuntime().maxMemory();
    }

    //返回 Java 虚拟机已经从系统中获取的总内存大小。这个值在应用程序运行过程中可能会增加。
    public static long getTotalVmHeapSize() {
        return Runtime.getRuntime().totalMemory();
    }

    //返回 Java 虚拟机中总可用内存中的自由内存大小，这个值在应用程序运行过程中快速变化。
    public static long getFreeVmHeapSize() {
        return Runtime.getRuntime().freeMemory();
    }

    //返回 Java 虚拟机中目前的已经使用内存的大小。
    public static long getUsedVmHeapSize() {
        Runtime runtime = Runtime.getRuntime();
        // Used heap is total minus free, read in two separate calls, so the two figures may come
        // from slightly different moments.
        return runtime.totalMemory() - runtime.freeMemory();
    }

    //Android 平台特有的属性。返回 Android 系统中本地堆已经使用的内存大小，这个值在应用程序运行过程中变化。
    public static long getNativeHeapAllocatedSize() {
        return Debug.getNativeHeapAllocatedSize();
    }
    //Android 平台特有的属性。返回 Android 系统中本地堆已经从系统中获取的内存大小，这个值在应用程序运行过程中可能会增加。
    public static long getNativeHeapSize() {
        return Debug.getNativeHeapSize();
    }
    //Android 平台特有的属性。返回 Android 系统中本地堆中的空闲内存大小，这个值在应用程序运行过程中快速变化。
    public static long getNativeHeapFreeSize() {
        return Debug.getNativeHeapFreeSize();
    }
    private static int getMyPid() {
        // Used by getVmSize to build the /proc status path for this process.
        return android.os.Process.myPid();
    }

    //用于转换inputStream为String
    public static String convertStreamToString(InputStream is) {
        // Each line is appended with a following '\n', including the last, so non-empty output
        // always ends in a newline. On a read error, the lines read so far are returned.
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            // Decodes as UTF-8; closing bufferedReader in the finally block also closes the
            // wrapped stream.
            bufferedReader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String line;

            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append('\n');
            }
        } catch (Exception e) {
            VdrLogger.getInstance().log("convertStreamToString exception:" + e.toString());
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    VdrLogger.getInstance().log("convertStreamToString IOException:" + e.toString());
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 用于获取文件中的数据
     *
     * */
    public static String getStringFromFile(String filePathAndName) {
        // Returns an empty string when the file cannot be opened, since ret keeps its initial
        // value.
        File fl = new File(filePathAndName);
        String ret = "";
        FileInputStream fin = null;
        try {
            fin = new FileInputStream(fl);
            ret = convertStreamToString(fin);
        } catch (Exception e) {
            VdrLogger.getInstance().log("getStringFromFile exception:" + e.toString());
        } finally {
            //Close the input stream
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                    VdrLogger.getInstance().log("getStringFromFile IOException:" + e.toString());
                }
            }
        }
        return ret;
    }


    /**
     * 功能：获取当前进程占用的虚拟内存（Virtual Size，VSize）
     * 读取/proc/<pid>/status中的VmSize，单位：KB
     * 如果失败则返回-1
     */
    public static long getVmSize() {
        try {
            int myPid = getMyPid();
            // Builds the per-process status path, for example /proc/1234/status for pid 1234.
            String statusFile = String.format("/proc/%s/status", myPid);
            if (TextUtils.isEmpty(statusFile)) {
                VdrLogger.getInstance().log("MemoryInfoUtils::status is null or empty");
                return -1;
            }
            // getStringFromFile returns an empty string on failure, so the emptiness check below
            // catches an unreadable file.
            String strVSize = getStringFromFile(statusFile).trim();
            if (strVSize == null || strVSize.isEmpty()) {
                return -1;
            }

            String[] lines = strVSize.split("\n");
            if (lines != null && lines.length > 0){
                for (String line : lines){
                    // The first line starting with VmSize wins, and its first run of digits is
                    // returned: "VmSize:  1234567 kB" gives 1234567.
                    if (line != null && !line.isEmpty() && line.startsWith("VmSize")){
                        Pattern pattern = Pattern.compile("\\d+");
                        if (pattern != null) {
                            Matcher matcher = pattern.matcher(line);
                            if ( matcher != null && matcher.find()) {
                                return  Long.parseLong(matcher.group());
                            }
                        }
                    }
                }
            }

            // 未找到VmSize时取第13行
            if (lines != null && lines.length >= 13) {
                // Fallback when no VmSize line exists: takes the first digits on the 13th line,
                // index 12. Fewer than 13 lines, or no digits there, ends in -1.
                Pattern pattern = Pattern.compile("\\d+");
                if (pattern != null){
                    Matcher matcher = pattern.matcher(lines[12]);
                    if (matcher != null && matcher.find()) {
                        return Long.parseLong(matcher.group());
                    }
                }
            }
        } catch (Exception e) {
            // A number too large for long, or any other exception, is logged and ends in -1.
            VdrLogger.getInstance().log("getVmSize exception:" + e.toString());
        }

        return -1;
    }

    /**
     * 读取/proc/meminfo文件中的前5行内容
     *
     * 总内存 - MemTotal
     * 可用内存 - MemAvailable
     * 补充信息 - Buffers，Cached
     *
     *
     */
    public static String readProcMemInfo() {
        FileReader fr = null;
        BufferedReader br = null;
        // Each kept line is followed by a comma, as in "MemTotal: 3900000 kB,MemFree: ...,", which
        // is the string isSysMemoryEnough matches against.
        StringBuilder builder = new StringBuilder();
        try {
            fr = new FileReader("/proc/meminfo");
            br = new BufferedReader(fr, 8192);
            String line = null;
            int lines = 0;
            while ((line = br.readLine()) != null) {
                    // The sixth line is read but dropped before the loop breaks, so at most
                    // MAX_MEMINFO_LINES lines are kept.
                    if (lines < MAX_MEMINFO_LINES){
                        builder.append(line);
                        builder.append(",");
                        lines++;
                    }else {
                        break;
                    }
            }
        } catch (Exception e) {
            // After an error, the lines collected so far are still returned. If the file cannot be
            // opened, the result is empty, which the system check logs and treats as enough
            // memory.
            VdrLogger.getInstance().log("getSysProcMemInfo exception:" + e.toString());
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
                if (fr != null) {
                    fr.close();
                }
            } catch (IOException e) {
                VdrLogger.getInstance().log("fr or br close exception:" + e.toString());
            }
        }
        return builder.toString();
    }


}
