/*
 * Gives a Parameter4-typed view of ElementList3. Each method hands off to the superclass list and
 * casts the result, so the list's own storage and order apply unchanged.
 */
package app.model;

import java.util.Iterator;

public class TypedElementList extends ElementList3
{

    public TypedElementList()
    {
        super();
    }

    public TypedElementList(ElementList3 src)
    {
        super(src);
    }

    public boolean containsElement(Parameter4 object)
    {
        // Membership is true exactly when indexOf finds the object, that is, at an index of 0 or
        // more.
        return super.indexOf(object) >= 0;
    }

    public boolean containsElementAt(Parameter4 object,
                                     int index)
    {
        // Compares by reference (==), not with equals. The valid index range is whatever the
        // superclass get accepts.
        return super.get(index) == object;
    }

    public Parameter4 getElementAt(int index)
    {
        return (Parameter4)super.get(index);
    }

    public Parameter4 getElementByName(String name)
    {
        return (Parameter4)super.getByName(name);
    }

    public Parameter4 getElementByKey(String key)
    {
        // Looks up by key through the superclass find, unlike getElementByName, which uses
        // getByName.
        return (Parameter4)super.find(key);
    }

    public int indexOfElement(Parameter4 object)
    {
        return super.indexOf(object);
    }

    public boolean addElementAt(Parameter4 object,
                                 int index)
    {
        // Returns whatever boolean the superclass insert reports.
        return super.insert(object,index);
    }
    
    public Parameter4[] getElementArray()
    {
        ModelNode2[] preArray = getElements();
        if (preArray!=null)
        {
            Parameter4[] export =
            new Parameter4[preArray.length];
            // System.arraycopy throws ArrayStoreException if any stored node is not a Parameter4.
            // For example, three Parameter4 nodes give a three-element array, and a null element
            // array gives a null result.
            System.arraycopy(
            preArray,0,export,0,preArray.length);
            return export;
        }
        else return null;
    }
    
    public Iterator iteratorElements()
    {
        // Returns the plain list iterator; its elements are not wrapped or cast.
        return iterator();
    }

}
