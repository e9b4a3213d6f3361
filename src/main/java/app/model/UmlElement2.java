/*
 * Declares the contract for a model element that extends Attribute3. It gives string keys naming
 * its properties, plus accessors for stereotypes, tagged values, quality score and reason, and
 * documentation. It also covers three lists of Comment, Constraint2 and Dependency items, single
 * references to other model elements, and plain string and integer fields. It holds only constants
 * and abstract methods, so all behaviour, including null handling and index ranges, is left to
 * implementers.
 */
package app.model;

import java.util.Iterator;

public interface UmlElement2 extends Attribute3
{
    // Property keys.
    String STEREOTYPES = "stereotypes";
    String TAGGED_VALUES = "taggedValues";
    String QUALITY_SCORE = "qualityScore";
    String QUALITY_REASON = "qualityReason";
    String COMMENTS = "comments";
    String DOCUMENTATION = "documentation";
    String VOICES = "voices";
    String REFERENCES = "references";
    String TRANSIT_FROM = "transitFrom";
    String TRANSIT_TO = "transitTo";
    String PM_STATUS = "pmStatus";
    String PM_DIFFICULTY = "pmDifficulty";
    String PM_PRIORITY = "pmPriority";
    String PM_VERSION = "pmVersion";
    String PM_ITERATION = "pmIteration";
    String PM_PHASE = "pmPhase";
    String PM_DISCIPLINE = "pmDiscipline";
    String PM_AUTHOR = "pmAuthor";
    String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    String PM_LAST_MODIFIED = "pmLastModified";
    String USER_ID = "userID";
    String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /**
     * Stereotypes can be handled by name or as ClassifierDescriptor objects. Add and remove come
     * in both forms, alongside queries for membership, count, names and iteration.
     */
    void addEffect(String stereotypeName);

    void removeEffect(String stereotypeName);

    void addRelatedElement(app.model.ClassifierDescriptor stereotype);

    void removeRelatedElement(app.model.ClassifierDescriptor stereotype);

    boolean hasEffect(String stereotypeName);

    int getEffectCount();

    String[] getStereotypeNames();

    Iterator iterateStereotypes();

    Iterator getRelatedElementIterator();

    app.model.ClassifierDescriptor[] getRelatedElements();

    /**
     * A second set of stereotype members by name and by value, with the same shape as the first
     * set.
     */
    void addStereotypeNamed(String name);

    void removeStereotypeNamed(String name);

    boolean hasStereotypeNamed(String name);

    int getStereotypeSize();

    String[] getStereotypeNameArray();

    Iterator iterateStereotypeNames();

    Iterator iterateStereotypeValues();

    ClassifierDescriptor[] getStereotypeValueArray();

    void setDiagram(Namespace2 attribute);

    Namespace2 getDiagram();

    void setSequenceIndex(int displayIndex);

    int getQualityScore();

    void setDisplayName(String name);

    String getQualityReason();

    /**
     * Each list follows the same seven-member shape: add, remove, indexed get, remove by index,
     * count, iterator and array. Here it is used for Comment items, and below for Constraint2
     * entries and Dependency ports.
     */
    void addItem(Comment obj);

    void removeItem(Comment chosenLeft);

    Comment getItem(int i);

    void removeItemAt(int i);

    int itemCount();

    Iterator iterateItems();

    Comment[] getItemArray();

    void setDocumentation(String documentation);

    String getDocumentation();

    void setTransitFrom2(String refs);

    String getTransitFrom();

    String getFormattedText(boolean showSuper);

    void addEntry(Constraint2 obj);

    void removeEntry(Constraint2 chosenLeft);

    Constraint2 getEntry(int i);

    void removeEntryAt(int i);

    int entryCount();

    Iterator iterateEntries();

    Constraint2[] entryArray();

    void addPort(Dependency obj);

    void removePort(Dependency chosenLeft);

    Dependency getPort(int i);

    void removePortAt(int i);

    int portCount();

    Iterator iteratePorts();

    Dependency[] portArray();

    void setCaption(String value);

    String getCaption();

    void setNote(String value);

    String getNote();

    /**
     * Single-valued references, each a typed setter and getter pair, with types ranging from
     * Classifier3 to AssociationElement.
     */
    void setOwner(Classifier3 value);

    Classifier3 getOwner();

    void setTarget(Classifier2 value);

    Classifier2 getTarget();

    void setSource(ModelElementHolder value);

    ModelElementHolder getSource();

    void setParent(Behavior2 value);

    Behavior2 getParent();

    void setType(Association4 value);

    Association4 getType();

    void setState(Operation2 value);

    Operation2 getState();

    void setContext(AssociationElement value);

    AssociationElement getContext();

    /**
     * The remaining members are plain string properties and, last, one integer property.
     */
    void setIdentifier(String value);

    String getIdentifier();

    void setLabelText(String value);

    String getLabelText();

    void setTooltip(String value);

    String getTooltip();

    void setHint(String value);

    String getHint();

    void setPriority(int value);

    int getPriority();
}
