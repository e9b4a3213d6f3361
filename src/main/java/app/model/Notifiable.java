package app.model;

/**
 * Receiver of change notifications that carry a PdfObjectReference, with an active state.
 */
interface Notifiable
{
	public void notifyChange(PdfObjectReference info);

	public boolean isActive();
	
} // end of interface Notifiable
