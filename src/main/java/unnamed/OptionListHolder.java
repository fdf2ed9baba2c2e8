package unnamed;

import java.util.List;

/** Receives the loaded options of a section (a list of options; [NoneIconOption] when nothing loaded). */
public interface OptionListHolder {
    void setOptions(List options);
}
