/*
 * Pins the literal resource ids and the styleable index that app code uses to the resources they
 * must resolve to, so a resource change that shifts them fails here rather than in the screens.
 */
package com.lannera.healthy;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void numericIdsOfTheCodeResolveToTheirPinnedResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.tab_video), context.getString(2131821047));
        assertEquals("title_bar", context.getResources().getResourceEntryName(2131296814));
        // CheckItemView and DateView read index 7 of R.styleable.view as a string
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.text, "Mon").build();
        // obtainStyledAttributes orders its values by R.styleable.view, so index 7 holds
        // R.attr.text only while that attribute sits eighth in the styleable.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.view);
        assertEquals("Mon", array.getString(7));
        array.recycle();
    }
}
