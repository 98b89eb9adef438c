package app.listener;

import com.lannera.healthy.bean.BaseBean;

public interface BaseBeanCallback {
    /**
     * Passes a result code with the parsed bean; it may throw.
     */
    void onResponse(int resultCode,BaseBean baseBean) throws Exception;
}
