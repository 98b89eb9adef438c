// Stand-in for the MSA OAID SDK's loader (com.bun.miitmdid.core.JLibrary): the real one loads the
// SDK's native library; this one has nothing to load.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    public static void InitEntry(Context context) {
    }
}
