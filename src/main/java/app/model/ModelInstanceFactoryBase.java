package app.model;

/**
 * Base of the business process shapes that make model instances for a simulation; it keeps the
 * address of the simulation model.
 */
public abstract class ModelInstanceFactoryBase extends DiagramElement3 {

	private String simulacianModelAddress;

	protected ModelInstanceFactoryBase() {
		super("ModelInstanceFactory");
	}

	public abstract ModelInstance createInstance();

	public String getSimulacianModelAddress() {
		return simulacianModelAddress;
	}

	public void setSimulacianModelAddress(String value) {
		simulacianModelAddress = value;
	}
}
