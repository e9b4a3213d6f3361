/*
 * Contract for a model object that holds a list of Operation2 defaults, read by index, by name, as
 * an iterator or as an array, alongside a single default value that has both set and get
 * accessors.
 */
package app.model;

import java.util.Iterator;

public interface DefaultValued
	extends ModelObject
{
    /**
     * Property key under which the default value is named.
     */
    String defaultValueKey  = "defaultValue";
    void addDefault(Operation2 operation2);
    void removeDefault(Operation2 operation2);

    Operation2 getDefaultAt(int index);

    void removeDefaultAt(int index);

    void setDefaults(Operation2[] defaults);


    int countDefaults();

    Iterator defaults();


    Operation2[] getDefaultArray();

    Operation2 getDefaultValue();

    Operation2 findDefault(String name);
    void setDefault(Operation2 defaultValue);
    Operation2 getDefault();
}
