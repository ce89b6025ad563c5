/*
 * Holds permission-name string constants grouped in a nested permission class.
 */
package com.torrivio.jiyifuyuan;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.torrivio.jiyifuyuan.permission.JPUSH_MESSAGE";
        public static final String jiyifuyuan = "baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.torrivio.jiyifuyuan";
    }
}
