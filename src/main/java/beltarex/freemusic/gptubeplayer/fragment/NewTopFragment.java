/*
 * Shows a "top" screen as a vertical list of chart cards followed by one two-column grid of
 * curated playlists. Users flagged as coming from Facebook get a country-specific chart. It comes
 * from a cached copy when the cache's country code matches, or else from a POST to a charts
 * endpoint; TopChartsUtil parses the reply, DataModule holds the result and SimpleListAdapter
 * shows it. Other users, and a fetch that fails or throws while parsing, get the four fixed
 * playlists through BaseAdapter. startLoadData is the one entry point, with isLoading and
 * isForceLoad coordinating its callers; mStringMap maps card positions to chart list names.
 */
package beltarex.freemusic.gptubeplayer.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import beltarex.freemusic.gptubeplayer.R;
import beltarex.freemusic.gptubeplayer.activity.NewTopListActivity;
import beltarex.freemusic.gptubeplayer.activity.TopListActivity;
import beltarex.freemusic.gptubeplayer.adapter.listener.DataListener;
import beltarex.freemusic.gptubeplayer.admediation.AdmobInterstitialSingleton;
import beltarex.freemusic.gptubeplayer.bus.FBEvent;
import beltarex.freemusic.gptubeplayer.country.Country;
import beltarex.freemusic.gptubeplayer.country.CountryPicker;
import beltarex.freemusic.gptubeplayer.country.listeners.OnCountryPickerListener;
import beltarex.freemusic.gptubeplayer.data.DataModule;
import beltarex.freemusic.gptubeplayer.home.IHomeListener;
import beltarex.freemusic.gptubeplayer.home.NormalItemAdapter;
import beltarex.freemusic.gptubeplayer.module.ArtistBean;
import beltarex.freemusic.gptubeplayer.module.MusicBean;
import beltarex.freemusic.gptubeplayer.module.PlaylistBean;
import beltarex.freemusic.gptubeplayer.module.TopCountry;
import beltarex.freemusic.gptubeplayer.mopub.AdUtil;
import beltarex.freemusic.gptubeplayer.sp.SuperSp;
import beltarex.freemusic.gptubeplayer.util.CountryUtil;
import beltarex.freemusic.gptubeplayer.util.CuratedPlaylist;
import beltarex.freemusic.gptubeplayer.util.ImageUtil;
import beltarex.freemusic.gptubeplayer.util.TopChartsUtil;
import beltarex.freemusic.gptubeplayer.view.GridSpacingItemDecoration;

/**
 * Fragment that picks between the fixed-playlist view and the country chart view. It reloads on
 * swipe refresh, after the country dialogs, on an FBEvent and on resume after a country change.
 */
public class NewTopFragment extends Fragment {


    @BindView(R.id.rv_content)
    RecyclerView mRvContent;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;

    @BindView(R.id.loading_view)
    View mLoadingView;

    /**
     * Localized titles filled in initData, index-aligned with topPlaylistIds and topImages.
     */
    String[] topTitles;
    Unbinder unbinder;
    /**
     * Insertion-ordered map from adapter position to the name of a non-empty chart list.
     * loadFbUserView writes keys 0 to listSize-1 and SimpleHolder.bindView reads them.
     */
    private Map<Integer, String> mStringMap = new LinkedHashMap<>();
    /**
     * Set in loadFbUserView from DataModule. SimpleHolder reads it in its constructor and in
     * bindView, so it must be set before SimpleListAdapter creates any holder.
     */
    private TopCountry mTopCountry;
    private CountryPicker countryPicker;
    /**
     * When true, the next startLoadData for a Facebook user skips the cache and calls reqCountry.
     * That branch resets it as soon as it uses it.
     */
    private boolean isForceLoad = false;
    /**
     * Guards against overlapping loads. It is set in startLoadData and cleared only by
     * loadNormalUserView or loadFbUserView.
     */
    private boolean isLoading = false;

    /**
     * Builds the four fixed playlists. Indexes 0..3 of topPlaylistIds, topTitles and topImages
     * must stay aligned, because BaseAdapter uses the same index into all three.
     */
    private void initData() {
        this.topTitles = new String[]{getResources().getString(R.string.top_songs), getResources().getString(R.string.top_music_video), getResources().getString(R.string.top_trending), getResources().getString(R.string.top_artist)};


        mTopList = new ArrayList<>();

        PlaylistBean playlistBean = new PlaylistBean();
        playlistBean.setId(topPlaylistIds[0]);
        playlistBean.setTitle(topTitles[0]);
        playlistBean.setThumbnail(topImages[0]);
        playlistBean.setType("base_top_data");

        PlaylistBean playlistBean1 = new PlaylistBean();
        playlistBean1.setId(topPlaylistIds[1]);
        playlistBean1.setTitle(topTitles[1]);
        playlistBean1.setThumbnail(topImages[1]);
        playlistBean1.setType("base_top_data");

        PlaylistBean playlistBean2 = new PlaylistBean();
        playlistBean2.setId(topPlaylistIds[2]);
        playlistBean2.setTitle(topTitles[2]);
        playlistBean2.setThumbnail(topImages[2]);
        playlistBean2.setType("base_top_data");

        PlaylistBean playlistBean3 = new PlaylistBean();
        playlistBean3.setId(topPlaylistIds[3]);
        playlistBean3.setTitle(topTitles[3]);
        playlistBean3.setThumbnail(topImages[3]);
        playlistBean3.setType("base_top_data");

        mTopList.add(playlistBean);
        mTopList.add(playlistBean1);
        mTopList.add(playlistBean2);
        mTopList.add(playlistBean3);


        // Swipe refresh only reloads when no load is running and at least twelve hours have passed
        // since the last stamped refresh.
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A load is already in flight; stopping the spinner here keeps a second request
                // from starting.
                if (isLoading) {
                    mSwipeLayout.setRefreshing(false);
                    return;
                }
                // The last refresh time is stamped by loadNormalUserView and by reqCountry before
                // each request.
                long refreshTime = System.currentTimeMillis() - SuperSp.getLastRefreshTime(getContext());

                // Example: a refresh 13 hours after the last one gives 46,800,000 ms, which is
                // above 43,200,000, so it reloads. A refresh 2 hours after gives 7,200,000 ms, so
                // the spinner stops and nothing loads.
                if (refreshTime <= 12 * 60 * 60 * 1000) {//12 hour
                    mSwipeLayout.setRefreshing(false);
                    return;
                }
                // Forcing the load makes a Facebook user's refresh fetch the chart again instead
                // of reusing the cache.
                isForceLoad = true;
                startLoadData();


            }
        });


    }

    /**
     * Fixed playlist ids used as-is. Index i must match topTitles[i] and topImages[i].
     */
    String[] topPlaylistIds = new String[]{"PLFgquLnL59alW3xmYiWRaoz0oM3H17Lth", "PLFgquLnL59alCl_2TQvOiD5Vgm1hCaGSI", "PLFgquLnL59akA2PflFpeQG9L01VFg90wS", "PLFgquLnL59ak5gmnz28ZiMd59ryeTPXjT"};
    /**
     * Asset file names for the fixed cards. SimpleHolder also uses them as fallback covers when a
     * chart entry has no thumbnail.
     */
    String[] topImages = new String[]{"top_song.webp", "top_mv.webp", "top_trend.webp", "top_artist.webp"};
    private List<PlaylistBean> mCuratedPlaylist = new ArrayList<>();

    /**
     * Parses the bundled curated JSON into mCuratedPlaylist. Each entry needs name, playlistId,
     * thumbnail and description. A malformed entry throws and stops the loop, so only the entries
     * before it are kept. The list is cleared first, so a view made again shows each entry once.
     */
    private void initLocalCuratedPlaylist() {
        mCuratedPlaylist.clear();

        try {
            JSONArray jsonArray = new JSONArray(CuratedPlaylist.CURATED_DATA);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                String name = item.getString("name");
                String playlistId = item.getString("playlistId");
                String thumbnail = item.getString("thumbnail");
                String description = item.getString("description");

                PlaylistBean playlistBean = new PlaylistBean();
                playlistBean.setTitle(name);
                playlistBean.setId(playlistId);
                playlistBean.setDescription(description);
                playlistBean.setThumbnail(thumbnail);
                playlistBean.setType("base_top_data");

                mCuratedPlaylist.add(playlistBean);

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    /**
     * The four fixed playlists built in initData. BaseHolder opens mTopList.get(current) on click.
     */
    List<PlaylistBean> mTopList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.new_fragment_top, container, false);
        // Binding comes first because initData sets a listener on mSwipeLayout and startLoadData
        // toggles the bound views.
        unbinder = ButterKnife.bind(this, v);
        // Registers for FBEvent; onDestroyView unregisters it.
        EventBus.getDefault().register(this);

        // initData must run before any load so that mTopList, topTitles and the refresh listener
        // exist when BaseAdapter binds.
        initData();
        initLocalCuratedPlaylist();
        // A Facebook user with no country set sees the prompt first. Either of its buttons then
        // starts the load.
        if (SuperSp.isFromFacebook(getContext())) {
            //fb user
            if (SuperSp.isCountrySet()) {
                startLoadData();
            } else {
                showCountryPromptDialog();
            }
        } else {
            //normal user
            startLoadData();
        }

        return v;
    }

    /**
     * Runs on the main thread for each FBEvent and prompts again while a Facebook user still has
     * no country set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void countryNotice(FBEvent fbEvent) {
        if (SuperSp.isFromFacebook(getContext())) {
            if (!SuperSp.isCountrySet()) {
                showCountryPromptDialog();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //check country change


        if (SuperSp.isUserCountryChange()) {
            SuperSp.setUserCountryChange(false);
            isForceLoad = true;
            startLoadData();
        }

    }

    /**
     * Sets isLoading and shows the spinner, then routes to the normal view, the cached chart or a
     * network request. Each route ends in loadNormalUserView or loadFbUserView, which clear the
     * flag.
     */
    private void startLoadData() {
        if (isLoading){
            return;
        }

        isLoading = true;
        // The list stays hidden until a load method makes it visible again.
        mLoadingView.setVisibility(View.VISIBLE);
        mRvContent.setVisibility(View.GONE);


        if (SuperSp.isFromFacebook(getContext())) {
            //fb user
            if (isForceLoad) {
                isForceLoad = false;
                reqCountry();
            } else {

                // if cache is exist
                if (SuperSp.getTopCache() != null && SuperSp.getCacheCode().equals(SuperSp.getCountryCode())) {
                    try {
                        // Any parse exception falls through to a network request instead of
                        // showing a broken chart.
                        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                        TopCountry topCountry = gson.fromJson(SuperSp.getTopCache(), new TypeToken<TopCountry>() {
                        }.getType());
                        // A cached chart without top songs is fetched again.
                        if (null != topCountry && topCountry.getTop_songs_list() != null && topCountry.getTop_songs_list().size() > 0) {
                            DataModule.setTopCountry(topCountry);
                            loadFbUserView();
                        } else {
                            reqCountry();
                        }
                    } catch (Exception e) {
                        reqCountry();

                    }
                } else {
                    reqCountry();
                }
            }


        } else {
            //normal user
            loadNormalUserView();
        }

    }

    /**
     * Asks a Facebook user whether to pick a country. The dialog can't be cancelled, so one button
     * must be pressed. Confirm opens the picker; cancel loads at once with the stored country code
     * and calls SuperSp.setCountrySuccess.
     */
    private void showCountryPromptDialog() {

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title(R.string.select_country);
        builder.content(R.string.country_content);
        builder.positiveText(R.string.dialog_confirm);
        builder.negativeText(R.string.dialog_cancel);
        builder.cancelable(false);
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                showCountryDialog();

            }
        });
        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                startLoadData();
                SuperSp.setCountrySuccess();
            }
        });
        builder.show();
    }


    /**
     * Opens a searchable picker sorted by name. Choosing a country saves its code. The dismiss
     * listener starts the load, so the chart loads whenever the picker dialog is dismissed.
     */
    private void showCountryDialog() {
        CountryPicker.Builder builder = new CountryPicker.Builder();
        builder.with(getActivity());
        builder.listener(new OnCountryPickerListener() {
            @Override
            public void onSelectCountry(Country country) {
                // The code is stored lower-case, the same form reqCountry passes to CountryUtil.
                SuperSp.saveCountryCode(country.getCode().toLowerCase());
                SuperSp.setCountrySuccess();
            }
        });
        builder.canSearch(true);
        builder.sortBy(CountryPicker.SORT_BY_NAME);
        countryPicker = builder.build();
        Dialog dialog = countryPicker.showDialog(getActivity());
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                startLoadData();
                SuperSp.setCountrySuccess();
            }
        });
        dialog.show();

    }


    /**
     * Ends a load with the four fixed playlists. It clears isLoading, stops the refresh spinner,
     * swaps the spinner for the list, sets a new BaseAdapter and stamps the refresh time.
     */
    private void loadNormalUserView() {
        isLoading = false;
        mSwipeLayout.setRefreshing(false);
        mLoadingView.setVisibility(View.GONE);
        mRvContent.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        mRvContent.setLayoutManager(linearLayoutManager);
        mRvContent.setAdapter(new BaseAdapter());
        SuperSp.setLastRefreshTime(getContext(), System.currentTimeMillis());
    }

    /**
     * Ends a load with the country chart taken from DataModule. It does nothing when the fragment
     * is no longer attached.
     */
    private void loadFbUserView() {

        if (!isAdded()) {
            return;
        }

        isLoading = false;
        mSwipeLayout.setRefreshing(false);
        mLoadingView.setVisibility(View.GONE);
        mRvContent.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        mRvContent.setLayoutManager(linearLayoutManager);

        mTopCountry = DataModule.getTopCountry();

        List<MusicBean> top_songs_list = mTopCountry.getTop_songs_list();
        List<MusicBean> top_mv_list = mTopCountry.getTop_mv_list();
        List<MusicBean> trending_mv_list = mTopCountry.getTrending_mv_list();
        List<ArtistBean> artist_list = mTopCountry.getArtist_list();

        // listSize counts the non-empty chart lists, and each one gets the next free position in
        // mStringMap. Example: top songs empty and the other three filled gives {0:"top_mv_list",
        // 1:"trending_mv_list", 2:"artist_list"} and listSize 3.
        int listSize = 0;

        // This branch puts and then increments, while the later ones increment and then put
        // listSize-1. Both give the key equal to the count of lists added before.
        if (top_songs_list != null && top_songs_list.size() != 0) {
            mStringMap.put(listSize, "top_songs_list");
            listSize = listSize + 1;
        }

        if (top_mv_list != null && top_mv_list.size() != 0) {
            listSize = listSize + 1;
            mStringMap.put(listSize - 1, "top_mv_list");

        }
        if (trending_mv_list != null && trending_mv_list.size() != 0) {
            listSize = listSize + 1;
            mStringMap.put(listSize - 1, "trending_mv_list");

        }

        if (artist_list != null && artist_list.size() != 0) {
            listSize = listSize + 1;
            mStringMap.put(listSize - 1, "artist_list");

        }

        // With listSize 3 the adapter shows three chart cards and then the curated row, four items
        // in all.
        mRvContent.setAdapter(new SimpleListAdapter(getContext(), listSize));
    }


    /**
     * Shows mCount chart cards backed by mStringMap, then one curated-playlist row.
     */
    private class SimpleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View type markers. Any type other than TYPE_ITEM gets a CuratedHolder.
         */
        private int TYPE_ITEM = 90;
        private int TYPE_CURATED_ITEM = 99;

        private Context mContext;
        private int mCount;

        public SimpleListAdapter(Context mContext, int mCount) {
            this.mContext = mContext;
            this.mCount = mCount;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            if (viewType == TYPE_ITEM) {
                View v = LayoutInflater.from(mContext).inflate(R.layout.card_big_item, viewGroup, false);
                return new SimpleHolder(v);
            } else {
                View v = LayoutInflater.from(mContext).inflate(R.layout.curated_view, viewGroup, false);
                return new CuratedHolder(v);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            // The curated row needs no binding because CuratedHolder fills its grid in its
            // constructor.
            if (viewHolder instanceof SimpleHolder) {
                SimpleHolder simpleHolder = (SimpleHolder) viewHolder;
                simpleHolder.bindView(i);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Example: mCount 3 makes positions 0 to 2 cards and position 3 the curated row.
            if (position < mCount) {
                return TYPE_ITEM;
            } else {
                return TYPE_CURATED_ITEM;

            }
        }

        @Override
        public int getItemCount() {
            return mCount + 1;
        }
    }

    /**
     * Row holding a nested two-column grid of mCuratedPlaylist. A click opens TopListActivity, and
     * shows an interstitial when AdUtil.getRandomBoolean(60) returns true.
     */
    private class CuratedHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        public CuratedHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rv_content);

            // The adapter gets the mCuratedPlaylist list that initLocalCuratedPlaylist filled
            // during onCreateView.
            NormalItemAdapter itemAdapter = new NormalItemAdapter(new IHomeListener() {
                @Override
                public void onPlaylistItemClick(PlaylistBean playlistBean) {
                    TopListActivity.actionStart(getContext(),playlistBean);

                    if (AdUtil.getRandomBoolean(60)) {
                        AdmobInterstitialSingleton.getInstance(getActivity()).showInterstitialNow();
                    }
                }

                @Override
                public void onViewAllClick(String headTitle) {

                }
            }, mCuratedPlaylist, getContext());

            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);

            // The decoration's column count of 2 must match the GridLayoutManager span, or the
            // spacing won't line up with the columns.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, getContext().getResources().getDimensionPixelOffset(R.dimen.global_item_margin), true));

            recyclerView.setAdapter(itemAdapter);
            recyclerView.setLayoutManager(gridLayoutManager);
        }
    }

    /**
     * Card showing the first entry of one chart list, named by mStringMap for its position.
     */
    private class SimpleHolder extends RecyclerView.ViewHolder {

        TextView mTitle;
        TextView mDescription;
        TextView mDescription2;
        TextView mDescription0;
        ImageView mCover;
        String itemName;

        public SimpleHolder(@NonNull View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_title);

            mCover = itemView.findViewById(R.id.iv_cover);
            mDescription = itemView.findViewById(R.id.tv_description);
            mDescription2 = itemView.findViewById(R.id.tv_description2);

            mDescription0 = itemView.findViewById(R.id.tv_description0);
            // The update time is set once per holder from mTopCountry, so it needs loadFbUserView
            // to have set that field first.
            mDescription0.setText(getResources().getText(R.string.week_update) + ":" + mTopCountry.getUpdate_time());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the list whose name was last bound into itemName, so the click follows
                    // the card's current position.
                    NewTopListActivity.actionStart(itemName, getContext());
                    if (AdUtil.getRandomBoolean(60)) {
                        AdmobInterstitialSingleton.getInstance(getActivity()).showInterstitialNow();
                    }
                }
            });
        }


        void bindView(int index) {
            // Only one of the four branches matches a name. Each reads get(0) on its list, which
            // relies on loadFbUserView mapping only non-empty lists.
            itemName = mStringMap.get(index);
            if ("top_songs_list".equals(itemName)) {
                mTitle.setText(R.string.top_songs);

                MusicBean musicBean = mTopCountry.getTop_songs_list().get(0);
                String thumbnail = musicBean.getThumbnails();


                String processThumbnail = processThumbnail(thumbnail);
                mDescription.setText(musicBean.getTitle());
                mDescription2.setText(musicBean.getChannelTitle());

                if (TextUtils.isEmpty(processThumbnail)) {
                    // An empty or null processed thumbnail falls back to the bundled asset for
                    // that chart.
                    ImageUtil.loadImageFromAsset(getContext(), topImages[0], mCover);
                } else {
                    ImageUtil.loadImage(getContext(), processThumbnail, mCover);

                }


            }
            if ("top_mv_list".equals(itemName)) {
                mTitle.setText(R.string.top_music_video);

                MusicBean musicBean = mTopCountry.getTop_mv_list().get(0);
                String thumbnail = musicBean.getThumbnails();
                String processThumbnail = processThumbnail(thumbnail);
                mDescription.setText(musicBean.getTitle());
                mDescription2.setText(musicBean.getChannelTitle());

                if (TextUtils.isEmpty(processThumbnail)) {
                    ImageUtil.loadImageFromAsset(getContext(), topImages[1], mCover);
                } else {
                    ImageUtil.loadImage(getContext(), processThumbnail, mCover);

                }

            }
            if ("trending_mv_list".equals(itemName)) {
                mTitle.setText(R.string.top_trending);

                MusicBean musicBean = mTopCountry.getTrending_mv_list().get(0);
                String thumbnail = musicBean.getThumbnails();
                String processThumbnail = processThumbnail(thumbnail);

                mDescription.setText(musicBean.getTitle());
                mDescription2.setText(musicBean.getChannelTitle());

                if (TextUtils.isEmpty(processThumbnail)) {
                    ImageUtil.loadImageFromAsset(getContext(), topImages[2], mCover);
                } else {
                    ImageUtil.loadImage(getContext(), processThumbnail, mCover);

                }
            }
            if ("artist_list".equals(itemName)) {
                mTitle.setText(R.string.top_artist);
                ArtistBean artistBean = mTopCountry.getArtist_list().get(0);
                String thumbnail = artistBean.getThumbnail();
                String processThumbnail = processThumbnail(thumbnail);

                mDescription.setText(artistBean.getTitle());
                // The views line is set only when the artist has a non-empty view count.
                if (!TextUtils.isEmpty(artistBean.getViewCount())) {
                    mDescription2.setText(artistBean.getViewCount() + " views");
                }


                if (TextUtils.isEmpty(processThumbnail)) {
                    ImageUtil.loadImageFromAsset(getContext(), topImages[3], mCover);
                } else {
                    ImageUtil.loadImage(getContext(), processThumbnail, mCover);

                }


            }
        }
    }

    /**
     * Rewrites a thumbnail URL to a larger image. Known small size tokens become
     * "w720-h405-p-l90-rj". Otherwise everything from the last "=" is cut off, e.g.
     * "img/abc=s120-c" becomes "img/abc". With no "=", the substring throws, the exception is
     * swallowed and the input comes back unchanged. A null input also returns null, which bindView
     * treats as empty.
     */
    private String processThumbnail(String thumbnail) {
        if (thumbnail != null) {
            if (thumbnail.contains("w64-h36-p-l90-rj")) {
                thumbnail = thumbnail.replace("w64-h36-p-l90-rj", "w720-h405-p-l90-rj");
            }

            if (thumbnail.contains("w64-h36-l90-rj")) {
                thumbnail = thumbnail.replace("w64-h36-l90-rj", "w720-h405-p-l90-rj");
            }
        }

        try {
            if (!thumbnail.contains("w720-h405-p-l90-rj")) {
                thumbnail = thumbnail.substring(0, thumbnail.lastIndexOf("="));
            }

        } catch (Exception e) {

        }
        return thumbnail;
    }

    /**
     * Stamps the refresh time, then posts a chart request for the stored country asynchronously.
     * The result or failure is handled on the UI thread.
     */
    private void reqCountry() {

        SuperSp.setLastRefreshTime(getContext(), System.currentTimeMillis());

        // The stored code is lower-cased and mapped through CountryUtil. The result names the
        // referer page and selects the request body.
        String countryCode = CountryUtil.getCountryCode(SuperSp.getCountryCode().toLowerCase());
        String referer = "https://charts.youtube.com/" + countryCode;
        // For "global" the query's chart id has no country suffix; for any other code the code is
        // appended to the chart id.
        String json = "global".equals(countryCode) ?
                "{\"context\":{\"client\":{\"clientName\":\"WEB_MUSIC_ANALYTICS\",\"clientVersion\":\"0.2\",\"hl\":\"en-us\",\"gl\":\"US\",\"experimentIds\":null,\"theme\":\"MUSIC\"},\"capabilities\":{},\"request\":{\"internalExperimentFlags\":[]}},\"browseId\":\"FEmusic_analytics_charts_home\",\"query\":\"chart_params_type=WEEK&perspective=CHART&flags=viral_video_chart&selected_chart=TRACKS&chart_params_id=weekly%3A0%3A0\"}" :
                "{\"context\":{\"client\":{\"clientName\":\"WEB_MUSIC_ANALYTICS\",\"clientVersion\":\"0.2\",\"hl\":\"en-us\",\"gl\":\"US\",\"experimentIds\":null,\"theme\":\"MUSIC\"},\"capabilities\":{},\"request\":{\"internalExperimentFlags\":[]}},\"browseId\":\"FEmusic_analytics_charts_home\",\"query\":\"chart_params_type=WEEK&perspective=CHART&flags=viral_video_chart&selected_chart=TRACKS&chart_params_id=weekly%3A0%3A0%3A" + countryCode + "\"}";
        // The body is sent as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Fixed request headers: host, a desktop browser user agent, a referer for the chosen
        // country page, the content type and a cookie header.
        Headers.Builder headBuilder = new Headers.Builder();

        headBuilder.add("Host", "charts.youtube.com");
        headBuilder.add("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:69.0) Gecko/20100101 Firefox/69.0");
        headBuilder.add("Referer", referer);
        headBuilder.add("Content-Type", "application/json");
        headBuilder.add("Cookie", "GPS=1; YSC=9OKhkPVA0P8; PREF=f1=50000000; VISITOR_INFO1_LIVE=tSZ04EdCFW0; _ga=GA1.2.291493040.1570763218; _gid=GA1.2.1137783504.1570763218; _gat=1");

        Headers headers = headBuilder.build();
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        // The base URL can be replaced through the charts.base.url system property; without it,
        // the default host is used.
        builder.url(System.getProperty("charts.base.url", "https://charts.youtube.com") + "/youtubei/v1/browse?alt=json&key=YOUR_API_KEY");
        builder.method("POST", body);
        builder.headers(headers);
        Request request = builder.build();

        Call call = client.newCall(request);

        // enqueue runs these callbacks off the main thread, so view work is posted with
        // runOnUiThread. The isAdded check comes first so that getActivity returns an activity at
        // that moment.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request falls back to the fixed playlists, as a parse error does.
                if (isAdded()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadNormalUserView();
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the background thread before switching, because string()
                // blocks until the whole body arrives.
                final String data = response.body().string();

                if (isAdded()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // On success the artistBeans argument is not used; loadFbUserView
                                // reads the chart through DataModule.getTopCountry. An exception
                                // thrown while parsing falls back to the fixed playlists.
                                TopChartsUtil.parseTopChartsData(data, countryCode, getContext(), new DataListener() {

                                    @Override
                                    public void success(List<ArtistBean> artistBeans) {
                                        loadFbUserView();
                                    }


                                });

                            } catch (Exception e) {
                                loadNormalUserView();
                            }
                        }
                    });
                }


            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the ButterKnife views. The EventBus unregister is wrapped so that a
        // failure there is only logged.
        unbinder.unbind();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always five rows: the four fixed playlists from mTopList, then the curated row.
     */
    private class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private int TYPE_ITEM = 90;
        private int TYPE_CURATED_ITEM = 99;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

            if (viewType == TYPE_ITEM) {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.card_big_item, viewGroup, false);
                return new BaseHolder(v);
            } else {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.curated_view, viewGroup, false);
                return new CuratedHolder(v);

            }


        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            if (viewHolder instanceof BaseHolder) {
                BaseHolder baseHolder = (BaseHolder) viewHolder;
                baseHolder.bindData(i);
            }

        }

        @Override

        public int getItemViewType(int position) {
            // Positions 0 to 3 index topTitles, topImages and mTopList; position 4 is the curated
            // grid.
            if (position < 4) {
                return TYPE_ITEM;
            } else {
                return TYPE_CURATED_ITEM;

            }
        }

        @Override
        public int getItemCount() {
            return 5;
        }

        class BaseHolder extends RecyclerView.ViewHolder {

            TextView mTitle;

            ImageView mCover;
            /**
             * Holds the bound position so the click listener, set once in the constructor, opens
             * the right playlist after reuse.
             */
            int current;


            public BaseHolder(@NonNull View itemView) {

                super(itemView);
                mTitle = itemView.findViewById(R.id.tv_title);

                mCover = itemView.findViewById(R.id.iv_cover);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        TopListActivity.actionStart(getContext(), mTopList.get(current));
                        if (AdUtil.getRandomBoolean(60)) {
                            AdmobInterstitialSingleton.getInstance(getActivity()).showInterstitialNow();
                        }

                    }
                });
            }


            private void bindData(int index) {
                current = index;
                mTitle.setText(topTitles[index]);
                // Fixed cards always take their covers from bundled assets, never from the
                // network.
                ImageUtil.loadImageFromAsset(getContext(), topImages[index], mCover);


            }
        }

    }
}
