/*
 * Declares a model object holding an indexed list of ListedElement entries that can be added,
 * removed by value or index, counted, iterated, copied to an array, or found by name.
 */
package app.model;

import java.util.Iterator;

public interface ElementList12 extends ModelObject
{
    void addElement(ListedElement listedElement);
    
    void removeElement(ListedElement listedElement);
    
    ListedElement getElement(int n);
    
    void removeElementAt(int n);
    
    void addElements(ListedElement[] array);
    
    int countElements();
    
    Iterator iterateElements();
    
    ListedElement[] getElements();
    
    ListedElement getFirstElement();
    
    ListedElement getElementByName(String name);
}
