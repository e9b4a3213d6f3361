package app.model;

/**
 * Options for showing the owner of an element.
 */
public interface OwnerDisplayOptions extends DisplayOptions
{
    public static final String firstEncodedKey = "0ud2IdeItg";

    public static final String secondEncodedKey = "2syGn";

    public static final String thirdEncodedKey = "3SyRl";

    public static final String fourthEncodedKey = "4SyCt";

    public static final String fifthEncodedKey = "5SyAlRhs";

    public static final String sixthEncodedKey = "6FmSubDgm";

    public static final String seventhEncodedKey = "7SwRlShs";

    /** The name of property that holds whether the owner is shown. */
    public static final String showOwnerKey = "showOwner";

    /** The value of the owner option with status 0. */
    public static final int ownerOptionNone = 0;

    /** The value of the owner option with status 1. */
    public static final int ownerOptionFirst = 1;

    /** The value of the owner option with status 2. */
    public static final int ownerOptionSecond = 2;

    /** The value of the owner option with status 3. */
    public static final int ownerOptionThird = 3;

    /** The name of property that holds the owner option. */
    public static final String showOwnerOptionKey = "showOwnerOption";

    /**
     * The shown flag and the option value are distinct properties, showOwner and showOwnerOption.
     */
    public abstract boolean isOwnerShown();

    /**
     * Takes a plain int. The ownerOption constants cover 0 to 3, but this type does not stop other
     * values.
     */
    public abstract void setOwnerOption(int option);

    public abstract int getOwnerOption();
}
