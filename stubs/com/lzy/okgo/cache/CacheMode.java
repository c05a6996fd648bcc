/*
 * Stand-in for OkGo 3.x's cache.CacheMode (not the library): only the mode the app sets.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
