/*
 * Runs one of 28 numbered actions, or a default one, picked by kind against a single receiver
 * object, casting the receiver to whatever type the chosen case needs. Most cases make one call
 * and return either a value or the shared im4.a result. A few do more work: a focus search that
 * walks a node tree, an invalidation queue flush, a largest-extent scan and grouping items by key.
 * Checked exceptions from actions and reflection are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModelStoreOwner;

import com.midelor.autotest.ui.BaseAutotestActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class SwitchLambda extends LambdaBase implements Action {
    public final int kind;
    public final Object receiver;

    /**
     * kind must match the receiver's type for the case it selects; a mismatch only shows when
     * invoke casts the receiver and throws ClassCastException.
     */
    public SwitchLambda(int kind, Object receiver) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        im4 unit = im4.a;
        Object found = null;
        int which = this.kind;
        boolean result = false;
        // Case 15 returns this starting value unchanged when there is no transform node, and case
        // 24 tests sizes against the same constant.
        long position = 9205357640488583168L;
        float extent = 0.0f;
        Object target = this.receiver;
        // Any kind outside 0 to 27, negative ones included, reaches the default case, which needs
        // a StateCheck receiver.
        switch (which) {
            case 0:
                ((ActionHolder) target).action.invoke();
                // The action's own result is dropped; this case always answers TRUE.
                return Boolean.TRUE;
            case 1:
                ListFactory.cancel(((ScopeHolder) target).scope, null);
                return unit;
            case 2:
                return ErrorReporter.wrap(((ValueSource) target).read());
            case 3:
                ((ReferenceHolder) target).reference = null;
                return unit;
            case 4:
                ((InvalidatableNode) target).invalidate();
                return unit;
            case 5:
                return ((BaseAutotestActivity) target).getViewModelStore();
            case 6:
                Boolean bool = (Boolean) ((BooleanState) target).getValue();
                // Unboxing throws NullPointerException if the state holds null, so this case never
                // returns null.
                bool.booleanValue();
                return bool;
            case 7:
                return new ValueTracker((TrackedState) target, 0.0f);
            case 8:
                // Whatever readLocal returns, this case returns DefaultValues.instance.
                LocalValue localValue = (LocalValue) NodeTransforms.readLocal((LocalReaderNode) target, LocalKey.instance);
                return DefaultValues.instance;
            case 9:
                ((FocusableNode) target).resolveProperties();
                return unit;
            case 10: {
                // Looks at the node's own delegates first, then at its children, for the first focusable node.
                UiNode owner = (FocusOwnerNode) target;
                FocusCallback callback = FocusCallback.instance;
                // The search starts on the owner's own chain at selfNode; once current is null,
                // whether at the start or after popping pending, it moves to the children.
                UiNode current = owner.selfNode;
                ObjectVector pending = null;
                while (true) {
                    FocusableNode focusNode;
                    useSearch:
                    {
                        Boolean requested;
                        useRequest:
                        {
                            // The child walk requires an attached node; otherwise Checks.fail is
                            // called, followed by return null instead of a Boolean.
                            if (current == null) {
                                UiNode self = owner.selfNode;
                                if (self.attached) {
                                    // branches is used as a stack with an initial array of 16,
                                    // popped from its end, so the last child added is visited
                                    // first.
                                    ObjectVector branches = new ObjectVector(new UiNode[16]);
                                    UiNode firstChild = self.childNode;
                                    if (firstChild == null) {
                                        MathUtils.addChildren(branches, self);
                                    } else {
                                        branches.add(firstChild);
                                    }
                                    childLoop:
                                    while (branches.isNotEmpty()) {
                                        UiNode branch = (UiNode) branches.removeAt(branches.size - 1);
                                        // A branch whose aggregateKinds lacks the 1024 bit is not
                                        // walked itself; its children are pushed instead.
                                        if ((branch.aggregateKinds & 1024) == 0) {
                                            MathUtils.addChildren(branches, branch);
                                            continue;
                                        }
                                        // Walks down childNode links to the first node whose kinds
                                        // has the 1024 bit; only that node and its delegates are
                                        // examined before the next branch is popped.
                                        for (; branch != null; branch = branch.childNode) {
                                            if ((branch.kinds & 1024) != 0) {
                                                ObjectVector delegates = null;
                                                while (branch != null) {
                                                    if (branch instanceof FocusableNode) {
                                                        focusNode = (FocusableNode) branch;
                                                        // The first FocusableNode reached decides the
                                                        // outcome: if it is focusable, a non-null tryRequest
                                                        // answer becomes the result and a null one ends the
                                                        // search with false; if not, FocusSearch.search runs
                                                        // from it.
                                                        if (focusNode.resolveProperties().focusable) {
                                                            requested = FocusHelpers.tryRequest(focusNode);
                                                            if (requested != null) {
                                                                break useRequest;
                                                            }
                                                            break childLoop;
                                                        }
                                                        break useSearch;
                                                    }
                                                    // With exactly one delegate carrying the bit, that
                                                    // delegate is followed at once; with several, all
                                                    // are pushed onto delegates, the first included, and
                                                    // popped last-first. Delegates A, B and C give the
                                                    // stack [A, B, C], so C is examined next.
                                                    if (((branch.kinds & 1024) != 0) && (branch instanceof DelegatingUiNode)) {
                                                        UiNode delegate = ((DelegatingUiNode) branch).delegate;
                                                        int count = 0;
                                                        for (; delegate != null; delegate = delegate.childNode) {
                                                            if ((delegate.kinds & 1024) != 0) {
                                                                if (++count == 1) {
                                                                    branch = delegate;
                                                                } else {
                                                                    if (delegates == null) {
                                                                        delegates = new ObjectVector(new UiNode[16]);
                                                                    }
                                                                    if (branch != null) {
                                                                        delegates.add(branch);
                                                                        branch = null;
                                                                    }
                                                                    delegates.add(delegate);
                                                                }
                                                            }
                                                        }
                                                        if (count == 1) {
                                                            continue;
                                                        }
                                                    }
                                                    // Nodes that are neither focusable nor delegating,
                                                    // and delegating nodes with no matching delegate,
                                                    // fall through to the next saved delegate.
                                                    branch = MathUtils.pop(delegates);
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    // Reached when every branch is used up or tryRequest returned
                                    // null; result stays false.
                                    break;
                                }
                                Checks.fail("visitChildren called on an unattached node");
                                return null;
                            }
                            // On the owner's own chain, delegates are expanded the same way, with
                            // pending as the saved stack.
                            if (!(current instanceof FocusableNode)) {
                                if (((current.kinds & 1024) != 0) && (current instanceof DelegatingUiNode)) {
                                    UiNode delegateNode = ((DelegatingUiNode) current).delegate;
                                    int delegateCount = 0;
                                    for (; delegateNode != null; delegateNode = delegateNode.childNode) {
                                        if ((delegateNode.kinds & 1024) != 0) {
                                            if (++delegateCount == 1) {
                                                current = delegateNode;
                                            } else {
                                                if (pending == null) {
                                                    pending = new ObjectVector(new UiNode[16]);
                                                }
                                                if (current != null) {
                                                    pending.add(current);
                                                    current = null;
                                                }
                                                pending.add(delegateNode);
                                            }
                                        }
                                    }
                                    if (delegateCount == 1) {
                                        continue;
                                    }
                                }
                                current = MathUtils.pop(pending);
                                continue;
                            }
                            focusNode = (FocusableNode) current;
                            if (!focusNode.resolveProperties().focusable) {
                                break useSearch;
                            }
                            requested = FocusHelpers.tryRequest(focusNode);
                            // A null tryRequest answer stops the search with false rather than
                            // falling back to FocusSearch.search.
                            if (requested == null) {
                                break;
                            }
                        }
                        result = requested.booleanValue();
                        break;
                    }
                    // Reached only for a FocusableNode found not focusable, from either walk.
                    result = FocusSearch.search(focusNode, 7, callback);
                    break;
                }
                return Boolean.valueOf(result);
            }
            case 11:
                try {
                    try {
                        // An SSLPeerUnverifiedException turns into EmptyItemList.instance; any
                        // other exception, including a failed List cast, is rethrown.
                        return (List) ((Action) target).invoke();
                    } catch (Exception e) {
                        if (e instanceof SSLPeerUnverifiedException) {
                            return EmptyItemList.instance;
                        }
                        throw e;
                    }
                } catch (Throwable th) {
                    // sneakyThrow rethrows the same throwable, so checked exceptions leave invoke
                    // without being wrapped.
                    throw sneakyThrow(th);
                }
            case 12:
                return ((ViewModelStoreOwner) ((LazyHolder) target).getValue()).getViewModelStore();
            case 13:
                try {
                    Context context = ((View) ((ThemedAttributes) target).hostView).getContext();
                    // "input_method" is the Context.INPUT_METHOD_SERVICE name; a failure here is
                    // rethrown as is.
                    Object systemService = context.getSystemService("input_method");
                    return (InputMethodManager) systemService;
                } catch (Throwable th2) {
                    throw sneakyThrow(th2);
                }
            case 14:
                ((StoppableComponent) target).onStop();
                return unit;
            case 15:
                TransformNode transformNode = (TransformNode) ((PositionedNode) target).coordinatesState.getValue();
                if (transformNode != null) {
                    position = transformNode.transformPosition(0L);
                }
                return new PackedOffset(position);
            case 16:
                InvalidationQueue queue = (InvalidationQueue) target;
                ObjectVector nodeKeys = queue.pendingNodeKeys;
                ObjectVector nodes = queue.pendingNodes;
                ObjectVector elementKeys = queue.pendingElementKeys;
                // scheduled is cleared before draining. The element queue is drained before the
                // node queue, and each entry is paired with the key at the same index of its key
                // vector.
                queue.scheduled = false;
                // Collecting into a HashSet means a node reached from several entries is
                // invalidated once, in the set's unspecified order rather than queue order.
                HashSet hashSet = new HashSet();
                ObjectVector elements = queue.pendingElements;
                int elementCount = elements.size;
                // The size check keeps the do-while from reading index 0 of an empty queue.
                if (elementCount > 0) {
                    Object[] elementArray = elements.content;
                    int index = 0;
                    do {
                        LayoutElement element = (LayoutElement) elementArray[index];
                        InvalidationKey key = (InvalidationKey) elementKeys.content[index];
                        UiNode tail = (UiNode) element.nodeChain.tail;
                        // Detached entries are dropped without being collected.
                        if (tail.attached) {
                            InvalidationQueue.collect(tail, key, hashSet);
                        }
                        index++;
                    } while (index < elementCount);
                }
                // The queues are emptied before any invalidate call, so entries added during those
                // calls stay queued.
                elements.clear();
                elementKeys.clear();
                int nodeCount = nodes.size;
                if (nodeCount > 0) {
                    Object[] nodeArray = nodes.content;
                    int nodeIndex = 0;
                    do {
                        UiNode pendingNode = (InvalidatableNode) nodeArray[nodeIndex];
                        InvalidationKey nodeKey = (InvalidationKey) nodeKeys.content[nodeIndex];
                        if (pendingNode.attached) {
                            InvalidationQueue.collect(pendingNode, nodeKey, hashSet);
                        }
                        nodeIndex++;
                    } while (nodeIndex < nodeCount);
                }
                nodes.clear();
                nodeKeys.clear();
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    ((InvalidatableNode) it.next()).invalidate();
                }
                return unit;
            case 17:
                ArrayList items = (ArrayList) ((ItemCollection) target).items;
                Iterator it2 = items.iterator();
                if (it2.hasNext()) {
                    found = it2.next();
                    // Keeps the first item with the largest extent: only a strictly larger value
                    // replaces it, and Float.compare ranks NaN above every number. Extents 3, 5, 5
                    // pick the second item and give 5.0; an empty list gives 0.0.
                    float largest = ((ItemEntry) found).element.measurement.extent();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        float candidate = ((ItemEntry) next).element.measurement.extent();
                        if (Float.compare(largest, candidate) < 0) {
                            found = next;
                            largest = candidate;
                        }
                    }
                }
                ItemEntry entry = (ItemEntry) found;
                if (entry != null) {
                    extent = entry.element.measurement.extent();
                }
                return Float.valueOf(extent);
            case 18:
                ChainedNode chainedNode = ((ChainedNode) target).next;
                if (chainedNode != null) {
                    chainedNode.refresh();
                }
                return unit;
            case 19:
                ((Resettable) target).reset();
                return unit;
            case 20:
                ArrayList arrayList = ((KeyedItemList) target).items;
                KeyMap keyMap = new KeyMap(arrayList.size());
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    KeyedItem item = (KeyedItem) arrayList.get(i);
                    Object value = item;
                    // Items with a key are grouped by slot and key together; items without one by
                    // slot alone.
                    Object key = item.key != null ? new CompositeKey(item.slot, item.key) : Integer.valueOf(item.slot);
                    // A negative findIndex marks a missing key, and its complement is the free
                    // slot: -4 gives index 3.
                    int slotIndex = keyMap.findIndex(key);
                    Object existing = slotIndex < 0 ? null : keyMap.values[slotIndex];
                    if (existing != null) {
                        // The first value for a key is stored alone, and the second turns it into
                        // a pair list. Later ones are appended when the stored list is mutable;
                        // otherwise a new pair list wraps the old value. Items A, B, C under one
                        // key give A, then [A, B], then [A, B, C] if that pair list is mutable.
                        if ((existing instanceof List) && (!(existing instanceof ReadOnlyMarker) || (existing instanceof MutableMarker))) {
                            List list = TypeCasts.asMutableList(existing);
                            list.add(value);
                            value = list;
                        } else {
                            value = ListFactory.listOfPair(existing, value);
                        }
                    }
                    if (slotIndex < 0) {
                        keyMap.keys[~slotIndex] = key;
                        keyMap.values[~slotIndex] = value;
                    } else {
                        keyMap.values[slotIndex] = value;
                    }
                }
                return new FrozenKeyMap(keyMap);
            case 21:
                PopupLayout popupLayout = (PopupLayout) target;
                TransformNode parent = PopupLayout.parentTransform(popupLayout);
                // True only when the parent transform exists and is active and the popup already
                // has a content size.
                if (parent != null && parent.isActive()) {
                    found = parent;
                }
                return Boolean.valueOf(found != null && popupLayout.getPopupContentSize_bOM6tXw() != null);
            case 22:
                try {
                    // A ClassNotFoundException is rethrown unchanged through sneakyThrow rather
                    // than wrapped.
                    Class<?> loadClass = ((ClassLoader) ((LoaderHolder) target).loader).loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    return loadClass;
                } catch (Throwable th3) {
                    throw sneakyThrow(th3);
                }
            case 23:
                return Float.valueOf((float) ((ScrollNode) target).state.position.value());
            case 24:
                SizedContent sizedContent = (SizedContent) target;
                ParcelableSnapshotMutableState sizeState = sizedContent.sizeState;
                // The content is returned only when the stored size differs from the constant in
                // position and is not empty per PackedSize.isEmpty; otherwise the result is null.
                if (((PackedSize) sizeState.getValue()).packed != 9205357640488583168L
                        && !PackedSize.isEmpty(((PackedSize) sizeState.getValue()).packed)) {
                    ContentHolder holder = sizedContent.content;
                    found = holder.value;
                }
                return found;
            case 25:
                // Cases 25 and 26 answer true only for values above zero; NaN gives false.
                return Boolean.valueOf(((Number) ((AnimatedValue) target).getValue()).floatValue() > 0.0f);
            case 26:
                return Boolean.valueOf(((ValueTracker) target).tracked.current() > 0.0f);
            case 27:
                // The false argument is fullEditor, so the connection is not a full editor.
                return new BaseInputConnection(((InputTarget) target).view, false);
            default:
                return ((StateCheck) target).evaluate();
        }
    }

    /**
     * Throws the given throwable unchanged. T is inferred as an unchecked type at each call site,
     * so checked exceptions need no throws clause. It never returns, and callers write throw
     * sneakyThrow(...) so each path visibly ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
