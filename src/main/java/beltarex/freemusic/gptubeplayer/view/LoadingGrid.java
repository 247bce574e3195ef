package beltarex.freemusic.gptubeplayer.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing for a grid that ends in a loading row across all columns: the items are spaced as
 * GridSpacingItemDecoration spaces them, the last row gets the outer spacing on both sides.
 */
public class LoadingGrid extends GridSpacingItemDecoration {

    public LoadingGrid(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1) {
            int edge = includeEdge ? spacing : 0;
            outRect.set(edge, 0, edge, spacing);
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
    }
}
