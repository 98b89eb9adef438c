package app.listener;

import com.lannera.healthy.bean.BaseBean;

public interface BaseBeanCallback {
    /**
     * Passes the request id with the parsed bean; it may throw.
     */
    void onResponse(int requestCode,BaseBean baseBean) throws Exception;
}
