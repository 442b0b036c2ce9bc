/*
 * Wraps one Runnable, with kind choosing the behaviour. Kind 0 runs the task and logs any
 * Exception with the tag "Executor" instead of propagating it, while Errors still escape. Any
 * other kind runs the task directly. toString delegates to the task only for kind 1.
 */
package transport.internal;

public final class SafeRunnable implements Runnable {
   public final int kind;
   public final Runnable task;

   public SafeRunnable(Runnable task, int kind) {
      this.kind = kind;
      this.task = task;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            try {
               this.task.run();
            } catch (Exception e) {
               com.google.android.datatransport.runtime.logging.Logging.e("Executor", "Background execution failure.", e);
            }
            break;
         default:
            this.task.run();
      }
   }

   @Override
   public String toString() {
      switch(this.kind) {
         case 1:
            return this.task.toString();
         default:
            // Kind 0 reports Object's default string, not the task's.
            return super.toString();
      }
   }
}
