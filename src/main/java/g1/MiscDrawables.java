/*
 * Two compile-time int constants, copied into callers at compile time.
 */
package g1;

public final class MiscDrawables {
    public static final int ic_arrow_down_24dp = 2131232273;

    public static final int preference_list_divider_material = 2131233345;
}
