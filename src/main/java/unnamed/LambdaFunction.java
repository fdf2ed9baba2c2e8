/*
 * One function object whose behaviour is chosen by an integer kind fixed at construction. invoke
 * switches on that kind to convert between value types (packed offsets, float vectors, sizes), to
 * build delete-text commands from a selection, to read config booleans with a default, or to look
 * up a view's saved-state owner. The static instances cover kinds 0 through 16. The other
 * constructors can set any kind; the single-int one ignores its argument and always uses 18. Kinds
 * with no case fall to the default branch, which returns true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.savedstate.SavedStateRegistryOwner;

import android.content.res.Resources;
import android.view.View;

import com.welrovan.oreo.R;

import java.util.List;

public final class LambdaFunction extends Lambda<Object> implements Function1 {
    public static final LambdaFunction Converter0 = new LambdaFunction(1, 0);
    public static final LambdaFunction Converter1 = new LambdaFunction(1, 1);
    public static final LambdaFunction Converter10 = new LambdaFunction(1, 10);
    public static final LambdaFunction Converter11 = new LambdaFunction(1, 11);
    public static final LambdaFunction Converter12 = new LambdaFunction(1, 12);
    public static final LambdaFunction Converter13 = new LambdaFunction(1, 13);
    public static final LambdaFunction Converter14 = new LambdaFunction(1, 14);
    public static final LambdaFunction Converter15 = new LambdaFunction(1, 15);
    public static final LambdaFunction Converter16 = new LambdaFunction(1, 16);
    public static final LambdaFunction Converter2 = new LambdaFunction(1, 2);
    public static final LambdaFunction Converter3 = new LambdaFunction(1, 3);
    public static final LambdaFunction Converter4 = new LambdaFunction(1, 4);
    public static final LambdaFunction Converter5 = new LambdaFunction(1, 5);
    public static final LambdaFunction Converter6 = new LambdaFunction(1, 6);
    public static final LambdaFunction Converter7 = new LambdaFunction(1, 7);
    public static final LambdaFunction Converter8 = new LambdaFunction(1, 8);
    public static final LambdaFunction Converter9 = new LambdaFunction(1, 9);

    public LambdaFunction(int arity, int i) {
        super(arity);
        kind = i;
    }

    /**
     * The argument is ignored; kind is always 18, which reads a config boolean that defaults to
     * false.
     */
    public LambdaFunction(int i) {
        super(1);
        this.kind = 18;
    }

    /**
     * The second argument is ignored; this is the way to get kinds without a static instance, such
     * as 17.
     */
    public LambdaFunction(int i, Object unused) {
        super(1);
        this.kind = i;
    }

    /**
     * Set once by every constructor and read on each invoke to pick the branch.
     */
    public final int kind;

    @Override // unnamed.Function1
    public final Object invoke(Object input) {
        // Unit is returned by the branches that act only by side effect.
        Unit unit = Unit.INSTANCE;
        boolean flag = true;
        boolean fallback = false;
        switch (kind) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) input;
                PropertyReference[] properties = SemanticsAccessors.PROPERTIES;
                // Marks the receiver with the unit-valued semantics property; the result is Unit.
                semantics.set(SemanticsProperties.UNIT_PROPERTY, unit);
                return unit;
            case 1:
                TwoFloatVector vector = (TwoFloatVector) input;
                // The two floats of the vector are packed into one long offset.
                return new PackedOffset(OffsetUtils.pack(vector.first, vector.second));
            case 2:
                StateInput state = (StateInput) input;
                // Kinds 2 and 3 only cast the input and return Unit, so a wrong input type still
                // fails with ClassCastException.
                return unit;
            case 3:
                ScopeInput scope = (ScopeInput) input;
                return unit;
            case 4:
                ((Resources) input).getClass();
                return Boolean.FALSE;
            case 5:
                TextEditState measuredTextRange = (TextEditState) input;
                String text = measuredTextRange.annotatedText.text;
                long selection = measuredTextRange.selection;
                int rangeMarker = TextRangeUtils.NONE;
                // The low 32 bits of the packed selection are taken as the cursor offset.
                // indexAfter looks for the next index after it in the text, and -1 means there is
                // none.
                int index = NodeTransforms.indexAfter((int) (selection & 4294967295L), text);

                if (index != -1) {
                    // With the cursor at 5 and index 8, the command is built with (0, 3).
                    return new DeleteSurroundingTextCommand(0, index - ((int) (4294967295L & measuredTextRange.selection)));
                }
                return null;
            case 6:
                TextEditState measuredTextRange2 = (TextEditState) input;
                MultiParagraph multiParagraph = measuredTextRange2.multiParagraph;
                TextLayout layout = measuredTextRange2.layout;
                Number num = null;
                // Without a layout, num stays null and the branch returns null. Otherwise the
                // selection end is mapped to a vertical position, then to its line, then to that
                // line's top, and finally to a text offset.
                if (layout != null) {
                    num = multiParagraph.offsetAt(layout.lineTop(layout.lineAt(
                            multiParagraph.verticalPosition(TextRangeUtils.end(measuredTextRange2.selection)))));
                }
                if (num != null) {

                    // The first argument is the cursor minus that offset; with the cursor at 12
                    // and an offset of 4, the command is built with (8, 0).
                    return new DeleteSurroundingTextCommand(((int) (4294967295L & measuredTextRange2.selection)) - num.intValue(), 0);
                }
                return null;
            case 7:
                List list = (List) input;
                Object saver = OrientedOffset.SAVER;
                Object obj = list.get(1);
                obj.getClass();
                // The list is read as [Float, Boolean]; true selects Vertical and false selects
                // Horizontal. A null flag fails at getClass above.
                return new OrientedOffset((((Boolean) obj).booleanValue() ? Orientation.Vertical : Orientation.Horizontal), ((Float) list.get(0)));
            case 8:
                List ignoredList = (List) input;
                return unit;
            case 9:
                ((Function0) input).invoke();
                return unit;
            case 10:
                return new SingleFloatVector(((Dp) input).value);
            case 11:
                // Kind 11 returns the float as it is, while kind 13 truncates it to an int.
                return (Float) ((SingleFloatVector) input).value;
            case 12: {
                long packed = ((IntOffset) input).packedValue;
                // The high 32 bits become first and the low 32 bits second; a packed value of
                // 0x0000000300000007 gives (3, 7).
                return new TwoFloatVector((int) (packed >> 32), (int) (4294967295L & packed));
            }
            case 13:
                return (int) ((SingleFloatVector) input).value;
            case 14:
                RectValues rect = (RectValues) input;
                return new FourFloatVector(rect.left, rect.top, rect.right, rect.bottom);
            case 15:
                TwoFloatVector sizeVector = (TwoFloatVector) input;
                return new PackedSize(ComposableUtils.packSize(sizeVector.first, sizeVector.second));
            case 16:
                View view = (View) input;
                view.getClass();
                // The owner is stored as a view tag; if the tag holds anything else or nothing,
                // the result is null.
                Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
                return tag instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) tag : null;
            case 17:
                // Kind 17 returns true when readBoolean gives null, and kind 18 below returns
                // false in that case.
                Boolean enabled = ConfigValues.readBoolean((ConfigNode) input);
                if (enabled != null) {
                    flag = enabled.booleanValue();
                }
                return flag;
            case 18:
                Boolean disabled = ConfigValues.readBoolean((ConfigNode) input);
                if (disabled != null) {
                    fallback = disabled.booleanValue();
                }
                return fallback;
            default:
                ((NodeInput) input).getClass();
                return Boolean.TRUE;
        }
    }
}
