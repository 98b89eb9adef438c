/*
 * Checks, in a Robolectric-run application, that start-up makes the application a
 * HealthyApplication, reports its SDKs as initialised and leaves a device token in AppPrefs.
 */
package com.lannera.healthy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class HealthyApplicationTest {
    @Test
    public void startUpInitialisesTheSdksAndStoresThePushToken() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof HealthyApplication);
        assertTrue(HealthyApplication.isSdkInitialized());
        assertNotNull(AppPrefs.getDeviceToken());
    }
}
