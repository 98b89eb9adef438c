package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.TextUtils;

import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.UserBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xutils.x;

import java.util.HashMap;
import java.util.Map;

import app.Backend;
import app.util.JsonUtils;
import server.HealthyServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpHelperTest {
    private int answerId;
    private BaseBean answer;

    @Before
    public void setUp() {
        x.Ext.init(RuntimeEnvironment.getApplication());
    }

    // Posts as MotionApi would (its common params, no userid before login) and waits for the answer.
    private BaseBean post(int id, String path, String... extras) {
        Map<String, String> common = new HashMap<>();
        common.put("channel", "huawei");
        common.put("versionName", "1.0.1");
        common.put("versionCode", "3");
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < extras.length; i += 2) {
            params.put(extras[i], extras[i + 1]);
        }
        answer = null;
        HttpHelper.postEncrypted("http://api.example/appMotion/" + path, common, params, id, (requestId, bean) -> {
            answerId = requestId;
            answer = bean;
        });
        assertTrue(Backend.await(() -> answer != null));
        assertEquals(answer.getMessage(), id, answerId);
        return answer;
    }

    @Test
    public void smsCodeLogsANewUserInAndAWrongCodeIsRefused() {
        HealthyServer server = Backend.server();
        assertEquals(200, post(102, "sendMsg/", "userTel", "13900000001").getResultCode());
        String code = server.smsCode("13900000001");
        assertEquals(6, code.length());

        BaseBean refused = post(103, "logTel/", "userTel", "13900000001", "userNum", code.equals("000000") ? "111111" : "000000");
        assertEquals(400, refused.getResultCode());
        assertEquals("验证码错误", refused.getMessage());
        assertTrue(TextUtils.isEmpty(refused.getData()));

        BaseBean login = post(103, "logTel/", "userTel", "13900000001", "userNum", code);
        assertEquals(200, login.getResultCode());
        UserBean user = JsonUtils.parseObject(login.getData(), UserBean.class);
        assertNotNull(user.getUserId());
        assertTrue(user.isNew());
    }
}
