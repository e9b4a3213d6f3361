package app.model;

/**
 * Where PropertyFileWriter keeps its value: the properties file, the key of the value in it and
 * the way an int is written there.
 */
public class PropertySettings
{
    /**
     * The properties file, relative to the working directory unless made absolute.
     */
    public static String filePath = "app.properties";

    public static final String valueKey = "value";

    public static String toPropertyValue(int value)
    {
        return Integer.toString(value);
    }
}
