package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/** Date helpers of the date picker, which works in UTC. */
public final class DateUtil {
    private DateUtil() {
    }

    /** Today at midnight, UTC. */
    public static Calendar todayCalendar() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear() resets the time fields, so only the date set next remains.
        today.clear();
        // The date is read in UTC, so near midnight it can differ from the local day.
        today.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return today;
    }
}
