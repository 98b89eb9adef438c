/*
 * Base activity that puts every screen inside its own FrameLayout root and shares list, refresh,
 * paging and popup helpers with subclasses. onCreate installs the root, and both setContentView
 * overrides then place content inside it instead of replacing the window content. Umeng analytics
 * is told of each resume and pause, which also set the resumed flag. As the default refresh and
 * load-more listener it keeps a page counter. As the default API callback it turns successful
 * reward responses into a message popup and failed requests into a toast.
 */
package app.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lannera.healthy.bean.BaseBean;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.lannera.healthy.R;

import app.dialog2.BasePopup;
import app.dialog2.TextAdPopup;
import app.listener.BaseBeanCallback;
import app.util.ToastUtils;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class BaseActivity extends AppCompatActivity implements BaseBeanCallback, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    public TextAdPopup messageDialog;
    public FrameLayout rootLayout;
    /**
     * True between onResume and onPause; read through isPageResumed.
     */
    public boolean resumed;
    public int pageNumber;
    public boolean loadingMore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayout = new FrameLayout(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(params);
        // Calls the superclass directly, because this class's setContentView(View) would try to
        // add rootLayout into itself.
        super.setContentView(rootLayout);
        //初始化push统计
        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        resumed = false;
    }

    public void dismissProgress(BasePopup basePopup) {
        if ( null != basePopup ) {
            basePopup.dismiss();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates into rootLayout and attaches, so calling it again stacks new content over the
        // old instead of replacing it.
        LayoutInflater.from(this).inflate(layoutResID, rootLayout);
    }

    @Override
    public void setContentView(View view) {
        // Unlike the resource-id overload, this replaces whatever the root holds.
        rootLayout.removeAllViews();
        rootLayout.addView(view);
    }

    public void setVerticalLayout(RecyclerView recyclerView) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }

    public void setVerticalLayout(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(decoration);
    }

    public void setHorizontalLayout(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(decoration);
    }

    public void setGridLayout(RecyclerView recyclerView, int columns, RecyclerView.ItemDecoration itemDecoration) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, columns));
        recyclerView.addItemDecoration(itemDecoration);
    }

    public void setupRefresh(SmartRefreshLayout refreshLayout) {
        ClassicsHeader refreshView = new ClassicsHeader(this);
        refreshView.setAccentColorId(2131099704);
        refreshLayout.setRefreshHeader(refreshView);

        ClassicsFooter loadMoreView = new ClassicsFooter(this);
        refreshLayout.setRefreshFooter(loadMoreView);

        // With auto load-more off, onLoadMore fires only when the user pulls up the footer, not
        // when the list scrolls to its end.
        refreshLayout.setEnableAutoLoadMore(false);
        // This activity is registered for both events, so a subclass override keeps the page
        // counter right only if it calls super.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    public void addView(View view) {
        // Adds the view above any existing children at full width and height.
        rootLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public boolean isPageResumed() {
        return resumed;
    }

    /**
     * Zero-based page index: pageNumber, reset to 0 on refresh, incremented on each load-more.
     */
    public int getPageNumber() {
        return pageNumber;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void showMessage(String title, String message) {
        // A single popup is created lazily and reused, so a new message replaces the content of
        // any shown earlier.
        if ( null == messageDialog ) {
            messageDialog = new TextAdPopup(this);
        }
        messageDialog.setContent(title, message);
        messageDialog.showWithAlpha(rootLayout, Gravity.CENTER, 0.5f);
    }

    public <T extends ViewDataBinding> T inflateBinding(int layoutRes) {
        // Attaches the inflated layout to rootLayout at once, so it joins any content already
        // there.
        return DataBindingUtil.inflate(LayoutInflater.from(this), layoutRes, rootLayout, true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clicks on views with id left or left_image finish the activity; every other id is
            // ignored here unless a subclass handles it.
            case R.id.left:
            case R.id.left_image:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout sender) {
        // Counts calls to onLoadMore until onRefresh resets the count to zero.
        pageNumber++;
    }

    @Override
    public void onRefresh(RefreshLayout sender) {
        // Resets paging so the next request loads the first page again.
        pageNumber = 0;
    }

    @Override
    public void onResponse(int api, BaseBean response) throws Exception {
        // Responses with any result code other than 200 are ignored silently; -100, a failed
        // request, shows its error.
        if (response.getResultCode() == 200 || api == -100) {
            switch (api) {
                case 134:
                    // data is parsed as an integer; a non-numeric value throws
                    // NumberFormatException out of onResponse.
                    int energy = Integer.valueOf(response.getData());
                    String extra = null;
                    // The extra line appears only for a positive amount: data "5" gives the obtain
                    // string, 5, then the energy currency string, while 0 shows the title alone
                    // with a null message.
                    if ( energy > 0 ) {
                        extra = getString(R.string.obtain) + energy + getString(R.string.energy_currency);
                    }
                    showMessage(getString(2131820853), extra);
                    break;
                case 122:
                    // Same energy message as above under a different title string.
                    energy = Integer.valueOf(response.getData());
                    extra = null;
                    if ( energy > 0 ) {
                        extra = getString(R.string.obtain) + energy + getString(R.string.energy_currency);
                    }
                    showMessage(getString(2131821135), extra);
                    break;
                case 120:
                    energy = Integer.valueOf(response.getData());
                    extra = null;
                    if ( energy > 0 ) {
                        extra = getString(R.string.obtain) + energy + getString(R.string.energy_currency);
                    }
                    showMessage(getString(2131820827), extra);
                    break;
                case 117:
                    // Parsed as a float, so data "2.5" yields an extra with 2.5 between two
                    // strings; 0 or a negative value gives no extra.
                    float money = Float.valueOf(response.getData());
                    extra = null;
                    if ( money > 0 ) {
                        extra = getString(2131820754) + Float.valueOf(response.getData()) + getString(2131821149);
                    }
                    showMessage(getString(2131820635), extra);
                    break;
                case -100:
                    // Reached even when the result code is not 200, because the outer check lets
                    // -100 through.
                    ToastUtils.showToast(response.getMessage());
                    break;
            }
        }
    }

}
