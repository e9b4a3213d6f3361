package app.model;

/**
 * Used to hold role name settings.
 *
 */
public interface RoleNameSettings extends EdgeLabelAccessor {

    /**
     * Show not role names mode.
     */
    public static final int ROLE_NAME_STYLE_0 = 0;

    /**
     * Show short role names mode.
     */
    public static final int ROLE_NAME_STYLE_1 = 1;

    /**
     * Show full role names mode.
     */
    public static final int ROLE_NAME_STYLE_2 = 2;

    /**
     * Role name styles run from 0 to 2. setRoleNameStyle takes any int, so range checks fall to
     * implementers.
     */
    public static final String SHOW_ROLE_NAMES = "showRoleNames";

    /**
     * Show navigability mode.
     */
    public static final int NAVIGABILITY_STYLE_0 = 0;

    /**
     * Show no navigability mode.
     */
    public static final int NAVIGABILITY_STYLE_1 = 1;

    /**
     * Navigability style 0 shows navigability and style 1 does not, which is the reverse of role
     * name style 0 showing none.
     */
    public static final int NAVIGABILITY_STYLE_2 = 2;

    public static final String SHOW_NAVIGABILITY = "showNavigability";

    /**
     * Sets the force role name options.
     */
    public void setRoleNameStyle(int value);

    /**
     * Returns the force role name options.
     */
    public int getRoleNameStyle();

    /**
     * Sets the navigability options.
     */
    public void setNavigabilityStyle(int value);

    /**
     * Returns the navigability options.
     */
    public int getNavigabilityStyle();

}
