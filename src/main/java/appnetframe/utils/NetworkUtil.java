/*
 * Answers questions about the current connection by asking ConnectivityManager for the active
 * network. dataConnected accepts any connected network and reaches it through the application
 * context. is2G, is3G and isWap first narrow to a connected mobile network via getMobileNetwork,
 * then inspect its radio subtype or its APN extra info. Every check returns false rather than
 * throwing when there is no active network.
 */
package appnetframe.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 网络状态判断
 */
public class NetworkUtil {

    private static NetworkInfo getActiveNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when the system service is unavailable, so callers treat that the same as
        // having no network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    private static NetworkInfo getMobileNetwork(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        // Wi-Fi or a disconnected mobile link yields null, so the 2G, 3G and wap checks all answer
        // false in those cases.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE ? info : null;
    }

    /**
     * 是否有可用的网络连接
     */
    public static boolean dataConnected() {
        NetworkInfo info = getActiveNetwork(UIUtils.getContext());
        return info != null && info.isConnected();
    }

    /**
     * 是否为2G网络
     */
    public static boolean is2G(Context context) {
        NetworkInfo info = getMobileNetwork(context);
        if (info == null) {
            return false;
        }
        // Subtypes not listed here, such as LTE, fall through to default and return false.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return true;
            default:
                return false;
        }
    }

    /**
     * 是否为3G网络
     */
    public static boolean is3G(Context context) {
        NetworkInfo info = getMobileNetwork(context);
        if (info == null) {
            return false;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return true;
            default:
                return false;
        }
    }

    /**
     * 是否为 wap 接入点
     */
    public static boolean isWap(Context context) {
        NetworkInfo info = getMobileNetwork(context);
        String extra = info == null ? null : info.getExtraInfo();
        // Case-insensitive substring match, so an extra info value containing "WAP" in any case
        // counts as wap.
        return extra != null && extra.toLowerCase().contains("wap");
    }
}
