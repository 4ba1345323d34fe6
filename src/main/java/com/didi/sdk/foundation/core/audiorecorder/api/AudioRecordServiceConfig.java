package com.didi.sdk.foundation.core.audiorecorder.api;

/** The audio recorder service's ties to the business: the listeners it keeps in its sets. */
public final class AudioRecordServiceConfig {

    private AudioRecordServiceConfig() {
    }

    public interface AudioRecordBizManagers {

        interface BizPassportManager {
            interface LoginStateChangedListener {
            }
        }

        interface BizOnlineStateManager {
            interface OnlineStateChangedListener {
            }
        }

        interface BizOrderServingManager {
            interface OrderOrStateChangedListener {
            }

            interface TravelServingStateChangedListener {
            }
        }

        interface TtsService {
            interface TtsListener {
            }
        }
    }
}
