/*
 * Holds shared static instances: a UTF-8 Charset, an ObjectPool built with 25, and a ThreadPool
 * built with 15.
 */
package unnamed;

import java.nio.charset.Charset;

/**
 * Shared constants.
 */
public abstract class CommonConstants {

  public static final Charset UTF8 = Charset.forName("UTF-8");

  public static final ObjectPool sharedHelper = new ObjectPool(25);

  public static final ThreadPool sharedExecutor = new ThreadPool(15);

}
