/*
 * Node that holds a mutable label and returns itself as the result for any callback.
 */
package unnamed;

public final class TextStateHolder extends BaseNode implements ResultProvider {
	public String label;

	public final Object provide(Object callback) {
		return this;
	}
}
