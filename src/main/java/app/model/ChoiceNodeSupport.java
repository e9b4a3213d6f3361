/*
 * Always reports the type name "Choice", whatever default is passed; attribute writing and shape
 * configuration do nothing and do not call the inherited versions.
 */
package app.model;

public class ChoiceNodeSupport extends SwimlaneBase {

    @Override
    public void writeAttributes(DiagramElement2 node, DataNode context, SelectionFilter selector) {
    }

    @Override
    public String getTypeName(String dflt) {
        return "Choice"; 
    }

	@Override
	public void configureShape(DataNode out, DiagramElement2 diagram, DiagramOptions3 instance, ImportContext report) {
	}

}
