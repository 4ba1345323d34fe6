package com.didi.sdk.business.api;

/** The permission framework's types: a permission, the result callback and the checkers. */
public interface PermissionServiceProvider {

    /** A runtime permission one scene asks for, with the checker that handles its result. */
    interface Permission {
        String getDesc();

        /** The Android permission names. */
        String[] getString();

        int getRequestCode();

        Class<?> getCheckerClz();

        int getScene();

        boolean checkOnPageStarted();

        boolean isCompulsive();
    }

    /** Told whether the permission was granted; onGranted/onDenied are the short forms. */
    interface RequestCallback {
        void onPermissionGranted(Permission permission);

        void onPermissionDenied(Permission permission);

        default void onGranted(Permission permission) {
            onPermissionGranted(permission);
        }

        default void onDenied(Permission permission) {
            onPermissionDenied(permission);
        }
    }

    interface CalendarPermission {
        Permission getDefault();
    }

    interface CameraPermission {
        Permission getOnH5TakePic();

        Permission getOnScanCode();

        Permission getOnFaceVerify();
    }

    interface PhoneInfoPermission {
        Permission getOnH5Take();
    }

    interface SdCardPermission {
        Permission getOnH5TakePic();

        Permission getOnScanQrCode();
    }
}
