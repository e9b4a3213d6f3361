package app.model;

import java.util.Iterator;

/**
 * Positional and by-value access to parameters. An int argument to removeParameter picks the
 * positional overload.
 */
public interface ParameterList2 extends ModelObject
{
    /**
     * Adds a parameter.
     */
    void addParameter( ParameterInfo value);
    /**
     * Removes a parameter.
     */
    void removeParameter( ParameterInfo value);

    /**
     * Gets a parameter by position.
     */
    ParameterInfo getParameter(int elementIndex);

    /**
     * Removes a parameter by position.
     */
    void removeParameter(int elementIndex);

    /**
     * Fills array with parameters.
     */
    void setParameters( ParameterInfo[] value);

    /**
     * Gets count of parameters.
     */
    int sizeParameters();

    /**
     * Gets iterator for parameters.
     */
    Iterator iteratorParameters();

    /**
     * Gets array of parameters.
     */
    ParameterInfo[] getParameters();

    /**
     * Gets first parameter.
     */
    ParameterInfo getFirstParameter();

    /**
     * Gets parameter with specified name.
     */
    ParameterInfo getParameterByName(String key);

}
