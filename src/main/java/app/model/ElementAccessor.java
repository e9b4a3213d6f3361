package app.model;

import java.util.Iterator;

/**
 * Defines methods to access an element.
 *
 */
public interface ElementAccessor
            extends ModelObject
{
    // Property keys

    static final String qualityScoreKey = "qualityScore";

    /**
     * Interface fields are implicitly public, static and final, so every key here is visible to
     * all callers even without the public modifier.
     */
    static final String qualityReasonKey = "qualityReason";

    /**
     * ChangeEventDescriptor registers this key as a reference holding Comment items. Its kind code
     * is the same as for voices and references.
     */
    static final String commentsKey = "comments";

    /**
     * Registered by ChangeEventDescriptor with a code that no other attribute there uses.
     */
    static final String documentationKey = "documentation";

    /**
     * Registered as a reference holding Voice items. The accessors take and return Constraint2
     * objects.
     */
    static final String voicesKey = "voices";

    /**
     * Registered as a reference holding Reference items. The accessors take and return Dependency
     * objects.
     */
    static final String referencesKey = "references";

    /**
     * The javadoc ties this property to setStatus and getStatus, not to the setTransitFrom
     * methods.
     */
    static final String transitFromKey = "transitFrom";

    /**
     * The javadoc ties this property to setDifficulty and getDifficulty, not to setTransitTo.
     */
    static final String transitToKey = "transitTo";

    /**
     * This and the six pm keys after it are registered with one shared reference code, each naming
     * a single target type.
     */
    static final String pmStatusKey = "pmStatus";

    static final String pmDifficultyKey = "pmDifficulty";

    static final String pmPriorityKey = "pmPriority";

    static final String pmVersionKey = "pmVersion";

    static final String pmIterationKey = "pmIteration";

    static final String pmPhaseKey = "pmPhase";

    static final String pmDisciplineKey = "pmDiscipline";

    /**
     * The javadoc ties this property to setUserId and getUserId.
     */
    static final String pmAuthorKey = "pmAuthor";

    /**
     * The javadoc ties this property to setTransitFrom and getUserIdLastNumericValue.
     */
    static final String pmCreateDateTimeKey = "pmCreateDateTime";

    /**
     * The javadoc ties this property to setTransitTo and getTransitFrom12.
     */
    static final String pmLastModifiedKey = "pmLastModified";

    /**
     * The stored string is "userID" with an upper-case ID. Lookups by string must use that exact
     * casing, not the constant's spelling.
     */
    static final String userIdKey = "userID";

    /**
     * The same "userID" casing applies here. This key carries an int, read through
     * getQualityIndex.
     */
    static final String userIdLastNumericValueKey = "userIDLastNumericValue";

    /**
     * KIND_1 and KIND_2 share their values with ITEM_1, ITEM_2 and others, so a bare int cannot
     * tell the groups apart.
     */
    public final static int KIND_1 = 1;

    public final static int KIND_2 = 2;
    
    /**
     * ITEM_1 to ITEM_16 run consecutively from 1 to 16 with no gaps.
     */
    public final static int ITEM_1 = 1;
    
    public final static int ITEM_2 = 2;
    
    public final static int ITEM_3 = 3;
    
    public final static int ITEM_4 = 4;
    
    public final static int ITEM_5 = 5;
    
    public final static int ITEM_6 = 6;
    
    public final static int ITEM_7 = 7;
    
    public final static int ITEM_8 = 8;
    
    public final static int ITEM_9 = 9;
    
    public final static int ITEM_10 = 10;
    
    public final static int ITEM_11 = 11;
    
    public final static int ITEM_12 = 12;
    
    public final static int ITEM_13 = 13;
    
    public final static int ITEM_14 = 14;
    
    public final static int ITEM_15 = 15;
    
    public final static int ITEM_16 = 16;

    /**
     * ALT_0 to ALT_6 start at zero, unlike the ITEM and FILL groups, which start at one.
     */
    public final static int ALT_0 = 0;

    public final static int ALT_1 = 1;

    public final static int ALT_2 = 2;

    public final static int ALT_3 = 3;

    public final static int ALT_4 = 4;

    public final static int ALT_5 = 5;

    public final static int ALT_6 = 6;
    
    /**
     * Read and written as an int through getFillColorType and setFillColorType.
     */
    static final String fillColorTypeKey = "fillColorType";

    /**
     * Read and written as an int through getFillColorGradientStyle and setFillColorGradientStyle.
     */
    static final String fillColorGradientStyleKey = "fillColorGradientStyle";

    /**
     * FILL_1 to FILL_16 repeat the ITEM values one for one. Keep the two groups separate by
     * meaning, not by value.
     */
    public final static int FILL_1 = 1;

    public final static int FILL_2 = 2;

    public final static int FILL_3 = 3;

    public final static int FILL_4 = 4;

    public final static int FILL_5 = 5;

    public final static int FILL_6 = 6;

    public final static int FILL_7 = 7;

    public final static int FILL_8 = 8;

    public final static int FILL_9 = 9;

    public final static int FILL_10 = 10;

    public final static int FILL_11 = 11;

    public final static int FILL_12 = 12;

    public final static int FILL_13 = 13;

    public final static int FILL_14 = 14;

    public final static int FILL_15 = 15;

    public final static int FILL_16 = 16;

    /**
     * An int property. The interface places no range check on it.
     */
    static final String fillColorTransparencyKey = "fillColorTransparency";

    /**
     * An int, like background2 and foreground. No conversion is declared here.
     */
    static final String backgroundKey = "background";

    static final String background2Key = "background2";

    static final String foregroundKey = "foreground";

    /**
     * The only String-valued property among the font keys. fontStyle and fontSize are ints.
     */
    static final String fontNameKey = "fontName";

    static final String fontStyleKey = "fontStyle";

    static final String fontSizeKey = "fontSize";
    
    /**
     * The plural is spelled "Dashs" here and in the accessor names iterateBorderStrokeDashs and
     * getBorderStrokeDashs. Keep key and accessors consistent when renaming.
     */
    static final String borderStrokeDashsKey = "borderStrokeDashs";

    /**
     * The only property in this interface declared as double.
     */
    static final String borderWeightKey = "borderWeight";

    static final String borderColorKey = "borderColor";

    /**
     * An int, read and written through getBorderTransparency and setBorderTransparency.
     */
    static final String borderTransparencyKey = "borderTransparency";
    
    /**
     * A String name. The size, width and height that follow are ints.
     */
    static final String beginArrowNameKey = "beginArrowName";

    static final String beginArrowSizeKey = "beginArrowSize";

    /**
     * BEGIN_0 to BEGIN_6 have the same seven values as ALT and END.
     */
    public final static int BEGIN_0 = 0;

    public final static int BEGIN_1 = 1;

    public final static int BEGIN_2 = 2;

    public final static int BEGIN_3 = 3;

    public final static int BEGIN_4 = 4;

    public final static int BEGIN_5 = 5;

    public final static int BEGIN_6 = 6;

    /**
     * Width and height are separate int properties from beginArrowSize above.
     */
    static final String beginArrowWidthKey = "beginArrowWidth";

    static final String beginArrowHeightKey = "beginArrowHeight";

    /**
     * A boolean property, so its getter uses the is prefix, as in isBeginArrowUseFillColor.
     */
    static final String beginArrowUseFillColorKey = "beginArrowUseFillColor";

    /**
     * An int, kept apart from the boolean flag above, which has its own key.
     */
    static final String beginArrowFillColorKey = "beginArrowFillColor";

    /**
     * Mirrors beginArrowNameKey for the other end of the line.
     */
    static final String endArrowNameKey = "endArrowName";

    static final String endArrowSizeKey = "endArrowSize";

    /**
     * END_0 to END_6 repeat the BEGIN values.
     */
    public final static int END_0 = 0;

    public final static int END_1 = 1;

    public final static int END_2 = 2;

    public final static int END_3 = 3;

    public final static int END_4 = 4;

    public final static int END_5 = 5;

    public final static int END_6 = 6;

    static final String endArrowWidthKey = "endArrowWidth";

    static final String endArrowHeightKey = "endArrowHeight";

    /**
     * A boolean property whose getter is isEndArrowUseFillColor.
     */
    static final String endArrowUseFillColorKey = "endArrowUseFillColor";

    /**
     * Mirrors beginArrowFillColorKey for the end arrow.
     */
    static final String endArrowFillColorKey = "endArrowFillColor";
    
    // Property Accessors

    /**
     * Sets the <code>qualityScore</code> property of this
     * element to the given value.
     *
     * @param qualityScore
     *            the new property value.
     */
    void setCode(int qualityScore);

    /**
     * Retrieves the value of the <code>qualityScore</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    int getQualityScore();

    /**
     * Sets the <code>qualityReason</code> property of this
     * element to the given value.
     *
     * @param qualityReason
     *            the new property value.
     */
    void setLabel(String qualityReason);

    /**
     * Retrieves the value of the <code>qualityReason</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    String getQualityReason();

    /**
     * Adds the given Comment object to the
     * <code>comments</code> property of this object.
     *
     * @param comment
     *            The object to add to the set.
     * @see #removeComment(Comment) removeComment(Comment)
     * @see #getComments() getComments
     */
    void addComment(Comment comment);

    /**
     * Removes the given Comment object from the
     * <code>comments</code> property of this object.
     *
     * @param comment
     *            The object to remove from the set.
     * @see #addComment(Comment) addComment(Comment)
     * @see #getComments() getComments
     */
    void removeComment(Comment comment);

     /**
     * Retrieves an existing
     * <code>comments</code> object.
     *
     * @param index
     *            The index of the object to retrieve
     * @return The object retrieved
     */
    Comment getComment(int index);

    /**
     * Removes an existing
     * <code>comments</code> object.
     *
     * @param index
     *            The index of the object to remove
     */
    void removeCommentAt(int index);

    /**
     * Determines the number of objects in the
     * <code>comments</code> property.
     *
     * @return The number of objects in the property
     */
    int getCommentCount();

    /**
     * Returns an iterator for the
     * <code>comments</code> property.
     *
     * @return An Iterator object
     */
    Iterator iterateComments();

    /**
     * Retrieves all objects of the
     * <code>comments</code> property.
     *
     * @return The objects in the property
     */
    Comment[] getComments();

    /**
     * Sets the <code>documentation</code> property of this
     * element to the given value.
     *
     * @param documentation
     *            the new property value.
     */
    void setDocumentation(String documentation);

    /**
     * Retrieves the value of the <code>documentation</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    String getDocumentation();

    /**
     * Unlike the accessors around it, this pair has no key constant and no javadoc tying it to a
     * property.
     */
    void setTransitFrom2(String transitFrom);

    /**
     * Pairs with setTransitFrom2, not with setTransitFrom, which the javadoc ties to
     * pmCreateDateTime.
     */
    String getTransitFrom();

    /**
     * The flag is passed through unchanged by implementations such as ElementWrapper49.
     */
    String formatReferences(boolean forId);

    /**
     * Adds the given Constraint2 object to the
     * <code>voices</code> property of this object.
     *
     * @param voice
     *            The object to add to the set.
     * @see #removeVoice(Constraint2) removeVoice(Constraint2)
     * @see #getVoices() getVoices
     */
    void addVoice(Constraint2 voice);

    /**
     * Removes the given Constraint2 object from the
     * <code>voices</code> property of this object.
     *
     * @param voice
     *            The object to remove from the set.
     * @see #addVoice(Constraint2) addVoice(Constraint2)
     * @see #getVoices() getVoices
     */
    void removeVoice(Constraint2 voice);

     /**
     * Retrieves an existing
     * <code>voices</code> object.
     *
     * @param index
     *            The index of the object to retrieve
     * @return The object retrieved
     */
    Constraint2 getVoice(int index);

    /**
     * Removes an existing
     * <code>voices</code> object.
     *
     * @param index
     *            The index of the object to remove
     */
    void removeVoiceAt(int index);

    /**
     * Determines the number of objects in the
     * <code>voices</code> property.
     *
     * @return The number of objects in the property
     */
    int getVoiceCount();

    /**
     * Returns an iterator for the
     * <code>voices</code> property.
     *
     * @return An Iterator object
     */
    Iterator iterateVoices();

    /**
     * Retrieves all objects of the
     * <code>voices</code> property.
     *
     * @return The objects in the property
     */
    Constraint2[] getVoices();

    /**
     * Adds the given Dependency object to the
     * <code>references</code> property of this object.
     *
     * @param reference
     *            The object to add to the set.
     * @see #removeReference(Dependency) removeReference(Dependency)
     * @see #getReferences() getReferences
     */
    void addReference(Dependency reference);

    /**
     * Removes the given Dependency object from the
     * <code>references</code> property of this object.
     *
     * @param reference
     *            The object to remove from the set.
     * @see #addReference(Dependency) addReference(Dependency)
     * @see #getReferences() getReferences
     */
    void removeReference(Dependency reference);

     /**
     * Retrieves an existing
     * <code>references</code> object.
     *
     * @param index
     *            The index of the object to retrieve
     * @return The object retrieved
     */
    Dependency getReference(int index);

    /**
     * Removes an existing
     * <code>references</code> object.
     *
     * @param index
     *            The index of the object to remove
     */
    void removeReferenceAt(int index);

    /**
     * Determines the number of objects in the
     * <code>references</code> property.
     *
     * @return The number of objects in the property
     */
    int getReferenceCount();

    /**
     * Returns an iterator for the
     * <code>references</code> property.
     *
     * @return An Iterator object
     */
    Iterator iterateReferences();

    /**
     * Retrieves all objects of the
     * <code>references</code> property.
     *
     * @return The objects in the property
     */
    Dependency[] getReferences();

    /**
     * Sets the <code>transitFrom</code> property of this
     * element to the given value.
     *
     * @param transitFrom
     *            the new property value.
     */
    void setStatus(String transitFrom);

    /**
     * Retrieves the value of the <code>transitFrom</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    String getStatus();

    /**
     * Sets the <code>transitTo</code> property of this
     * element to the given value.
     *
     * @param transitTo
     *            the new property value.
     */
    void setDifficulty(String transitTo);

    /**
     * Retrieves the value of the <code>transitTo</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    String getDifficulty();

    /**
     * Sets the <code>pmStatus</code> property of this
     * element to the given value.
     *
     * @param pmStatus
     *            the new property value.
     */
    void setPriority(Classifier3 pmStatus);

    /**
     * Retrieves the value of the <code>pmStatus</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    Classifier3 getPriority();

    /**
     * Sets the <code>pmDifficulty</code> property of this
     * element to the given value.
     *
     * @param pmDifficulty
     *            the new property value.
     */
    void setVersion(Classifier2 pmDifficulty);

    /**
     * Retrieves the value of the <code>pmDifficulty</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    Classifier2 getVersion();

    /**
     * Sets the <code>pmPriority</code> property of this
     * element to the given value.
     *
     * @param pmPriority
     *            the new property value.
     */
    void setPhase(ModelElementHolder pmPriority);

    /**
     * Retrieves the value of the <code>pmPriority</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    ModelElementHolder getPhase();

    /**
     * Sets the <code>pmVersion</code> property of this
     * element to the given value.
     *
     * @param pmVersion
     *            the new property value.
     */
    void setDiscipline(Behavior2 pmVersion);

    /**
     * Retrieves the value of the <code>pmVersion</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    Behavior2 getDiscipline();

    /**
     * Sets the <code>pmIteration</code> property of this
     * element to the given value.
     *
     * @param pmIteration
     *            the new property value.
     */
    void setAuthor(Association4 pmIteration);

    /**
     * Retrieves the value of the <code>pmIteration</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    Association4 getAuthor();

    /**
     * Sets the <code>pmPhase</code> property of this
     * element to the given value.
     *
     * @param pmPhase
     *            the new property value.
     */
    void setCreateDateTime(Operation2 pmPhase);

    /**
     * Retrieves the value of the <code>pmPhase</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    Operation2 getCreateDateTime();

    /**
     * Sets the <code>pmDiscipline</code> property of this
     * element to the given value.
     *
     * @param pmDiscipline
     *            the new property value.
     */
    void setLastModified(AssociationElement pmDiscipline);

    /**
     * Retrieves the value of the <code>pmDiscipline</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    AssociationElement getLastModified();

    /**
     * Sets the <code>pmAuthor</code> property of this
     * element to the given value.
     *
     * @param pmAuthor
     *            the new property value.
     */
    void setUserId(String pmAuthor);

    /**
     * Retrieves the value of the <code>pmAuthor</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    String getUserId();

    /**
     * Sets the <code>pmCreateDateTime</code> property of this
     * element to the given value.
     *
     * @param pmCreateDateTime
     *            the new property value.
     */
    void setTransitFrom(String pmCreateDateTime);

    /**
     * Retrieves the value of the <code>pmCreateDateTime</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    String getUserIdLastNumericValue();

    /**
     * Sets the <code>pmLastModified</code> property of this
     * element to the given value.
     *
     * @param pmLastModified
     *            the new property value.
     */
    void setTransitTo(String pmLastModified);

    /**
     * Retrieves the value of the <code>pmLastModified</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    String getTransitFrom12();

    /**
     * Sets the <code>userID</code> property of this
     * element to the given value.
     *
     * @param userID
     *            the new property value.
     */
    void setQualityReason(String userID);

    /**
     * Retrieves the value of the <code>userID</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    String getTransitTo();

    /**
     * Sets the <code>userIDLastNumericValue</code> property of this
     * element to the given value.
     *
     * @param userIDLastNumericValue
     *            the new property value.
     */
    void setQualityScore(int userIDLastNumericValue);

    /**
     * Retrieves the value of the <code>userIDLastNumericValue</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    int getQualityIndex();

    /**
     * Sets the <code>fillColorType</code> property of this
     * element to the given value.
     *
     * @param fillColorType
     *            the new property value.
     */
    void setFillColorType(int fillColorType);

    /**
     * Retrieves the value of the <code>fillColorType</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    int getFillColorType();

    /**
     * Sets the <code>fillColorGradientStyle</code> property of this
     * element to the given value.
     *
     * @param fillColorGradientStyle
     *            the new property value.
     */
    void setFillColorGradientStyle(int fillColorGradientStyle);

    /**
     * Retrieves the value of the <code>fillColorGradientStyle</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    int getFillColorGradientStyle();

    /**
     * Sets the <code>fillColorTransparency</code> property of this
     * element to the given value.
     *
     * @param fillColorTransparency
     *            the new property value.
     */
    void setFillColorTransparency(int fillColorTransparency);

    /**
     * Retrieves the value of the <code>fillColorTransparency</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    int getFillColorTransparency();

    /**
     * Sets the <code>background</code> property of this
     * element to the given value.
     *
     * @param background
     *            the new property value.
     */
    void setBackground(int background);

    /**
     * Retrieves the value of the <code>background</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    int getBackground();

    /**
     * Sets the <code>background2</code> property of this
     * element to the given value.
     *
     * @param background2
     *            the new property value.
     */
    void setBackground2(int background2);

    /**
     * Retrieves the value of the <code>background2</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    int getBackground2();

    /**
     * Sets the <code>foreground</code> property of this
     * element to the given value.
     *
     * @param foreground
     *            the new property value.
     */
    void setForeground(int foreground);

    /**
     * Retrieves the value of the <code>foreground</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    int getForeground();

    /**
     * Sets the <code>fontName</code> property of this
     * element to the given value.
     *
     * @param fontName
     *            the new property value.
     */
    void setFontName(String fontName);

    /**
     * Retrieves the value of the <code>fontName</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    String getFontName();

    /**
     * Sets the <code>fontStyle</code> property of this
     * element to the given value.
     *
     * @param fontStyle
     *            the new property value.
     */
    void setFontStyle(int fontStyle);

    /**
     * Retrieves the value of the <code>fontStyle</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    int getFontStyle();

    /**
     * Sets the <code>fontSize</code> property of this
     * element to the given value.
     *
     * @param fontSize
     *            the new property value.
     */
    void setFontSize(int fontSize);

    /**
     * Retrieves the value of the <code>fontSize</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    int getFontSize();

    /**
     * Adds the given ValueSpecification object to the
     * <code>borderStrokeDashs</code> property of this object.
     *
     * @param strokeDash
     *            The object to add to the set.
     * @see #removeBorderStrokeDash(ValueSpecification) removeBorderStrokeDash(ValueSpecification)
     * @see #getBorderStrokeDashs() getBorderStrokeDashs
     */
    void addBorderStrokeDash(ValueSpecification strokeDash);

    /**
     * Removes the given ValueSpecification object from the
     * <code>borderStrokeDashs</code> property of this object.
     *
     * @param strokeDash
     *            The object to remove from the set.
     * @see #addBorderStrokeDash(ValueSpecification) addBorderStrokeDash(ValueSpecification)
     * @see #getBorderStrokeDashs() getBorderStrokeDashs
     */
    void removeBorderStrokeDash(ValueSpecification strokeDash);

    /**
     * Retrieves an existing
     * <code>borderStrokeDashs</code> object.
     *
     * @param index
     *            The index of the object to retrieve
     * @return The object retrieved
     */
    ValueSpecification getBorderStrokeDash(int index);

    /**
     * Removes an existing
     * <code>borderStrokeDashs</code> object.
     *
     * @param index
     *            The index of the object to remove
     */
    void removeBorderStrokeDashAt(int index);

    /**
     * Determines the number of objects in the
     * <code>borderStrokeDashs</code> property.
     *
     * @return The number of objects in the property
     */
    int getBorderStrokeDashCount();

    /**
     * Returns an iterator for the
     * <code>borderStrokeDashs</code> property.
     *
     * @return An Iterator object
     */
    Iterator iterateBorderStrokeDashs();

    /**
     * Retrieves all objects of the
     * <code>borderStrokeDashs</code> property.
     *
     * @return The objects in the property
     */
    ValueSpecification[] getBorderStrokeDashs();

    /**
     * Sets the <code>borderWeight</code> property of this
     * element to the given value.
     *
     * @param borderWeight
     *            the new property value.
     */
    void setBorderWeight(double borderWeight);

    /**
     * Retrieves the value of the <code>borderWeight</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    double getBorderWeight();

    /**
     * Sets the <code>borderColor</code> property of this
     * element to the given value.
     *
     * @param borderColor
     *            the new property value.
     */
    void setBorderColor(int borderColor);

    /**
     * Retrieves the value of the <code>borderColor</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    int getBorderColor();

    /**
     * Sets the <code>borderTransparency</code> property of this
     * element to the given value.
     *
     * @param borderTransparency
     *            the new property value.
     */
    void setBorderTransparency(int borderTransparency);

    /**
     * Retrieves the value of the <code>borderTransparency</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    int getBorderTransparency();

    /**
     * Sets the <code>beginArrowName</code> property of this
     * element to the given value.
     *
     * @param beginArrowName
     *            the new property value.
     */
    void setBeginArrowName(String beginArrowName);

    /**
     * Retrieves the value of the <code>beginArrowName</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    String getBeginArrowName();

    /**
     * Sets the <code>beginArrowSize</code> property of this
     * element to the given value.
     *
     * @param beginArrowSize
     *            the new property value.
     */
    void setBeginArrowSize(int beginArrowSize);

    /**
     * Retrieves the value of the <code>beginArrowSize</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    int getBeginArrowSize();

    /**
     * Sets the <code>beginArrowWidth</code> property of this
     * element to the given value.
     *
     * @param beginArrowWidth
     *            the new property value.
     */
    void setBeginArrowWidth(int beginArrowWidth);

    /**
     * Retrieves the value of the <code>beginArrowWidth</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    int getBeginArrowWidth();

    /**
     * Sets the <code>beginArrowHeight</code> property of this
     * element to the given value.
     *
     * @param beginArrowHeight
     *            the new property value.
     */
    void setBeginArrowHeight(int beginArrowHeight);

    /**
     * Retrieves the value of the <code>beginArrowHeight</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    int getBeginArrowHeight();

    /**
     * Sets the <code>beginArrowUseFillColor</code> property of this
     * element to the given value.
     *
     * @param beginArrowUseFillColor
     *            the new property value.
     */
    void setBeginArrowUseFillColor(boolean beginArrowUseFillColor);

    /**
     * Retrieves the value of the <code>beginArrowUseFillColor</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    boolean isBeginArrowUseFillColor();

    /**
     * Sets the <code>beginArrowFillColor</code> property of this
     * element to the given value.
     *
     * @param beginArrowFillColor
     *            the new property value.
     */
    void setBeginArrowFillColor(int beginArrowFillColor);

    /**
     * Retrieves the value of the <code>beginArrowFillColor</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    int getBeginArrowFillColor();

    /**
     * Sets the <code>endArrowName</code> property of this
     * element to the given value.
     *
     * @param endArrowName
     *            the new property value.
     */
    void setEndArrowName(String endArrowName);

    /**
     * Retrieves the value of the <code>endArrowName</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    String getEndArrowName();

    /**
     * Sets the <code>endArrowSize</code> property of this
     * element to the given value.
     *
     * @param endArrowSize
     *            the new property value.
     */
    void setEndArrowSize(int endArrowSize);

    /**
     * Retrieves the value of the <code>endArrowSize</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    int getEndArrowSize();

    /**
     * Sets the <code>endArrowWidth</code> property of this
     * element to the given value.
     *
     * @param endArrowWidth
     *            the new property value.
     */
    void setEndArrowWidth(int endArrowWidth);

    /**
     * Retrieves the value of the <code>endArrowWidth</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    int getEndArrowWidth();

    /**
     * Sets the <code>endArrowHeight</code> property of this
     * element to the given value.
     *
     * @param endArrowHeight
     *            the new property value.
     */
    void setEndArrowHeight(int endArrowHeight);

    /**
     * Retrieves the value of the <code>endArrowHeight</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    int getEndArrowHeight();

    /**
     * Sets the <code>endArrowUseFillColor</code> property of this
     * element to the given value.
     *
     * @param endArrowUseFillColor
     *            the new property value.
     */
    void setEndArrowUseFillColor(boolean endArrowUseFillColor);

    /**
     * Retrieves the value of the <code>endArrowUseFillColor</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    boolean isEndArrowUseFillColor();

    /**
     * Sets the <code>endArrowFillColor</code> property of this
     * element to the given value.
     *
     * @param endArrowFillColor
     *            the new property value.
     */
    void setEndArrowFillColor(int endArrowFillColor);

    /**
     * Retrieves the value of the <code>endArrowFillColor</code>
     * property of this object.
     *
     * @return the value of the attribute.
     */
    int getEndArrowFillColor();
}
