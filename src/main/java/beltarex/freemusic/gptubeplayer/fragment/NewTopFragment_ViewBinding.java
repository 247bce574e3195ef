package beltarex.freemusic.gptubeplayer.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import beltarex.freemusic.gptubeplayer.R;

/**
 * Binds the list, the swipe layout and the loading view of NewTopFragment, and sets them to null
 * on unbind.
 */
public class NewTopFragment_ViewBinding implements Unbinder {
  private NewTopFragment target;

  @UiThread
  public NewTopFragment_ViewBinding(NewTopFragment target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mLoadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTopFragment target = this.target;
    // A second unbind on the same binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mSwipeLayout = null;
    target.mLoadingView = null;
  }
}
