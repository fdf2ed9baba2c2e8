package unnamed;

/** Makes a seek map. */
public interface SeekMapFactory {
    SeekMap zze();
}
