/*
 * Binds SpotlightOnViewAllActivity's progress bar, toolbar, list, retry button and error layout by
 * id into its fields, and routes retry clicks to onViewClicked through a debouncing listener.
 * Every view must exist with the expected type or the constructor throws; unbind clears the fields
 * and the listener and may run only once.
 */
package beltarex.freemusic.gptubeplayer.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import beltarex.freemusic.gptubeplayer.R;

public class SpotlightOnViewAllActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, marking the binding as cleared.
   */
  private SpotlightOnViewAllActivity target;

  /**
   * Kept so unbind can remove the click listener from the retry button.
   */
  private View mBtnRetryView;

  @UiThread
  public SpotlightOnViewAllActivity_ViewBinding(final SpotlightOnViewAllActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field in the error.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'mBtnRetry' and method 'onViewClicked'");
    target.mBtnRetry = Utils.castView(view, R.id.btn_retry, "field 'mBtnRetry'", Button.class);
    mBtnRetryView = view;
    // Debouncing drops a quick second tap, so one tap does not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mNetworkErrorLl = Utils.findRequiredViewAsType(source, R.id.network_error_ll, "field 'mNetworkErrorLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotlightOnViewAllActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mToolBar = null;
    target.mRecyclerView = null;
    target.mBtnRetry = null;
    target.mNetworkErrorLl = null;

    // Removes the listener so a late tap cannot call into the cleared activity.
    mBtnRetryView.setOnClickListener(null);
    mBtnRetryView = null;
  }
}
