package unnamed;

/**
 * Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding, not served
 * here): the component that supplies binding adapters. No layout here uses binding adapters, so it
 * has no members.
 */
public interface BindingComponent {
}
