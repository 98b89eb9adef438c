/*
 * Supplies the picture library's ImageEngine through a lazily created singleton. Each load method
 * starts a request from the given context, passes it the path string and then targets the
 * ImageView. The grid, folder and plain loaders first build a transition factory from a nested
 * builder with its flag set to true, then attach it to the request. The folder loader alone
 * delivers a Bitmap to a callback that sets the view's drawable.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;

public class GlideImageEngine implements ImageEngine {
    public static GlideImageEngine instance;

    public static GlideImageEngine getInstance() {
        // Double-checked creation takes the lock only while instance is still null. The second
        // check inside the lock stops two threads from each creating an instance.
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadAsGifImage(Context context, String str, ImageView imageView) {
        // Unlike the other loaders, the GIF request sets no transition factory and no placeholder.
        e.e.a.g_2<e.e.a.l.l.h.c_2> gifRequest = e.e.a.b_2.d(context).e();
        gifRequest.a(str);
        gifRequest.a(imageView);
    }

    @Override
    public void loadFolderImage(final Context context, String str, final ImageView imageView) {
        e.e.a.p.i.c_2.a_2 crossFadeBuilder = new e.e.a.p.i.c_2.a_2();
        crossFadeBuilder.a(true);
        e.e.a.p.i.c_2 crossFadeFactory = crossFadeBuilder.a();
        e.e.a.g_2 bitmapRequest = e.e.a.b_2.d(context).c();
        bitmapRequest.a(str);
        // Folder covers request 180 by 180 with the picture library's placeholder drawable. Grid
        // items use 200 by 200 and the same placeholder.
        e.e.a.g_2 folderRequest = ((e.e.a.g_2) ((e.e.a.g_2) ((e.e.a.g_2) bitmapRequest.a(180, 180)).b()).a(0.5F))
                .a(new e.e.a.p.e_2().b(com.luck.picture.lib.R.drawable.picture_image_placeholder));
        folderRequest.a(e.e.a.l.l.d.g_2.b(crossFadeFactory));
        // The anonymous target wraps the given ImageView. Its callback sets the drawable directly
        // and passes 8.0f to the wrapper.
        folderRequest.a(new e.e.a.p.h.b_2(imageView) {
            @Override
            public void c(Bitmap bitmap) {
                // Show the folder cover with rounded corners.
                b.h.f.j.c_2 roundedDrawable = b.h.f.j.d_2.a(context.getResources(), bitmap);
                roundedDrawable.a(8.0f);
                imageView.setImageDrawable(roundedDrawable);
            }
        });
    }

    @Override
    public void loadGridImage(Context context, String str, ImageView imageView) {
        e.e.a.p.i.c_2.a_2 crossFadeBuilder = new e.e.a.p.i.c_2.a_2();
        crossFadeBuilder.a(true);
        e.e.a.p.i.c_2 crossFadeFactory = crossFadeBuilder.a();
        e.e.a.g_2 gridRequest = ((e.e.a.g_2) ((e.e.a.g_2) e.e.a.b_2.d(context).a(str).a(200, 200)).b())
                .a(new e.e.a.p.e_2().b(com.luck.picture.lib.R.drawable.picture_image_placeholder));
        gridRequest.a(e.e.a.l.l.f.c_2.b(crossFadeFactory));
        gridRequest.a(imageView);
    }

    @Override
    public void loadImage(Context context, String str, ImageView imageView) {
        e.e.a.p.i.c_2.a_2 crossFadeBuilder = new e.e.a.p.i.c_2.a_2();
        crossFadeBuilder.a(true);
        e.e.a.p.i.c_2 crossFadeFactory = crossFadeBuilder.a();
        e.e.a.g_2<Drawable> imageRequest = e.e.a.b_2.d(context).a(str);
        imageRequest.a(e.e.a.l.l.f.c_2.b(crossFadeFactory));
        imageRequest.a(imageView);
    }
}
