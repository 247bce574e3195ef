package beltarex.freemusic.gptubeplayer.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads cover images with Glide, from a URL or from the app's assets.
 */
public class ImageUtil {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImageFromAsset(Context context, String name, ImageView imageView) {
        Glide.with(context).load("file:///android_asset/" + name).into(imageView);
    }
}
