package app.model;

public class ConnectorKindResolver extends ConnectorResolverBase {
	
    /**
     * Kinds other than 1 pass through unchanged; a null context also gives 2.
     */
    public int getResolvedKind() {
		int kind = getKind();
		// kind 1 takes the kind of the context element, or 2 if it has none
		if (kind == 1) {
			DiagramElement4 context = getContext();
			if (context instanceof DiagramSourceHolder) {
				kind = ((DiagramSourceHolder)context).getConnectorKind();
			}else {
				kind = 2;
			}
		}
		return kind;
    }   
     
}
