package unnamed;

/** Whether work is still pending (the command service stays alive while it is). */
public interface ThemeSource {
    boolean isReady();
}
