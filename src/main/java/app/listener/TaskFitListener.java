/*
 * Receives the bean last bound to a TaskFitAdapter row when it is clicked.
 */
package app.listener;

import com.lannera.healthy.bean.TaskFitBean;

public interface TaskFitListener {
    void onTaskClick(TaskFitBean bean);
}
