/*
 * Contract for caches that store CacheValue objects under String keys.
 */
package app.cache;

import app.common.data.CacheValue;

public interface ValueCache {
	void put(String key, CacheValue cacheValue);
	CacheValue get(String key);
}
