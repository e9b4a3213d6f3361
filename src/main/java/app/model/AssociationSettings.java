package app.model;

import java.awt.Rectangle;

/**
 * The Interface AssociationSettings.
 */
public interface AssociationSettings extends PropertyKeys2 {

    /**
     * Value indicating that class's ordered multiplicity constraint should be
     * shown.
     */
    public static final String SHOW_ORDERED_MULTIPLICITY_CONSTRAINT = "showOrderedMultiplicityConstraint";

    /**
     * Value indicating that class's unique multiplicity constraint should be
     * shown.
     */
    public static final String SHOW_UNIQUE_MULTIPLICITY_CONSTRAINT = "showUniqueMultiplicityConstraint";

    /**
     * These five keys are not camel-case property names like the other keys in this interface. The
     * string value is the key itself, so changing the value changes which setting is addressed,
     * not just the constant's name.
     */
    public static final String SCRAMBLED_KEY_1 = "0SwDr";

    public static final String SCRAMBLED_KEY_2 = "1GnSqDm";

    public static final String SCRAMBLED_KEY_3 = "2LyCt4SwAs";

    public static final String SCRAMBLED_KEY_4 = "3CfAsPsOp";

    public static final String SCRAMBLED_KEY_5 = "4SlFrAttr";

    /**
     * Holds value of property showStereotypes.
     */
    public static final String SHOW_STEREOTYPES = "showStereotypes";

    /**
     * Holds value of property showFromRoleName.
     */
    public static final String SHOW_FROM_ROLE_NAME = "showFromRoleName";

    /**
     * Holds value of property showToRoleName.
     */
    public static final String SHOW_TO_ROLE_NAME = "showToRoleName";

    /**
     * Holds value of property showFromMultiplicity.
     */
    public static final String SHOW_FROM_MULTIPLICITY = "showFromMultiplicity";

    /**
     * Holds value of property showToMultiplicity.
     */
    public static final String SHOW_TO_MULTIPLICITY = "showToMultiplicity";

    /**
     * Holds value of property showFromRoleVisibility.
     */
    public static final String SHOW_FROM_ROLE_VISIBILITY = "showFromRoleVisibility";

    /** Showing visibility for the to role of association. */
    public static final String SHOW_TO_ROLE_VISIBILITY = "showToRoleVisibility";

    /**
     * Holds value of property showPropertyStrings.
     */
    public static final String SHOW_ASSOCIATION_END_PROPERTY_STRINGS = "showAssociationEndPropertyStrings";

    /**
     * Holds value of property PropertyStringsARectangle.
     */
    public static final String ASSOCIATION_END_PROPERTY_STRINGS_A_RECTANGLE = "associationEndPropertyStringsARectangle";

    /**
     * Holds value of property PropertyStringsBRectangle.
     */
    public static final String ASSOCIATION_END_PROPERTY_STRINGS_B_RECTANGLE = "associationEndPropertyStringsBRectangle";

    /**
     * Holds value of property hasPropertyStringsAShape.
     */
    public static final String HAS_ASSOCIATION_END_PROPERTY_STRINGS_A_SHAPE = "hasAssociationEndPropertyStringsAShape";

    /**
     * Holds value of property hasPropertyStringsBShape.
     */
    public static final String HAS_ASSOCIATION_END_PROPERTY_STRINGS_B_SHAPE = "hasAssociationEndPropertyStringsBShape";

    /**
     * width of the bounding box of a from role label element
     */
    public static final String FROM_ROLE_INTERNAL_WIDTH = "fromRoleInternalWidth";

    /** height of the bounding box of a from role label element */
    public static final String FROM_ROLE_INTERNAL_HEIGHT = "fromRoleInternalHeight";

    /** width of the bounding box of a to role label element */
    public static final String TO_ROLE_INTERNAL_WIDTH = "toRoleInternalWidth";

    /** height of the bounding box of a to role label element */
    public static final String TO_ROLE_INTERNAL_HEIGHT = "toRoleInternalHeight";

    /** width of the bounding box of a from multiplicity label element */
    public static final String FROM_MULTIPLICITY_INTERNAL_WIDTH = "fromMultiplicityInternalWidth";

    /** height of the bounding box of a from multiplicity label element */
    public static final String FROM_MULTIPLICITY_INTERNAL_HEIGHT = "fromMultiplicityInternalHeight";

    /** width of the bounding box of a to multiplicity label element */
    public static final String TO_MULTIPLICITY_INTERNAL_WIDTH = "toMultiplicityInternalWidth";

    /** height of the bounding box of a to multiplicity label element */
    public static final String TO_MULTIPLICITY_INTERNAL_HEIGHT = "toMultiplicityInternalHeight";

    /** width of the bounding box of a Property Strings A label element */
    public static final String ASSOCIATION_END_PROPERTY_STRINGS_A_INTERNAL_WIDTH = "associationEndPropertyStringsAInternalWidth";

    /** height of the bounding box of a from Property Strings A label element */
    public static final String ASSOCIATION_END_PROPERTY_STRINGS_A_INTERNAL_HEIGHT = "associationEndPropertyStringsAInternalHeight";

    /** width of the bounding box of a Property Strings B label element */
    public static final String ASSOCIATION_END_PROPERTY_STRINGS_B_INTERNAL_WIDTH = "associationEndPropertyStringsBInternalWidth";

    /** height of the bounding box of a from Property Strings B label element */
    public static final String ASSOCIATION_END_PROPERTY_STRINGS_B_INTERNAL_HEIGHT = "associationEndPropertyStringsBInternalHeight";

    /**
     * Interface fields are implicitly public, static and final. Every implementor therefore shares
     * these exact values and cannot redefine them.
     */
    public static final int MODE_0 = 0;

    public static final int MODE_1 = 1;

    public static final int MODE_2 = 2;

    /**
     * This is the key behind setSuppressImplied1Multiplicity and isSuppressImplied1Multiplicity.
     * Unlike most keys here, its text adds "ForAssociationEnd" and does not match the accessor's
     * property name, so a search by accessor name will not find it.
     */
    public static final String SUPPRESS_IMPLIED1_MULTIPLICITY_FOR_ASSOCIATION_END = "suppressImplied1MultiplicityForAssociationEnd";

    /**
     * INDEX_0 to INDEX_3 are the consecutive ints 0 to 3. An array addressed by them needs length
     * 4, and INDEX_3 is its last valid slot.
     */
    public static final int INDEX_0 = 0;

    public static final int INDEX_1 = 1;

    public static final int INDEX_2 = 2;

    public static final int INDEX_3 = 3;

    /**
     * Holds value of property showNavigationArrows.
     * 
     */
    public static final String SHOW_NAVIGATION_ARROWS = "showNavigationArrows";

    /**
     * setShowFromRoleName
     *
     * @param showFromRoleName
     *            boolean
     */
    public void setShowFromRoleName(boolean showFromRoleName);

    /**
     * isShowFromRoleName
     *
     * @return boolean
     */
    public boolean isShowFromRoleName();

    /**
     * setShowToRoleName
     *
     * @param showToRoleName
     *            boolean
     */
    public void setShowToRoleName(boolean showToRoleName);

    /**
     * isShowToRoleName
     *
     * @return boolean
     */
    public boolean isShowToRoleName();

    /**
     * setShowFromMultiplicity
     *
     * @param showFromMultiplicity
     *            boolean
     */
    public void setShowFromMultiplicity(boolean showFromMultiplicity);

    /**
     * isShowFromMultiplicity
     *
     * @return boolean
     */
    public boolean isShowFromMultiplicity();

    /**
     * setShowToMultiplicity
     *
     * @param showToMultiplicity
     *            boolean
     */
    public void setShowToMultiplicity(boolean showToMultiplicity);

    /**
     * isShowToMultiplicity
     *
     * @return boolean
     */
    public boolean isShowToMultiplicity();

    /**
     * setShowFromRoleVisibility
     *
     * @param showFromRoleVisibility
     *            boolean
     */
    public void setShowFromRoleVisibility(boolean showFromRoleVisibility);

    /**
     * isShowFromRoleVisibility - return true if from role visibility should be
     * shown in link end.
     *
     * @return boolean
     */
    public boolean isShowFromRoleVisibility();

    /**
     * setShowToRoleVisibility
     *
     * @param showToRoleVisibility
     *            boolean
     */
    public void setShowToRoleVisibility(boolean showToRoleVisibility);

    /**
     * isShowToRoleVisibility
     *
     * @return boolean
     */
    public boolean isShowToRoleVisibility();

    /**
     * setShowStereotypes
     *
     * @param showStereotypes
     *            boolean
     */
    public void setShowStereotypes(boolean showStereotypes);

    /**
     * isShowStereotypes
     *
     * @return boolean
     */
    public boolean isShowStereotypes();

    /**
     * Setter for property showPropertyStrings.
     *
     * @param showPropertyStrings
     *            New value of property showPropertyStrings.
     */
    public void setShowAssociationEndPropertyStrings(boolean showPropertyStrings);

    /**
     * Getter for property showPropertyStrings.
     *
     * @return Value of property showPropertyStrings.
     */
    public boolean isShowAssociationEndPropertyStrings();

    /** Setter for property showNavigationArrows. */
    public void setShowNavigationArrows(boolean showNavigationArrows);

    /** Getter for property showNavigationArrows. */
    public boolean isShowNavigationArrows();

    /**
     * Setter for property hasPropertyStringsAShape.
     *
     * @param hasPropertyStringsAShape
     *            New value of property hasPropertyStringsAShape.
     */
    public void setHasAssociationEndPropertyStringsAShape(boolean hasPropertyStringsAShape);

    /**
     * Getter for property hasPropertyStringsAShape.
     *
     * @return Value of property hasPropertyStringsAShape.
     */
    public boolean hasAssociationEndPropertyStringsAShape();

    /**
     * Setter for property hasPropertyStringsBShape.
     *
     * @param hasPropertyStringsBShape
     *            New value of property hasPropertyStringsBShape.
     */
    public void setHasAssociationEndPropertyStringsBShape(boolean hasPropertyStringsBShape);

    /**
     * Getter for property hasPropertyStringsBShape.
     *
     * @return Value of property hasPropertyStringsBShape.
     */
    public boolean hasAssociationEndPropertyStringsBShape();

    /**
     * Setter for property AssociationARectangle.
     *
     * @param rectangle
     *            New value of property AssociationARectangle.
     */
    public void setAssociationEndPropertyStringsARectangle(Rectangle rectangle);

    /**
     * Getter for property AssociationARectangle.
     *
     * @return Rectangle
     */
    public Rectangle getAssociationEndPropertyStringsARectangle();

    /**
     * setFromRoleInternalBounds
     *
     * @param x
     *            int
     * @param y
     *            int
     * @param width
     *            int
     * @param height
     *            int
     */
    public void setFromRoleInternalBounds(int x, int y, int width, int height);

    /**
     * Setter for property PropertyStringsBRectangle.
     *
     * @param rectangle
     *            New value of property PropertyStringsBRectangle.
     */
    public void setAssociationEndPropertyStringsBRectangle(Rectangle rectangle);

    /**
     * Getter for property PropertyStringsBRectangle.
     *
     * @return Rectangle
     */
    public Rectangle getAssociationEndPropertyStringsBRectangle();

    /**
     * setToRoleInternalBounds
     *
     * @param x
     *            int
     * @param y
     *            int
     * @param width
     *            int
     * @param height
     *            int
     */
    public void setToRoleInternalBounds(int x, int y, int width, int height);

    /**
     * setSuppressImplied1Multiplicity - set flag indicating whether the
     * multiplicity of "1" for association end should be suppressed.
     *
     * @param suppressImplied1Multiplicity
     *            boolean value
     */
    public void setSuppressImplied1Multiplicity(boolean suppressImplied1Multiplicity);

    /**
     * isSuppressImplied1Multiplicity - return whether the multiplicity of "1"
     * for association end should be suppressed.
     *
     * @return boolean
     */
    public boolean isSuppressImplied1Multiplicity();

    /**
     * Set value for the showUniqueMultiplicityConstraint.
     *
     * @param newValue
     *            new value
     */
    public void setShowUniqueMultiplicityConstraint(boolean newValue);

    /**
     * Return the showUniqueMultiplicityConstraint.
     *
     * @return boolean
     */
    public boolean isShowUniqueMultiplicityConstraint();

    /**
     * setFromRoleWidth
     *
     * @param fromRoleWidth
     *            int
     */
    public void setFromRoleWidth(int fromRoleWidth);

    /**
     * getFromRoleWidth
     *
     * @return int
     */
    public int getFromRoleWidth();

    /**
     * setFromRoleHeight
     *
     * @param fromRoleHeight
     *            int
     */
    public void setFromRoleHeight(int fromRoleHeight);

    /**
     * getFromRoleHeight
     *
     * @return int
     */
    public int getFromRoleHeight();

    /**
     * setToRoleWidth
     *
     * @param toRoleWidth
     *            int
     */
    public void setToRoleWidth(int toRoleWidth);

    /**
     * getToRoleWidth
     *
     * @return int
     */
    public int getToRoleWidth();

    /**
     * setToRoleHeight
     *
     * @param toRoleHeight
     *            int
     */
    public void setToRoleHeight(int toRoleHeight);

    /**
     * getToRoleHeight
     *
     * @return int
     */
    public int getToRoleHeight();

    /**
     * setFromMultiplicityWidth
     *
     * @param fromMultiplicityWidth
     *            int
     */
    public void setFromMultiplicityWidth(int fromMultiplicityWidth);

    /**
     * getFromMultiplicityWidth
     *
     * @return int
     */
    public int getFromMultiplicityWidth();

    /**
     * setFromMultiplicityHeight
     *
     * @param fromMultiplicityHeight
     *            int
     */
    public void setFromMultiplicityHeight(int fromMultiplicityHeight);

    /**
     * getFromMultiplicityHeight
     *
     * @return int
     */
    public int getFromMultiplicityHeight();

    /**
     * setToMultiplicityWidth
     *
     * @param toMultiplicityWidth
     *            int
     */
    public void setToMultiplicityWidth(int toMultiplicityWidth);

    /**
     * getToMultiplicityWidth
     *
     * @return int
     */
    public int getToMultiplicityWidth();

    /**
     * setToMultiplicityHeight
     *
     * @param toMultiplicityHeight
     *            int
     */
    public void setToMultiplicityHeight(int toMultiplicityHeight);

    /**
     * getToMultiplicityHeight
     *
     * @return int
     */
    public int getToMultiplicityHeight();

    /**
     * Setter for property propertyStringsAWidth.
     *
     * @param propertyStringsAWidth
     *            New value of property propertyStringsAWidth.
     */
    public void setAssociationEndPropertyStringsAWidth(int propertyStringsAWidth);

    /**
     * getPropertyStringsAWidth
     *
     * @return int
     */
    public int getAssociationEndPropertyStringsAWidth();

    /**
     * setPropertyStringsAHeight
     *
     * @param propertyStringsAHeight
     *            int
     */
    public void setAssociationEndPropertyStringsAHeight(int propertyStringsAHeight);

    /**
     * getPropertyStringsAHeight
     *
     * @return int
     */
    public int getAssociationEndPropertyStringsAHeight();

    /**
     * Setter for property PropertyStringsBWidth.
     *
     * @param PropertyStringsBWidth
     *            New value of property PropertyStringsBWidth.
     */
    public void setAssociationEndPropertyStringsBWidth(int PropertyStringsBWidth);

    /**
     * getPropertyStringsBWidth
     *
     * @return int
     */
    public int getAssociationEndPropertyStringsBWidth();

    /**
     * setPropertyStringsBHeight
     *
     * @param PropertyStringsBHeight
     *            int
     */
    public void setAssociationEndPropertyStringsBHeight(int PropertyStringsBHeight);

    /**
     * getPropertyStringsBHeight
     *
     * @return int
     */
    public int getAssociationEndPropertyStringsBHeight();

    /**
     * Setter for property navigationArrowWidth.
     *
     * @param navigationArrowWidth
     *            int
     */
    public void setNavigationArrowWidth(int navigationArrowWidth);

    /**
     * Getter for property navigationArrowWidth.
     *
     * @return int
     */
    public int getNavigationArrowWidth();

    /**
     * Setter for property navigationArrowHeight.
     *
     * @param navigationArrowHeight
     *            int
     */
    public void setNavigationArrowHeight(int navigationArrowHeight);

    /**
     * Getter for property navigationArrowHeight.
     *
     * @return int
     */
    public int getNavigationArrowHeight();

}
