/*
 * Stand-in for JPush's api.TagAliasCallback (not the library): the answer to an alias call.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
