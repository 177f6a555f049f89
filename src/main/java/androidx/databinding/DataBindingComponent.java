package androidx.databinding;

/**
 * Generated per app by the data binding compiler (one getter per class holding instance
 * binding adapters) and shipped in no library. The app's binding adapters are all static, so it
 * has no members.
 */
public interface DataBindingComponent {
}
