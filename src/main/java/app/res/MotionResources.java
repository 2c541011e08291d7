/*
 * Holds int identifiers for animator resources as public static final fields in a class that
 * cannot be instantiated. Twelve are literal-initialized constants that javac inlines into
 * callers. Eight blank finals get their values in the static block at the end, so only those are
 * read from this class at run time.
 */
package app.res;

/**
 * Identifiers of the animator resources declared in the apk.
 */
@SuppressWarnings("unused")
public final class MotionResources {

    private MotionResources() {}

    public static final int design_appbar_state_list_animator = 2130837504;

    /**
     * Set to 2130837505 in the static block. That places it between
     * design_appbar_state_list_animator (2130837504) and the interpolators, which start at
     * 2130837507.
     */
    public static final int design_fab_hide_motion_spec;
    public static final int design_fab_show_motion_spec;

    public static final int linear_indeterminate_line1_head_interpolator = 2130837507;
    public static final int linear_indeterminate_line1_tail_interpolator = 2130837508;
    public static final int linear_indeterminate_line2_head_interpolator = 2130837509;
    public static final int linear_indeterminate_line2_tail_interpolator = 2130837510;

    public static final int mtrl_btn_state_list_anim = 2130837511;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837512;
    public static final int mtrl_card_state_list_anim = 2130837513;
    public static final int mtrl_chip_state_list_anim = 2130837514;

    public static final int mtrl_extended_fab_change_size_collapse_motion_spec;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec;
    public static final int mtrl_extended_fab_hide_motion_spec;
    public static final int mtrl_extended_fab_show_motion_spec;
    public static final int mtrl_extended_fab_state_list_animator = 2130837519;

    public static final int mtrl_fab_hide_motion_spec = 2130837520;
    public static final int mtrl_fab_show_motion_spec = 2130837521;

    public static final int mtrl_fab_transformation_sheet_collapse_spec;
    public static final int mtrl_fab_transformation_sheet_expand_spec;

    static {
        // Runs once at class initialization and must assign each of the eight blank finals exactly
        // once, or compilation fails.
        design_fab_hide_motion_spec = 2130837505;
        design_fab_show_motion_spec = 2130837506;
        mtrl_extended_fab_change_size_collapse_motion_spec = 2130837515;
        mtrl_extended_fab_change_size_expand_motion_spec = 2130837516;
        mtrl_extended_fab_hide_motion_spec = 2130837517;
        mtrl_extended_fab_show_motion_spec = 2130837518;
        mtrl_fab_transformation_sheet_collapse_spec = 2130837522;
        mtrl_fab_transformation_sheet_expand_spec = 2130837523;
    }
}
