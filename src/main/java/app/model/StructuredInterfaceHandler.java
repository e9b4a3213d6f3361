/*
 * The view is retyped and saved first; then the metaModelElement reference is resolved through a
 * model history to a stored file, whose root is retyped to Class and written back, and the builder
 * renames name references for each model id. Only when the model belongs to this project and lives
 * under model/others/ is its archive entry moved to a fresh path under model/ and the
 * presentation's diagram renamed to Class.
 */
package app.model;

import java.io.IOException;
import java.io.InputStream;

/**
 * Changes the type of <code>ComponentInterface</code> elements to
 * <code>StructuredInterface</code> and converts their meta model element
 * to <code>Class</code>.
 */
class StructuredInterfaceHandler
    implements StyleRule
{
    final ProjectLoader2 owner;

    StructuredInterfaceHandler( ProjectLoader2 owner) {
	this.owner = owner;
    }
    public boolean acceptsType( String type) {
	return "ComponentInterface".equals( type);
    }
    public void applyStyle(
	String id, AddressUtil util, XmlElement xml, String type,
	DiagramElement4 to, NamedElementInfo info
    ) throws IOException {
	xml.setType( "StructuredInterface");
	// Saving before the model work keeps the view change even when a later step returns early or
	// fails.
	owner.saveElement( info, util, xml, id, to);

	PropertyValue metaModelElement = xml.getProperty( "metaModelElement");
	if (metaModelElement == null || metaModelElement.getReference() == null)
	    return;

	TypeRef key = metaModelElement.getReference();
	if (key == null) return;

	AddressUtil refs = owner.project.getAddressUtil();
	String metaModelName = key.getName();
	String modelId = key.getId();
	String modelObjectPath = AddressUtil.projectIdOf( key.getPath());
	boolean hasOwnModel = false;
	ModelHistory modelHistory;
	// A path with no project id means the reference is local, so the own index is used and the
	// model may later be moved.
	if (modelObjectPath == null) {
	    hasOwnModel = true;
	    modelHistory = refs.getIndexFor( key);
	} else {
	    modelHistory = refs.getProjectHistory( modelObjectPath);
	}
	if (modelHistory == null) return;

	// Two lookups turn the model id into an entry path and then a file path; any null ends the
	// work.
	modelObjectPath = modelHistory.getEntryPath( modelId);
	if (modelObjectPath == null) return;
	String modelPath = modelHistory.pathOf( modelObjectPath);
	if (modelPath == null)
	    return;

	try {
	    XmlElement externalModel = ((ModelLoader) refs).getStorage().readElement( modelPath);
	    if (externalModel == null) return;

	    externalModel.setType( "Class");
	    refs.writeFile( externalModel, modelPath);

	    ChangeTracker ct = owner.project.getChangeTracker();
	    Builder ci = ct.getBuilder();

	    String[] modelIdList = ci.getModelIds();
	    if (modelIdList != null) {
		for (String mid: modelIdList) {
		    // For each model id, a name found with the Component callback is replaced using a
		    // Class callback; ids without a match are skipped.
		    String targetId = ci.find( new NullUmlCallback( owner, ct, metaModelName, "Component"), mid, "name").value;
		    if (targetId == null) continue;
		    ci.replace( new NullUmlCallback( owner, ct, metaModelName, "Class"), mid, targetId, "name", "name", false);
		}
	    }

	    if (! hasOwnModel)
		return;
	    if (modelPath.startsWith( "model/others/")) {
		ProjectArchive2 finder = owner.project.getArchive();
		ResourceFile file = finder.findEntry( modelPath);
		try {
		    InputStream input = file.openInputStream();
		    if (input != null) {
			try {
			    // The old entry and child are dropped before a new entry for the model's id gives
			    // the target path, and the old file is discarded only after its bytes are copied.
			    modelHistory.clearEntry( modelId);
			    modelHistory.removeChild( modelId);
			    String newPath = modelHistory.addEntry( externalModel.getId());
			    NameUtil.copyStream( input, finder.getOrCreateEntry( new StringBuffer( "model/").append( newPath).toString()));
			    finder.discardEntry( file);

			    ElementReference pres = ct.getPresentation();
			    if (pres instanceof ExtendedGraphView) {
				DiagramContent graph = ((ExtendedGraphView) pres).getContent();
				if (graph instanceof ElementList3) {
				    ElementList3 diagram = (ElementList3) graph;
				    diagram.setTypeName( "Class");
				}
			    }
			} finally {
			    input.close();
			}
		    }
		} catch (Exception e) {
		    // Failures while moving are logged and not rethrown, leaving the Class type already
		    // written in place.
		    Logger.error( e);
		}
	    }
	} catch (ParseException pe) {
	    Logger.error( pe);
	}
    }
}
