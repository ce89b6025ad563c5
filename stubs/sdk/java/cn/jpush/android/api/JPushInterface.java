// Stand-in for the JPush SDK's JPushInterface: keeps the alias and tags it is given (null = leave
// unchanged) and answers the callback with success (0). getAlias()/getTags() let tests read them.
package cn.jpush.android.api;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    private static String alias;
    private static Set<String> tags;

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        synchronized (JPushInterface.class) {
            if (alias != null) {
                JPushInterface.alias = alias;
            }
            if (tags != null) {
                JPushInterface.tags = new LinkedHashSet<String>(tags);
            }
        }
        if (callback != null) {
            callback.gotResult(0, getAlias(), getTags());
        }
    }

    public static synchronized String getAlias() {
        return alias;
    }

    public static synchronized Set<String> getTags() {
        return tags == null ? null : new LinkedHashSet<String>(tags);
    }
}
