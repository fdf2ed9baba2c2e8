/*
 * A Guava Function that converts a value in one of three ways chosen by kind, casting the input to
 * the type each way expects.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.ArrayList;

public final class TypedMapper implements Function {
    public final int kind;

    public TypedMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        Object result;
        switch (kind) {
            case 0:
                result = new ParsedResult((RawResult) value);
                break;
            case 1:
                ArrayList list = (ArrayList) value;
                // An empty list is replaced by null before wrapping, so ListResult never receives
                // an empty list.
                if (list.isEmpty()) {
                    list = null;
                }
                ListResult listResult = new ListResult(1, list);
                result = listResult;
                break;
            // Every kind other than 0 or 1 treats the input as a ValuePair and copies its two
            // parts.
            default:
                ValuePair pair = (ValuePair) value;
                result = new PairResult(pair.first, pair.second, 0);
                break;
        }
        return result;
    }
}
