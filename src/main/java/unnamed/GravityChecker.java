/*
 * Checks two values, primary and secondary, against two bounds under a packed constraint mask. The
 * mask holds four 3-bit groups at shifts 0, 4, 8 and 12. They cover primary against firstBound,
 * primary against secondBound, secondary against firstBound, and secondary against secondBound. In
 * each group, 1 allows greater, 2 allows equal and 4 allows less; a zero group sets no rule.
 */
package unnamed;

public final class GravityChecker {
    public int constraints;
    public int firstBound;
    public int secondBound;
    public int primary;
    public int secondary;

    /**
     * Each non-empty group must contain the actual outcome. With constraints 0x13, primary 5,
     * firstBound 5 and secondBound 3, the first group gets equal (2, inside 3) and the second gets
     * greater (1 shifted to 0x10, inside 0x10), so the result is true.
     */
    public final boolean matches() {
        int flags = this.constraints;
        if ((flags & 7) != 0) {
            int cmp = this.firstBound;
            int value = this.primary;
            if (value > cmp) {
                cmp = 1;
            } else if (value == cmp) {
                cmp = 2;
            } else {
                cmp = 4;
            }
            if ((flags & cmp) == 0) {
                return false;
            }
        }
        if ((flags & 112) != 0) {
            int cmp = this.secondBound;
            int value = this.primary;
            if (value > cmp) {
                cmp = 1;
            } else if (value == cmp) {
                cmp = 2;
            } else {
                cmp = 4;
            }
            if (((cmp << 4) & flags) == 0) {
                return false;
            }
        }
        if ((flags & 1792) != 0) {
            int cmp = this.firstBound;
            int value = this.secondary;
            if (value > cmp) {
                cmp = 1;
            } else if (value == cmp) {
                cmp = 2;
            } else {
                cmp = 4;
            }
            if (((cmp << 8) & flags) == 0) {
                return false;
            }
        }
        // With no rule in the last group, every earlier check has already passed and the result is
        // true.
        if ((flags & 28672) == 0) {
            return true;
        }
        int cmp = this.secondBound;
        int value = this.secondary;
        if (value > cmp) {
            cmp = 1;
        } else if (value == cmp) {
            cmp = 2;
        } else {
            cmp = 4;
        }
        if ((flags & (cmp << 12)) == 0) {
            return false;
        }
        return true;
    }
}
