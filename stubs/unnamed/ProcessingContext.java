// Stand-in for the bundled library's input-processing context, spilled by ProcessInputContinuation; its contents are not in the sources.
package unnamed;

/** The context of an input being processed, kept across suspension. */
public final class ProcessingContext {
}
