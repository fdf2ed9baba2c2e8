/*
 * Future that completes with its fixed value when publish is called.
 */
package unnamed;

public final class ValueWrapper extends SettableFutureAdapter {
    public final Object value;

    public ValueWrapper(Object value) {this.value=value;}

    public final void publish() {set(value);}
}
