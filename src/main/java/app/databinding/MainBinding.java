/*
 * Abstract data-binding base for the main drawer screen: it holds the root, divider and drawer
 * views, the included header and toolbar bindings, and the view model, adapter, menu items and
 * click listener variables that its implementation binds.
 */
package app.databinding;

public abstract class MainBinding extends androidx.databinding.ViewDataBinding {

  public MainBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.view.View divider, androidx.drawerlayout.widget.DrawerLayout drawerLayout, app.databinding.BaseHeaderBinding headerBinding, app.databinding.RootLayoutBinding toolbarBinding, androidx.appcompat.widget.AppCompatImageView ivFacebook, androidx.appcompat.widget.AppCompatImageView ivInsta, androidx.appcompat.widget.AppCompatImageView ivTelegram, androidx.fragment.app.FragmentContainerView navHostFragment, com.google.android.material.navigation.NavigationView navView, androidx.appcompat.widget.AppCompatTextView tvLabel) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.drawerLayout = drawerLayout;
    this.headerBinding = headerBinding;
    this.toolbarBinding = toolbarBinding;
  }
  /**
   * Implementations store the value, mark a dirty bit and request a rebind, so the views update on
   * the next binding pass.
   */
  public abstract void setViewModel(com.syrevik.model.MainViewModel viewModel);
  public abstract void setAdapter(app.ui.listeners.ViewActionListener adapter);
  public abstract void setMenuItems(java.util.ArrayList<com.syrevik.data.MenuItem> menuItems);
  public abstract void setClickListener(android.view.View.OnClickListener clickListener);
  /**
   * Bindings of included layouts; the implementation invalidates and executes them together with
   * itself.
   */
  public final app.databinding.BaseHeaderBinding headerBinding;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public com.syrevik.model.MainViewModel viewModel;
    public app.ui.listeners.ViewActionListener adapter;
    public java.util.ArrayList<com.syrevik.data.MenuItem> menuItems;
    public android.view.View.OnClickListener clickListener;
  public final android.view.View divider;
  public final app.databinding.RootLayoutBinding toolbarBinding;
}
