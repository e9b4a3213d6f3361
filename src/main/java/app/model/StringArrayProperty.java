package app.model;

/**
 * A string-array valued property of a target, read and written as a whole.
 */
interface StringArrayProperty {

    String[] getValues();

    void setValues(String[] values);
}
