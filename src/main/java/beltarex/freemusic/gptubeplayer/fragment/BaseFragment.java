package beltarex.freemusic.gptubeplayer.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the home fragments; fetchData is the hook a fragment overrides to load its content.
 */
public class BaseFragment extends Fragment {

    public void fetchData() {
    }
}
