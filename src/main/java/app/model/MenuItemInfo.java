/*
 * Interface for a model object that carries stereotypes, tagged values, voices, comments,
 * references, transit links, linked model elements and menu-style display settings such as
 * caption, mnemonic, icon and selection. It declares only string key constants and accessors, and
 * fixes no behaviour or call order.
 */
package app.model;

import java.util.Iterator;

public interface MenuItemInfo extends ModelObject {
    /**
     * Constants are implicitly public static final; the same key strings recur in
     * ModelElementInfo8, ParameterElementInfo and UmlElementInfo.
     */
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
     * CAPTION, MNEMONIC, ICON_PATH and SELECTED are the only keys here that the other three info
     * interfaces do not share.
     */
    String CAPTION = "caption";
    String MNEMONIC = "mnemonic";
    String ICON_PATH = "iconPath";
    String SELECTED = "selected";

    int getStereotypeCount();

    Attribute3[] getStereotypes();

    /**
     * The iterator is a raw Iterator, so callers cast each element; each collection offers
     * separate count, array and iterator methods.
     */
    Iterator getStereotypeIterator();

    int getTaggedValueCount();

    Attribute3[] getTaggedValues();

    Iterator getTaggedValueIterator();

    int getVoiceCount();

    Association2[] getVoices();

    Iterator getVoiceIterator();

    /**
     * Comments come in two families with different types: getCommentTotal and getComments use
     * Association2, while addComment through getCommentsArray use Comment.
     */
    int getCommentTotal();

    Association2[] getComments();

    Iterator getCommentIteratorAll();

    void setQualityScore(int qualityScore);

    int getQualityScore();

    void setQualityReason(String qualityReason);

    String getQualityReason();

    void addComment(Comment comment);

    void removeComment(Comment comment);

    Comment getComment(int index);

    void setCommentPosition(int index);

    int getCommentCount();

    Iterator getCommentIterator();

    Comment[] getCommentsArray();

    void setDocumentation(String documentation);

    String getDocumentation();

    void setDescription(String description);

    String getDescription();

    String formatReferences(boolean details);

    void addReference(Constraint2 reference) ;

    void removeReference(Constraint2 reference);

    Constraint2 getReference(int index);

    void setReferencePosition(int index);

    int getReferenceCount();

    Iterator getReferenceIterator();

    Constraint2[] getReferencesArray();

    /**
     * getTransitFrom is overloaded: the int form returns a Dependency from the list, and the
     * no-argument form returns the String set through setTransitFrom2.
     */
    void addTransitFrom(Dependency transitFrom);

    void removeTransitFrom(Dependency transitFrom);

    Dependency getTransitFrom(int index);

    void setTransitFromPosition(int index);

    int getTransitFromCount();

    Iterator getTransitFromIterator();

    Dependency[] getTransitFroms();

    void setTransitTo(String transitTo);

    String getTransitTo();

    void setTransitFrom2(String transitFrom);

    String getTransitFrom();

    void setClassifier(Classifier3 classifier);

    Classifier3 getClassifier();

    void setTemplate(Classifier2 template);

    Classifier2 getTemplate();

    void setState(ModelElementHolder state);

    ModelElementHolder getState();

    void setCreator(Behavior2 creator);

    Behavior2 getCreator();

    void setNotation(Association4 notation);

    Association4 getNotation();

    void setStyle(Operation2 style);

    Operation2 getStyle();

    void setLayout(AssociationElement layout);

    AssociationElement getLayout();

    void setCaption(String caption);

    String getCaption();

    void setIconPath(String s);

    String getIconPath();

    void setMnemonic(String mnemonic);

    String getMnemonic();

    /**
     * Priority is held here as a String name, while the other info interfaces use
     * setPriority(int).
     */
    void setPriorityName(String name);

    String getPriorityName();

    void setSortOrder(int order);

    int getSortOrder();

    void setSelectedKey(String key);

    String getSelectedKey();

    void setIconKey(String key);

    String getIconKey();

    void setKeyName(String key);

    String getKeyName();

    /**
     * isSelected is the boolean partner of setSelected; setSelectedKey and getSelectedKey hold a
     * separate String.
     */
    void setSelected(boolean state);

    boolean isSelected();
}
