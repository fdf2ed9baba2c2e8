package unnamed;

/** Reports properties of the CPU. */
public abstract class CpuInfo {

  /** The number of available processors. */
  public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
}
