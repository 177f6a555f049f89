/*
 * Abstract data-binding base for a layout with a title text and a RecyclerView. It keeps both
 * views and exposes the view model and adapter variables through getters, while implementations
 * supply the setters.
 */
package app.databinding;

public abstract class RecyclerTextBinding extends androidx.databinding.ViewDataBinding {

  /**
   * The value 0 is assigned in a static block rather than inline, so it is not a compile-time
   * constant and its reads are not inlined.
   */
  public static final int NONE;
  static {
    NONE = 0;
  }

  public RecyclerTextBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
  public abstract void setViewModel(com.syrevik.model.MainViewModel viewModel);

  public com.syrevik.model.MainViewModel getViewModel() {
    return mViewModel;
  }
  public abstract void setAdapter(app.ui.listeners.ViewActionListener adapter);

  public app.ui.listeners.ViewActionListener getAdapter() {
    return mAdapter;
  }
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public com.syrevik.model.MainViewModel mViewModel;
    public app.ui.listeners.ViewActionListener mAdapter;
  public final androidx.appcompat.widget.AppCompatTextView titleText;
}
