package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.Backend;
import app.util.JsonUtils;
import server.HealthyServer;

@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {
    private final BaseBean[] answer = new BaseBean[1];

    private BaseBean await() {
        assertTrue(Backend.await(() -> answer[0] != null));
        BaseBean bean = answer[0];
        answer[0] = null;
        return bean;
    }

    @Test
    public void smsCodeLogsANewUserInAndAWrongCodeIsRefused() {
        HealthyServer server = Backend.server();
        MotionApi.sendSms("13900000001", (id, bean) -> answer[0] = bean);
        assertEquals(200, await().getResultCode());
        String code = server.smsCode("13900000001");
        assertEquals(6, code.length());

        MotionApi.logTel("13900000001", code.equals("000000") ? "111111" : "000000", "", "", (id, bean) -> answer[0] = bean);
        BaseBean refused = await();
        assertEquals(400, refused.getResultCode());
        assertEquals("验证码错误", refused.getMessage());
        assertTrue(TextUtils.isEmpty(refused.getData()));

        MotionApi.logTel("13900000001", code, "", "", (id, bean) -> answer[0] = bean);
        BaseBean login = await();
        assertEquals(200, login.getResultCode());
        UserBean user = JsonUtils.parseObject(login.getData(), UserBean.class);
        assertNotNull(user.getUserId());
        assertTrue(user.isNew());
    }
}
