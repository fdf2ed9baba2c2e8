package unnamed;

/** An activity that hosts the customization picker pages. */
public interface CustomizationHost {
}
