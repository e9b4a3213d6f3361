package app.model;

/**
 * Display options for the specification and realization elements of a
 * container.*/
public interface SpecificationDisplayOptions extends ShapeProperties{
	
	public static final String SPECIFICATION_ELEMENTS_VISIBLE_KEY = "specificationElementsVisible";
	public static final String REALIZATION_ELEMENTS_VISIBLE_KEY = "realizationElementsVisible";
	public static final String SPECIFICATION_CAPTION_VISIBLE_KEY = "specificationCaptionVisible";
	public static final String REALIZATION_CAPTION_VISIBLE_KEY = "realizationCaptionVisible";
	public static final String OPERATION_AREA_HEIGHT_KEY = "operationAreaHeight";
    public static final String SPECIFICATION_ELEM_WIDTH_KEY = "specificationElemWidth";
    public static final String FIT_TO_OPERATIONS_KEY = "fitToOperations";
    public static final String VISIBILITY_STYLE_KEY = "visibilityStyle";
    
    /**
     * This differs from SPECIFICATION_ELEM_WIDTH_KEY by one missing letter. Both spellings are
     * distinct keys and must stay exactly as written.
     */
    public static final String LEGACY_ELEM_WIDTH_KEY = "specificatonElemWidth";

    public static final int DEFAULT_OPERATION_AREA_HEIGHT = 20;
    public static final int DEFAULT_ELEMENT_WIDTH = 120;
    
    /**
     * STYLE values index VISIBILITY_STYLE_NAMES, so VISIBILITY_STYLE_NAMES[STYLE_UML] is "UML".
     * Reordering either side breaks that pairing, and values outside 0 to 2 have no name.
     */
    public static final int STYLE_ICON = 0;
    public static final int STYLE_UML = 1;
    public static final int STYLE_OFF = 2;
    
    public static final String[] VISIBILITY_STYLE_NAMES = new String[] {"Icon", "UML", "Off"};
	
	/** get the flag for specifications being visible in this container */
	public boolean isSpecificationElementsVisible();

	public void setSpecificationElementsVisible(boolean flag);
	
	/** get the flag for the specification elements being captioned or not */
	public boolean isSpecificationCaptionVisible();
	
	public void setSpecificationCaptionVisible(boolean flag);
	
	/** get the flag for realizations being visible in the diagram */
	public boolean isRealizationElementsVisible();
	
	public void setRealizationElementsVisible(boolean flag);
	
	/** get the flag for realization captions being visible in the diagram */
	public boolean isRealizationCaptionVisible();
	
	public void setRealizationCaptionVisible(boolean flag);
	
	/** get the flag indicating whether the SpecificationElement should fit its operations */
	public boolean isFitToOperations();	
	
	/** set the height of the operation area */
	public void setOperationAreaHeight(int height);
	
	/** get the height of the operation area */
	public int getOperationAreaHeight();
	
    /** set the width of the Specification element */
    public void setSpecificationElemWidth(int width);
        
	/** get the width of the Specification element */
	public int getSpecificationElemWidth();
	
	public void setVisibilityStyle(int style);
	
	public int getVisibilityStyle();
	
	/** set the fit to operations flag */
	public void setFitToOperationsEnabled(boolean flag);
	
	public boolean isFitToOperationsEnabled();
		
}
