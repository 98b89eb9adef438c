/*
 * Builds a ValueCache: a Context-backed one, or a no-op one that stores nothing.
 */
package app.cache;

import android.content.Context;

public class CacheFactory {
	public static ValueCache createCache(Context context){
		return new ContextValueCache(context);
	}

	public static ValueCache createNullCache(){
		return new NullValueCache();
	}
}
