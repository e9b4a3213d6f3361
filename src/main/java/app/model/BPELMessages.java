package app.model;

import java.util.HashMap;
import java.util.function.Supplier;

/**
 * The registries a command-line tool loads before it opens a project.
 */
public class BPELMessages {
	private static final BPELMessages instance = new BPELMessages();

	/**
	 * Shape makers by shape type: the converters get the shapes they build from here.
	 */
	private final HashMap<String, Supplier<DiagramElement2>> shapes = new HashMap<>();

	private BPELMessages() {
		shapes.put(ModelElementTypes.deployment, DeploymentElement::new);
	}

	public static BPELMessages getInstance() {
		return instance;
	}

	/**
	 * Constructs the element type descriptors now rather than at the first lookup (the first
	 * ElementType.forName call constructs those that app/model/metaclasses.txt lists).
	 */
	public void load() {
		ElementType.forName("Model");
	}

	/**
	 * The element type descriptor of the type name, or null when none is registered.
	 */
	public ElementType findType(String elementType) {
		return ElementType.forName(elementType);
	}

	/**
	 * A new shape of the shape type, or null when no maker is registered for it.
	 */
	public DiagramElement2 create(String shapeType) {
		Supplier<DiagramElement2> maker = shapes.get(shapeType);
		return maker == null ? null : maker.get();
	}
}
