package unnamed;

import kotlin.coroutines.Continuation;

/** A step of a suspend block: a continuation that gets the block's result. */
public interface ResultItem extends Continuation<Object> {
}
