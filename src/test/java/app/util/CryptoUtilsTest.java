package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xutils.common.util.MD5;

@RunWith(RobolectricTestRunner.class)
public class CryptoUtilsTest {
    @Test
    public void aesRoundTripAndTamperedCheckIsRefused() {
        String key = CryptoUtils.generateRandomKey();
        String data = CryptoUtils.encrypt(key, "{\"a\":1}");
        assertEquals("{\"a\":1}", CryptoUtils.decrypt(key, data));
        String badCheck = CryptoUtils.encrypt(CryptoUtils.getSignKey(), MD5.md5(data + "x"));
        assertThrows(SecurityException.class, () -> CryptoUtils.verifyAndDecrypt(badCheck, "", data));
    }
}
