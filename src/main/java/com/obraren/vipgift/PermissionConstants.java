/*
 * Names of custom permissions as plain strings. Most use the application ID from AppBuildConfig as
 * a prefix, so they must change together if that ID changes. The daemon name carries no prefix,
 * and the field named speed has the ID as a suffix.
 */
package com.obraren.vipgift;

public final class PermissionConstants {

    public static final class Permissions {
        public static final String KW_SDK_BROADCAST = "com.zhuomai.wifi.speed.permission.KW_SDK_BROADCAST";
        public static final String MIPUSH_RECEIVE = "com.zhuomai.wifi.speed.permission.MIPUSH_RECEIVE";
        public static final String DAEMON_INTERNAL_BROADCAST_PERMISSIONS = "DAEMON_INTERNAL_BROADCAST_PERMISSIONS";
        public static final String JPUSH_MESSAGE = "com.zhuomai.wifi.speed.permission.JPUSH_MESSAGE";
        public static final String PROCESS_PUSH_MSG = "com.zhuomai.wifi.speed.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER = "com.zhuomai.wifi.speed.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER = "com.zhuomai.wifi.speed.permission.PUSH_WRITE_PROVIDER";
        public static final String speed = "getui.permission.GetuiService.com.zhuomai.wifi.speed";
    }
}
