/*
 * Turns each loaded XML element into a status message and advances the owner's progress by one,
 * only when a context exists; for type Class and name Order the text is "Loading...Class - Order",
 * and a null or empty name drops the suffix.
 */
package app.model;

/**
 * Class for updating the progress bar status during project loading.
 */
class LoadingProgressListener
    implements ElementLoadListener
{
    final ProjectLoader2 owner;

    LoadingProgressListener( ProjectLoader2 owner) {
	this.owner = owner;
    }
    public void updateStatus( XmlElement xml) {
	StringBuffer text = new StringBuffer( 64);
	text.append( "Loading...")
	    .append( xml.getType());
	String status = xml.getName();
	if (status != null && status.length() > 0) {
	    text.append( " - ").append( xml.getName());
	}
	status = text.toString();
	if (owner.context != null) {
	    owner.context.setMessage( status);
	    owner.context.setProgress( owner.context.getProgress() + 1);
	}
    }
}
