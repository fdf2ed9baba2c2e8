package unnamed;

/** The "none" entry of an icon option list (the none option, as IconListUpdateTask and DelayedAction name it). */
public class NoneIconOption extends NoneOption {
}
