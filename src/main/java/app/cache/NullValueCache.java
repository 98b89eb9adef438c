/*
 * A ValueCache whose put discards its input and whose get always returns null.
 */
package app.cache;

import app.common.data.CacheValue;

public class NullValueCache implements ValueCache {
	@Override
	public void put(String key, CacheValue cacheValue) {
	}

	@Override
	public CacheValue get(String key) {
		return null;
	}
}
