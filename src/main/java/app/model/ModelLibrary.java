package app.model;

import java.io.File;
import java.util.Iterator;

/**
 * Abstract interface of a model.
 */
public interface ModelLibrary
{
    /**
     * Gets the title.
     *
     * @return the title
     */
    String getTitle();

    /**
     * Sets the title.
     *
     * @param value the new title
     */
    void setTitle(String value);

    /**
     * Gets the description.
     *
     * @return the description
     */
    String getDescription();

    /**
     * Gets the model properties.
     *
     * @return the model
     */
    ProjectProperties getModel();

    /**
     * Gets the File that contains the model.
     *
     * @return the file
     */
    File getFile();

    /**
     * Gets the list of file names of this model.
     *
     * @return the file names
     */
    String[] getFileNames();

    /**
     * Checks for property.
     *
     * @param name the name
     * @return true, if successful
     */
    boolean hasProperty(String name);

    /**
     * Removes the property.
     *
     * @param name the name
     */
    void removeProperty(String name);

    /**
     * Gets the path of this model.
     *
     * @return the path
     */
    String getPath();

    /**
     * Gets the root part of the name.
     *
     * @return the root
     */
    String getRoot();

    /**
     * Gets an element in this model by simple name.
     *
     * @param key the key
     * @return the element by name
     */
    ModelObject getElementByName(String key);

    /**
     * Gets an element in this model by qualified name.
     *
     * @param key the key
     * @return the element by key
     */
    ModelObject getElementByKey(String key);

    /**
     * Gets the iterator for the elements.
     *
     * @return the iterator elements
     */
    Iterator iteratorElements();

    /**
     * Gets the iterator for the elements that match the specified name.
     *
     * @param key the key
     * @return the iterator elements named
     */
    Iterator iteratorElementsNamed(String key);

    /**
     * Gets the iterator for the elements that match the specified names.
     *
     * @param keys the keys
     * @return the iterator elements by names
     */
    Iterator iteratorElementsByNames(String[] keys);

    /**
     * Gets the elements in the model.
     *
     * @return the element array
     */
    ModelObject[] getElementArray();

    /**
     * Gets the elements in the model by name
     *
     * @param key the key
     * @return the elements by name
     */
    ModelObject[] getElementsByName(String key);

    /**
     * Gets the elements in the model by names
     *
     * @param keys the keys
     * @return the elements by names
     */
    ModelObject[] getElementsByNames(String[] keys);

    /**
     * Gets the iterator for all elements in the model.
     *
     * @return the iterator all elements
     */
    Iterator iteratorAllElements();

    /**
     * Gets the iterator for all elements of the specified type in the model.
     *
     * @param key the key
     * @return the iterator elements of
     */
    Iterator iteratorElementsOf(String key);

    /**
     * Gets the iterator for all elements of the specified types in the model.
     *
     * @param keys the keys
     * @return the iterator elements of names
     */
    Iterator iteratorElementsOfNames(String[] keys);

    /**
     * Gets the iterator for the values.
     *
     * @return the iterator values
     */
    Iterator iteratorValues();

    /**
     * Gets an iterator for the elements of the specified type.
     *
     * @param s the type
     * @return the iterator typed
     */
    Iterator iteratorTyped(String s);

    /**
     * Clears the model elements.
     */
    void clearElements();

    /**
     * Gets an array of all the elements.
     *
     * @return the all element array
     */
    ModelObject[] getAllElementArray();

    /**
     * Gets an array of all the elements of the specified type in this model
     *
     * @param key the key
     * @return the elements of
     */
    ModelObject[] getElementsOf(String key);

    /**
     * Gets an array of all the elements of the specified types in this model
     *
     * @param keys the keys
     * @return the elements of names
     */
    ModelObject[] getElementsOfNames(String[] keys);

    /**
     * Gets the element count.
     *
     * @return the element count
     */
    int getCount();

    /**
     * Gets index of an element name
     *
     * @param key the key
     * @return the index of element
     */
    int indexOf(String key);

    /**
     * Gets the entry by name.
     *
     * @param name the name
     * @return the entry
     */
    DiagramSettings3 getEntry(String name);

    /**
     * Gets the iterator entries.
     *
     * @return the iterator entries
     */
    Iterator iteratorEntries();

    /**
     * Gets the entries.
     *
     * @return the entries
     */
    DiagramSettings3[] getEntries();

    /**
     * Gets the library entry by name.
     *
     * @param name the name
     * @return the entry by name
     */
    DiagramElementWrapper getEntryByName(String name);

    /**
     * Adds a listener for changes.
     *
     * @param listener the listener
     */
    void addListener(ModelLibraryListener listener);

    /**
     * Removes a listener for changes.
     *
     * @param listener the listener
     */
    void removeListener(ModelLibraryListener listener);

    /**
     * Adds a validator to the model
     *
     * @param validator the validator
     */
    void addValidator(ModelLibraryValidator validator);

    /**
     * Removes a validator from the model
     *
     * @param validator the validator
     */
    void removeValidator(ModelLibraryValidator validator);

    /**
     * Adds an observer.
     *
     * @param observer the observer
     */
    void addObserver(ModelFileObserver observer);

    /**
     * Removes an observer added with addObserver.
     *
     * @param observer the observer
     */
    void removeObserver(ModelFileObserver observer);

    /**
     * Gets the child models.
     *
     * @return the children
     */
    ModelLibrary[] getChildren();

    /**
     * Sets the path.
     * @param path
     */
    void setPath(String path);

    /**
     * Returns a name for the model's kind; getKind and setKind hold the kind value itself.
     */
    String getKindName();

    /**
     * Dirty flag, set and read through these two methods.
     */
    void setDirty(boolean b);
    boolean isDirty();

    /**
     * The kind is a plain string with no fixed set of values declared here.
     */
    void setKind(String value);
    String getKind();

    /**
     * No setter is declared alongside; the model decides this itself.
     */
    boolean isReadOnly();

    /**
     * Gets the options object to use with this model.
     *
     * @return the options
     */
    ModelResolver getOptions();

}
