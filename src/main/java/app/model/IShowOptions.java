package app.model;

/**
 * The same showOption contract as IShowOptionSetting, but here OPTION_3_ALT equals OPTION_3, so
 * code 3 has two names.
 */
public interface IShowOptions extends ElementPresentationProperties
{
    public static final String SHOW_OPTION = "showOption";
    public static final int OPTION_1 = 1;
    public static final int OPTION_2 = 2;
    public static final int OPTION_3 = 3;
    public static final int OPTION_3_ALT = 3;
    
    public void setShowOption(int p0);
    public int getShowOption();
}
