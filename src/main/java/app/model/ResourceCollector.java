package app.model;

/**
 * Lists the resource files a diagram or model element depends on. Which resources these are is not
 * known from this code base, so none are listed.
 */
public class ResourceCollector {

	private static final ResourceRef[] NONE = new ResourceRef[0];

	public static ResourceRef[] resourcesOf(DiagramElement4 diagram) {
		return NONE;
	}

	public static ResourceRef[] resourcesOf(ModelNode2 element) {
		return NONE;
	}
}
