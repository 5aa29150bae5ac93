/*
 * Orders integers in plain ascending numeric order; no day-of-week mapping is applied.
 */
package galvabex.galvabex.ui.fragment

class DayOfWeekComparator : Comparator<Int> {
    override fun compare(o1: Int, o2: Int): Int {
        return o1.compareTo(o2)
    }
}
