/*
 * Wraps a second ProcessLauncher obtained from the environment. Every run variant first builds the
 * inner launcher's command from the stored command text and optional user argument, then delegates
 * to it, while start, destroy, getOutput and isStarted simply forward. Set the command text or
 * file before any run call, because prepareCommand reads what is stored at that moment. start does
 * not prepare the command, so it uses whatever command the inner launcher already holds.
 */
package app.model;

import java.io.File;

/**
 * Runs an external command through a process launcher.
 */


public class ShellCommandRunner extends ProcessLauncher{

  /**
   * Created from the same environment passed to super; all process work goes to this object.
   */
  protected final ProcessLauncher process;
  
  /**
   * This will be added as an extra argument.
   */
  private String userArgument;
  
  /**
   * Holds the path given by setCommandText or setCommandFile; it is quoted only when a run method
   * prepares the command.
   */
  private String commandText;
  
  protected ShellCommandRunner(ProcessEnvironment diagram, String text, int options) {
    super(diagram,text,options);
    process = diagram.createLauncher();
  }
  
  public void setCommandText(String path) {
    this.commandText = path;
  }
  
  public void setCommandFile(File file) {
    setCommandText(file.getPath());
  }
  
  /**
   * Returns null for null. Text containing '(' or '&' is wrapped in double quotes. If it starts
   * with a drive prefix, the quote opens after that prefix. Example: C:\Program Files (x86)\t.exe
   * becomes C:\"Program Files (x86)\t.exe".
   */
  protected final String quoteArgument(String arg) {

    if(arg == null) {
      return null;
    }
    
    if(arg.indexOf("(") > -1 || arg.indexOf('&') > -1){
      // The first three characters, such as C:\, are kept outside the quotes.
      if(arg.charAt(1) == ':' && arg.charAt(2)=='\\'){
        return arg.substring(0,3)+'"'+arg.substring(3)+'"';
      }
      return "\""+arg+"\"";
    }
    
    return arg;
  }
  
  @Override
  public Process start() {
    return process.start();
  }
  
  @Override
  public final boolean runAndWait() {
	    prepareCommand();
      return process.runAndWait(); 
  }
  
  @Override
  public boolean run() throws Exception {
    prepareCommand();
      return process.run();
  }
  @Override
  public boolean runWithFlag(boolean waitForStop) {

    prepareCommand();
      return process.runWithFlag(waitForStop);
  }
  @Override
  public final boolean runWithFlagAndWait(boolean flag) throws Exception {
    prepareCommand();
      return process.runWithFlagAndWait(flag);
  }
  
  /**
   * Rebuilds the command on every run call, so changes to the text or argument between runs take
   * effect.
   */
  protected void prepareCommand() {

    String path = quoteArgument(commandText);
    // The user argument goes before the path. Example: argument "-v" and path "x" give {"-v",
    // "x"}; with no argument, the array holds only the path.
    process.setCommand(userArgument == null ? new String[]{path}:new String[]{userArgument, path});
  }
  
  @Override
  public void destroy() {
    process.destroy();
  }
  
  @Override
  public String getOutput() {
    return process.getOutput();
  }
  
  public void setUserArgument(String arg) {
    this.userArgument = arg;
  }
  
  protected String getUserArgument() {
    return userArgument;
  }
  
  protected String getCommandText() {
    return commandText;
  }
  
  @Override
  protected boolean isStarted() {
    return process.isStarted();
  }
}
