/*
 * A Runnable that refreshes the host container's view when run.
 */
package app.model;

class HostRunnable implements Runnable {

  final DiagramContainer host;

  HostRunnable(DiagramContainer host) {
    this.host = host;
  }

  public void run() {
    host.refreshView();
  }

}
