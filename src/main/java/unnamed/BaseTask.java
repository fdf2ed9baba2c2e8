/*
 * Abstract TaskBase subclass that adds the ActionListener2 marker interface and declares no
 * members of its own.
 */
package unnamed;

public abstract class  BaseTask extends TaskBase implements ActionListener2 {
}
