/*
 * Shows one PlaylistBean passed as a serializable extra: its title as the toolbar title, its
 * description, and its cover. actionStart puts the bean into the Intent under the key that
 * onCreate reads back. The cover is loaded by ImageUtil, either by address or from the app's
 * assets depending on the thumbnail string.
 */
package beltarex.freemusic.gptubeplayer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import beltarex.freemusic.gptubeplayer.R;
import beltarex.freemusic.gptubeplayer.module.PlaylistBean;
import beltarex.freemusic.gptubeplayer.util.ImageUtil;

/**
 * One playlist: its title in the toolbar, its cover and its description.
 */
public class TopListActivity extends BaseActivity {
    private static final String PARAM_PLAYLIST = "playlist";

    public static void actionStart(Context context, PlaylistBean playlistBean) {
        Intent intent = new Intent(context, TopListActivity.class);
        intent.putExtra(PARAM_PLAYLIST, playlistBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_list);
        // With no such extra this is null and the next line throws, so the screen must be opened
        // through actionStart.
        PlaylistBean playlistBean = (PlaylistBean) getIntent().getSerializableExtra(PARAM_PLAYLIST);
        setBackToolbar(findViewById(R.id.tool_bar), playlistBean.getTitle());
        ((TextView) findViewById(R.id.tv_description)).setText(playlistBean.getDescription());
        ImageView cover = findViewById(R.id.iv_cover);
        String thumbnail = playlistBean.getThumbnail();
        // bundled thumbnails are named without a scheme and stored as webp in the assets
        if (thumbnail == null || thumbnail.contains("://")) {
            ImageUtil.loadImage(this, thumbnail, cover);
        } else {
            // Every ".png" in the name is replaced, not only at the end; "cover.png" becomes
            // "cover.webp".
            ImageUtil.loadImageFromAsset(this, thumbnail.replace(".png", ".webp"), cover);
        }
    }
}
