package unnamed;

public final class ActionListener extends NodeBase implements ContentNode {
    public UnaryFunction action;

    @Override
    public final void dispatch(ContentScope scope) {
        // The action runs before the scope proceeds, so it sees the content first.
        this.action.invoke(scope);
        scope.proceed();
    }

    @Override
    public final void onReset() {
    }
}
