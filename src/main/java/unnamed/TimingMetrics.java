/*
 * Lite message holding eight long timestamps that start at -1, with a presence bitmask in zzc.
 * Each static setter stores one value and sets its bit. dynamicMethod answers the runtime's
 * requests for the default instance, a new instance, a builder, message info, and a lazily created
 * shared parser.
 */
package unnamed;

public final class TimingMetrics extends LiteMessage {
    private static final TimingMetrics DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Presence bits: 1 for zzd, 4 for zzf, 8 for zzg, 16 for zzh and 32 for zzi. Setting the first
     * and the fourth timestamp gives 9.
     */
    private int zzc;
    private long zzk;
    private long zzh;
    private long zzg;
    private long zzd;
    private long zzj;
    private long zzi;
    private long zzf;
    private long zze;

    static {
        // The static block creates and registers the default instance before newBuilder or the
        // parser can use it.
        TimingMetrics defaultInstance = new TimingMetrics();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(TimingMetrics.class, defaultInstance);
    }

    public static void setTimestampFour(TimingMetrics timingMetrics, long j) {
        timingMetrics.zzc |= 8;
        timingMetrics.zzg = j;
    }

    public static void setTimestampFive(TimingMetrics timingMetrics, long j) {
        timingMetrics.zzc |= 16;
        timingMetrics.zzh = j;
    }

    public static TimingMetricsBuilder newBuilder() {
        // Passes 5 through dynamicMethod; which case that reaches depends on
        // MethodIndex.ordinalOf.
        return (TimingMetricsBuilder) DEFAULT_INSTANCE.dynamicMethod(5, null);
    }

    public static void setTimestampSix(TimingMetrics timingMetrics, long j) {
        timingMetrics.zzc |= 32;
        timingMetrics.zzi = j;
    }

    public static void setTimestampThree(TimingMetrics timingMetrics, long j) {
        timingMetrics.zzc |= 4;
        timingMetrics.zzf = j;
    }

    public static void setTimestampOne(TimingMetrics timingMetrics, long j) {
        timingMetrics.zzc |= 1;
        timingMetrics.zzd = j;
    }

    /**
     * All eight timestamps start at -1 rather than 0, and zzc starts with no bits set.
     */
    public TimingMetrics() {
        long unset = -1;
        this.zzd = -1L;
        this.zze = -1L;
        this.zzf = -1L;
        this.zzg = -1L;
        this.zzh = -1L;
        this.zzi = -1L;
        this.zzj = -1L;
        this.zzk = unset;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object obj) {
        // The request code is mapped to an ordinal first. Ordinal 0 returns the byte 1, while
        // ordinal 1 or any value outside 0 to 6 reaches throw null, which raises
        // NullPointerException.
        switch (MethodIndex.ordinalOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", ""};
                TimingMetrics timingMetrics = DEFAULT_INSTANCE;
                return new MessageInfo(timingMetrics, "", objArr);
            case 3:
                return new TimingMetrics();
            case 4:
                return new TimingMetricsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field lets later callers skip the lock, and
                // the second read inside the lock keeps two parsers from being created.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TimingMetrics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
