package app.model;

/**
 * A shape drawn from a stencil: the stencil's key names its file, the stencil's name its folder.
 */
public class GenericShapeElement extends DiagramElement3 {

	private final String stencilKey;
	private final String stencilName;

	public GenericShapeElement(String key, String stencilKey, String stencilName) {
		super(key);
		this.stencilKey = stencilKey;
		this.stencilName = stencilName;
	}

	public String getStencilKey() {
		return stencilKey;
	}

	public String getStencilName() {
		return stencilName;
	}

	/** The project file of the stencil with the key; the file layout is not known, so it is the key under "genericshape/". */
	public static String stencilPathFor(String stencilKey) {
		return "genericshape/" + stencilKey;
	}
}
