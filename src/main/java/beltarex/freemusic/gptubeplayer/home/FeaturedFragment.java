/*
 * Shows the featured home page. When the view is created, it downloads a JSON file from Firebase
 * Storage, parses it with Gson into a DiscoverModule and gives that model to a FeaturedAdapter in
 * a vertical list. The progress bar stays visible until parsing succeeds. Clicks from the adapter
 * come back through an IHomeListener, which opens the matching activity and, when
 * AdUtil.getRandomBoolean(60) returns true, shows an interstitial ad. Views are bound in
 * onCreateView and released in onDestroyView through the stored Unbinder.
 */
package beltarex.freemusic.gptubeplayer.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import beltarex.freemusic.gptubeplayer.R;
import beltarex.freemusic.gptubeplayer.activity.GenresAllActivity;
import beltarex.freemusic.gptubeplayer.activity.SpotlightOnViewAllActivity;
import beltarex.freemusic.gptubeplayer.activity.TopListActivity;
import beltarex.freemusic.gptubeplayer.adapter.FeaturedAdapter;
import beltarex.freemusic.gptubeplayer.admediation.AdmobInterstitialSingleton;
import beltarex.freemusic.gptubeplayer.fragment.BaseFragment;
import beltarex.freemusic.gptubeplayer.module.DiscoverModule;
import beltarex.freemusic.gptubeplayer.module.PlaylistBean;
import beltarex.freemusic.gptubeplayer.mopub.AdUtil;

public class FeaturedFragment extends BaseFragment {
    FeaturedAdapter featuredAdapter;

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    /**
     * Filled only by the download callback; initView reads it, so initView must not run before a
     * successful parse.
     */
    private DiscoverModule mDiscoverModule;

    private FirebaseStorage storage;
    private StorageReference mJsonRef;


    public static FeaturedFragment newInstance() {
        return new FeaturedFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Loading starts on every view creation, so a recreated view downloads and parses the file
        // again.
        loadData();
        return view;
    }

    private void loadData() {
        storage = FirebaseStorage.getInstance();
        mJsonRef = storage.getReference().child("music/discover/discover_us.json");

        // Long.MAX_VALUE is passed as the maximum download size, so no file is rejected for its
        // size.
        mJsonRef.getBytes(Long.MAX_VALUE).addOnSuccessListener(new OnSuccessListener<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {

                try {
                    // load json from byte array
                    String strJson = new String(bytes, "UTF-8");
                    Gson gson = new Gson();
                    mDiscoverModule = gson.fromJson(strJson, new TypeToken<DiscoverModule>() {
                    }.getType());
                    // The download finishes asynchronously, so the fragment may no longer be
                    // attached; initView needs a Context and the bound views, so it is skipped in
                    // that case.
                    if (isAdded()) {
                        initView();
                    }
                } catch (Exception e) {
                    // A decoding or parsing error is only printed, so the progress bar stays
                    // visible and the list stays empty.
                    e.printStackTrace();
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            // A failed download is ignored in the same way and leaves the progress bar showing.
            @Override
            public void onFailure(@NonNull Exception exception) {
            }
        });
    }

    private void initView() {
        mProgressBar.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Each view-all title takes one of several paths: "Top World" and "Mood" open their
        // screen, roll for an ad and return early; "Top Charts" opens nothing; "Genres" opens the
        // genre screen. Only the last two reach the shared roll below.
        featuredAdapter = new FeaturedAdapter(getContext(), mDiscoverModule, new IHomeListener() {
            @Override
            public void onViewAllClick(String title) {
                if (title.equals("Top World")) {
                    // GenresAllActivity receives the title in the "type_name" extra, so one
                    // activity serves both "Top World" and "Genres".
                    Intent intent = new Intent(getContext(), GenresAllActivity.class);
                    intent.putExtra("type_name", "Top World");
                    startActivity(intent);
                    if (AdUtil.getRandomBoolean(60))
                        AdmobInterstitialSingleton.getInstance(getActivity()).showInterstitial();
                    return;
                } else if (title.equals("Mood")) {
                    Intent intent = new Intent(getContext(), SpotlightOnViewAllActivity.class);
                    startActivity(intent);
                    if (AdUtil.getRandomBoolean(60))
                        AdmobInterstitialSingleton.getInstance(getActivity()).showInterstitial();
                    return;
                } else if (title.equals("Top Charts")) {
                    // no screen is opened for Top Charts
                } else if (title.equals("Genres")) {
                    Intent intent = new Intent(getContext(), GenresAllActivity.class);
                    intent.putExtra("type_name", "Genres");
                    startActivity(intent);
                }
                // One roll for the titles whose branch above has none.
                if (AdUtil.getRandomBoolean(60))
                    AdmobInterstitialSingleton.getInstance(getActivity()).showInterstitial();
            }

            @Override
            public void onPlaylistItemClick(PlaylistBean bean) {
                // Opens the playlist screen for the tapped item, then rolls for an ad the same way
                // as the view-all clicks.
                TopListActivity.actionStart(getContext(), bean);
                if (AdUtil.getRandomBoolean(60))
                    AdmobInterstitialSingleton.getInstance(getActivity()).showInterstitial();
            }
        });
        mRvContent.setAdapter(featuredAdapter);
        mRvContent.setLayoutManager(layoutManager);
    }

    /**
     * Does nothing here; loading is started from onCreateView instead.
     */
    @Override
    public void fetchData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is destroyed.
        unbinder.unbind();

    }


}
