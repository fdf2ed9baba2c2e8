/*
 * Serves as a one-argument Kotlin function whose kind, fixed at construction, picks one branch of
 * invoke. Many kinds rebuild typed values from loosely typed lists or boxed numbers and pass
 * nested entries through the shared factories in Factories. In those lists, Boolean.FALSE is
 * treated the same as null. Other kinds act on the argument (release, update, invalidate,
 * collapse, render) and return Unit. The static Mapper0–Mapper29 instances, one per kind from 0 to
 * 29, are built once when the class loads; kind 29 has no case of its own and reaches the default
 * branch.
 */
package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

public final class ConverterLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the switch branch in invoke; any value outside 0–28 goes to the default branch,
     * which expects a Wrapper argument.
     */
    public final int kind;

    public static final ConverterLambda Mapper0;
    public static final ConverterLambda Mapper1;
    public static final ConverterLambda Mapper2;
    public static final ConverterLambda Mapper3;
    public static final ConverterLambda Mapper4;
    public static final ConverterLambda Mapper5;
    public static final ConverterLambda Mapper6;
    public static final ConverterLambda Mapper7;
    public static final ConverterLambda Mapper8;
    public static final ConverterLambda Mapper9;
    public static final ConverterLambda Mapper10;
    public static final ConverterLambda Mapper11;
    public static final ConverterLambda Mapper12;
    public static final ConverterLambda Mapper13;
    public static final ConverterLambda Mapper14;
    public static final ConverterLambda Mapper15;
    public static final ConverterLambda Mapper16;
    public static final ConverterLambda Mapper17;
    public static final ConverterLambda Mapper18;
    public static final ConverterLambda Mapper19;
    public static final ConverterLambda Mapper20;
    public static final ConverterLambda Mapper21;
    public static final ConverterLambda Mapper22;
    public static final ConverterLambda Mapper23;
    public static final ConverterLambda Mapper24;
    public static final ConverterLambda Mapper25;
    public static final ConverterLambda Mapper26;
    public static final ConverterLambda Mapper27;
    public static final ConverterLambda Mapper28;
    public static final ConverterLambda Mapper29;

    /**
     * The arity is handed to Lambda; every static instance uses 1, matching Function1.
     */
    public ConverterLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean isTrue = true;
        String str = null;
        Brush brush = null;
        Alignment alignment = null;
        Object result = null;
        int index = 0;

        switch (kind) {
            case 0: /* Number input is read and ignored */
                ((Number) arg).longValue();
                return unit;

            case 1: {
                // The cast only checks the argument's type; nothing else is done with it.
                ReceiverScope receiver = (ReceiverScope) arg;
                return unit;
            }

            case 2:
                ((Releasable) arg).release();
                return unit;

            case 3:
                ((UpdateTarget) arg).update();
                return unit;

            case 4: {
                ReceiverScope receiver = (ReceiverScope) arg;
                return unit;
            }

            case 5: /* PackedColor to FloatColor (alpha, red, green, blue) */ {
                // The packed color is converted to sRGB before its channels are read; note that
                // FloatColor takes alpha first, then red, green and blue.
                long converted = PackedColor.convert(((PackedColor) arg).packed, ColorSpaces.Srgb);
                float red = PackedColor.redOf(converted);
                float green = PackedColor.greenOf(converted);
                float blue = PackedColor.blueOf(converted);
                float alpha = PackedColor.alphaOf(converted);
                return new FloatColor(alpha, red, green, blue);
            }

            case 6: /* MatrixHolder values are read and ignored */ {
                float[] values = ((MatrixHolder) arg).values;
                return unit;
            }

            case 7:
                AnimationSettings.draw((DrawContext) arg, PackedColor.Black, 0L, 126);
                return unit;

            case 8: {
                ReceiverScope receiver = (ReceiverScope) arg;
                return unit;
            }

            case 9: /* List to IntSize */ {
                List list = (List) arg;
                Object zero = IntSize.Zero;
                // Index 0 is the width and index 1 the height, so [120, 40] gives IntSize(120,
                // 40); a list shorter than two throws IndexOutOfBoundsException.
                int w = ((Number) list.get(0)).intValue();
                int h = ((Number) list.get(1)).intValue();
                return new IntSize(w, h);
            }

            case 10: /* Invalidate if present */ {
                Invalidator invoker = ((LayoutHost) arg).invalidator;
                // A null invalidator is skipped, not treated as an error.
                if (invoker != null) invoker.invalidate();
                return unit;
            }

            case 11: /* Expandable collapse */ {
                Expandable comp = (Expandable) arg;
                // This kind only collapses; a component that is already collapsed is left alone.
                if (comp.isExpanded()) comp.setExpanded(false);
                return unit;
            }

            case 12: /* Expandable toggle */ {
                Expandable comp = (Expandable) arg;
                // Toggling happens only when expanded, with the fixed arguments false and 7.
                if (comp.isExpanded()) Expandable.toggle(comp, false, 7);
                return unit;
            }

            case 13: /* Component renderTo */ {
                Painter p = (Painter) arg;
                Scheme scheme = Scheme.DEFAULT;

                Axis[] axes = Axes.items;
                Axis axis = Axes.items[1];
                Edges edge = Edges.SIDE;

                // The edge and scheme are fixed, whatever painter is passed in.
                p.renderTo(edge, scheme);
                return unit;
            }

            case 14: /* List to SpanRange */ {
                arg.getClass();
                List args = (List) arg;
                // Expected list layout: [kind, value, start, end, tag]; a null entry at index 0,
                // 2, 3 or 4 throws NullPointerException at its getClass() check.
                Object sk = args.get(0);
                SpanKind spanKind = sk != null ? (SpanKind) sk : null;
                spanKind.getClass();

                Object s = args.get(2);
                Number startObj = s != null ? (Integer) s : null;
                startObj.getClass();
                int start = startObj.intValue();

                Object e = args.get(3);
                Number endObj = e != null ? (Integer) e : null;
                endObj.getClass();
                int end = endObj.intValue();

                Object t = args.get(4);
                String tag = t != null ? (String) t : null;
                tag.getClass();

                // The kind's ordinal picks the factory for the value at index 1: [kind with
                // ordinal 2, v, 3, 8, "b"] gives SpanRange(3, 8, textDecoration(v), "b").
                switch (spanKind.ordinal()) {
                    case 0:
                        Object v1 = args.get(1);
                        Factory f1 = Factories.paragraphStyle;
                        // FALSE or null leaves result null, and result.getClass() then throws, so
                        // every span must carry a value.
                        if (CollectionUtils.areEqual(v1, Boolean.FALSE) || v1 == null) result = null;
                        else result = (ParagraphStyle) ((kotlin.jvm.functions.Function1) f1.function).invoke(v1);
                        result.getClass();
                        break;
                    case 1:
                        Object v2 = args.get(1);
                        Factory f2 = Factories.brush;
                        if (CollectionUtils.areEqual(v2, Boolean.FALSE) || v2 == null) result = null;
                        else result = (Brush) ((kotlin.jvm.functions.Function1) f2.function).invoke(v2);
                        result.getClass();
                        break;
                    case 2:
                        Object v3 = args.get(1);
                        Factory f3 = Factories.textDecoration;
                        if (CollectionUtils.areEqual(v3, Boolean.FALSE) || v3 == null) result = null;
                        else result = (TextDecoration) ((kotlin.jvm.functions.Function1) f3.function).invoke(v3);
                        result.getClass();
                        break;
                    case 3:
                        Object v4 = args.get(1);
                        Factory f4 = Factories.fontFamily;
                        if (CollectionUtils.areEqual(v4, Boolean.FALSE) || v4 == null) result = null;
                        else result = (FontFamily) ((kotlin.jvm.functions.Function1) f4.function).invoke(v4);
                        result.getClass();
                        break;
                    case 4:
                        Object v5 = args.get(1);
                        Factory f5 = Factories.fontStyle;
                        if (CollectionUtils.areEqual(v5, Boolean.FALSE) || v5 == null) result = null;
                        else result = (FontStyle) ((kotlin.jvm.functions.Function1) f5.function).invoke(v5);
                        result.getClass();
                        break;
                    case 5:
                        Object v6 = args.get(1);
                        Factory f6 = Factories.fontSynthesis;
                        if (CollectionUtils.areEqual(v6, Boolean.FALSE) || v6 == null) result = null;
                        else result = (FontSynthesis) ((kotlin.jvm.functions.Function1) f6.function).invoke(v6);
                        result.getClass();
                        break;
                    case 6:
                        Object v7 = args.get(1);
                        // Kind 6 stores the raw string without any factory.
                        if (v7 != null) result = (String) v7;
                        result.getClass();
                        break;
                    default:
                        // Ordinals above 6 go to Unreachable.fail(); the null result is returned
                        // only if that call returns.
                        Unreachable.fail();
                        return result;
                }
                return new SpanRange(start, end, result, tag);
            }

            case 15: /* PackedColor constructor */
                // Boolean.FALSE stands for an unspecified color; any other argument must be a
                // boxed Integer ARGB value, converted by ColorResources.fromArgb.
                if (CollectionUtils.areEqual(arg, Boolean.FALSE)) {
                    long def = PackedColor.UNSPECIFIED;
                    return new PackedColor(def);
                }
                arg.getClass();
                long packedPalette = ColorResources.fromArgb((Integer) arg);
                return new PackedColor(packedPalette);

            case 16: /* List to ItemList */ {
                arg.getClass();
                List okJsonArray = (List) arg;
                // The list is presized to the input length, and items keep the input order.
                ArrayList items = new ArrayList<>(okJsonArray.size());
                int count = okJsonArray.size();
                for (; index < count; index++) {
                    Object item = okJsonArray.get(index);
                    Factory f = Factories.item;
                    // Each element goes through Factories.item; a FALSE or null element throws at
                    // getClass(), so every element must be present.
                    ListItem itemObj = CollectionUtils.areEqual(item, Boolean.FALSE) || item == null
                            ? null
                            : (ListItem) ((kotlin.jvm.functions.Function1) f.function).invoke(item);
                    itemObj.getClass();
                    items.add(itemObj);
                }
                return new ItemList(items);
            }

            case 17: /* List to ParagraphStyle */ {
                arg.getClass();
                List args = (List) arg;
                Object h = args.get(0);
                // Entries 0 and 1 must be a Horizontal and a Vertical, and only their int values
                // are kept; a null entry throws on .value.
                int horLevel = (h != null ? (Horizontal) h : null).value;
                Object v = args.get(1);
                int verLevel = (v != null ? (Vertical) v : null).value;
                Object b = args.get(2);
                BoundsUnit[] units = Bounds.units;
                DirectFactory factoryB = Factories.accessor;
                Boolean falseObj = Boolean.FALSE;
                Bounds bounds;
                // Entry 2 becomes Bounds through the accessor factory, and only its packed size is
                // kept; a null entry ends at bounds.getClass().
                if (CollectionUtils.areEqual(b, falseObj) && factoryB == null || b == null) bounds = null;
                else bounds = (Bounds) factoryB.function.invoke(b);
                bounds.getClass();
                long boundsSize = bounds.size;
                Object a = args.get(3);
                Alignment alignVal = Alignment.CENTER;
                Factory factoryA = Factories.alignment;
                // Entry 3 is optional: FALSE or null leaves alignment null instead of failing.
                if (!CollectionUtils.areEqual(a, falseObj) && a != null)
                    alignment = (Alignment) ((kotlin.jvm.functions.Function1) factoryA.function).invoke(a);
                // Only the first four arguments come from the list; the remaining ones are always
                // null, null, 0, Integer.MIN_VALUE and null.
                return new ParagraphStyle(
                        horLevel, verLevel, boundsSize,
                        alignment, null, null, 0, Integer.MIN_VALUE, null
                );
            }

            case 18: /* Int to Elevation */
                arg.getClass();
                // A boxed Integer is required, so other Number types throw ClassCastException,
                // unlike kind 22, which accepts any Number.
                return new Elevation(((Integer) arg).intValue());

            case 19: /* List to Corners */ {
                arg.getClass();
                List args = (List) arg;
                Object l1 = args.get(0);
                Factory bf1 = Factories.brush;
                // All four entries go through the brush factory, and a FALSE or null entry leaves
                // that corner null, so unlike spans and items, missing corners are allowed.
                Brush br1 = (CollectionUtils.areEqual(l1, Boolean.FALSE) || l1 == null) ? null : (Brush) ((kotlin.jvm.functions.Function1) bf1.function).invoke(l1);
                Object l2 = args.get(1);
                Brush br2 = (CollectionUtils.areEqual(l2, Boolean.FALSE) || l2 == null) ? null : (Brush) ((kotlin.jvm.functions.Function1) bf1.function).invoke(l2);
                Object l3 = args.get(2);
                Brush br3 = (CollectionUtils.areEqual(l3, Boolean.FALSE) || l3 == null) ? null : (Brush) ((kotlin.jvm.functions.Function1) bf1.function).invoke(l3);
                Object l4 = args.get(3);
                if (CollectionUtils.areEqual(l4, Boolean.FALSE) || l4 == null) brush = null;
                else brush = (Brush) ((kotlin.jvm.functions.Function1) bf1.function).invoke(l4);
                return new Corners(br1, br2, br3, brush);
            }

            case 20: /* String to FontFamily */ {
                // A null argument throws NullPointerException at getClass().
                if (arg != null) str = (String) arg;
                str.getClass();
                return new FontFamily(str);
            }

            case 21: /* Get raw property object */
                // Returns the held value unchanged.
                return ((ReferenceHolder) arg).value;

            case 22: /* Int to FontWeight */
                return new FontWeight(((Number) arg).intValue());

            case 23: /* PackedOffset unbox */ {
                long p = ((PackedOffset) arg).packedValue;
                // Packed values that fail ErrorReporter.isValid map to OffsetDefaults.UNSPECIFIED
                // instead of an Offset.
                if (ErrorReporter.isValid(p)) {
                    return new Offset(PackedOffset.xOf(p), PackedOffset.yOf(p));
                }
                return OffsetDefaults.UNSPECIFIED;
            }

            case 24: {
                MeasureInput input = (MeasureInput) arg;
                return unit;
            }

            case 25: {
                AnimationFrame frame = (AnimationFrame) arg;
                return unit;
            }

            case 26: { // Dark mode check
                Resources resources = (Resources) arg;
                resources.getClass();
                // uiMode & 48 keeps the night-mode bits (UI_MODE_NIGHT_MASK), and 32 is
                // UI_MODE_NIGHT_YES, so this returns Boolean true only in night mode, and false
                // for NO or UNDEFINED.
                return (resources.getConfiguration().uiMode & 48) != 32 ? false : isTrue;
            }

            case 27: { // Measured offset start
                Measured meas = (Measured) arg;
                long range = meas.packedRange;
                int empty = Ranges.EMPTY;
                // Uses the low 32 bits of packedRange; with low bits 10 and a subtract result of
                // 4, the result is IntOffset(6, 0).
                int startIdx = ((int) (range & 0xFFFFFFFFL)) - NodeTransforms.subtract((int) (range & 0xFFFFFFFFL), meas.source.kind);
                return new IntOffset(startIdx, 0);
            }

            case 28: { // Measured offset end
                Measured meas = (Measured) arg;
                // Returns null when there is no value; otherwise y is the value minus the low 32
                // bits of the range, so 25 with low bits 10 gives IntOffset(0, 15).
                Number sizeObj = (Number) meas.valueOrNull();
                if (sizeObj != null) {
                    int sizeVal = sizeObj.intValue();
                    long range = meas.packedRange;
                    int empty = Ranges.EMPTY;
                    result = new IntOffset(0, sizeVal - (int) (range & 0xFFFFFFFFL));
                }
                return result;
            }

            default: /* Wrapped int is read and ignored */ {
                // Only reads the wrapped int; Mapper29 lands here.
                int id = ((Wrapper) arg).value;
                return unit;
            }
        }
    }

    static {
        // Each instance has arity 1 and a kind equal to its index.
        Mapper0 = new ConverterLambda(1, 0);
        Mapper1 = new ConverterLambda(1, 1);
        Mapper2 = new ConverterLambda(1, 2);
        Mapper3 = new ConverterLambda(1, 3);
        Mapper4 = new ConverterLambda(1, 4);
        Mapper5 = new ConverterLambda(1, 5);
        Mapper6 = new ConverterLambda(1, 6);
        Mapper7 = new ConverterLambda(1, 7);
        Mapper8 = new ConverterLambda(1, 8);
        Mapper9 = new ConverterLambda(1, 9);
        Mapper10 = new ConverterLambda(1, 10);
        Mapper11 = new ConverterLambda(1, 11);
        Mapper12 = new ConverterLambda(1, 12);
        Mapper13 = new ConverterLambda(1, 13);
        Mapper14 = new ConverterLambda(1, 14);
        Mapper15 = new ConverterLambda(1, 15);
        Mapper16 = new ConverterLambda(1, 16);
        Mapper17 = new ConverterLambda(1, 17);
        Mapper18 = new ConverterLambda(1, 18);
        Mapper19 = new ConverterLambda(1, 19);
        Mapper20 = new ConverterLambda(1, 20);
        Mapper21 = new ConverterLambda(1, 21);
        Mapper22 = new ConverterLambda(1, 22);
        Mapper23 = new ConverterLambda(1, 23);
        Mapper24 = new ConverterLambda(1, 24);
        Mapper25 = new ConverterLambda(1, 25);
        Mapper26 = new ConverterLambda(1, 26);
        Mapper27 = new ConverterLambda(1, 27);
        Mapper28 = new ConverterLambda(1, 28);
        Mapper29 = new ConverterLambda(1, 29);
    }
}
