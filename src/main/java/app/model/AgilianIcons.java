/*
 * Relative path constants for an icon folder and three logo images inside it, shared by anything
 * implementing or referencing this interface.
 */
package app.model;

/**
 * The definition of some basic Agilian icons.
 */
public interface AgilianIcons {

    public static String iconDirectory = "icons/agilian/";
    public static String logo16Path = "icons/agilian/AgilianLogo16.png";
    public static String logo32Path = "icons/agilian/AgilianLogo32.png";
    public static String startPageLogoPath = "icons/agilian/AgilianStartPageLogo.png";
}
