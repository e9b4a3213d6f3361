/*
 * Turns the TextualAnalysis section of a project into a TextualAnalysisDiagram that holds one
 * candidate item per ClassElement entry. Each candidate is backed by a CandidateItem model created
 * through the ChangeTracker, and callers get the converter through getInstance.
 */
package app.model;

import java.util.Iterator;

public class TextualAnalysisConverter
{
	private static TextualAnalysisConverter instance;
	
	private final static String TEXTUAL_ANALYSIS_TAG = "TextualAnalysis";
	private final static String DOC_TAG = "Doc";
	private final static String CLASS_ELEMENT_TAG = "ClassElement";
	private final static String DESCRIPTION_TAG = "description";
	private final static String NAME_TAG = "name";
	private final static String ROW_INFO_TAG = "RowInfo";
	private final static String ROW_HEIGHT_TAG = "rowHeight";
	
    public static TextualAnalysisConverter getInstance()
	{
		// Creates the instance on the first call and returns the same one after that.
		if (instance == null)
			instance = new TextualAnalysisConverter();
		return instance;
	}
	
    /**
     * Creates a textual analysis element from the project data,
     * or returns null if there is nothing to add.
     */
	public TextualAnalysisDiagram createTextualAnalysis( ChangeTracker changeTracker, ProjectReader projectReader)
    {
        TextualAnalysisDiagram result = null;
        
        if (projectReader != null)
        {
        	// Only the first TextualAnalysis child of the root is read.
        	DataNode textualAnalysisTag = projectReader.getRootNode().getChild(TEXTUAL_ANALYSIS_TAG, 0);
        	if(textualAnalysisTag != null)
        	{
             	boolean doAdd = false;
            	
            	String docString = null;
            	DataNode docTag = textualAnalysisTag.getChild(DOC_TAG, 0);
            	if (docTag != null)
            	{
            		NodeValue docCData = docTag.getValue(0);
            		if (docCData != null)
            		{
            			docString = docCData.getText();
            		}
            	}
            	// A diagram is made when the tag has more than one child or the Doc text has
            	// non-blank content. For example, a tag whose only child is a Doc holding spaces
            	// yields null.
            	if (textualAnalysisTag.getChildCount() > 1 || (docString != null && docString.trim().length() > 0))
            		doAdd = true;
            		
            	if (doAdd)
            	{
		            result = new TextualAnalysisDiagram();
		            
		            result.setText(docString);
		            // Each candidate is placed 12 units right of and below the previous one at a
		            // fixed size of 120 by 50: the first at (12,12), the second at (24,24), the
		            // third at (36,36).
		            int x=12; int y=12;
		            int dx=12; int dy = 12;
		            int width = 120; int height = 50;
		            
		            Iterator classElements = textualAnalysisTag.getChildren(CLASS_ELEMENT_TAG);
		            Iterator rowInfos = textualAnalysisTag.getChildren(ROW_INFO_TAG);
		            
					while (classElements.hasNext())
					{
						DataNode classElementTag = (DataNode)classElements.next();
						
					    // The model and its diagram element are created separately and joined by
					    // setElementModel once the properties and bounds are set.
					    ModelElement35 newCandidate = (ModelElement35) changeTracker.createElement("CandidateItem", true);
						CandidateItemElement newCandidateElement = new CandidateItemElement();
						result.addElement(newCandidateElement);
						
						newCandidate.setStringProperty("candidateItemDescription", classElementTag.getAttribute(DESCRIPTION_TAG));
						String name = classElementTag.getAttribute(NAME_TAG);
						newCandidate.setStringProperty("candidateItemText", name);
						
						// The name is stored both as the candidate text and as the model name.
						newCandidate.setName(name);
						newCandidate.setIntProperty("candidateItemType", 2);
						newCandidateElement.setBounds(x,y,width,height);
						x+=dx; y+=dy;
						
						newCandidateElement.setElementModel(newCandidate);
						// RowInfo entries pair with ClassElement entries by position. A
						// ClassElement without a matching RowInfo keeps its default
						// row height.
						if (rowInfos.hasNext())
							newCandidateElement.setRowHeight(((DataNode)rowInfos.next()).getInt(ROW_HEIGHT_TAG));
					}
            	}
			}
        }
        return result;
    }
}
