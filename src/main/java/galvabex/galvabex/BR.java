/*
 * Gives each listed name its own integer id, counting up from zero.
 */
package galvabex.galvabex;

public class BR {
    /**
     * Zero is taken by this entry alone, so no other name here uses it.
     */
    public static final int _all = 0;

    public static final int isLast = 1;

    public static final int name = 2;

    public static final int ringtoneData = 3;

    public static final int splashFragmentModel = 4;
}
