package app.model;

/**
 * The registries a command-line tool loads before it opens a project.
 */
public class BPELMessages {
	private static final BPELMessages instance = new BPELMessages();

	private BPELMessages() {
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
}
