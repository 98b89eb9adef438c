/*
 * Receives TaskPunchAdapter clicks: detail by cid and completion, punch by bean.
 */
package app.listener;

import com.lannera.healthy.bean.TaskPunchBean;

public interface PunchListener {
    void onPunchDetailClick(String cid, boolean complete);

    void onPunchClick(TaskPunchBean bean);
}
