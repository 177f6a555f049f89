/*
 * Abstract data-binding base for a layout with a toolbar, back button and list container. It holds
 * the recycler list and callback variables with getters and leaves the setters to implementations
 * such as RecyclerBindingImpl, which observe the list and rebind.
 */
package app.databinding;

public abstract class ToolbarRecyclerBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Assigned in a static block, so it is not a compile-time constant and is read at run time.
   */
  public static final int NONE;
  static {
    NONE = 0;
  }

  public ToolbarRecyclerBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView backButton, androidx.appcompat.widget.AppCompatImageView imageView, android.widget.LinearLayout container, androidx.appcompat.widget.Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.container = container;
  }
  public abstract void setRecyclerList(com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerBindingList recyclerList);

  public com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerBindingList getRecyclerList() {
    return mRecyclerList;
  }
  public abstract void setRecyclerCallback(com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerCallback recyclerCallback);

  public com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerCallback getRecyclerCallback() {
    return mRecyclerCallback;
  }
  /**
   * Set by the implementation's setRecyclerList after it registers an observer on the list;
   * getRecyclerList returns it.
   */
  public com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerBindingList mRecyclerList;
  public final androidx.appcompat.widget.AppCompatImageView backButton;
  public final android.widget.LinearLayout container;
  public com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerCallback mRecyclerCallback;
}
