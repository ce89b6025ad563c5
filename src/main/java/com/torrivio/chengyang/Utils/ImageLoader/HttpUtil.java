/*
 * Checks for an active network and percent-encodes the path part of a URL, leaving scheme, host
 * and port as they are. encodeUTF8 splits off the path and hands it to encodePath.
 */
package com.torrivio.chengyang.Utils.ImageLoader;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.URLEncoder;

public class HttpUtil {
    public static boolean hasInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isNetAvailable = false;
        if (manager == null) {
            isNetAvailable = false;
        } else {
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            // True only when an active network exists and reports available.
            if (null != networkInfo && networkInfo.isAvailable()) {
                isNetAvailable = true;
            }
        }
        return isNetAvailable;
    }

    private static String encodePath(String path) throws Exception {
        // Splits on /, &, =, ? and space, replaces each token with its UTF-8 URL-encoded form and
        // keeps separators; e.g. "x/é.png" becomes "x/%C3%A9.png". Spaces end up as %20.
        String[] toks = path.split("[/&=? ]");
        String retPath = new String(path);
        for (String tok : toks) {
            retPath = retPath.replace(tok, URLEncoder.encode(tok, "UTF-8"));
        }
        return retPath.replaceAll(" ", "%20");
    }

    public static String encodeUTF8(String url) {
        String[] tmpAry = url.split("^(https?://)?[^/]+(:\\d+)?/");
        if (tmpAry != null && tmpAry.length > 1) {
            String path = tmpAry[1];
            int sub = url.length() - path.length();
            try {
                url = url.substring(0, sub) + encodePath(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            url = null;
        }
        return url;
    }
}
