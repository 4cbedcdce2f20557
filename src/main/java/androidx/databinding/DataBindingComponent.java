package androidx.databinding;

/**
 * The app's data-binding component, which the Android build generates (no AAR holds it). It would
 * hand out the objects behind instance binding adapters; the app's binding adapters are all
 * static, so it has no members.
 */
public interface DataBindingComponent {
}
