package app.model;

/**
 * Mode values 0 to 3 are stored under showAttributesMode or showOperationsMode. Hidden ids are
 * string arrays under their own keys.
 */
public interface HiddenElementsOptions extends ElementPresentationProperties
{	
	/*
	 * Static keys for property values
	 */

	static String hiddenAttributeIdsProperty = "hiddenAttributeIds";

	/**Show all attributes
	Key for value storage: showAttributesModeProperty */  
	int ATTRIBUTES_MODE_0 = 0; 

	/**Show nothing (no attributes, including no inherited and no hovered)
	Key for value storage: showAttributesModeProperty */  
	int ATTRIBUTES_MODE_1 = 1;

	/**Show all directly owned attributes
	Key for value storage: showAttributesModeProperty */  
	int ATTRIBUTES_MODE_2 = 2;

	/**Show all directly owned and all hovered attributes from parent classes
	Key for value storage: showAttributesModeProperty */  
	int ATTRIBUTES_MODE_3 = 3;

	/**Key for value storage: showAttributesModeProperty */  
	String showAttributesModeProperty = "showAttributesMode";

	/**
	 * Operation settings mirror the attribute ones: the same mode numbers under separate keys.
	 */
	static String hiddenOperationIdsProperty = "hiddenOperationIds";

	/**Show all operations
	Key for value storage: showOperationsModeProperty */  
	int OPERATIONS_MODE_0 = 0; 

	/**Show nothing (no operations, including no inherited and no hovered)
	Key for value storage: showOperationsModeProperty */  
	int OPERATIONS_MODE_1 = 1;

	/**Show all directly owned operations
	Key for value storage: showOperationsModeProperty */  
	int OPERATIONS_MODE_2 = 2;

	/**Show all directly owned and all hovered operations from parent classes
	Key for value storage: showOperationsModeProperty */  
	int OPERATIONS_MODE_3 = 3;

	/**Key for value storage: showOperationsModeProperty */  
	String showOperationsModeProperty = "showOperationsMode";


	boolean isSelected();

	void setHiddenAttributeIds(String[] ids);
	String[] getHiddenAttributeIds();

	/**
	 * Expects ATTRIBUTES_MODE_0 to _3. Mode 1 hides inherited and hovered attributes too, while
	 * mode 2 shows only directly owned ones.
	 */
	void setShowAttributesMode(int mode);
	int getShowAttributesMode();

	void setHiddenOperationIds(String[] ids);
	String[] getHiddenOperationIds();

	/**
	 * Expects OPERATIONS_MODE_0 to _3, with the same meanings as the attribute modes.
	 */
	void setShowOperationsMode(int mode);
	int getShowOperationsMode();
}
