package app.model;

/**
 * Exposes the message signature display options of a message element. Reads pass straight through,
 * and writes need an editable wrapper.
 */
public class ProcessElementWrapper extends ElementWrapper37 implements MessageSignatureOptions
{
    protected final MessageElement2 messageElement;
    
    public ProcessElementWrapper(final DiagramElement2 diagramElement2) {
        super(diagramElement2);
        // A non-null element that is not a MessageElement2 fails here with ClassCastException.
        this.messageElement = (MessageElement2)diagramElement2;
    }
    
    @Override
    public DiagramElement2 getElement() {
        return this.messageElement;
    }
    
    public void setShowMessageOperationSignature(final boolean showMessageOperationSignature) {
        // Every setter calls checkModifiable before it changes the element.
        this.checkModifiable();
        this.messageElement.setShowMessageOperationSignature(showMessageOperationSignature);
    }
    
    public boolean isShowMessageOperationSignature() {
        return this.messageElement.isShowMessageOperationSignature();
    }
    
    public void setParameterNamesMode(final int parameterNamesMode) {
        this.checkModifiable();
        this.messageElement.setParameterNamesMode(parameterNamesMode);
    }
    
    public int getParameterNamesMode() {
        return this.messageElement.getParameterNamesMode();
    }
    
    public void setArgumentsMode(final int argumentsMode) {
        this.checkModifiable();
        this.messageElement.setArgumentsMode(argumentsMode);
    }
    
    public int getArgumentsMode() {
        return this.messageElement.getArgumentsMode();
    }
    
    public void setSignatureMode(final int signatureMode) {
        this.checkModifiable();
        this.messageElement.setSignatureMode(signatureMode);
    }
    
    public int getSignatureMode() {
        return this.messageElement.getSignatureMode();
    }
}
