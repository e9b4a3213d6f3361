/*
 * Model element carrying one optional string property, the rate, and tagged with the meta value
 * "Discrete" when built. The rate joins the generic property lookup and string setter under the
 * key "rate". It is written to saved XML only when non-null and read back while children load.
 * Each change goes through setRate.
 */
package app.model;

import java.io.IOException;

public class DiscreteRateModel extends ModelElement35 {
	
	
	/**
	 * Rate Key
	 */
	public static final String RATE_KEY = "rate";
	
	/**
	 * rate
	 */
	private String rate=null; 
	
	/**
	 * Constructor
	 * @param type
	 */
	public DiscreteRateModel(ElementType type) {
		super(type);
		setMetaValue("Discrete");
	}
	
	@Override
	public PropertyDescriptor getProperty(String attrName) {
		if(RATE_KEY.equals(attrName)) {
			// Only the rate key is handled here; every other name falls through to the base class.
			return new StringProperty(this, RATE_KEY, "Rate", true, null);
		}
		return super.getProperty(attrName);
	}
	
	@Override
	public ChangeListener2 getReferenceProperty(String name) {
		return super.getReferenceProperty(name);
	}

	
	/** createState 
	 * @param aCtxt
	 * @return
	 * @throws IOException
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext aCtxt) throws IOException {
		XmlElement stateElem = super.buildSaveStateInner(aCtxt);
		// A null rate writes no entry, so a cleared rate leaves nothing in the saved element.
		if(rate != null) {
			writeString(stateElem, RATE_KEY, rate);
		}
		return stateElem;
	}
	
	/** readState
	 * @param xmlElem
	 * @param aCtxt
	 * @param ctxt
	 * @throws IOException,ParseException
	 */
	@Override
	protected void loadChildren(XmlElement xmlElem, ReadContext aCtxt, ReadOptions ctxt) throws IOException,ParseException {
		super.loadChildren(xmlElem, aCtxt, ctxt);
		// The current rate is passed as the fallback value, and the result goes through setRate,
		// so a loaded value that differs fires the same change events as an edit.
		setRate(readString(xmlElem, RATE_KEY, rate));
		
	}
	
	@Override
	protected void loadExtras(XmlElement xmlElem, ReadContext aCtxt, ReadOptions ctxt) throws IOException,ParseException {
		super.loadExtras(xmlElem, aCtxt, ctxt);
	}
	
	@Override
	public boolean setStringProperty(String attrName, String attrVal) {
		if(RATE_KEY.equals(attrName)) {
			setRate(attrVal);
		    return true;  
		} else {
			return super.setStringProperty(attrName, attrVal);
		}
	}
	
	@Override
	public String getPropertyValue(String attrName) {
		if(RATE_KEY.equals(attrName)) {
			return getRate();
		} else {
			return super.getPropertyValue(attrName);
		}
		
	}
	
	/** setRate
	 * @param argRate
	 */
	public void setRate(String argRate) {
		// The identity test covers two nulls; with an equal value the method returns without
		// committing or firing anything.
		if (rate == argRate || (rate != null && rate.equals(argRate))) return;
		String old = rate;
		rate = argRate;
		commitChange();
		fireChange(RATE_KEY, (Object) old, (Object) argRate);
		registerChange();

	}
	
	/** getRate
	 * @return
	 */
	public String getRate() {
		return rate;
	}

}
