package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.lannera.healthy.R;
import com.lannera.healthy.view.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding2.StatsCardBinding;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    @Test
    public void titleViewInflatesItsMappedBindingAndGetsClicks() {
        // TitleView inflates view_title through DataBindingUtil.inflate.
        TitleView titleView = new TitleView(RuntimeEnvironment.getApplication());
        assertTrue(titleView.binding instanceof StatsCardBinding);
        List<Integer> clicked = new ArrayList<>();
        titleView.setOnItemClickListener(v -> clicked.add(v.getId()));
        titleView.binding.executePendingBindings();
        titleView.binding.listLayout.performClick();
        titleView.binding.secondImage.performClick();
        assertEquals(Arrays.asList(R.id.left_image, R.id.right), clicked);
    }
}
