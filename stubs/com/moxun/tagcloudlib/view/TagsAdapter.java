// Stand-in for the TagCloud library's adapter (com.moxun.tagcloudlib.view.TagsAdapter): the tags a
// TagCloudView shows.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class TagsAdapter {
    public abstract int getCount();

    public abstract View getView(Context context, int position, ViewGroup parent);

    /** Weight of a tag; the flat layout here uses neither it nor a theme color. */
    public abstract int getPopularity(int position);

    public abstract void onThemeColorChanged(View view, int themeColor);
}
