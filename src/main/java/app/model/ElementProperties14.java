package app.model;

import java.util.Iterator;

/**
 * <p>ElementProperties14 groups the property names and accessors
 * commonly found on elements.</p>
 *
 */
public interface ElementProperties14
    extends ModelObject
{

    /**
     * <p>The name of the QualityScore property.</p>
     */
    public final static String qualityScoreKey = "qualityScore";

    /**
     * <p>The name of the QualityReason property.</p>
     */
    public final static String qualityReasonKey = "qualityReason";

    /**
     * The name of the property containing comments.
     */
    final static String commentsKey = "comments";
    
    /**
     * <p>The name of the documentation property.</p>
     */
    final static String documentationKey = "documentation";   
    
    /**
     * The name of the property containing voices.
     */
    final static String voicesKey = "voices";
    
    /**
     * The name of the property containing references.
     */
    final static String referencesKey = "references";   
    
    /**
     * The name of the transitFrom property.
     */
    String transitFromKey = "transitFrom";
    
    /**
     * The name of the transitTo property.
     */
    String transitToKey = "transitTo";
    
    /**
     * The name of the property containing the PMStatus value.
     */
    final static String pmStatusKey = "pmStatus";
    
    /**
     * The name of the property containing the PMDifficulty value.
     */
    final static String pmDifficultyKey = "pmDifficulty";
    
    /**
     * The name of the property containing the PMPriority value.
     */
    final static String pmPriorityKey = "pmPriority";
    
    /**
     * The name of the property containing the PMVersion value.
     */
    final static String pmVersionKey = "pmVersion";
    
    /**
     * The name of the property containing the PMIteration value.
     */
    final static String pmIterationKey = "pmIteration";
    
    /**
     * The name of the property containing the PMPhase value.
     */
    final static String pmPhaseKey = "pmPhase";
    
    /**
     * The name of the property containing the PMDiscipline value.
     */
    final static String pmDisciplineKey = "pmDiscipline";
    
    /**
     * The name of the property holding the PMAuthor value.
     */
    final static String pmAuthorKey = "pmAuthor";
    
    /**
     * The name of the property holding the PMCreateDateTime value.
     */
    final static String pmCreateDateTimeKey = "pmCreateDateTime";
    
    /**
     * The name of the property holding the PMLastModified value.
     */
    final static String pmLastModifiedKey = "pmLastModified";
    
    /**
     * The name of the property holding the UserID value.
     */
    final static String userIDKey = "userID";   
    
    /**
     * The name of the property holding the UserIDLastNumericValue value.
     */
    final static String userIDLastNumericValueKey = "userIDLastNumericValue";   
    
    /**
     * <p>The name of the pattern property.</p>
     */
    public final static String patternKey = "pattern";

    /**
     * Interface fields are implicitly public static final, including the keys above written
     * without modifiers. As compile-time constants, their values are copied into code that uses
     * them, so a changed value needs that code recompiled.
     */
    final static int modeNone = 0;
    
    final static int modeOne  = 1;
    
    final static int modeTwo  = 2;

    /**
     * Action names are Strings, so compare them with equals.
     */
    public final static String initiateAction = "initiate";
    public final static String setAction = "set";

    /**
     * Every method here is abstract, so an implementing class must supply all of them, including
     * the member, subitem and attribute groups below.
     */
    void setKind( int n);
    int getKind();
    void setName( String s);
    String getName();

    /**
     * Add an item to the collection of items.
     * @param item the item to add to the collection
     */
    void addMember( Comment item);
    
    /**
     * Remove the specified item.
     * @param item the item to be removed
     */
    void removeMember( Comment item);
    
    /**
     * Return the indexed item.
     * @param n the index for the item
     * @return the indexed item, or null
     */
    Comment getMember( int n);

    /**
     * Remove the indexed item.
     * @param n the index for the item to be removed
     */
    void removeMemberAt( int n);

    /**
     * <p>Return the number of items in the collection.</p>
     *
     * @return the total number ofitems
     */
    int getMemberCount();

    /**
     * Return an Iterator to iterate over the collection.
     *
     * @return an Iterator to iterate over the collection
     */
    Iterator iterateMembers();

    /**
     * <p>Return the items in the collection as an array.</p>
     *
     * @return the items in the collection as an array
     */
    Comment[] getMembers();

    /**
     * <p>Set the metatype.</p>
     *
     * @param s the meta type value
     */
    void setMetaType( String s);

    /**
     * Return the metatype property.
     *
     * @return the meta type value
     */
    String getMetaType();

    
    /**
     * Set the description.
     * @param description the description of the element
     */
    void setDescription( String description);
    
    /**
     * Return the description of the element.
     * @return the description of the element
     */
    String getDescription();
    
    /**
     * <p>Return the label of the element, optionally formatted.</p>
     *
     * @param b whether or not to return the label formatted
     * @return the label of the element optionally formatted
     */
    String getLabel( boolean b);


    /**
     * <p>Add a subitem.</p>
     *
     * @param item the item to add to the collection
     */
    void addSubItem( Reference item);

    /**
     * <p>Remove the specified subitem.</p>
     *
     * @param item the item to be removed
     */
    void removeSubItem( Reference item);

    /**
     * <p>Return the indexed subitem.</p>
     *
     * @param n the index for the item
     * @return the indexed item, or null
     */
    Reference getSubItem( int n);

    /**
     * <p>Remove the indexed subitem.</p>
     *
     * @param n the index for the item to be removed
     */
    void removeSubItemAt( int n);

    /**
     * <p>Return the number of items in the collection.</p>
     *
     * @return the total number ofitems
     */
    int getSubItemCount();

    /**
     * Return an Iterator to iterate over the subitems.
     *
     * @return an Iterator to iterate over the subitems
     */
    Iterator iterateSubItems();

    /**
     * Return the subitems as an array.
     *
     * @return the subitems as an array
     */
    Reference[] getSubItems();

    /**
     * <p>Add an attribute to the collection of attributes.</p>
     *
     * @param item the attribute to add to the collection
     */
    void addAttribute( Dependency item);

    /**
     * <p>Remove the specified attribute.</p>
     *
     * @param attribute the attribute to be removd
     */
    void removeAttribute( Dependency attribute);

    /**
     * <p>Return the indexed attribute.</p>
     *
     * @param n the index for the attribute
     * @return the indexed attribute, or null
     */
    Dependency getAttribute( int n);

    /**
     * <p>Remove the indexed attribute.</p>
     *
     * @param n the index for the attribute to be removed
     */
    void removeAttributeAt( int n);

    /**
     * <p>Return the number of attributes in the collection.</p>
     *
     * @return the total number of attributes
     */
    int getAttributeCount();

    /**
     * Return an Iterator to iterate over the attributes.
     *
     * @return an Iterator to iterate over the attributes
     */
    Iterator iterateAttributes();

    /**
     * Return the attributes as an array.
     *
     * @return the attributes as an array
     */
    Dependency[] getAttributes();

    /**
     * Literal and alias are plain strings. Each element-typed accessor below pairs a setter with a
     * getter of the same type.
     */
    void setLiteral( String s);
    String getLiteral();
    void setAlias( String s);
    String getAlias();
    void setOwner( Classifier3 t);
    Classifier3 getOwner();
    void setType( Classifier2 t);
    Classifier2 getType();

    /**
     * Set the source of a connector.
     */
    void setSource( ClassifierReference source);

    /**
     * Return the source of a connector.
     */
    ClassifierReference getSource();    

    /**
     * Set the target of a connector.
     */
    void setTarget( Classifier target);
    
    /**
     * Return the target of a connector.
     */
    Classifier getTarget();
    
    /**
     * Condition, scope and default each take their own element type, so a value of one cannot be
     * passed to another.
     */
    void setCondition( Association4 condition);
    Association4 getCondition();

    /**
     * <p>Set the scope property.</p>
     */
    void setScope( Operation2 scope);
    /**
     * <p>Return the scope property.</p>
     */
    Operation2 getScope();

    void setDefault( AssociationElement defaultElement);
    AssociationElement getDefault();

    /**
     * Set the summary for the element.
     * @param s
     */
    void setSummary( String s);

    /**
     * Return the summary for the element.
     * @return String
     */
    String getSummary();

    /**
     * <p>Set the note from the element.</p>
     *
     * @param note the note from the element
     */
    void setNote( String note);

    /**
     * <p>Return the note from the element.</p>
     *
     * @return String
     */
    String getNote();

    /**
     * Set the tag value for the element.
     */
    void setTag( String notation);

    /**
     * Return the tag value for the element.
     */
    String getTag();

    void setStereotype( String s);
    String getStereotype();

    /**
     * Priority and severity are plain ints here, not element references.
     */
    void setPriority( int n);

    int getPriority();

    void setSeverity( int n);

    int getSeverity();

    /**
     * The boolean getter follows the "is" form.
     */
    void setEnabled( boolean b);

    boolean isEnabled();

    void setLayout( Layout l);
    Layout getLayout();

}
