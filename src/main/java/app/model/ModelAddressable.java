/*
 * Property holder that stores a model address string and defines property key names for it and for
 * related values.
 */
package app.model;

public interface ModelAddressable extends PropertyHolder {
	public final static String MODEL_ADDRESS_KEY = "simulacianModelAddress";
	public final static String ENCODED_KEY = "0CfFlOjSim";
	public final static String SIM_VIS_KEY = "1UdSimVis";

	public void setModelAddress(String id);
	
	public String getModelAddress();	
}
