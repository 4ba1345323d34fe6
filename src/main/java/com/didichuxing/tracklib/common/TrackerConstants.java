/*
 * Collects the tracker's shared constants: numeric codes, thresholds and limits, database, MMKV
 * and SharedPreferences names, config key names, and file and provider name parts. The nested
 * interfaces serve as namespaces, so callers write forms like
 * TrackerConstants.BizTypes.hitchhiking. Every field is a compile-time constant that javac copies
 * into the classes reading it, so a changed value reaches a caller only after that caller is
 * recompiled.
 */
package com.didichuxing.tracklib.common;

public class TrackerConstants {
    /**
     * Members declared in an interface are implicitly public, static and final, so the modifiers
     * written here and in every nested interface below add nothing.
     */
    public interface ActionCodes {
        public static final int actionZero = 0;
        public static final int actionOne = 1;
        public static final int actionTwo = 2;
        public static final int actionThree = 3;
        public static final int actionFour = 4;
        public static final int actionFive = 5;
    }

    public interface CallbackCodes {
        /**
         * The values are 0 to 4 plus 9, not one contiguous range, so a check such as code <=
         * cancelledCode does not cover timeoutCode.
         */
        public static final int pendingCode = 0;
        public static final int successCode = 1;
        public static final int skippedCode = 2;
        public static final int failedCode = 3;
        public static final int cancelledCode = 4;
        public static final int timeoutCode = 9;
    }

    public interface LevelCodes {
        public static final int levelOne = 1;
        public static final int levelTwo = 2;
    }

    public interface ModeCodes {
        public static final int modeOne = 1;
        public static final int modeTwo = 2;
    }

    public interface ProtocolTypes {
        public static final int typeOne = 1;
        public static final int typeTwo = 2;
        public static final int typeThree = 3;
    }

    public interface StateCodes {
        public static final int stateOne = 1;
        public static final int stateTwo = 2;
        public static final int stateThree = 3;
        public static final int stateFour = 4;
        public static final int stateMinusOne = -1;
    }

    public interface ResultCodes {
        public static final int resultZero = 0;
        public static final int resultOne = 1;
        public static final int resultTwo = 2;
        public static final int resultThree = 3;
        public static final int resultFour = 4;
        public static final int resultMinusOne = -1;
        public static final int resultMinusTwo = -2;
    }

    public interface Thresholds {
        /**
         * The thresholds are symmetric around zero: high and low are plus and minus 100, upper and
         * lower plus and minus 200.
         */
        public static final int zero = 0;
        public static final int high = 100;
        public static final int upper = 200;
        public static final int low = -100;
        public static final int lower = -200;
    }

    public interface Limits {
        public static final int maxRecords = 5000;
        public static final int retryLimit = 3;
        public static final int maxBatchCount = 10;
    }

    public interface DbNames {
        public static final String databaseName = "security_tracker_database";
        public static final String requestsDbName = "security_tracker_requests";
    }

    public interface MmkvNames {
        public static final String mmkvFileName = "security_tracker_mmkv";
    }

    public interface BizTypes {
        /**
         * DriverInfoStore checks bizType against this value, together with the hitchhiking app
         * source, to decide whether the driver id gets the C channel prefix.
         */
        public static final int hitchhiking = 259;
    }

    public interface ConfigKeys {
        /**
         * Several int entries share a value, such as the four set to 1 and the two set to 32, so
         * they cannot be told apart by value, and two of them as case labels in one switch would
         * not compile.
         */
        public static final int defaultEnabled = 1;
        public static final int flushMode = 1;
        public static final int sampleRate = 1;
        public static final int enableFlag = 1;
        public static final int batchSize = 32;
        public static final int maxQueueBytes = 512;
        public static final int pollIntervalTier = 4;
        public static final int maxPayloadSize = 1024;
        public static final int queueCapacity = 256;
        public static final int threadPoolSize = 8;
        public static final int ringSize = 64;
        public static final int bufferSize = 128;
        public static final int smallBatch = 16;
        public static final int pageSize = 32;
        public static final int retryCount = 2;
        public static final String enableLogKey = "enable_log";
        public static final String enableNetworkCacheKey = "enable_network_cache";
        public static final String limitCommonKey = "omega_limit_common";
        public static final String limitHeartBeatKey = "omega_limit_heart_beat";
        public static final String openConfigMapKey = "tracks_open_config_map_android";
        public static final String openConfigGulfKey = "tracks_open_config_gulf_android";
        public static final String openExemptKey = "tracks_open_exempt_distraction";
        public static final String sensorModelConfigKey = "tracks_sensor_model_config";
        public static final String bizConfigKey = "tracks_biz_config_android";
        public static final String configLimitMapKey = "tracks_config_limit_map";
    }

    /**
     * A string, not an int, so it is compared with equals against text; the int -1 codes above are
     * separate constants.
     */
    public static final String invalidValue = "-1";
    public static final String protocolVersion = "CJ-1.0.0";
    /**
     * A slash sits at both ends, so the segment can go between a directory and a file name such as
     * deviceIdFileName with no extra separators.
     */
    public static final String securityTrackerDirPath = "/security_tracker/";
    public static final String deviceIdFileName = "device_id.txt";
    public static final String deviceIdKeyName = "device_id";
    public static final String deviceIdColumn = "COLUMN_DEVICE_ID";
    public static final String deviceIdProviderSuffix = ".provider.securitytracker.deviceid";
    /**
     * UTF-8 is a charset every Java platform must support, so lookups by this name do not fail.
     */
    public static final String charsetName = "UTF-8";
    public static final String warnDataKey = "SP_KEY_WARN_DATA";
    public static final String warnDataVersionKey = "SP_KEY_WARN_DATA_VERSION";
    public static final String lastWarnCityKey = "SP_KEY_LAST_WARN_WARNING_CITY";
    public static final String driverInfoPrefName = "SP_DRIVER_INFO";
    public static final String eventBackgroundPrefName = "SP_EVENT_BACKGROUND";
    public static final String callRecordPrefName = "SP_CALL_RECORD";
    public static final String eventPhonePrefName = "SP_EVENT_PHONE";
    /**
     * DriverInfoStore appends this key and the next one to the driver id and passes the result to
     * KeyUtils.buildKey, which gives each driver separate entries. Changing either string leaves
     * values saved under the old key unread.
     */
    public static final String driverCountryKey = "SP_KEY_DRIVER_COUNTRY";
    public static final String driverCoordinateKey = "SP_KEY_DRIVER_COORDINATE";
    public static final String driverNamePrefName = "SP_DRIVER_NAME";
}
