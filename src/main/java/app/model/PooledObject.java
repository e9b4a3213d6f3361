package app.model;

/**
 * A document of one kind that an ObjectPool2 hands out and takes back.
 */
public class PooledObject {
	private final PooledObjectKind kind;

	public PooledObject(PooledObjectKind kind) {
		this.kind = kind;
	}

	public PooledObjectKind getKind() {
		return kind;
	}
}
