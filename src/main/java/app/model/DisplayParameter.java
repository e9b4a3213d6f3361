package app.model;

/**
 * One parameter of a DisplayInfo, shown with its title, subtitle, name and description.
 */
public class DisplayParameter
{
}
