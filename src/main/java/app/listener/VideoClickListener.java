/*
 * Receives the VideoItemBean of the VideoAdapter cell whose root view was tapped.
 */
package app.listener;

import com.lannera.healthy.bean.VideoItemBean;

public interface VideoClickListener {
    void onVideoClick(VideoItemBean bean);
}
