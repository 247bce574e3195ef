/*
 * Connects a LoadAllActivity to its content view. The constructor finds the toolbar and the
 * recycler view by id and stores them in the activity's fields, and unbind sets both back to null.
 */
package beltarex.freemusic.gptubeplayer.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import beltarex.freemusic.gptubeplayer.R;

public class LoadAllActivity_ViewBinding implements Unbinder {
  private LoadAllActivity target;

  @UiThread
  public LoadAllActivity_ViewBinding(LoadAllActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadAllActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mRecyclerView = null;
  }
}
