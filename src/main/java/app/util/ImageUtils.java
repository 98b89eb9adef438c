/*
 * Binds image URLs or paths to ImageViews through the xUtils image loader, using a circular,
 * fit-XY, sized or default option set. Each method does nothing when the view is null or the
 * string is null or empty.
 */
package app.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ImageUtils {
    public static void loadCircleImage(ImageView imageView, String str) {
        if (imageView != null && !TextUtils.isEmpty(str)) {
            // Only the circular loader forces the view visible, so a view hidden earlier is shown
            // even before the image arrives.
            imageView.setVisibility(View.VISIBLE);
            ImageOptions.Builder builder = new ImageOptions.Builder();
            builder.setCircular(true);
            x.image().bind(imageView, str, builder.build());
        }
    }

    public static void loadImageFitXY(ImageView imageView, String str) {
        if (imageView != null && !TextUtils.isEmpty(str)) {
            ImageOptions.Builder builder = new ImageOptions.Builder();
            builder.setImageScaleType(ImageView.ScaleType.FIT_XY);
            x.image().bind(imageView, str, builder.build());
        }
    }

    public static void loadImageSimple(ImageView imageView, String str) {
        if (imageView != null && !TextUtils.isEmpty(str)) {
            x.image().bind(imageView, str);
        }
    }

    public static void loadImageSized(ImageView imageView, String str, int width, int height) {
        if (imageView != null && !TextUtils.isEmpty(str)) {
            ImageOptions.Builder builder = new ImageOptions.Builder();
            builder.setSize(width, height);
            x.image().bind(imageView, str, builder.build());
        }
    }
}
