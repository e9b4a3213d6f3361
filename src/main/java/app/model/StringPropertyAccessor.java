package app.model;

/**
 * Property accessor for string properties.
 */
interface StringPropertyAccessor {

    /**
     * Extract the value of a given string property.
     *
     * @param key Key of the specific string value to extract
     * @return The String value
     */
    String getStringProperty(DBColumnElement key);

    /**
     * Set the value of a given string property.
     *
     * @param key Key of the specific string value to update
     * @param value New value
     */
    void setStringProperty(DBColumnElement key, String value);

}
