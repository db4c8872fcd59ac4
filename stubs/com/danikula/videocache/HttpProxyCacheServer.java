// Stand-in for AndroidVideoCache's caching proxy (not served by a registry; a caching proxy
// would outgrow its one caller): the player is handed the original URL, uncached.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
