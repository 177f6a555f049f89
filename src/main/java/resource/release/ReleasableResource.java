/*
 * Abstract base whose constructor is private, so only classes nested inside it can extend it,
 * ReleasedGuard being the one here. The guard's release throws IllegalStateException when released
 * is true and otherwise does nothing.
 */
package resource.release;

public abstract class ReleasableResource {

    private ReleasableResource() {}

    public abstract void release();

    public static class ReleasedGuard extends ReleasableResource {

        /**
         * volatile, so a value written by one thread is seen by release on another.
         */
        public volatile boolean released;

        public ReleasedGuard() {
            super();
        }

        // Fails once the resource has been marked as released.
        @Override
        public void release() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
