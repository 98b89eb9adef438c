// Stand-in for the Recovery crash library's screen (com.zxy.recovery.core.RecoveryActivity): the
// app only names it in Recovery.skip(...).
package com.zxy.recovery.core;

import android.app.Activity;

/**
 * Has no body here, unlike the library's screen shown after a crash.
 */
public class RecoveryActivity extends Activity {
}
