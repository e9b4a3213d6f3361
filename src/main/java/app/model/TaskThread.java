/*
 * Thread that calls the given job's execute method on its own thread once started.
 */
package app.model;

class TaskThread extends Thread {
  final ProgressListener task;
  
  TaskThread(ProgressListener job) {
    this.task = job;
  }
  
  @Override
  public void run()
  {
    this.task.execute();
  }
}
