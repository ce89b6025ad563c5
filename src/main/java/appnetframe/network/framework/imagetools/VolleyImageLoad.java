/*
 * Stateless lazy singleton that hands image loading to Glide: the image at url is shown in
 * imageView, with a placeholder while loading and an error drawable on failure.
 */
package appnetframe.network.framework.imagetools;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 网络图片加载：把 url 指向的图片显示到 ImageView，加载中显示 defaultImageResId，失败显示 errorImageResId。
 */
public class VolleyImageLoad {

    private static VolleyImageLoad instance;

    private VolleyImageLoad() {
    }

    public static synchronized VolleyImageLoad getInstance() {
        if (instance == null) {
            instance = new VolleyImageLoad();
        }
        return instance;
    }

    public void get(String url, ImageView imageView, int defaultImageResId, int errorImageResId) {
        // Glide is bound to the ImageView's context, so the load follows that context's lifecycle;
        // imageView must not be null.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(defaultImageResId)
                .error(errorImageResId)
                .into(imageView);
    }
}
