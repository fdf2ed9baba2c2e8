/*
 * Wraps another AnrWatchdog and forwards to it the existence check, delete, delete contents,
 * atomic move and sink operations, unchanged. A subclass can override one of these to act before
 * or instead of the wrapped one.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okio.Sink;

/** A file system that hands every operation to another one. */
public class DelegatingFileSystem extends AnrWatchdog {
    public final AnrWatchdog delegate;

    public DelegatingFileSystem(AnrWatchdog delegate) {
        // The wrapper takes the kind of the wrapped object, so both report the same kind.
        super(delegate.kind);
        this.delegate = delegate;
    }

    @Override
    public boolean exists(File file) {
        return delegate.exists(file);
    }

    @Override
    public void delete(File file) throws IOException {
        // The delegate's exceptions pass through unchanged, since nothing here catches them.
        delegate.delete(file);
    }

    @Override
    public void deleteContents(File dir) throws IOException {
        delegate.deleteContents(dir);
    }

    @Override
    public void atomicMove(File source, File target) throws IOException {
        delegate.atomicMove(source, target);
    }

    @Override
    public Sink sink(File file) throws FileNotFoundException {
        return delegate.sink(file);
    }
}
